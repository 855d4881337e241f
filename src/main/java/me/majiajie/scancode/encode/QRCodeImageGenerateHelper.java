/*
 * Encodes a string as a square QR code image on a worker thread and can stamp an icon file in its
 * centre. The Bitmap goes back to a listener on the main thread. generate encodes with high error
 * correction and a two-module margin, then measures the drawn code's side into mCodeSize. It
 * converts the matrix with Utils.toBitmap and, when an Icon was supplied, calls addIcon, which
 * sizes the icon from mCodeSize. That field is written by generate and read by addIcon, so the
 * measurement has to run before the icon is drawn.
 */
package me.majiajie.scancode.encode;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

import me.majiajie.scancode.Utils;

public class QRCodeImageGenerateHelper
{
    private String mContent;
    /**
     * mCodeSize starts at 354 whatever size was passed in, and it keeps its last value if the
     * diagonal scan finds no dark module.
     */
    private int mSize = 354;
    private int mCodeSize = 354;
    private int mColor = 0xff000000;
    private int mColor_background = 0xffffffff;
    /**
     * This is the fraction of the icon side kept as a background border on each edge when the icon
     * sits on a WHITE plate.
     */
    private float mPadding = 0.05f;

    /**
     * @param content 二维码文字内容
     */
    public QRCodeImageGenerateHelper(String content)
    {
        this.mContent = content;
    }

    /**
     * @param content 二维码文字内容
     * @param size    图片大小
     */
    public QRCodeImageGenerateHelper(String content, int size)
    {
        this.mContent = content;
        this.mSize = size;
    }

    /**
     * @param content 二维码文字内容
     * @param size    图片大小
     * @param color   码图的颜色
     */
    public QRCodeImageGenerateHelper(String content, int size, int color)
    {
        this.mContent = content;
        this.mSize = size;
        this.mColor = color;
    }

    private Icon mIcon;

    /**
     * @param content 二维码文字内容
     * @param size    图片大小
     * @param color   码图的颜色
     * @param icon    中间插入的Iocn图标
     */
    public QRCodeImageGenerateHelper(String content, int size, int color, Icon icon)
    {
        this.mContent = content;
        this.mSize = size;
        this.mColor = color;
        this.mIcon = icon;
    }

    public void generate(final GenerateQRCodeListener listener)
    {
        new Thread()
        {
            @Override
            public void run()
            {
                super.run();

                Map<EncodeHintType, Object> hintMap = new HashMap<EncodeHintType, Object>();
                // Level H lets roughly 30 percent of codewords be recovered, which leaves room for
                // the area covered by the centre icon.
                hintMap.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
                hintMap.put(EncodeHintType.CHARACTER_SET, "UTF-8");
                hintMap.put(EncodeHintType.MARGIN, 2);
                MultiFormatWriter multiFormatWriter = new MultiFormatWriter();

                try
                {

                    //创建二维矩阵
                    BitMatrix bitMatrix = multiFormatWriter.encode(mContent, BarcodeFormat.QR_CODE, mSize, mSize, hintMap);

                    //获取码图实际的大小
                    for (int i = 0; i < mSize; i++)
                    {
                        if (bitMatrix.get(i, i))
                        {
                            mCodeSize = mSize - i * 2;
                            break;
                        }
                    }

                    //将二维矩阵转变成Bitmap
                    final Bitmap bitmap = Utils.toBitmap(bitMatrix, mColor, mColor_background);

                    if (mIcon != null)
                        addIcon(bitmap);

                    //回调函数
                    new Handler(Looper.getMainLooper()).post(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            listener.onCompleted(bitmap);
                        }
                    });

                } catch (final WriterException e)
                {
                    e.printStackTrace();
                    new Handler(Looper.getMainLooper()).post(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            listener.onError(e.getMessage());
                        }
                    });
                }
            }
        }.start();

    }

    /**
     * 添加中间的icon
     */
    private void addIcon(Bitmap bitmap)
    {
        // The icon side is 28 percent of the measured code side, centred on the full image. With
        // mCodeSize 314 and mSize 354, the icon is 87.92 wide and its left and top edges sit at
        // 133.04.
        float icon_size = mCodeSize * 0.28f;
        float icon_left = (mSize - icon_size) / 2;
        float icon_top = (mSize - icon_size) / 2;
        float icon_right = icon_left + icon_size;
        float icon_bottom = icon_top + icon_size;

        RectF rectF = new RectF(icon_left, icon_top, icon_right, icon_bottom);
        RectF rectF_icon;

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setColor(mColor_background);
        paint.setAntiAlias(true);

        // WHITE paints a plate in the background color, either square or with corners rounded at
        // 17 percent of the icon side. It then shrinks the icon rect by mPadding on each edge,
        // which is 4.396 per side for an 87.92 icon.
        if (mIcon.background == IconBG.WHITE)
        {
            switch (mIcon.angle)
            {
                case RIGHT_ANGLE:
                    canvas.drawRect(rectF, paint);
                    break;
                case ROUNDED_ANGLE:
                    canvas.drawRoundRect(rectF, icon_size * 0.17f, icon_size * 0.17f, paint);
                    break;
            }

            float padding_size = icon_size * mPadding;

            rectF_icon = new RectF(icon_left + padding_size, icon_top + padding_size,
                    icon_right - padding_size, icon_bottom - padding_size);
        } else
        {
            rectF_icon = new RectF(icon_left, icon_top, icon_right, icon_bottom);
        }

        // The icon file is requested at the integer size of the target rect. When it comes back
        // null, nothing is drawn over the code except a plate already painted.
        Bitmap bitmap_icon = Utils.getFileBitmap(mIcon.path, (int) rectF_icon.width(), (int) rectF_icon.height());

        if (bitmap_icon != null)
        {
            switch (mIcon.angle)
            {
                case RIGHT_ANGLE:
                    canvas.drawBitmap(bitmap_icon, null, rectF_icon, null);
                    break;
                case ROUNDED_ANGLE:
                    float width = rectF_icon.width();
                    float height = rectF_icon.height();
                    // Rounded icons are scaled exactly to the rect first, so getRounndImg works at
                    // the drawn size and the result can be placed by its top-left corner without
                    // further scaling.
                    Bitmap temBitmap = Bitmap.createScaledBitmap(bitmap_icon, (int) width, (int) height, false);
                    canvas.drawBitmap(Utils.getRounndImg(temBitmap), rectF_icon.left, rectF_icon.top, null);
                    break;
            }
        }

    }

    /**
     * Both methods are called on the main thread. onError receives the WriterException message,
     * which may be null.
     */
    public interface GenerateQRCodeListener
    {
        void onCompleted(Bitmap bitmap);

        void onError(String error);
    }

    /**
     * 中间插入的图片的角度
     */
    public enum IconAngle
    {
        /**
         * 圆角
         */
        ROUNDED_ANGLE,
        /**
         * 直角
         */
        RIGHT_ANGLE
    }

    public enum IconBG
    {
        NO,    //透明(即使用二维码背景色)
        WHITE  //白色
    }

    /**
     * 二维码中间插入的图片
     */
    public static class Icon
    {
        /**
         * addIcon reads these fields directly. A null angle makes its switch throw
         * NullPointerException.
         */
        private String path;
        private IconAngle angle;
        private IconBG background;

        public Icon(String path, IconAngle angle, IconBG background)
        {
            this.path = path;
            this.angle = angle;
            this.background = background;
        }
    }

}
