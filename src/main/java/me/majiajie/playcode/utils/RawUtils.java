/*
 * Reads a raw resource completely into a String, decoding it through an InputStreamReader.
 */
package me.majiajie.playcode.utils;

import android.content.Context;
import android.support.annotation.RawRes;

import java.io.BufferedInputStream;
import java.io.InputStreamReader;

/**
 * 读取res/raw目录下的资源文件的工具
 */
public class RawUtils {
    private RawUtils() {
    }

    /**
     * Any exception is printed and swallowed. The result then holds whatever was read before the
     * failure, or an empty string if the resource could not be opened.
     */
    public static String read(Context context, @RawRes int id) {
        StringBuilder builder = new StringBuilder();

        try {
            InputStreamReader stream = new InputStreamReader(new BufferedInputStream(context.getResources().openRawResource(id)));

            try {
                int length = -1;
                char[] buff = new char[4096];
                while ((length = stream.read(buff)) != -1) {
                    // The reader decodes with the default charset, so a character split across reads stays whole.
                    builder.append(buff, 0, length);
                }
            } finally {
                // Closing the reader also closes the buffered stream and the raw resource stream
                // beneath it.
                stream.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return builder.toString();
    }
}
