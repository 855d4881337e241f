/*
 * Shows the scan tab with two buttons. The camera button first checks for camera hardware and then
 * for the CAMERA permission. If the permission is held it opens the scan screen; otherwise it asks
 * for it, and onRequestPermissionsResult opens the same screen on a grant or shows a toast. The
 * local image button opens the local scan screen with no checks.
 */
package me.majiajie.playcode.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import me.majiajie.playcode.R;
import me.majiajie.playcode.camerascan.CameraUtils;
import me.majiajie.playcode.data.IntentHandler;
import me.majiajie.playcode.databinding.FragmentMainScanBinding;
import me.majiajie.playcode.helper.ToastHelper;
import me.majiajie.playcode.utils.PermissionsUtils;

/**
 * 扫描页
 */
public class MainScanFragment extends BaseFragment
{
    private FragmentMainScanBinding mBinding;

    public static Fragment newInstance()
    {
        MainScanFragment fragment = new MainScanFragment();
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_scan, container, false);

        initEvent();

        return mBinding.getRoot();
    }

    private void initEvent()
    {
        // The listeners are field initializers, so they already exist when onCreateView runs this.
        mBinding.btnCamera.setOnClickListener(cameraScan);
        mBinding.btnLocalImg.setOnClickListener(localScan);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Results for any other request code are ignored here.
        if (PermissionsUtils.REQUEST_CODE == requestCode)
        {
            // Only the first permission and result are checked; empty arrays, which Android
            // delivers when a request is interrupted, fall through to the toast just like a
            // denial.
            if (permissions.length > 0 &&
                    grantResults.length > 0 &&
                    permissions[0].equals(Manifest.permission.CAMERA) &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED)
            {
                IntentHandler.goScanActivity(getActivity());
            } else
            {
                ToastHelper.getInstance().show(mContext, R.string.no_permission);
            }
        }
    }


    private View.OnClickListener cameraScan = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            // Without camera hardware the permission is never requested and a no_camera toast is
            // shown instead.
            if (CameraUtils.checkCameraHardware(mContext))
            {
                goToScan(getActivity());
            } else
            {
                ToastHelper.getInstance().show(mContext, R.string.no_camera);
            }

        }
    };

    private View.OnClickListener localScan = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            IntentHandler.goScanLocalActivity(getActivity());
        }
    };

    /**
     * 回到扫描界面
     */
    private void goToScan(Activity activity)
    {
        // The permission is checked against mContext; the activity argument is only used to start
        // the scan screen.
        if (PermissionsUtils.checkSelfPermission(mContext, Manifest.permission.CAMERA))
        {
            IntentHandler.goScanActivity(activity);
        } else
        {
            PermissionsUtils.requestPermissions(this, Manifest.permission.CAMERA);
        }
    }
}
