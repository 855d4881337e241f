/*
 * Shows the generate tab: a RecyclerView whose rows come from GenerateListInfo.getList(), with
 * title rows and content rows mixed in one list. Each row's view type comes from the bean's title
 * flag and indexes a layout array. Content rows also get a Presenter, whose click passes both ints
 * to IntentHandler to open the generate screen.
 */
package me.majiajie.playcode.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import me.majiajie.playcode.R;
import me.majiajie.playcode.adapter.DataBindingViewHolder;
import me.majiajie.playcode.data.GenerateListInfo;
import me.majiajie.playcode.data.IntentHandler;
import me.majiajie.playcode.databinding.FragmentMainGenerateBinding;

/**
 * 生成页
 */
public class MainGenerateFragment extends BaseFragment
{
    /**
     * Set in onCreateView before initAdapter reads it, so the adapter can only be attached after
     * inflation.
     */
    private FragmentMainGenerateBinding mBinding;

    public static Fragment newInstance()
    {
        MainGenerateFragment fragment = new MainGenerateFragment();
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_generate, container, false);

        initAdapter();

        return mBinding.getRoot();
    }

    private void initAdapter()
    {
        mBinding.recyclerView.setAdapter(new MyAdapter());
    }

    /**
     * DataBinding事件处理
     */
    public class Presenter
    {
        /**
         * RecyclerView 的OnItemClick事件
         *
         * @param name 标题名
         * @param type 生成类型
         */
        public void onItemClick(int name, int type)
        {
            // Presenter is an inner class, so getActivity() is the enclosing fragment's activity;
            // both ints are passed on unchanged.
            IntentHandler.goGenerateActivity(getActivity(), name, type);
        }
    }

    /**
     * 自定义的一个RecyclerView Adapter
     */
    class MyAdapter extends RecyclerView.Adapter<DataBindingViewHolder>
    {
        private static final int TYPE_TITLE = 0;
        private static final int TYPE_CONTENT = 1;

        /**
         * Indexed by view type, so the order must match the constants: 0 picks the title layout
         * and 1 the item layout.
         */
        private final int[] LAYOUT = new int[]{
                R.layout.item_main_generate_title,
                R.layout.item_main_generate,
        };

        private List<GenerateListInfo.InfoBean> data;

        public MyAdapter()
        {
            // Loaded once when the adapter is built; nothing in this class reassigns it.
            this.data = GenerateListInfo.getList();
        }

        @Override
        public int getItemViewType(int position)
        {
            return data.get(position).title ? TYPE_TITLE : TYPE_CONTENT;
        }

        @Override
        public DataBindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            // viewType comes from getItemViewType, which only returns 0 or 1, so LAYOUT[viewType]
            // stays in range.
            View view = LayoutInflater.from(parent.getContext()).inflate(LAYOUT[viewType], parent, false);
            return new DataBindingViewHolder(view);
        }

        @Override
        public void onBindViewHolder(DataBindingViewHolder holder, int position)
        {
            switch (getItemViewType(position))
            {
                // Content rows have no break and fall through into the title case, so they get a
                // new Presenter plus the context and data bean; title rows get only the context
                // and the bean.
                case TYPE_CONTENT:
                {
                    holder.getBinding().setVariable(9, new Presenter());
                }
                case TYPE_TITLE:
                {
                    holder.getBinding().setVariable(4, mContext);
                    //同一个参数data 区分title和其他内容
                    holder.getBinding().setVariable(8, data.get(position));
                }
                break;
            }
        }

        @Override
        public int getItemCount()
        {
            return data.size();
        }


    }

}
