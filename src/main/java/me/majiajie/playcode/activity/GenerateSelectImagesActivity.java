package me.majiajie.playcode.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;

import me.majiajie.playcode.R;
import me.majiajie.playcode.bean.ImageSelectConfig;
import me.majiajie.playcode.databinding.ActivitySelectImagesBinding;
import me.majiajie.playcode.fragment.photo.SelectImagesFragment;
import me.majiajie.playcode.utils.PermissionsUtils;
import me.majiajie.playcode.utils.ToastUtils;

/**
 * 选择二维码中间的图片，结果 996 + "imagePath"
 */
public class GenerateSelectImagesActivity extends BaseActivity
{
    private ActivitySelectImagesBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_select_images);

        initToolbar(mBinding.toolbar, R.string.select_image_title);

        showBackBtn();

        if (PermissionsUtils.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE))
        {
            showSelectImages();
        }
        else
        {
            PermissionsUtils.requestPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (PermissionsUtils.REQUEST_CODE == requestCode)
        {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            {
                showSelectImages();
            }
            else
            {
                ToastUtils.show(this, R.string.no_permission);
            }
        }
    }

    private void showSelectImages()
    {
        SelectImagesFragment fragment = SelectImagesFragment.newInstance(new ImageSelectConfig());
        fragment.addSelectImagesCallBack(new SelectImagesFragment.SelectImagesCallBack()
        {
            @Override
            public void onSelected(String... imgPaths)
            {
                Intent data = new Intent();
                data.putExtra("imagePath", imgPaths[0]);
                setResult(996, data);
                finish();
            }
        });
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.layout_fragment, fragment, "select_images")
                .commit();
    }
}
