/*
 * Second step of making a QR code: it reads the text to encode from the "content" extra, shows a
 * live preview, and lets two option pages change the colour and the centre image. Each option
 * callback updates one field and calls generateCode, which builds a fresh helper from all current
 * fields, so the preview follows the latest settings. The confirm action rebuilds the code from
 * the same fields, writes it as a PNG, records it in the database and returns to the main screen.
 */
package me.majiajie.playcode.activity;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.majiajie.playcode.R;
import me.majiajie.playcode.adapter.FragmentViewPagerAdapter;
import me.majiajie.playcode.data.AppData;
import me.majiajie.playcode.data.DataBaseInfo;
import me.majiajie.playcode.data.FirebaseAnalyticsHandler;
import me.majiajie.playcode.data.IntentHandler;
import me.majiajie.playcode.databinding.ActivityGenerateSecondBinding;
import me.majiajie.playcode.fragment.generate.OptionColorFragment;
import me.majiajie.playcode.fragment.generate.OptionQRIconFragment;
import me.majiajie.playcode.listener.GenerateCodePresenter;
import me.majiajie.playcode.utils.QRCodeUtils;
import me.majiajie.playcode.utils.ToastUtils;
import me.majiajie.scancode.encode.QRCodeImageGenerateHelper;

/**
 * 生成二维码 第二步
 */
public class GenerateQRCodeActivity extends BaseActivity
        implements OptionQRIconFragment.IconOption, OptionColorFragment.ColorOption
{
    /**
     * 二维码图片的边长
     */
    private final int QRCODE_SIZE = 600;

    private ActivityGenerateSecondBinding mBinding;

    private ImageView mImageView;

    private String mContent;

    /**
     * Foreground colour for both the preview and the saved image, and the value stored with the
     * record; starts black and is also given to the colour page as its first choice.
     */
    private int mColor = Color.BLACK;

    /**
     * 中间图片，为空则没有
     */
    private String mIconPath;

    /**
     * mIconAngle and mIconBG only take effect while mIconPath is set, because createHelper drops
     * them when there is no icon.
     */
    private QRCodeImageGenerateHelper.IconAngle mIconAngle = QRCodeImageGenerateHelper.IconAngle.RIGHT_ANGLE;

    private QRCodeImageGenerateHelper.IconBG mIconBG = QRCodeImageGenerateHelper.IconBG.WHITE;

    /**
     * 每次生成加一，只显示最后一次生成的结果
     */
    private int mGenerateCount;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_generate_second);

        // Read before generateCode below, which encodes it.
        mContent = getIntent().getStringExtra("content");

        initToolbar(mBinding.toolbar);

        showBackBtn();

        initViewPager();

        // The image view must exist before the first generateCode, whose callback draws into it.
        initImageView();

        generateCode();

        mBinding.setPresenter(new Presenter());
    }

    private void initViewPager()
    {
        List<Fragment> fragmentList = new ArrayList<>();

        fragmentList.add(OptionColorFragment.newInstance(this, mColor));
        fragmentList.add(OptionQRIconFragment.newInstance(this));

        String[] titles = new String[]{
                getString(R.string.generate_pager_title_color),
                getString(R.string.generate_pager_title_image)};

        mBinding.viewPager
                .setAdapter(new FragmentViewPagerAdapter(getSupportFragmentManager(), fragmentList, titles));

        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
    }

    private void initImageView()
    {
        mImageView = new ImageView(this);
        mImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        mBinding.frameLayout.addView(mImageView, new FrameLayout.LayoutParams
                (FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    private QRCodeImageGenerateHelper createHelper()
    {
        // A null or empty path means no centre icon; otherwise the path, angle and background are
        // bundled together.
        QRCodeImageGenerateHelper.Icon icon = TextUtils.isEmpty(mIconPath) ? null
                : new QRCodeImageGenerateHelper.Icon(mIconPath, mIconAngle, mIconBG);
        return new QRCodeImageGenerateHelper(mContent, QRCODE_SIZE, mColor, icon);
    }

    /**
     * 按当前的设置生成二维码并显示
     */
    private void generateCode()
    {
        // Each call takes a new ticket: two quick colour changes give counts 1 and 2, and if
        // result 1 comes back after call 2 began, 1 != 2 and it is dropped, so the older image
        // cannot overwrite the newer one.
        final int count = ++mGenerateCount;
        createHelper().generate(new QRCodeImageGenerateHelper.GenerateQRCodeListener()
        {
            @Override
            public void onCompleted(Bitmap bitmap)
            {
                // 之后又生成过，这次的结果已过时
                if (count == mGenerateCount)
                {
                    mImageView.setImageBitmap(bitmap);
                }
            }

            @Override
            public void onError(String error)
            {
                // Errors are shown whatever the ticket, so a failure from an earlier request still
                // appears.
                ToastUtils.show(GenerateQRCodeActivity.this, "generate error: " + error);
            }
        });
    }

    @Override
    public void changeColor(int color)
    {
        mColor = color;
        generateCode();
    }

    @Override
    public void changeIcon(String path)
    {
        mIconPath = path;
        generateCode();
    }

    @Override
    public void changeBackground(QRCodeImageGenerateHelper.IconBG bg)
    {
        mIconBG = bg;
        // A background change alone alters nothing without an icon, so no rebuild is needed then.
        if (!TextUtils.isEmpty(mIconPath))
            generateCode();
    }

    @Override
    public void changeAngle(QRCodeImageGenerateHelper.IconAngle angle)
    {
        mIconAngle = angle;
        if (!TextUtils.isEmpty(mIconPath))
            generateCode();
    }

    @Override
    public void clearIcon()
    {
        // Null makes createHelper pass no icon, so the next code is plain.
        mIconPath = null;
        generateCode();
    }

    /**
     * Set on the binding in onCreate so the layout can call onComplete.
     */
    public class Presenter implements GenerateCodePresenter
    {
        @Override
        public void onComplete()
        {
            // The event is labelled with the string resource that QRCodeUtils.getType picks for
            // the content.
            FirebaseAnalyticsHandler.generateQRCode(getDefaultAnalytics(), getString(QRCodeUtils.getType(mContent)));

            // 按当前的设置重新生成，保存的图片不依赖预览
            createHelper().generate(new QRCodeImageGenerateHelper.GenerateQRCodeListener()
            {
                @Override
                public void onCompleted(Bitmap bitmap)
                {
                    //获取当前时间作为文件名
                    Date date = new Date();
                    // The same millisecond value names the file and is stored as the record's
                    // time, so the two match.
                    String path = AppData.getBarCodeFolder(GenerateQRCodeActivity.this)
                            + File.separator + "QRCODE"
                            + date.getTime() + ".png";

                    // The record is added only after the file is written and closed without error;
                    // an IOException skips both the record and the return to the main screen.
                    try
                    {
                        OutputStream outputStream = new FileOutputStream(new File(path));
                        // PNG is lossless, so the quality argument of 100 has no effect on the
                        // output.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                        outputStream.close();

                        //添加进数据库
                        DataBaseInfo.addBarCodeInfo(mContent, path, date.getTime(), mColor, AppData.TYPE_QRCODE);

                        // Passes true here, whereas deletion on the view screen passes false.
                        IntentHandler.goMainActivityAndRefreshStar(GenerateQRCodeActivity.this, true);
                    }
                    catch (IOException e)
                    {
                        e.printStackTrace();
                        ToastUtils.show(GenerateQRCodeActivity.this, getString(R.string.error_unknow));
                    }
                }

                @Override
                public void onError(String error)
                {
                    ToastUtils.show(GenerateQRCodeActivity.this, "generate error: " + error);
                }
            });
        }
    }
}
