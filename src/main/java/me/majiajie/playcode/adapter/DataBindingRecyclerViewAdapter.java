package me.majiajie.playcode.adapter;

import android.databinding.DataBindingUtil;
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

    @Override
    public DataBindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return new DataBindingViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                getLayoutRes(viewType), parent, false).getRoot());
    }
}
