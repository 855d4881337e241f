/*
 * Draws bitmaps, made on a background HandlerThread, into a TextureView with each one centred. The
 * caller sets the view, calls startPreview to create the thread, and calls post with actions. Each
 * action's bitmap is drawn after the canvas is cleared to transparent. stopPreview quits the
 * thread. State is guarded by the object lock, and draw checks it again so that work finishing
 * after a stop draws nothing.
 */
package me.majiajie.playcode.view.textureview;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.TextureView;

/**
 * 在子线程生成图片，并居中画到TextureView上
 */
public class TextureViewHelper
{
    private TextureView mTextureView;

    private HandlerThread mThread;

    private Handler mHandler;

    public synchronized void setPreviewDisplay(TextureView textureView)
    {
        mTextureView = textureView;
        // 透明的背景要透出下面的界面，而不是黑色
        textureView.setOpaque(false);
    }

    public synchronized void startPreview()
    {
        // Repeated calls reuse the running thread instead of starting another.
        if (mThread == null)
        {
            mThread = new HandlerThread("TextureViewHelper");
            mThread.start();
            mHandler = new Handler(mThread.getLooper());
        }
    }

    public synchronized void stopPreview()
    {
        if (mThread != null)
        {
            // quit drops messages still in the queue, so actions posted but not yet started never
            // run.
            mThread.quit();
            mThread = null;
            mHandler = null;
        }
    }

    /**
     * 没有startPreview时不做任何事
     */
    public synchronized void post(final GenerateBitmapAction action)
    {
        if (mHandler == null)
            return;

        mHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                // generateBitmap runs on the background thread. Returning null skips this frame
                // and leaves the last image in place.
                Bitmap bitmap = action.generateBitmap();
                if (bitmap != null)
                {
                    draw(bitmap);
                }
            }
        });
    }

    private void draw(Bitmap bitmap)
    {
        TextureView textureView;
        // Only the state check is locked. The drawing below runs without the lock, so stopPreview
        // is not blocked while a frame is drawn.
        synchronized (this)
        {
            textureView = mTextureView;
            // 已经停止
            if (mHandler == null || textureView == null)
                return;
        }
        // lockCanvas returns null while the surface is not yet available, and the frame is then
        // dropped.
        Canvas canvas = textureView.lockCanvas();
        if (canvas == null)
            return;
        // CLEAR mode wipes the previous frame to fully transparent pixels. Plain drawing with a
        // transparent color would leave it visible.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        // For example, a 1080 by 1920 canvas and a 600 by 600 bitmap give left 240 and top 660. A
        // bitmap larger than the canvas gets negative offsets and is cut equally on both sides.
        float left = (canvas.getWidth() - bitmap.getWidth()) / 2f;
        float top = (canvas.getHeight() - bitmap.getHeight()) / 2f;
        canvas.drawBitmap(bitmap, left, top, null);
        textureView.unlockCanvasAndPost(canvas);
    }
}
