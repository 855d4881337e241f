/*
 * Opens the image picker as soon as the page is created and, once one image is chosen, returns its
 * path to the caller and closes.
 */
package me.majiajie.playcode.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import me.majiajie.playcode.R;
import me.majiajie.playcode.databinding.ActivitySelectImagesBinding;

/**
 * 选择二维码中间的图片，结果 996 + "imagePath"
 */
public class GenerateSelectImagesActivity extends BaseSelectImagesActivity
{
    private ActivitySelectImagesBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_select_images);

        initToolbar(mBinding.toolbar, R.string.select_image_title);

        showBackBtn();

        // Called after setContentView, since the picker is placed in a container of this layout.
        requestSelectImages();
    }

    @Override
    protected void onImageSelected(String path)
    {
        Intent data = new Intent();
        data.putExtra("imagePath", path);
        // setResult must come before finish for the caller to receive it.
        setResult(996, data);
        finish();
    }
}
