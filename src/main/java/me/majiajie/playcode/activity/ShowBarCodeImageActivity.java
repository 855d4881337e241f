/*
 * Displays one saved code image with its text and offers share, save, delete and regenerate
 * actions through a Presenter bound to the layout. Everything it shows comes from intent extras
 * read before the toolbar is set up. Saving copies the image file on a background thread and may
 * first ask for write permission; deleting removes the record and the file and returns to the main
 * screen.
 */
package me.majiajie.playcode.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;

import java.io.File;

import me.majiajie.playcode.R;
import me.majiajie.playcode.data.AppData;
import me.majiajie.playcode.data.DataBaseInfo;
import me.majiajie.playcode.data.FirebaseAnalyticsHandler;
import me.majiajie.playcode.data.IntentHandler;
import me.majiajie.playcode.databinding.ActivityShowBarCodeImageBinding;
import me.majiajie.playcode.runnable.CopyImageRunnable;
import me.majiajie.playcode.utils.PermissionsUtils;
import me.majiajie.playcode.utils.ToastUtils;

/**
 * 查看收藏的条形码/二维码
 */
public class ShowBarCodeImageActivity extends BaseActivity
{
    private ActivityShowBarCodeImageBinding mBinding;

    private String mContent;

    private String mPath;

    /**
     * Passed on unchanged when regenerating.
     */
    private int mType;

    /** 二级类型（字符串资源id） */
    private int mSecondType;

    /**
     * Database id of the record, used by onDelete; 0 if the extra is missing.
     */
    private int mId;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_show_bar_code_image);

        // Must run first: the toolbar title is mSecondType, and the image and content come from
        // mPath and mContent.
        getIntentData();

        initToolbar(mBinding.toolbar, mSecondType);

        showBackBtn();

        mBinding.imageView.setFile(mPath);
        mBinding.setContent(mContent);
        mBinding.setPresenter(new Presenter());
    }

    private void getIntentData()
    {
        Intent intent = getIntent();
        mContent = intent.getStringExtra("content");
        mPath = intent.getStringExtra("path");
        mType = intent.getIntExtra("type", 0);
        mSecondType = intent.getIntExtra("secondType", 0);
        mId = intent.getIntExtra("id", 0);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only onSave requests this code here, so a grant resumes saving.
        if (requestCode == PermissionsUtils.REQUEST_CODE)
        {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            {
                saveImage();
            }
            else
            {
                ToastUtils.show(this, R.string.no_permission);
            }
        }
    }

    /**
     * 复制图片到App的图片文件夹（子线程）
     */
    private void saveImage()
    {
        final String folder = AppData.getAppFolder();
        // The copy keeps the original file name, so saving the same code twice targets the same
        // path.
        String newPath = folder + File.separator + new File(mPath).getName();

        // Copying runs on a new thread so the file I/O stays off the main thread.
        new Thread(new CopyImageRunnable(this, mPath, newPath, new CopyImageRunnable.CallBack()
        {
            @Override
            public void onSucceed()
            {
                ToastUtils.show(ShowBarCodeImageActivity.this, getString(R.string.show_save_succeed, folder));
            }

            @Override
            public void onFaild()
            {
                ToastUtils.show(ShowBarCodeImageActivity.this, R.string.show_save_failed);
            }
        })).start();
    }

    public class Presenter
    {
        /**
         * 分享图片
         */
        public void onShare()
        {
            // The event is labelled with the text of the secondary type resource.
            FirebaseAnalyticsHandler.shareBarCode(getDefaultAnalytics(), getString(mSecondType));

            Uri uri = AppData.getShareImgUri(ShowBarCodeImageActivity.this, mPath);
            // getShareImgUri signals failure with Uri.EMPTY, so that is what is checked here
            // rather than null.
            if (Uri.EMPTY.equals(uri))
            {
                ToastUtils.show(ShowBarCodeImageActivity.this, R.string.show_share_failed);
                return;
            }

            Intent intent = new Intent(Intent.ACTION_SEND);
            // The stream extra carries the image, and createChooser lets the user pick the target
            // app each time.
            intent.setType("image/png");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            startActivity(Intent.createChooser(intent, getString(R.string.show_share_title)));
        }

        /**
         * 保存图片到本地，没有存储权限时先申请
         */
        public void onSave()
        {
            FirebaseAnalyticsHandler.saveBarCode(getDefaultAnalytics(), getString(mSecondType));

            if (PermissionsUtils.checkSelfPermission(ShowBarCodeImageActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE))
            {
                saveImage();
            }
            else
            {
                PermissionsUtils.requestPermissions(ShowBarCodeImageActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }

        /**
         * 删除记录和图片，回到主界面并刷新收藏列表
         */
        public void onDelete()
        {
            FirebaseAnalyticsHandler.deleteBarCode(getDefaultAnalytics(), getString(mSecondType));

            // The record is removed first, then the image file.
            DataBaseInfo.delectBarCodeInfo(mId);
            new File(mPath).delete();

            // Passes false here, unlike the true passed after generating.
            IntentHandler.goMainActivityAndRefreshStar(ShowBarCodeImageActivity.this, false);
            // finish removes this page so Back does not return to a deleted item.
            finish();
        }

        /**
         * 重新生成
         */
        public void onReGenerate()
        {
            FirebaseAnalyticsHandler.reGenerate(getDefaultAnalytics(), getString(mSecondType));

            // This page stays open underneath the generate screen.
            IntentHandler.goGenerateSecondActivity(ShowBarCodeImageActivity.this, mContent, mType);
        }
    }
}
