// Stand-in for GridRadioGroup of the maker's view library me.majiajie.androidview (not available):
// a small working replacement, a FillGridLayout whose RadioButton children check one at a time.
package me.majiajie.androidview.widget;

import android.content.Context;
import android.support.annotation.IdRes;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;

public class GridRadioGroup extends FillGridLayout
{
    private int mCheckedId = View.NO_ID;

    // 正在切换选中状态时忽略子控件的回调
    private boolean mProtectFromCheckedChange;

    private OnCheckedChangeListener mOnCheckedChangeListener;

    private final CompoundButton.OnCheckedChangeListener mChildListener = new CompoundButton.OnCheckedChangeListener()
    {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
        {
            if (mProtectFromCheckedChange)
                return;
            if (isChecked)
            {
                setCheckedId(buttonView.getId());
            }
            else if (buttonView.getId() == mCheckedId)
            {
                setCheckedId(View.NO_ID);
            }
        }
    };

    public GridRadioGroup(Context context)
    {
        super(context);
    }

    public GridRadioGroup(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params)
    {
        if (child instanceof RadioButton)
        {
            // 没有id的子控件生成一个，选中项按id查找
            if (child.getId() == View.NO_ID)
                child.setId(ViewCompat.generateViewId());
            RadioButton button = (RadioButton) child;
            button.setOnCheckedChangeListener(mChildListener);
            super.addView(child, index, params);
            if (button.isChecked())
                setCheckedId(button.getId());
            return;
        }
        super.addView(child, index, params);
    }

    // 取消之前选中的，记录新的并通知
    private void setCheckedId(int id)
    {
        if (id == mCheckedId)
            return;
        mProtectFromCheckedChange = true;
        if (mCheckedId != View.NO_ID)
        {
            View old = findViewById(mCheckedId);
            if (old instanceof RadioButton)
                ((RadioButton) old).setChecked(false);
        }
        mProtectFromCheckedChange = false;
        mCheckedId = id;
        if (mOnCheckedChangeListener != null)
            mOnCheckedChangeListener.onCheckedChanged(this, id);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener)
    {
        mOnCheckedChangeListener = listener;
    }

    public interface OnCheckedChangeListener
    {
        /**
         * @param checkedId the checked button's id, or View.NO_ID (-1) when none is checked
         */
        void onCheckedChanged(GridRadioGroup group, @IdRes int checkedId);
    }
}
