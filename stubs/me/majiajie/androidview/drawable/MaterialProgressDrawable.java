// Stand-in for MaterialProgressDrawable of the maker's view library me.majiajie.androidview (not
// available): a small working replacement that hands the drawing on to the support library's
// CircularProgressDrawable.
package me.majiajie.androidview.drawable;

import android.content.Context;
import android.support.v4.widget.CircularProgressDrawable;
import android.view.View;

public class MaterialProgressDrawable extends CircularProgressDrawable
{
    /**
     * @param parent the view that shows the drawable; it redraws through the drawable's callback,
     *               so it is not kept here
     */
    public MaterialProgressDrawable(Context context, View parent)
    {
        super(context);
    }

    /**
     * @param size 0 large, 1 default (CircularProgressDrawable.LARGE / DEFAULT)
     */
    public void updateSizes(int size)
    {
        setStyle(size == LARGE ? LARGE : DEFAULT);
        invalidateSelf();
    }

    // The ring with its stroke, so a wrap_content ImageView gets a size.
    @Override
    public int getIntrinsicWidth()
    {
        return (int) Math.ceil(2 * (getCenterRadius() + getStrokeWidth()));
    }

    @Override
    public int getIntrinsicHeight()
    {
        return getIntrinsicWidth();
    }
}
