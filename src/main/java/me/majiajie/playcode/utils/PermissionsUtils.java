/*
 * Runtime permission helpers that check whether one permission is granted, and request several at
 * once from an activity or a fragment.
 */
package me.majiajie.playcode.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

public class PermissionsUtils {

    /**
     * 发起动态权限申请的请求码
     */
    public static final int REQUEST_CODE = 10086;

    private PermissionsUtils() {
    }

    public static boolean checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Both overloads use REQUEST_CODE, so result handlers should match on that code. This one
     * delivers the results to the activity.
     */
    public static void requestPermissions(Activity activity, String... permissions) {
        ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
    }

    /**
     * Requests through the support fragment, so the result arrives in that fragment's
     * onRequestPermissionsResult.
     */
    public static void requestPermissions(Fragment fragment, String... permissions) {
        fragment.requestPermissions(permissions, REQUEST_CODE);
    }

}
