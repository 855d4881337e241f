/*
 * Shows a scan result: the text and its barcode format arrive as extras, BarCodeTypeHelper
 * classifies them, and the page displays the type's icon and name above a type-specific fragment.
 */
package me.majiajie.playcode.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.google.zxing.BarcodeFormat;

import me.majiajie.playcode.R;
import me.majiajie.playcode.databinding.ActivityShowScanInfoBinding;
import me.majiajie.playcode.helper.BarCodeTypeHelper;

/**
 * 显示扫描结果
 */
public class ShowScanInfoActivity extends BaseActivity
{
    private ActivityShowScanInfoBinding mBinding;

    private String mContent;

    private BarcodeFormat mBarcodeFormat;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_show_scan_info);

        getIntentData();

        initToolbar(mBinding.toolbar);

        showBackBtn();

        showInfo();
    }

    private void getIntentData()
    {
        mContent = getIntent().getStringExtra("ScanInfo");
        // The format is an enum, so it travels as a Serializable extra and is cast back.
        mBarcodeFormat = (BarcodeFormat) getIntent().getSerializableExtra("BarcodeFormat");
    }

    private void showInfo()
    {
        // Both the format and the raw text go to the helper, which decides the type.
        BarCodeTypeHelper helper = new BarCodeTypeHelper(mBarcodeFormat, mContent);

        // getFtagment picks the icon as it goes, so the icon is read after it.
        Fragment fragment = helper.getFtagment();

        // With no fragment for this content only the unknown-type text is shown, and the icon and
        // fragment container stay empty.
        if (fragment == null)
        {
            mBinding.tvType.setText(R.string.error_unknow);
            return;
        }

        mBinding.imageView.setImageResource(helper.getImageRes());
        mBinding.tvType.setText(helper.getSecondType());

        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.layout_fragment, fragment)
                .commit();
    }
}
