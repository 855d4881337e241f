/*
 * Lets the user pick a photo and looks for a barcode or QR code in it. The chosen path goes to
 * decodeImage, which shows a loading dialog, runs decode on a background thread and returns to the
 * main thread to open the result screen or show a not-found message. decode shrinks the image
 * while loading it, copies its pixels and hands them to ZXing's MultiFormatReader.
 */
package me.majiajie.playcode.activity;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.Map;

import me.majiajie.playcode.R;
import me.majiajie.playcode.data.FirebaseAnalyticsHandler;
import me.majiajie.playcode.data.IntentHandler;
import me.majiajie.playcode.databinding.ActivityScanLocalPhotosBinding;
import me.majiajie.playcode.fragment.dialog.MyLoadDialogFragment;
import me.majiajie.playcode.utils.DialogManager;
import me.majiajie.playcode.utils.ToastUtils;

/**
 * 扫描本地图片中的二维码/条形码
 */
public class ScanLocalActivity extends BaseSelectImagesActivity
{
    /**
     * 解码前图片的长边缩到不超过这个值
     */
    private static final int MAX_DECODE_SIZE = 1024;

    private ActivityScanLocalPhotosBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_scan_local_photos);

        initToolbar(mBinding.toolbar, R.string.scan_local_photos);

        showBackBtn();

        FirebaseAnalyticsHandler.openLocalPhotos(getDefaultAnalytics());

        requestSelectImages();
    }

    @Override
    protected void onImageSelected(String path)
    {
        decodeImage(path);
    }

    /**
     * 在子线程中解码图片，结果回到主线程
     */
    private void decodeImage(final String path)
    {
        final MyLoadDialogFragment dialog = DialogManager.getLoadDialog(getString(R.string.scan_local_decoding));
        dialog.show(getFragmentManager(), "load");

        // Keeps file reading and decoding off the main thread; the dialog and navigation must be
        // touched on the main thread, hence runOnUiThread.
        new Thread()
        {
            @Override
            public void run()
            {
                final Result result = decode(path);
                runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        // dismissAllowingStateLoss avoids an exception if the activity has already
                        // saved its state by the time decoding ends.
                        dialog.dismissAllowingStateLoss();
                        if (result != null)
                        {
                            IntentHandler.goShowScanInfoActivity(ScanLocalActivity.this, result.getText(), result.getBarcodeFormat());
                        }
                        else
                        {
                            ToastUtils.show(ScanLocalActivity.this, R.string.scan_local_no_code);
                        }
                    }
                });
            }
        }.start();
    }

    /**
     * @return 图片中的码，没有找到或读不了图片时为null
     */
    private static Result decode(String path)
    {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the size, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // For example 4096 x 3072 gives 4096 / 1024 = 4, loading about 1024 x 768; a long side
        // under 1024 gives 0, raised to 1 so the image loads full size. If the size read fails,
        // the -1 dimensions also give 1 and the second decode returns null.
        options.inSampleSize = Math.max(1, Math.max(options.outWidth, options.outHeight) / MAX_DECODE_SIZE);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null)
        {
            return null;
        }

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // The pixels are now in the array, so the bitmap is freed early to cap memory while ZXing
        // runs.
        bitmap.recycle();

        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // TRY_HARDER makes ZXing search more thoroughly at the cost of time.
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        try
        {
            return new MultiFormatReader().decode(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))), hints);
        }
        catch (ReaderException e)
        {
            return null;
        }
    }
}
