/*
 * Runs Runnables on the main thread through one Handler bound to the main Looper, created when the
 * class loads.
 */
package me.majiajie.playcode.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * 线程工具
 */
public class ThreadUtils {
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    private ThreadUtils() {
    }

    /**
     * 在主线程中执行
     */
    public static void runOnUiThread(Runnable runnable) {
        // This always queues the Runnable, even when called on the main thread, so it runs after
        // the current message finishes, not right away.
        sMainHandler.post(runnable);
    }
}
