/*
 * Formats a Date with a caller-given pattern in the default locale. Each call builds a new
 * SimpleDateFormat, so calls from different threads share no formatter.
 */
package me.majiajie.playcode.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化工具
 */
public class DateUtils {
    private DateUtils() {
    }

    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
