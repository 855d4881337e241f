// Stand-in for UpDownToggleDrawable of the maker's view library me.majiajie.androidview (not
// available): a small working replacement, an arrow that points up or down and flips on toggle().
package me.majiajie.androidview.drawable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import me.majiajie.androidview.utils.DensityUtils;

public class UpDownToggleDrawable extends Drawable
{
    private static final int SIZE_DP = 24;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final int mSize;
    private final boolean mUpWhenUnchecked;
    private boolean mChecked;

    /**
     * @param direction 1: the arrow points up while unchecked (down when checked); otherwise the
     *                  other way round
     * @param color     the arrow's colour
     */
    public UpDownToggleDrawable(Context context, int direction, int color)
    {
        mUpWhenUnchecked = direction == 1;
        mSize = (int) DensityUtils.dp2px(context, SIZE_DP);
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
    }

    public void toggle()
    {
        mChecked = !mChecked;
        invalidateSelf();
    }

    public boolean isChecked()
    {
        return mChecked;
    }

    @Override
    public void draw(Canvas canvas)
    {
        Rect b = getBounds();
        float cx = b.exactCenterX();
        float cy = b.exactCenterY();
        // a triangle half the box wide and a quarter high
        float w = Math.min(b.width(), b.height()) / 4f;
        float h = w / 2f;
        boolean up = mChecked != mUpWhenUnchecked;
        mPath.reset();
        if (up)
        {
            mPath.moveTo(cx - w, cy + h);
            mPath.lineTo(cx + w, cy + h);
            mPath.lineTo(cx, cy - h);
        }
        else
        {
            mPath.moveTo(cx - w, cy - h);
            mPath.lineTo(cx + w, cy - h);
            mPath.lineTo(cx, cy + h);
        }
        mPath.close();
        canvas.drawPath(mPath, mPaint);
    }

    @Override
    public int getIntrinsicWidth()
    {
        return mSize;
    }

    @Override
    public int getIntrinsicHeight()
    {
        return mSize;
    }

    @Override
    public void setAlpha(int alpha)
    {
        mPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter)
    {
        mPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity()
    {
        return PixelFormat.TRANSLUCENT;
    }
}
