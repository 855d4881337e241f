/*
 * Debug logging under a fixed tag. DEBUG is a compile-time false constant, so neither i nor w logs
 * anything.
 */
package me.majiajie.playcode.utils;

import android.util.Log;

public class L {
    public static final String TAG = "asd";

    public static final boolean DEBUG = false;

    public static void i(String cotent) {
        if (DEBUG) {
            Log.i(TAG, cotent);
        }
    }

    public static void w(String cotent) {
        if (DEBUG) {
            Log.w(TAG, cotent);
        }
    }
}
