/*
 * Holds precompiled patterns that check whether a whole string is an e-mail address or an http(s)
 * link. It also has findOne, which returns every capture group of the first match of an ad hoc
 * pattern. Both checks return false for null.
 */
package me.majiajie.playcode.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 正则工具
 */
public class RegexUtils
{
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");

    /**
     * 只接受 http:// 或 https:// 开头的链接，这样 QRCodeUtils.getType 能认出它
     */
    private static final Pattern URL = Pattern.compile("^https?://[^\\s/?#]+([/?#]\\S*)?$", Pattern.CASE_INSENSITIVE);

    private RegexUtils()
    {
    }

    public static boolean isEmail(String text)
    {
        return text != null && EMAIL.matcher(text).matches();
    }

    public static boolean isUrl(String text)
    {
        return text != null && URL.matcher(text).matches();
    }

    /**
     * 第一个匹配的各个分组，没有匹配时每组为空字符串
     *
     * @param flags Pattern的标志，如 Pattern.CASE_INSENSITIVE(2)
     */
    public static String[] findOne(String input, String regex, int flags)
    {
        // The pattern is compiled on every call, so this suits one-off use rather than tight
        // loops.
        Matcher m = Pattern.compile(regex, flags).matcher(input);
        String[] groups = new String[m.groupCount()];
        boolean found = m.find();
        for (int i = 0; i < groups.length; i++)
        {
            // Optional groups that did not take part give null from group(), which is turned into
            // an empty string. For example, "(a)(b)?" on "xa" gives ["a", ""].
            groups[i] = found && m.group(i + 1) != null ? m.group(i + 1) : "";
        }
        return groups;
    }
}
