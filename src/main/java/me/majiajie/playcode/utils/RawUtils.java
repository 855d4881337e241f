package me.majiajie.playcode.utils;

import android.content.Context;
import android.support.annotation.RawRes;

import java.io.BufferedInputStream;

/**
 * 读取res/raw目录下的资源文件的工具
 */
public class RawUtils {
    private RawUtils() {
    }

    /**
     * On error, returns whatever was read so far, or an empty string if opening failed.
     */
    public static String read(Context context, @RawRes int id) {
        StringBuilder builder = new StringBuilder();

        try {
            BufferedInputStream stream = new BufferedInputStream(context.getResources().openRawResource(id));

            try {
                int length = -1;
                byte[] buff = new byte[4096];
                while ((length = stream.read(buff)) != -1) {
                    // Each 4096-byte chunk is decoded on its own with the default charset.
                    builder.append(new String(buff, 0, length));
                }
            } finally {
                stream.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return builder.toString();
    }
}
