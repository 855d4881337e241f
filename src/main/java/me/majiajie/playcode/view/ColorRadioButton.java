/*
 * Draws a radio button as a coloured dot, centred horizontally, with a faint larger halo behind it
 * when checked. onMeasure fixes the height and builds both oval bounds, and onDraw then fills
 * them.
 */
package me.majiajie.playcode.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.widget.RadioButton;

import me.majiajie.androidview.utils.DensityUtils;

/**
 * 带圆形指示器的RadioButton
 */
public class ColorRadioButton extends RadioButton {

    /**
     * Dot diameter in dp. LENGHT_CHECKED is the halo diameter, and both are converted to pixels in
     * the constructor.
     */
    private final int LENGHT = 24;
    private final int LENGHT_CHECKED = 36;

    private RectF mRectF;
    private RectF mRectF_checked;

    private Paint mPaint;
    private Paint mPaint_checked;

    private float mLenght_checked;
    private float mLenght;

    public ColorRadioButton(Context context, int color) {
        super(context);

        mPaint = new Paint();
        mPaint.setColor(color);
        mPaint.setAntiAlias(true);

        mPaint_checked = new Paint();
        mPaint_checked.setColor(Color.TRANSPARENT);
        // TRANSPARENT is all-zero ARGB, so raising alpha to 25 of 255 gives a black halo at about
        // 10% opacity.
        mPaint_checked.setAlpha(25);
        mPaint_checked.setAntiAlias(true);

        mLenght_checked = DensityUtils.dp2px(context, LENGHT_CHECKED);
        mLenght = DensityUtils.dp2px(getContext(), LENGHT);
    }

    private void initRectF() {
        float tem = (getMeasuredWidth() - mLenght) / 2;
        float tem_checked = (getMeasuredWidth() - mLenght_checked) / 2;

        // At a width of 100px and density 1, the dot spans 38,6 to 62,30 and the halo spans 32,0
        // to 68,36, so the dot sits centred inside the halo.
        mRectF = new RectF(tem, (mLenght_checked - mLenght) / 2, tem + mLenght, (mLenght_checked - mLenght) / 2 + mLenght);
        mRectF_checked = new RectF(tem_checked, 0, mLenght_checked + tem_checked, mLenght_checked);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (widthMeasureSpec > 0) {
            // The height becomes the halo diameter so that the checked halo fits.
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), (int) mLenght_checked);
        }

        initRectF();
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // super.onDraw is not called, so the default button and text are not drawn.
        if (isChecked()) {
            canvas.drawOval(mRectF_checked, mPaint_checked);
            canvas.drawOval(mRectF, mPaint);
        } else {
            canvas.drawOval(mRectF, mPaint);
        }

    }
}
