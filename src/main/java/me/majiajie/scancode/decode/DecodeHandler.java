/*
 * Decodes camera luminance frames on a background thread's Looper and sends one reply per frame to
 * a callback Handler. A decode message carries the frame bytes, with the width in arg1 and the
 * height in arg2. The vertical variant first turns the frame a quarter turn clockwise. Every
 * attempt resets the shared reader, then sends either decode_succeeded with the Result and a JPEG
 * thumbnail bundle, or decode_failed; a quit message ends the loop.
 */
package me.majiajie.scancode.decode;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.ByteArrayOutputStream;

import me.majiajie.scancode.R;

/**
 * 在解码线程上解码相机的一帧 (Y平面)，结果发给CallBackHandler
 */
public class DecodeHandler extends Handler
{
    private final Handler mCallBackHandler;

    /**
     * One reader serves every frame; all calls reach it through handleMessage, so only this
     * handler's thread uses it.
     */
    private final MultiFormatReader mMultiFormatReader = new MultiFormatReader();

    DecodeHandler(Handler callBackHandler)
    {
        mCallBackHandler = callBackHandler;
    }

    @Override
    public void handleMessage(Message msg)
    {
        if (msg.what == R.id.decode)
        {
            decode((byte[]) msg.obj, msg.arg1, msg.arg2);
        }
        else if (msg.what == R.id.decode_camera_data_vertical)
        {
            // 竖屏：把横向的帧顺时针转90度再解码
            byte[] data = (byte[]) msg.obj;
            int width = msg.arg1;
            int height = msg.arg2;
            byte[] rotated = new byte[data.length];
            for (int y = 0; y < height; y++)
            {
                for (int x = 0; x < width; x++)
                {
                    // Source pixel (x, y) lands in row x, column height-1-y of a frame that is
                    // height pixels wide. With width 4 and height 2, source (0,1) goes to index 0
                    // and (0,0) to index 1, so the bottom-left pixel becomes the top-left one.
                    // Only width*height bytes are written; any bytes past that stay zero.
                    rotated[x * height + height - y - 1] = data[x + y * width];
                }
            }
            // Width and height swap because the turned frame is height pixels wide.
            decode(rotated, height, width);
        }
        else if (msg.what == R.id.quit)
        {
            // Ends this thread's loop; messages still queued are not handled.
            Looper.myLooper().quit();
        }
    }

    /**
     * @param data   亮度数据 (width * height)
     */
    private void decode(byte[] data, int width, int height)
    {
        Result rawResult = null;
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
        try
        {
            rawResult = mMultiFormatReader.decodeWithState(bitmap);
        }
        catch (ReaderException re)
        {
            // 这一帧没有码
        }
        finally
        {
            // Runs whether or not a code was found, so no reader state carries into the next
            // frame.
            mMultiFormatReader.reset();
        }

        if (rawResult != null)
        {
            Message message = Message.obtain(mCallBackHandler, R.id.decode_succeeded, rawResult);
            Bundle bundle = new Bundle();
            bundleThumbnail(source, bundle);
            message.setData(bundle);
            message.sendToTarget();
        }
        else
        {
            // A failed frame still gets a reply, so the receiver hears back once per frame.
            Message.obtain(mCallBackHandler, R.id.decode_failed).sendToTarget();
        }
    }

    /**
     * 帧的缩略图 (JPEG) 和它相对于帧的缩放比例
     */
    private static void bundleThumbnail(PlanarYUVLuminanceSource source, Bundle bundle)
    {
        int[] pixels = source.renderThumbnail();
        int width = source.getThumbnailWidth();
        int height = source.getThumbnailHeight();
        Bitmap bitmap = Bitmap.createBitmap(pixels, 0, width, width, height, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, out);
        bundle.putByteArray("barcode_bitmap", out.toByteArray());
        // Thumbnail width over frame width, e.g. 320 over 640 gives 0.5; whoever reads the bundle
        // must use these two exact keys.
        bundle.putFloat("barcode_scaled_factor", (float) width / source.getWidth());
    }
}
