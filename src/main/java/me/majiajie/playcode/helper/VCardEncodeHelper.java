/*
 * Builds vCard 3.0 text with CRLF line endings. The constructor writes the BEGIN and VERSION
 * lines, add appends NAME:value lines and skips any empty name or value, and complete adds
 * END:VCARD. The result starts with BEGIN:VCARD, which the contact display fragment checks for.
 */
package me.majiajie.playcode.helper;

import android.text.TextUtils;

/**
 * vCard格式编码助手
 */
public class VCardEncodeHelper
{
    private StringBuilder mBuilder = new StringBuilder();

    public VCardEncodeHelper()
    {
        mBuilder.append("BEGIN:VCARD\r\n");
        mBuilder.append("VERSION:3.0\r\n");
    }

    public void add(String name, String value)
    {
        if (!TextUtils.isEmpty(value) && !TextUtils.isEmpty(name))
            mBuilder.append(name).append(":").append(value).append("\r\n");
    }

    public String complete()
    {
        mBuilder.append("END:VCARD\r\n");
        return mBuilder.toString();
    }
}
