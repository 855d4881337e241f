/*
 * Shows the open-source licence text, read from a raw resource in onCreate, in a text view under a
 * toolbar with a back button.
 */
package me.majiajie.playcode.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import me.majiajie.playcode.R;
import me.majiajie.playcode.databinding.ActivityOpenSourceLicenseBinding;
import me.majiajie.playcode.utils.RawUtils;

/**
 * 开源许可
 */
public class OpenSourceLicenseActivity extends BaseActivity
{
    private ActivityOpenSourceLicenseBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_open_source_license);

        initToolbar(mBinding.toolbar, R.string.open_source_license);

        showBackBtn();

        // The whole file is read on the main thread before the page first draws.
        mBinding.tvLicense.setText(RawUtils.read(this, R.raw.open_source_license));
    }
}
