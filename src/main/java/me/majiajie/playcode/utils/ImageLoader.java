/*
 * Decodes pictures into an ImageView at a reduced size near the view's size, to limit memory. Both
 * loaders first read only the image bounds and then pick a power-of-two sample size with
 * Utils.getSampleSize. They decode a second time with that size. loadFile does all of this on the
 * calling thread. load downloads on a new thread and posts the bitmap back through the view. An
 * empty path or URL clears the view at once.
 */
package me.majiajie.playcode.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

import me.majiajie.scancode.Utils;

/**
 * 图片加载：按控件大小缩小读取
 */
public class ImageLoader
{
    private ImageLoader()
    {
    }

    /**
     * 加载本地图片
     */
    public static void loadFile(Context context, String path, ImageView imageView)
    {
        if (TextUtils.isEmpty(path))
        {
            imageView.setImageDrawable(null);
            return;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This pass fills outWidth and outHeight without allocating pixels, so a large file costs
        // no memory yet.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = getSampleSize(context, imageView, options);
        // It must be reset, or the second decode would again return no bitmap.
        options.inJustDecodeBounds = false;
        // decodeFile returns null for a missing or unreadable file, which leaves the view showing
        // nothing.
        imageView.setImageBitmap(BitmapFactory.decodeFile(path, options));
    }

    /**
     * 加载网络图片，在子线程下载
     */
    public static void load(final Context context, final String url, final ImageView imageView)
    {
        if (TextUtils.isEmpty(url))
        {
            imageView.setImageDrawable(null);
            return;
        }
        // Each call starts its own thread. Two calls on the same view may finish in either order,
        // and the last to post wins.
        new Thread()
        {
            @Override
            public void run()
            {
                try
                {
                    InputStream in = new URL(url).openStream();
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    int len;
                    while ((len = in.read(buffer)) != -1)
                    {
                        out.write(buffer, 0, len);
                    }
                    in.close();
                    // The whole response is held in memory because the bytes are decoded twice,
                    // once for bounds and once for pixels.
                    byte[] data = out.toByteArray();

                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeByteArray(data, 0, data.length, options);
                    options.inSampleSize = getSampleSize(context, imageView, options);
                    options.inJustDecodeBounds = false;
                    final Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);

                    // post runs the Runnable on the view's UI thread, because views may only be
                    // changed there.
                    imageView.post(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            imageView.setImageBitmap(bitmap);
                        }
                    });
                }
                catch (Exception e)
                {
                    // On any failure, such as a bad URL or a network error, the view is left as it
                    // was.
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * 控件还没有大小时，按布局参数或屏幕宽度计算
     */
    private static int getSampleSize(Context context, ImageView imageView, BitmapFactory.Options options)
    {
        // Before layout, getWidth and getHeight are 0. The fallbacks then stand in for the target
        // size.
        int width = imageView.getWidth();
        int height = imageView.getHeight();
        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
        int screen = context.getResources().getDisplayMetrics().widthPixels;
        if (width <= 0)
            width = lp != null && lp.width > 0 ? lp.width : screen;
        if (height <= 0)
            height = lp != null && lp.height > 0 ? lp.height : screen;

        return Utils.getSampleSize(options.outWidth, options.outHeight, width, height);
    }
}
