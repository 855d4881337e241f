/*
 * Base for screens that let the user pick an image. A subclass calls requestSelectImages once its
 * layout is set; the storage permission is then checked or requested, and the picker fragment is
 * placed in the page. When the picker reports a choice, the first path goes to the subclass
 * through onImageSelected.
 */
package me.majiajie.playcode.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;

import me.majiajie.playcode.R;
import me.majiajie.playcode.bean.ImageSelectConfig;
import me.majiajie.playcode.fragment.photo.SelectImagesFragment;
import me.majiajie.playcode.utils.PermissionsUtils;
import me.majiajie.playcode.utils.ToastUtils;

/**
 * 有存储权限后在 R.id.layout_fragment 中显示图片选择
 */
public abstract class BaseSelectImagesActivity extends BaseActivity
{
    /**
     * 有权限时直接显示图片选择，否则先申请
     */
    protected void requestSelectImages()
    {
        if (PermissionsUtils.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE))
        {
            showSelectImages();
        }
        else
        {
            PermissionsUtils.requestPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    /**
     * 选中了一张图片
     */
    protected abstract void onImageSelected(String path);

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the request made with PermissionsUtils.REQUEST_CODE is handled; other request codes
        // pass through untouched.
        if (PermissionsUtils.REQUEST_CODE == requestCode)
        {
            // One permission was asked for, so only the first result counts; an empty array, as
            // when the request is interrupted, is treated as a refusal.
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
                onImageSelected(imgPaths[0]);
            }
        });
        // replace swaps out any picker already in the container, so a later grant does not stack
        // two of them.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.layout_fragment, fragment, "select_images")
                .commit();
    }
}
