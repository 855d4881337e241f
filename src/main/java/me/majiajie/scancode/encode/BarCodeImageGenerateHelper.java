/*
 * Encodes a string as a CODE_128 barcode image off the main thread and hands the result to a
 * listener on the main thread. The constructors set the content, size, colors and text flag.
 * generate reads those fields on a new worker thread, builds a BitMatrix through ZXing and
 * converts it with Utils.toBitmap. It then posts either the Bitmap or the exception message back
 * through a main-looper Handler. Each generate call starts its own thread, so several calls can
 * run at once.
 */
package me.majiajie.scancode.encode;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import java.util.HashMap;
import java.util.Map;

import me.majiajie.scancode.Utils;

public class BarCodeImageGenerateHelper {
    private String mContent;
    /**
     * These are the defaults for any constructor that leaves them out: an 800 by 250 image with
     * opaque black bars on opaque white, and text off.
     */
    private int mWidth = 800;
    private int mHeight = 250;
    private int mColor = 0xff000000;
    private int mColor_background = 0xffffffff;
    private boolean visibleText = false;

    /**
     * @param content 条形码文字内容
     */
    public BarCodeImageGenerateHelper(String content) {
        this.mContent = content;
    }

    /**
     * @param content 条形码文字内容
     * @param color   条形码和文字的颜色
     */
    public BarCodeImageGenerateHelper(String content, int color) {
        this.mContent = content;
        this.mColor = color;
    }

    /**
     * @param content 条形码文字内容
     * @param width   图片宽度
     * @param height  图片高度
     */
    public BarCodeImageGenerateHelper(String content, int width, int height) {
        this.mContent = content;
        this.mWidth = width;
        this.mHeight = height;
    }

    /**
     * @param content     条形码文字内容
     * @param width       图片宽度
     * @param height      图片高度
     * @param color       条形码和文字的颜色
     * @param visibleText 是否显示文字
     */
    public BarCodeImageGenerateHelper(String content, int width, int height, int color, boolean visibleText) {
        this.mContent = content;
        this.mWidth = width;
        this.mHeight = height;
        this.mColor = color;
        this.visibleText = visibleText;
    }

    /**
     * @param content     条形码文字内容
     * @param color       条形码和文字的颜色
     * @param visibleText 是否添加文字
     */
    public BarCodeImageGenerateHelper(String content, int color, boolean visibleText) {
        this.mContent = content;
        this.mColor = color;
        this.visibleText = visibleText;
    }

    /**
     * 生成条形码
     */
    public void generate(final GenerateBarCodeListener listener) {
        // The listener is never called on the worker thread. Both outcomes are posted to the main
        // looper, so onCompleted and onError may touch UI directly.
        new Thread() {
            @Override
            public void run() {
                super.run();

                Map<EncodeHintType, Object> hintMap = new HashMap<EncodeHintType, Object>();
                hintMap.put(EncodeHintType.CHARACTER_SET, "UTF-8");
                MultiFormatWriter multiFormatWriter = new MultiFormatWriter();

                try {

                    //创建二维矩阵
                    BitMatrix bitMatrix = multiFormatWriter.encode(mContent, BarcodeFormat.CODE_128, mWidth, mHeight, hintMap);

                    //将二维矩阵转变成Bitmap
                    final Bitmap bitmap = Utils.toBitmap(bitMatrix, mColor, mColor_background);

                    if (visibleText)
                        addText(bitmap);

                    //回调函数
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            // bitmap is final so the posted Runnable can capture it and use it
                            // after the worker thread has moved on.
                            listener.onCompleted(bitmap);
                        }
                    });

                } catch (final Exception e) {
                    // Content CODE_128 cannot encode throws IllegalArgumentException, which reaches
                    // onError too.
                    e.printStackTrace();
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            // Only the message string reaches the listener, and it may be null
                            // when the exception carries no message.
                            listener.onError(e.getMessage());
                        }
                    });
                }
            }
        }.start();

    }

    /**
     * 添加底部文字（暂未实现）
     */
    private void addText(Bitmap bitmap) {

    }

    /**
     * Implemented by callers of generate. Its methods are invoked on the main thread, one per
     * outcome.
     */
    public interface GenerateBarCodeListener {
        void onCompleted(Bitmap bitmap);

        void onError(String error);
    }
}
