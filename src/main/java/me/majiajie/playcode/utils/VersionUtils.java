/*
 * Returns true on API level 21 (Lollipop) and above, including 21 itself.
 */
package me.majiajie.playcode.utils;

import android.os.Build;

public class VersionUtils {

    private VersionUtils() {
    }

    public static boolean greaterThan21() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }
}
