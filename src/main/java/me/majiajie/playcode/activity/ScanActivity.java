/*
 * Hosts the camera scanning fragment under a toolbar and logs that the camera was opened.
 */
package me.majiajie.playcode.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import me.majiajie.playcode.R;
import me.majiajie.playcode.camerascan.afterL.ScanFragment;
import me.majiajie.playcode.data.FirebaseAnalyticsHandler;
import me.majiajie.playcode.databinding.ActivityScanBinding;

/**
 * 相机扫码
 */
public class ScanActivity extends BaseActivity
{
    private ActivityScanBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_scan);

        initToolbar(mBinding.toolbar, R.string.scan_camera);

        showBackBtn();

        // Logged on every onCreate, including recreation after a rotation.
        FirebaseAnalyticsHandler.openCamera(getDefaultAnalytics());

        // On recreation the FragmentManager restores the earlier ScanFragment itself, so adding
        // one only on a fresh start keeps a single instance.
        if (savedInstanceState == null)
        {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.layout_fragment, ScanFragment.newInstance(), "scan")
                    .commit();
        }
    }
}
