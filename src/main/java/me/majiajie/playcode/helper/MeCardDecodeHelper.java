/*
 * Parses MECARD-style text, such as MECARD:N:Li;TEL:123;;, into a name-to-value map when the
 * helper is constructed. Everything before the first colon is kept as the head, and the rest is
 * cut into NAME:value; pairs. The getters then read those pairs, falling back to an empty string
 * or an empty list.
 */
package me.majiajie.playcode.helper;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * MECARD格式解码助手
 */
public class MeCardDecodeHelper
{
    private String mContent;

    private Map<String, String> mData;

    private String mHead;

    public MeCardDecodeHelper(String content)
    {
        this.mContent = content;
        this.mData = this.decode();
    }

    public String getHead()
    {
        return mHead;
    }

    /**
     * 获取数据列表中的数据，不存在返回空字符串
     */
    public String getValueByName(String name)
    {
        String ret = mData.get(name);
        if (ret == null)
        {
            ret = "";
        }
        return ret;
    }

    /**
     * 一些数据具有可重复的属性，例如电话，电子邮箱
     * 使用分割出列表
     *
     * @param name 属性名称
     */
    public List<String> getValuesByName(String name)
    {
        // A missing or empty value gives an empty ArrayList; otherwise the result is a fixed-size
        // list from Arrays.asList. Commas take priority over whitespace: "1,2 3" gives ["1","2
        // 3"], while "1 2" gives ["1","2"].
        List<String> list = new ArrayList<>();
        String ret = mData.get(name);
        if (!TextUtils.isEmpty(ret))
        {
            if (ret.contains(","))
            {
                list = Arrays.asList(ret.split(","));
            }
            else
            {
                list = Arrays.asList(ret.split("\\s"));
            }
        }
        return list;
    }

    private Map<String, String> decode()
    {
        Map<String, String> data = new HashMap<>();
        //获取第一个":"的位置
        int n = mContent.indexOf(":");

        // n must be above 0, so text with no colon, or text starting with one, gives an empty map
        // and leaves mHead null.
        if (n > 0)
        {
            //获取开头，例如 MECARD,WIFI,vCard
            mHead = mContent.substring(0, n);
            //截取掉开头
            String tem = mContent.substring(n + 1, mContent.length());
            //正则表达式匹配
            Pattern p = Pattern.compile("(.+?):(.*?);", Pattern.COMMENTS);
            Matcher m = p.matcher(tem);
            while (m.find())
            {
                // A repeated name overwrites the earlier value, so N:A;TEL:1;TEL:2; stores TEL as
                // 2. The closing ; of a MECARD has no colon after it, so it adds no entry.
                data.put(m.group(1), m.group(2));
            }
        }
        return data;
    }

}
