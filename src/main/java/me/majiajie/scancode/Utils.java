/*
 * Holds bitmap helpers for making code images. toBitmap turns a ZXing BitMatrix into two-colour
 * pixels. getFileBitmap decodes a file at a power-of-two sample size from getSampleSize and then
 * scales it to an exact size. getRounndImg masks a bitmap to rounded corners. Each method returns
 * a new bitmap.
 */
package me.majiajie.scancode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

import com.google.zxing.common.BitMatrix;

/**
 * 生成码图用到的图片工具
 */
public class Utils
{
    private Utils()
    {
    }

    /**
     * 将二维矩阵转变成Bitmap
     *
     * @param color           码的颜色
     * @param backgroundColor 背景颜色
     */
    public static Bitmap toBitmap(BitMatrix bitMatrix, int color, int backgroundColor)
    {
        int width = bitMatrix.getWidth();
        int height = bitMatrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++)
        {
            for (int x = 0; x < width; x++)
            {
                // Pixels are stored row by row, so (x, y) sits at y * width + x. In a 3-wide
                // matrix, (2, 1) is index 5.
                pixels[y * width + x] = bitMatrix.get(x, y) ? color : backgroundColor;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * 读取图片并缩放到指定大小，读取失败返回null
     */
    public static Bitmap getFileBitmap(String path, int width, int height)
    {
        // Returns null for an unusable request before touching the file.
        if (path == null || width <= 0 || height <= 0)
            return null;

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // A bounds pass that cannot read the file leaves outWidth and outHeight at or below zero.
        // That case returns null.
        if (options.outWidth <= 0 || options.outHeight <= 0)
            return null;

        int sample = getSampleSize(options.outWidth, options.outHeight, width, height);
        // A fresh Options drops inJustDecodeBounds, so this decode returns pixels.
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null)
            return null;

        // Scales to exactly width by height and does not keep the aspect ratio.
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
        // createScaledBitmap can return the same bitmap when the size already matches. The source
        // is recycled only when a new one was made.
        if (scaled != bitmap)
            bitmap.recycle();
        return scaled;
    }

    /**
     * 按2的倍数缩小读取的比例，缩小后不小于目标大小
     */
    public static int getSampleSize(int outWidth, int outHeight, int width, int height)
    {
        int sample = 1;
        // The sample doubles only while the next halving still leaves both sides at least as large
        // as the target. An image already smaller than the target gets 1. For example, 4000 by
        // 3000 toward 1000 by 700 gives 4, since 1000 and 750 still fit but 500 does not.
        while (outWidth / (sample * 2) >= width && outHeight / (sample * 2) >= height)
        {
            sample *= 2;
        }
        return sample;
    }

    /**
     * 圆角图片，圆角半径为边长的17%，与二维码中间白色背景的圆角比例相同
     */
    public static Bitmap getRounndImg(Bitmap bitmap)
    {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // The opaque rounded rectangle is the mask. Each radius is 17% of its own side, so a 100
        // by 100 bitmap gets radius 17.
        canvas.drawRoundRect(new RectF(0, 0, width, height), width * 0.17f, height * 0.17f, paint);

        // SRC_IN keeps the source pixels only where the mask is opaque, so the corners outside the
        // rounded rectangle come out transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return output;
    }
}
