/*
 * Base adapter that inflates each row from the layout a subclass picks per view type; subclasses
 * still supply the item count and the binding of data.
 */
package me.majiajie.playcode.adapter;

import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * 通过 DataBinding 加载布局的 RecyclerView Adapter
 */
public abstract class DataBindingRecyclerViewAdapter extends RecyclerView.Adapter<DataBindingViewHolder>
{
    /**
     * 每种 viewType 对应的布局
     */
    @LayoutRes
    public abstract int getLayoutRes(int viewType);

    /**
     * attachToRoot is false because RecyclerView attaches the row itself; parent still supplies
     * the layout params.
     */
    @Override
    public DataBindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // 绑定由 DataBindingViewHolder 完成
        return new DataBindingViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(getLayoutRes(viewType), parent, false));
    }
}
