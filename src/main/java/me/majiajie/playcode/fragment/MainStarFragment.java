/*
 * Shows the favourites tab. getData reads saved codes from the database cursor returned by
 * DataBaseInfo.getAllBarCodeInfo() into a flat list and inserts a date title row before each group
 * of records; the adapter shows the two kinds of row with different layouts. mData is shared: the
 * fragment builds it, and the adapter reads it directly for counts, view types and binding.
 * onActivityCreated loads the first list and creates the adapter, while refresh later rebuilds the
 * list and applies the changes through DiffUtil. Each load also switches between the list and an
 * empty-state hint.
 */
package me.majiajie.playcode.fragment;

import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.majiajie.playcode.R;
import me.majiajie.playcode.adapter.DataBindingRecyclerViewAdapter;
import me.majiajie.playcode.adapter.DataBindingViewHolder;
import me.majiajie.playcode.bean.BarCodeInfo;
import me.majiajie.playcode.data.AppData;
import me.majiajie.playcode.data.DataBaseInfo;
import me.majiajie.playcode.data.IntentHandler;
import me.majiajie.playcode.databinding.FragmentMainStarsBinding;
import me.majiajie.playcode.utils.DateUtils;
import me.majiajie.playcode.utils.QRCodeUtils;

/**
 * 收藏页
 */
public class MainStarFragment extends BaseFragment
{
    private FragmentMainStarsBinding mBinding;
    private List<BarCodeBean>        mData;
    /**
     * Null until onActivityCreated, so refresh does nothing before then.
     */
    private MyAdapter                mAdapter;

    public static Fragment newInstance()
    {
        MainStarFragment fragment = new MainStarFragment();
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_stars, container, false);

        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        // getData also sets the visibility of the list and the hint, so mBinding must already be
        // inflated when it runs.
        mData = getData();

        initAdapter();
    }

    /**
     * 滑动到顶部
     */
    public void toTop()
    {
        if (mData != null && mData.size() > 0)
        {
            mBinding.recyclerView.scrollToPosition(0);
        }
    }

    /**
     * 刷新数据
     */
    public void refresh()
    {
        if (mAdapter != null)
        {
            List<BarCodeBean> newDatas = getData();
            // Move detection is on; the old side is the list the adapter currently shows and the
            // new side is a fresh database read.
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffCallBack(mData, newDatas), true);
            diffResult.dispatchUpdatesTo(mAdapter);
            // The adapter reads mData directly, so the new list only shows once it is stored here.
            mData = newDatas;
        }
    }

    private void initAdapter()
    {
        mAdapter = new MyAdapter();
        mBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    /**
     * 获取数据
     */
    private List<BarCodeBean> getData()
    {
        Cursor cursor = DataBaseInfo.getAllBarCodeInfo();
        List<BarCodeBean> tem = new ArrayList<>();
        // An empty cursor or a failed moveToFirst skips the loop and leaves the list empty.
        if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst())
        {
            String tem_date = "1970";
            int index_content = cursor.getColumnIndex("content");
            int index_type = cursor.getColumnIndex("type");
            int index_color = cursor.getColumnIndex("color");
            // Column indexes are looked up once before the loop; getColumnIndex returns -1 for a
            // column the cursor does not have.
            int index_title = cursor.getColumnIndex("notes");
            int index_path = cursor.getColumnIndex("path");
            int index_date = cursor.getColumnIndex("date");
            int index_id = cursor.getColumnIndex("id");
            do
            {
                BarCodeBean bean = new BarCodeBean();
                int id = cursor.getInt(index_id);
                String content = cursor.getString(index_content);
                int type = cursor.getInt(index_type);
                int color = cursor.getInt(index_color);
                String notes = cursor.getString(index_title);
                String path = cursor.getString(index_path);
                // The date column is read as text and parsed as milliseconds; text that is not a
                // whole number throws NumberFormatException here.
                long time = Long.parseLong(cursor.getString(index_date));
                // Records are grouped by this formatted text, so two times that format the same
                // fall under one title.
                String date = DateUtils.format(new Date(time), getString(R.string.date_format));
                bean.setId(id);
                bean.setContent(content);
                bean.setNotes(notes);
                bean.setPath(path);
                bean.setTime(time);
                bean.setDate(date);
                bean.setType(type);
                bean.setColor(color);
                // A title is inserted only when the date changes from the previous record, so
                // grouping relies on cursor order: dates A, A, B give title A, A, A, title B, B,
                // while A, B, A would give three titles.
                if (!TextUtils.equals(tem_date, date))
                {
                    BarCodeBean titleBean = new BarCodeBean();
                    titleBean.setDate(date);
                    titleBean.setTitle(true);
                    tem.add(titleBean);
                    tem_date = date;
                }
                tem.add(bean);
            } while (cursor.moveToNext());
        }
        if (cursor != null)
            cursor.close();

        // The empty check runs on every load, including refresh, so the hint follows the current
        // data.
        if (tem.size() <= 0)
        {
            mBinding.recyclerView.setVisibility(View.GONE);
            mBinding.tvHint.setVisibility(View.VISIBLE);
        } else
        {
            mBinding.recyclerView.setVisibility(View.VISIBLE);
            mBinding.tvHint.setVisibility(View.GONE);
        }

        return tem;
    }

    /**
     * Compares the shown list with the freshly loaded one during refresh; a null list counts as
     * size zero.
     */
    class DiffCallBack extends DiffUtil.Callback
    {
        List<BarCodeBean> oldData;
        List<BarCodeBean> newData;

        public DiffCallBack(List<BarCodeBean> oldData, List<BarCodeBean> newData)
        {
            this.oldData = oldData;
            this.newData = newData;
        }

        @Override
        public int getOldListSize()
        {
            return oldData != null ? oldData.size() : 0;
        }

        @Override
        public int getNewListSize()
        {
            return newData != null ? newData.size() : 0;
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition)
        {
            // Both the kind and the id must match, so a title row is never paired with a record
            // row.
            return oldData.get(oldItemPosition).isTitle == newData.get(newItemPosition).isTitle &&
                    oldData.get(oldItemPosition).getId() == newData.get(newItemPosition).getId();
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition)
        {
            // Title rows are never given an id, so for them the date comparison is what detects a
            // changed header.
            return oldData.get(oldItemPosition).getId() == newData.get(newItemPosition).getId() &&
                    oldData.get(oldItemPosition).getDate().equals(newData.get(newItemPosition).getDate());
        }
    }

    /**
     * A saved record or a date header row in the favourites list; it is an inner class so it can
     * resolve strings through the fragment.
     */
    public class BarCodeBean extends BarCodeInfo
    {
        /**
         * 生成日期
         */
        private String date;
        /**
         * 是否是Title（日期）
         */
        private boolean isTitle;
        /**
         * 二级类型
         */
        private int      secondType;

        /**
         * Label cached by getTypeString; it counts as not yet built while it is empty or null.
         */
        private String typeString;

        public String getDate()
        {
            return date;
        }

        public void setDate(String date)
        {
            this.date = date;
        }

        public boolean isTitle()
        {
            return isTitle;
        }

        public void setTitle(boolean title)
        {
            isTitle = title;
        }

        public String getTypeString()
        {
            // Once it is built the cached label is reused, and nothing here clears it, so a later
            // type change does not update it.
            if (TextUtils.isEmpty(typeString))
            {
                switch (getType())
                {
                    case AppData.TYPE_QRCODE:
                    {
                        // QR codes and bar codes both show the string resource returned by
                        // getSecondType. Any other type shows the literal "unknown".
                        typeString = getString(getSecondType());
                    }
                    break;
                    case AppData.TYPE_BARCODE:
                    {
                        typeString = getString(getSecondType());
                    }
                    break;
                    default:
                        typeString = "unknown";
                        break;
                }
            }
            return typeString;
        }

        public int getSecondType()
        {
            // Zero doubles as "not computed", so if QRCodeUtils.getType returns 0 the lookup runs
            // again on every call.
            if (secondType == 0)
            {
                switch (getType())
                {
                    case AppData.TYPE_QRCODE:
                        // For a QR code the resource id comes from inspecting the content with
                        // QRCodeUtils.
                        secondType = QRCodeUtils.getType(getContent());
                        break;
                    case AppData.TYPE_BARCODE:
                        // Plain bar codes get a fixed label whatever their content.
                        secondType = R.string.barcode;
                        break;
                    default:
                        secondType = R.string.error_unknow;
                        break;
                }
            }

            return secondType;
        }
    }

    class MyAdapter extends DataBindingRecyclerViewAdapter
    {
        /**
         * These constants are also indexes into LAYOUT, so 0 picks the record layout and 1 the
         * title layout.
         */
        final int NORMAL              = 0;
        final int TITLE               = 1;
        final int[] LAYOUT            = new int[]{R.layout.item_main_stars, R.layout.item_main_stars_title};
        private Presenter presenter = new Presenter();

        @Override
        public int getLayoutRes(int viewType)
        {
            // RecyclerView passes the type returned by getItemViewType, which is only 0 or 1, so
            // the index stays inside LAYOUT.
            return LAYOUT[viewType];
        }

        @Override
        public int getItemViewType(int position)
        {
            return mData.get(position).isTitle ? TITLE : NORMAL;
        }

        @Override
        public void onBindViewHolder(DataBindingViewHolder holder, int position)
        {
            switch (getItemViewType(position))
            {
                case NORMAL:
                {
                    // Record rows get the bean and the shared Presenter; title rows get only their
                    // date string.
                    holder.getBinding().setVariable(1, mData.get(position));
                    holder.getBinding().setVariable(9, presenter);
                }
                break;
                case TITLE:
                {
                    holder.getBinding().setVariable(5, mData.get(position).getDate());
                }
            }
        }

        @Override
        public int getItemCount()
        {
            return mData.size();
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView)
        {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            // Only a GridLayoutManager is adjusted; any other layout manager is left as is.
            if (layoutManager instanceof GridLayoutManager)
            {
                final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
                gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup()
                {
                    @Override
                    public int getSpanSize(int position)
                    {
                        switch (getItemViewType(position))
                        {
                            case TITLE:
                                // A title spans the full grid width so each date header starts its
                                // own line: with 3 columns a title takes 3 spans and each record
                                // takes 1.
                                return gridLayoutManager.getSpanCount();
                            default:
                                return 1;
                        }
                    }
                });
            }
        }
    }

    public class Presenter
    {
        public void itemClick(View view, BarCodeBean bean)
        {
            // The image view inside the clicked row is passed along with the bean to the display
            // screen.
            IntentHandler.goShowBarCodeImageActivity(getActivity(), bean, view.findViewById(R.id.imageView));
        }
    }
}
