/*
 * Parses vCard text into an ordered list of property entries when the helper is constructed, one
 * entry per NAME(;params):value line. Each getter searches that list by exact, case-sensitive
 * name. Single-value getters take the first match or an empty string, and TEL collects every match
 * in order. For display, N, TITLE and ADR have their semicolons turned into spaces.
 */
package me.majiajie.playcode.helper;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * vCard格式解码助手
 */
public class VCardDecodeHelper
{
    private List<VCardInfo> mList;

    private String mContent;

    public VCardDecodeHelper(String mContent)
    {
        this.mContent = mContent;
        this.mList = decode();
    }

    public String getVersion()
    {
        return getValueByName("VERSION");
    }

    public String getN()
    {
        // FN is preferred. Without it, N is used with its semicolons turned into spaces, so
        // N:Li;Lei;;; gives "Li Lei   " with the trailing spaces kept.
        String name = getValueByName("FN");
        if (TextUtils.isEmpty(name))
        {
            return getValueByName("N").replaceAll(";", " ");
        }
        return name;
    }

    public String getORG()
    {
        return getValueByName("ORG");
    }

    public String getTITLE()
    {
        return getValueByName("TITLE").replaceAll(";", " ");
    }

    public List<String> getTEL()
    {
        return getValuesByName("TEL");
    }

    public String getURL()
    {
        return getValueByName("URL");
    }

    public String getEMAIL()
    {
        return getValueByName("EMAIL");
    }

    public String getADR()
    {
        // ADR会有多个值，这里只返回第一个
        return getValueByName("ADR").replaceAll(";", " ");
    }

    public String getNOTE()
    {
        return getValueByName("NOTE");
    }

    /**
     * 根据属性名称获取信息对象
     */
    public VCardInfo getInfoByName(String name)
    {
        // Unlike getValueByName, this returns null when no entry has the name.
        for (VCardInfo vCardInfo : mList)
        {
            if (vCardInfo.getName().equals(name))
            {
                return vCardInfo;
            }
        }
        return null;
    }

    /**
     * 根据属性名称获取全部信息对象
     */
    public List<VCardInfo> getInfosByName(String name)
    {
        List<VCardInfo> list = new ArrayList<>();
        for (VCardInfo vCardInfo : mList)
        {
            if (vCardInfo.getName().equals(name))
            {
                list.add(vCardInfo);
            }
        }
        return list;
    }

    /**
     * 根据属性名称获取值
     * 同名属性获取第一个属性
     */
    private String getValueByName(String name)
    {
        String value = "";
        for (VCardInfo vCardInfo : mList)
        {
            // Names compare case-sensitively, so a line written as tel:123 is not found by TEL.
            if (vCardInfo.getName().equals(name))
            {
                value = vCardInfo.getValue();
                break;
            }
        }
        return value;
    }

    /**
     * 根据属性名称获取全部值
     */
    private List<String> getValuesByName(String name)
    {
        List<String> list = new ArrayList<>();
        for (VCardInfo vCardInfo : mList)
        {
            if (vCardInfo.getName().equals(name))
            {
                list.add(vCardInfo.getValue());
            }
        }
        return list;
    }

    private List<VCardInfo> decode()
    {
        List<VCardInfo> list = new ArrayList<>();
        // 匹配 属性名(;参数):值
        Pattern p = Pattern.compile("([a-zA-Z-]*?)(;.*?|):(.*?)(?:\\r?\\n|$)");
        Matcher m = p.matcher(mContent);
        while (m.find())
        {
            VCardInfo vCardInfo = new VCardInfo();
            vCardInfo.setName(m.group(1));
            vCardInfo.setParams(m.group(2));
            vCardInfo.setValue(m.group(3));
            list.add(vCardInfo);
        }
        return list;
    }

    /**
     * Holds one parsed line; params keeps its leading semicolon, for example ;TYPE=CELL.
     */
    public static class VCardInfo
    {
        private String name;

        private String params;

        private String value;

        public String getName()
        {
            return name;
        }

        public void setName(String name)
        {
            this.name = name;
        }

        public String getParams()
        {
            return params;
        }

        public void setParams(String params)
        {
            this.params = params;
        }

        public String getValue()
        {
            return value;
        }

        public void setValue(String value)
        {
            this.value = value;
        }
    }
}
