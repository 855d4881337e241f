/*
 * Second step for a bar code. The intent's content is encoded on a background thread as an 800 by
 * 250 Code 128 matrix while a TextureView is added, and the preview is drawn only once both the
 * matrix and the surface are ready, triggered by whichever comes last. Each preview render draws
 * the matrix in the chosen colour, round-trips it through a cache PNG and scales it to the frame.
 * Colour picks from the option fragment redraw it. Completing builds the final image through
 * BarCodeImageGenerateHelper, saves it as a PNG, records it in the database and returns to the
 * main screen.
 */
package me.majiajie.playcode.activity;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.TextureView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.majiajie.playcode.R;
import me.majiajie.playcode.adapter.FragmentViewPagerAdapter;
import me.majiajie.playcode.data.AppData;
import me.majiajie.playcode.data.DataBaseInfo;
import me.majiajie.playcode.data.FirebaseAnalyticsHandler;
import me.majiajie.playcode.data.IntentHandler;
import me.majiajie.playcode.databinding.ActivityGenerateSecondBinding;
import me.majiajie.playcode.fragment.generate.OptionColorFragment;
import me.majiajie.playcode.listener.GenerateCodePresenter;
import me.majiajie.playcode.utils.ToastUtils;
import me.majiajie.playcode.view.textureview.GenerateBitmapAction;
import me.majiajie.playcode.view.textureview.TextureViewHelper;
import me.majiajie.scancode.Utils;
import me.majiajie.scancode.encode.BarCodeImageGenerateHelper;

/**
 * 生成条形码 第二步
 */

public class GenerateBarCodeActivity extends BaseActivity
{

    private final int BARCODE_WIDTH = 800;
    private final int BARCODE_HEIGHT = 250;
    private String mContent;

    /**
     * Foreground colour, set by the colour option fragment; it is also used for the saved image
     * and the database record.
     */
    private int mColor = Color.BLACK;
    /**
     * Transparent background, which the PNG written in generateBitmap keeps through its alpha
     * channel.
     */
    private int mBackgroundColor = Color.TRANSPARENT;
    private ActivityGenerateSecondBinding mBinding;
    private TextureView mTextureView;
    private TextureViewHelper mTextureViewHelper;
    private BitMatrix mBitMatrix;
    /**
     * Factor from matrix size to frame size, set when the surface becomes available.
     */
    private float mScale;
    private boolean visibleText;
    /**
     * Both flags are written on different threads (the UI thread for isVisible, the encoding
     * thread for isGenerated) and read in showImg from either, hence volatile.
     */
    private volatile boolean isVisible;
    private volatile boolean isGenerated;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        mBinding
                = DataBindingUtil.setContentView
                (this, R.layout.activity_generate_second);

        getIntentData();

        initToolbar(mBinding.toolbar);

        showBackBtn();

        initViewPager();

        initTextureView();

        generateCode();

        mBinding.setPresenter(new Presenter());
    }

    private void getIntentData()
    {
        mContent = getIntent().getStringExtra("content");
    }

    private void initViewPager()
    {
        List<Fragment> fragmentList = new ArrayList<>();

        fragmentList.add(OptionColorFragment.newInstance(colorOption, mColor));

        String[] titles = new String[]{
                getString(R.string.generate_pager_title_color),
                getString(R.string.generate_pager_title_image)};

        mBinding.viewPager
                .setAdapter(new FragmentViewPagerAdapter(getSupportFragmentManager(), fragmentList, titles));

        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
    }

    /**
     * 初始化TextureView
     */
    private void initTextureView()
    {
        mTextureViewHelper = new TextureViewHelper();

        mTextureView = new TextureView(this);

        mTextureView.setSurfaceTextureListener(surfaceTextureListener);

        mBinding.frameLayout.addView(mTextureView);
    }

    /**
     * 生成条形码
     */
    private void generateCode()
    {
        new Thread()
        {
            @Override
            public void run()
            {
                try
                {
                    Map<EncodeHintType, Object> hints = new HashMap<>();
                    hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");

                    MultiFormatWriter multiFormatWriter = new MultiFormatWriter();

                    // Content that Code 128 cannot encode throws here; the catch only prints it,
                    // so isGenerated stays false and no preview is ever drawn.
                    mBitMatrix = multiFormatWriter.encode
                            (mContent, BarcodeFormat.CODE_128, BARCODE_WIDTH, BARCODE_HEIGHT, hints);

                    // Set before showImg so that, if the surface is already available, the preview
                    // is drawn now; otherwise onSurfaceTextureAvailable draws it.
                    isGenerated = true;
                    showImg();
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    TextureView.SurfaceTextureListener surfaceTextureListener
            = new TextureView.SurfaceTextureListener()
    {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height)
        {
            mTextureViewHelper.setPreviewDisplay(mTextureView);
            mTextureViewHelper.startPreview();

            isVisible = true;

            // Fits inside the frame without distortion: a 1080 by 600 frame gives min(1.35, 2.4) =
            // 1.35, so the preview is 1080 by 337.5 pixels.
            mScale = Math.min(mBinding.frameLayout.getWidth() / (float) BARCODE_WIDTH,
                    mBinding.frameLayout.getHeight() / (float) BARCODE_HEIGHT);

            // Draws now if encoding finished first; otherwise the encoding thread's showImg call
            // will.
            showImg();
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height)
        {
            // Errors from stopping are ignored so the preview is still restarted and redrawn.
            try
            {
                mTextureViewHelper.stopPreview();
            }
            catch (Exception e)
            {
            }
            try
            {
                mTextureViewHelper.setPreviewDisplay(mTextureView);

                mTextureViewHelper.startPreview();

                showImg();
            }
            catch (Exception e)
            {
            }

        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface)
        {
            // Cleared first so any later showImg call, such as one from a colour change, posts
            // nothing while the surface is gone.
            isVisible = false;

            try
            {
                mTextureViewHelper.stopPreview();
            }
            catch (Exception e)
            {
            }
            // True tells the TextureView to release the SurfaceTexture itself.
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface)
        {

        }
    };

    /**
     * 颜色选择器监听
     */
    OptionColorFragment.ColorOption colorOption = new OptionColorFragment.ColorOption()
    {
        @Override
        public void changeColor(int color)
        {
            mColor = color;
            // Redraws in the new colour; if the matrix or surface is not ready yet, the value is
            // simply picked up by the first draw.
            showImg();
        }
    };

    private void showImg()
    {
        if (isVisible && isGenerated)
        {
            mTextureViewHelper.post(generateBitmapAction);
        }
    }

    GenerateBitmapAction generateBitmapAction = new GenerateBitmapAction()
    {
        @Override
        public Bitmap generateBitmap()
        {
            // The same cache file is overwritten on every render.
            String path=AppData.getCacheBarCodePath(GenerateBarCodeActivity.this);
            try
            {
                // Renders the matrix one-to-one in mColor on mBackgroundColor. Any exception from
                // here through the close returns null, so no preview is drawn.
                Bitmap barCodeImage = Utils.toBitmap(mBitMatrix, mColor, mBackgroundColor);

                //保存到缓存目录
                OutputStream outputStream = new FileOutputStream(new File(path));
                barCodeImage.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                outputStream.close();
                // Only the copy decoded from the file is used below, so this bitmap is freed now.
                barCodeImage.recycle();
            }
            catch (Exception e)
            {
                e.printStackTrace();
                return null;
            }

            Matrix matrix = new Matrix();
            matrix.postScale(mScale, mScale); //长和宽放大缩小的比例
            Bitmap oldbmp = BitmapFactory.decodeFile(path);
            // Filtered scaling by mScale in both directions; the decoded copy is then recycled and
            // only the scaled bitmap is returned.
            Bitmap newbmp = Bitmap.createBitmap(oldbmp, 0, 0, oldbmp.getWidth(), oldbmp.getHeight(), matrix, true);
            oldbmp.recycle();
            return newbmp;
        }
    };

    public class Presenter implements GenerateCodePresenter
    {
        @Override
        public void onComplete()
        {
            FirebaseAnalyticsHandler.generateBarCode(getDefaultAnalytics(), "2");

            // The saved image is built anew by the helper from the content and colour, not taken
            // from the preview, so the preview's background and scale do not carry over.
            BarCodeImageGenerateHelper helper = new BarCodeImageGenerateHelper
                    (mContent, mColor, visibleText);

            helper.generate(new BarCodeImageGenerateHelper.GenerateBarCodeListener()
            {
                @Override
                public void onCompleted(Bitmap bitmap)
                {
                    //获取当前时间作为文件名
                    Date date = new Date();
                    // The name is BARCODE, the millisecond timestamp and .png; the same timestamp
                    // is stored in the database row.
                    String path = AppData.getBarCodeFolder(GenerateBarCodeActivity.this)
                            + File.separator + "BARCODE"
                            + date.getTime() + ".png";

                    // If writing fails, the database record and the navigation are skipped and
                    // only an error toast appears.
                    try
                    {
                        //保存到相册目录
                        OutputStream outputStream = new FileOutputStream(new File(path));
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                        outputStream.close();

                        //添加进数据库
                        DataBaseInfo.addBarCodeInfo(mContent, path, date.getTime(), mColor, AppData.TYPE_BARCODE);

                        // Opens the main screen with a true flag, only after the file and the
                        // database row both exist.
                        IntentHandler.goMainActivityAndRefreshStar(GenerateBarCodeActivity.this, true);
                    }
                    catch (IOException e)
                    {
                        e.printStackTrace();
                        ToastUtils.show(GenerateBarCodeActivity.this, getString(R.string.error_unknow));
                    }
                }

                @Override
                public void onError(String msg)
                {
                    // Helper failures show its message to the user; nothing is saved.
                    ToastUtils.show(GenerateBarCodeActivity.this, "generate error: " + msg);
                }

            });
        }
    }

}
