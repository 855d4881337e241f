/*
 * Wraps text, a URI or an Intent in a ClipData and installs it as the system clipboard's primary
 * clip, replacing whatever was there. Each public method builds its clip and hands it to the
 * private clip helper.
 */
package me.majiajie.playcode.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;

public class ClipboardUtils {

    private ClipboardUtils() {
    }

    /**
     * 复制文本到剪贴板
     *
     * @param context
     * @param text    将要复制的文字内容
     */
    public static void clipText(Context context, String label, String text) {
        // The caller's label describes the clip, and the text itself is stored as plain text.
        ClipData clip = ClipData.newPlainText(label, text);

        clip(context,clip);
    }

    /**
     * 复制URi到剪贴板
     *
     * @param context 上下文
     * @param uri     uri字符串
     */
    public static void clipUri(Context context, String uri) {
        Uri copyUri = Uri.parse(uri);
        // Passing the content resolver lets ClipData look up the URI's MIME type for the clip
        // description.
        ClipData clip = ClipData.newUri(context.getContentResolver(), "URI", copyUri);

        clip(context,clip);
    }

    /**
     * 复制Intent到剪贴板
     *
     * @param context 上下文
     * @param intent  将要复制Intent
     */
    public static void clipIntent(Context context, Intent intent) {
        ClipData clip = ClipData.newIntent("Intent", intent);

        clip(context,clip);
    }


    private static void clip(@NonNull Context context, @NonNull ClipData clip){
        // The clipboard service is looked up on each call and is not cached.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

        clipboard.setPrimaryClip(clip);
    }
}
