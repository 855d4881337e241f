/*
 * Makes a DataBindingImageView as tall as it is wide.
 */
package me.majiajie.playcode.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 宽高相等的图片控件
 */
public class SquareImageView extends DataBindingImageView {

    /**
     * Only the XML inflation constructor exists, so the view can be created from layouts but not
     * from a Context alone.
     */
    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is measured for the height too, so the view is as tall as it is wide.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
