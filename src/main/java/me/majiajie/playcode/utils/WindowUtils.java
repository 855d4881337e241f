/*
 * Returns the pixel width of the activity's default display by filling a new DisplayMetrics
 * through the activity's window manager.
 */
package me.majiajie.playcode.utils;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * 窗口尺寸工具
 */
public class WindowUtils {
    private WindowUtils() {
    }

    /**
     * 屏幕宽度(px)
     */
    public static int getWidth(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }
}
