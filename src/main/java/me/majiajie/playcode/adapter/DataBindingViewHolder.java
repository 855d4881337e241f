/*
 * Wraps a row view together with the data binding created for it when the holder is built.
 */
package me.majiajie.playcode.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 持有 DataBinding 的 ViewHolder
 */
public class DataBindingViewHolder extends RecyclerView.ViewHolder
{
    private ViewDataBinding mBinding;

    public DataBindingViewHolder(View itemView)
    {
        super(itemView);
        mBinding = DataBindingUtil.bind(itemView);
    }

    /**
     * Returns the general ViewDataBinding type; callers cast it to the row's own binding class.
     */
    public ViewDataBinding getBinding()
    {
        return mBinding;
    }
}
