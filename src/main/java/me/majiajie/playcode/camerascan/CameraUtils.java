/*
 * Asks the package manager whether the device has any camera at all; the private constructor
 * blocks instances.
 */
package me.majiajie.playcode.camerascan;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 相机工具
 */
public class CameraUtils {
    private CameraUtils() {
    }

    /**
     * 设备是否有相机
     */
    public static boolean checkCameraHardware(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }
}
