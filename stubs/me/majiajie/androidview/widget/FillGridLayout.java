// Stand-in for FillGridLayout of the maker's view library me.majiajie.androidview (not available):
// a small working replacement that lays its children out in equal columns across its width, row by
// row. The column count comes from app:columnCount (res/values/attrs_androidview.xml), default 6.
package me.majiajie.androidview.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import me.majiajie.playcode.R;

public class FillGridLayout extends ViewGroup
{
    private static final int DEFAULT_COLUMN_COUNT = 6;

    private int mColumnCount = DEFAULT_COLUMN_COUNT;

    public FillGridLayout(Context context)
    {
        this(context, null);
    }

    public FillGridLayout(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public FillGridLayout(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FillGridLayout, defStyleAttr, 0);
        mColumnCount = Math.max(1, a.getInt(R.styleable.FillGridLayout_columnCount, DEFAULT_COLUMN_COUNT));
        a.recycle();
    }

    // 每列宽度
    private int getColumnWidth(int width)
    {
        return Math.max(0, width - getPaddingLeft() - getPaddingRight()) / mColumnCount;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int columnWidth = getColumnWidth(width);

        int height = getPaddingTop() + getPaddingBottom();
        int rowHeight = 0;
        int column = 0;
        for (int i = 0; i < getChildCount(); i++)
        {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE)
                continue;
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int childWidth = Math.max(0, columnWidth - lp.leftMargin - lp.rightMargin);
            child.measure(MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY),
                    getChildMeasureSpec(heightMeasureSpec, getPaddingTop() + getPaddingBottom() + lp.topMargin + lp.bottomMargin, lp.height));
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            if (++column == mColumnCount)
            {
                height += rowHeight;
                rowHeight = 0;
                column = 0;
            }
        }
        height += rowHeight;

        setMeasuredDimension(width, resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b)
    {
        int columnWidth = getColumnWidth(r - l);
        int top = getPaddingTop();
        int rowHeight = 0;
        int column = 0;
        for (int i = 0; i < getChildCount(); i++)
        {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE)
                continue;
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int left = getPaddingLeft() + column * columnWidth + lp.leftMargin;
            int childTop = top + lp.topMargin;
            child.layout(left, childTop, left + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            if (++column == mColumnCount)
            {
                top += rowHeight;
                rowHeight = 0;
                column = 0;
            }
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p)
    {
        return p instanceof LayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams()
    {
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs)
    {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p)
    {
        if (p instanceof MarginLayoutParams)
            return new LayoutParams((MarginLayoutParams) p);
        return new LayoutParams(p);
    }

    /**
     * The width is always the column's; the margins are kept (e.g. topMargin for space above).
     */
    public static class LayoutParams extends MarginLayoutParams
    {
        public LayoutParams(Context c, AttributeSet attrs)
        {
            super(c, attrs);
        }

        public LayoutParams(int width, int height)
        {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source)
        {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source)
        {
            super(source);
        }
    }
}
