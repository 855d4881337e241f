/*
 * Shows short or long toasts from a string or a string resource. Every overload goes through
 * showToast.
 */
package me.majiajie.playcode.utils;

import android.content.Context;
import android.support.annotation.StringRes;
import android.widget.Toast;

public class ToastUtils {
    private ToastUtils() {
    }

    public static void show(Context context, String text) {
        showToast(context, text, Toast.LENGTH_SHORT);
    }

    /**
     * The resource id is resolved with context.getString before display, so an invalid id throws.
     */
    public static void show(Context context, @StringRes int res) {
        showToast(context, context.getString(res), Toast.LENGTH_SHORT);
    }

    public static void showLong(Context context, String text) {
        showToast(context, text, Toast.LENGTH_LONG);
    }

    public static void showLong(Context context, @StringRes int res) {
        showToast(context, context.getString(res), Toast.LENGTH_LONG);
    }

    private static void showToast(Context context, CharSequence text, int duration) {
        // A new Toast is created and shown on each call, and none is kept for cancelling.
        Toast toast = Toast.makeText(context, text, duration);
        toast.show();
    }
}
