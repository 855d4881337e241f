/*
 * Builds MECARD-style text. The constructor writes the head, add appends NAME:value; pairs and
 * skips any empty name or value, and complete adds the closing semicolon: head MECARD with N=Li
 * gives MECARD:N:Li;;.
 */
package me.majiajie.playcode.helper;

import android.text.TextUtils;

/**
 * MECARD编码助手
 */
public class MeCardEncodeHelper
{
    private StringBuilder mBuilder = new StringBuilder();

    public MeCardEncodeHelper(String name)
    {
        mBuilder.append(name).append(":");
    }

    public void add(String name, String value)
    {
        if (!TextUtils.isEmpty(value) && !TextUtils.isEmpty(name))
            mBuilder.append(name).append(":").append(value).append(";");
    }

    public String complete()
    {
        mBuilder.append(";");
        return mBuilder.toString();
    }
}
