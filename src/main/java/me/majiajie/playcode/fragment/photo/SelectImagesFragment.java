/*
 * Shows a photo picker. A child fragment without a view supplies image folders through onResult.
 * After that, a grid shows the current folder's photos under date headers, and a list of folders
 * slides up from the bottom. One ValueAnimator moves that list and dims the background; the folder
 * button starts or reverses it, and a tap on the dimmed area or a folder pick closes it. A photo
 * click passes its path to the registered SelectImagesCallBack, and a folder click swaps the photo
 * adapter. mData and mSelectedFolderIndex are shared by both adapters, FileInfo and Presenter, so
 * they are read only after onResult has set them.
 */
package me.majiajie.playcode.fragment.photo;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.majiajie.androidview.drawable.UpDownToggleDrawable;
import me.majiajie.playcode.R;
import me.majiajie.playcode.adapter.DataBindingRecyclerViewAdapter;
import me.majiajie.playcode.adapter.DataBindingViewHolder;
import me.majiajie.playcode.bean.ImageSelectConfig;
import me.majiajie.playcode.databinding.FragmentSelectImagesBinding;
import me.majiajie.playcode.fragment.BaseFragment;
import me.majiajie.playcode.utils.DateUtils;

/**
 * 选择图片
 */
public class SelectImagesFragment extends BaseFragment implements ImagesInfoFragment.PhotosCallBack
{
    /**
     * 传递配置信息的KEY
     */
    private static final String PARAM_CONFIG = "CONFIG";

    /**
     * Stays null until onResult runs, which the folder button checks before animating.
     */
    private List<ImagesInfoFragment.ImagesFloder> mData;//图片文件数据
    /**
     * Index into mData of the folder shown in the grid; reset to 0 on each result and read by
     * FileInfo to mark the checked row.
     */
    private int mSelectedFolderIndex = 0;//当前选择的文件夹下标

    private FragmentSelectImagesBinding mBinding;
    private ImageSelectConfig mImageSelectConfig;

    /**
     * Its checked state is flipped at each animation start, and the folder button reads it to
     * choose between opening and closing.
     */
    private UpDownToggleDrawable upDownToggleDrawable;
    private Presenter mPresenter = new Presenter();
    /**
     * Photo clicks are dropped while this is null.
     */
    private SelectImagesCallBack mSelectImagesCallBack;
    private FilesAdapter mFolderAdapter;
    /**
     * One animator serves both opening (start) and closing (reverse) of the folder list.
     */
    private ValueAnimator mAnim;

    /**
     * 注册图片选择后的监听事件
     */
    public void addSelectImagesCallBack(SelectImagesCallBack callBack)
    {
        this.mSelectImagesCallBack = callBack;
    }

    /**
     * @param config 配置文件
     * @return 实例
     */
    public static SelectImagesFragment newInstance(ImageSelectConfig config)
    {
        SelectImagesFragment fragment = new SelectImagesFragment();
        Bundle bundle = new Bundle();
        // The config is stored in the arguments bundle and read back in onCreate.
        bundle.putSerializable(PARAM_CONFIG, config);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Assumes the arguments are present, i.e. the fragment was made through newInstance.
        mImageSelectConfig = (ImageSelectConfig) getArguments().getSerializable(PARAM_CONFIG);
        ImagesInfoFragment imagesInfoFragment = ImagesInfoFragment.newInstance(mImageSelectConfig.getFilter(),mImageSelectConfig.getShow());
        // Added with a tag and no container, so the child fragment has no view of its own.
        getChildFragmentManager().beginTransaction().add(imagesInfoFragment, "ImagesInfoFragment").commit();
        // Folder data comes back to this fragment through onResult.
        imagesInfoFragment.getPhotos(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_images, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // setupAnim runs first so mAnim exists before the click listeners can fire.
        setupAnim();
        initBottomLayout();
    }

    private void initBottomLayout()
    {
        upDownToggleDrawable = new UpDownToggleDrawable(mContext, 1, 0xff757575);
        // Explicit bounds are needed because setCompoundDrawables draws nothing without them.
        upDownToggleDrawable.setBounds(0, 0, upDownToggleDrawable.getIntrinsicWidth(), upDownToggleDrawable.getIntrinsicHeight());
        mBinding.btnSelectFolder.setCompoundDrawables(null, null, upDownToggleDrawable, null);
        mBinding.btnSelectFolder.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Before onResult there are no folders to list, so clicks are ignored.
                if (mData != null)
                {
                    // Checked means the list is open: reverse slides it down, otherwise start
                    // slides it up.
                    if (upDownToggleDrawable.isChecked())
                    {
                        mAnim.reverse();
                    }
                    else
                    {
                        mAnim.start();
                    }
                }
            }
        });

        mBinding.filesLayoutBackground.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Tapping the dimmed area outside the list closes it.
                mAnim.reverse();
            }
        });
    }

    private void setupAnim()
    {

        // 获取到RecyclerView的view树观察者
        ViewTreeObserver vto = mBinding.recyclerViewFiles.getViewTreeObserver();
        // 设置监听
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
        {
            @Override
            public void onGlobalLayout()
            {
                // 移除监听
                mBinding.recyclerViewFiles.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // Height is known only after layout; shifting by the full height puts the list
                // just out of sight, and the listener removes itself so this runs once.
                mBinding.recyclerViewFiles.setTranslationY(mBinding.recyclerViewFiles.getHeight());
            }
        });

        // The value runs 1 to 0 on start and 0 to 1 on reverse; 1 means fully hidden.
        ValueAnimator animator = ValueAnimator.ofFloat(1, 0);
        animator.setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
        {
            @Override
            public void onAnimationUpdate(ValueAnimator animation)
            {
                float fraction = (float) animation.getAnimatedValue();
                // With a 600px list, a value of 0.5 gives a 300px shift and background alpha 0.35;
                // at 0 the list sits in place over a 0.7 alpha backdrop.
                mBinding.recyclerViewFiles.setTranslationY(mBinding.recyclerViewFiles.getHeight() * fraction);
                mBinding.filesLayoutBackground.setAlpha((1 - fraction) * 0.7f);
            }
        });

        animator.addListener(new AnimatorListenerAdapter()
        {
            @Override
            public void onAnimationStart(Animator animation)
            {
                // Runs on both start and reverse, so the arrow flips with every open and close.
                upDownToggleDrawable.toggle();
                super.onAnimationStart(animation);
                // Views are made visible before they move, so the opening slide can be seen.
                mBinding.recyclerViewFiles.setVisibility(View.VISIBLE);
                mBinding.filesLayoutBackground.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation)
            {
                super.onAnimationEnd(animation);
                // Alpha is 0 only after a reverse ends (value back at 1), so both views leave the
                // layout and the backdrop no longer takes taps. After opening, alpha ends at 0.7
                // and the views stay.
                if (mBinding.filesLayoutBackground.getAlpha() == 0)
                {
                    mBinding.recyclerViewFiles.setVisibility(View.GONE);
                    mBinding.filesLayoutBackground.setVisibility(View.GONE);
                }
            }
        });

        mAnim = animator;

    }

    @Override
    public void onResult(List<ImagesInfoFragment.ImagesFloder> imagesFloders)
    {
        mData = imagesFloders;
        mSelectedFolderIndex = 0;
        // Expects at least one folder; the first one is shown and its name goes on the button.
        mBinding.btnSelectFolder.setText(mData.get(mSelectedFolderIndex).getName());
        mBinding.recyclerViewPhotos.setAdapter(new ImagesAdapter(mData.get(mSelectedFolderIndex).getImages()));
        // Built from mData, so it is recreated on each result.
        mFolderAdapter = new FilesAdapter();
        mBinding.recyclerViewFiles.setAdapter(mFolderAdapter);
    }

    //列表适配器===============================================================================================================================

    public class FileInfo
    {
        /**
         * Set from the folder's first image.
         */
        private String imgPath;
        private String folderPath;
        private String name;
        private int sum;

        public String getFolderPath()
        {
            return folderPath;
        }

        public void setFolderPath(String folderPath)
        {
            this.folderPath = folderPath;
        }

        public String getName()
        {
            return name;
        }

        public void setName(String name)
        {
            this.name = name;
        }

        public int getSum()
        {
            return sum;
        }

        public void setSum(int sum)
        {
            this.sum = sum;
        }

        public String getImgPath()
        {
            return imgPath;
        }

        public void setImgPath(String imgPath)
        {
            this.imgPath = imgPath;
        }

        public String getSumStr()
        {
            return "" + sum;
        }

        public int getSelectedRes()
        {
            // Gives the checked radio icon only to the row whose folder path matches the selected
            // folder, and 0 (no icon) to all others.
            return mData.get(mSelectedFolderIndex).getPath().equals(folderPath) ? R.drawable.ic_radio_button_checked_24dp : 0;
        }
    }


    /**
     * Copies each mData folder into a FileInfo at construction, one for one.
     */
    class FilesAdapter extends DataBindingRecyclerViewAdapter
    {
        List<FileInfo> fileInfos;

        public FilesAdapter()
        {
            fileInfos = new ArrayList<FileInfo>();
            for (int i = 0; i < mData.size(); i++)
            {
                ImagesInfoFragment.ImagesFloder floder = mData.get(i);
                FileInfo fileInfo = new FileInfo();
                fileInfo.setImgPath(floder.getFirstImage());
                // The count of images in the folder.
                fileInfo.setSum(floder.getImages().size());
                fileInfo.setName(floder.getName());
                fileInfo.setFolderPath(floder.getPath());
                fileInfos.add(fileInfo);
            }
        }

        @Override
        public int getLayoutRes(int viewType)
        {
            return R.layout.item_select_images_file;
        }

        @Override
        public void onBindViewHolder(DataBindingViewHolder holder, int position)
        {
            // 数据绑定变量id
            holder.getBinding().setVariable(6, fileInfos.get(position));
            // Every row shares one Presenter, so onSelectFile acts on this fragment.
            holder.getBinding().setVariable(9, mPresenter);
        }

        @Override
        public int getItemCount()
        {
            // Equals fileInfos.size(), since the constructor builds one FileInfo per folder.
            return mData.size();
        }
    }

    /**
     * Grid adapter for one folder; its list mixes photos with inserted date header entries.
     */
    class ImagesAdapter extends DataBindingRecyclerViewAdapter
    {
        private static final int TYPE_TITLE = 0;
        private static final int TYPE_PHOTOS = 1;

        /**
         * Indexed by view type, so the order must stay TYPE_TITLE = 0 and TYPE_PHOTOS = 1.
         */
        private final int[] LAYOUT =
                {
                        R.layout.item_select_images_title,
                        R.layout.item_select_images_photo
                };

        List<ImagesInfoFragment.Image> mImages;

        public ImagesAdapter(List<ImagesInfoFragment.Image> images)
        {
            // The copy keeps inserted headers out of the folder's own list, but the Image objects
            // are shared and their dates are written in place.
            mImages = new ArrayList<>(images);
            addTitleItem();
        }

        @Override
        public int getItemViewType(int position)
        {
            return mImages.get(position).isTitle() ? TYPE_TITLE : TYPE_PHOTOS;
        }

        @Override
        public int getLayoutRes(int viewType)
        {
            return LAYOUT[viewType];
        }

        @Override
        public void onBindViewHolder(DataBindingViewHolder holder, int position)
        {
            // 数据绑定变量id
            switch (getItemViewType(position))
            {
                case TYPE_TITLE:
                    holder.getBinding().setVariable(7, mImages.get(position));
                    break;
                // Only photo cells get the Presenter, because only they handle clicks.
                case TYPE_PHOTOS:
                    holder.getBinding().setVariable(7, mImages.get(position));
                    holder.getBinding().setVariable(9, mPresenter);
                    break;
            }
        }

        @Override
        public int getItemCount()
        {
            return mImages.size();
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView)
        {
            super.onAttachedToRecyclerView(recyclerView);
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            // The span lookup is set only for a GridLayoutManager; other layout managers place
            // items unchanged.
            if (layoutManager instanceof GridLayoutManager)
            {
                final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
                gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup()
                {
                    @Override
                    public int getSpanSize(int position)
                    {
                        int result = 1;
                        switch (getItemViewType(position))
                        {
                            case TYPE_TITLE:
                                // With a span count of 4, a header fills the whole row and each
                                // photo takes one of the four columns.
                                result = gridLayoutManager.getSpanCount();
                                break;
                            case TYPE_PHOTOS:
                                result = 1;
                                break;
                        }
                        return result;
                    }
                });
            }
        }

        private void addTitleItem()
        {
            // An empty folder gets no headers.
            if (mImages.size() > 0)
            {
                // Each date comes from the file's last-modified time, cut to the day.
                long date = new File(mImages.get(0).getPath()).lastModified();
                String dateStr = DateUtils.format(new Date(date), "yyyy-MM-dd");
                mImages.get(0).setDate(date);
                mImages.get(0).setDateStr(dateStr);

                ImagesInfoFragment.Image imageTile = new ImagesInfoFragment.Image();
                imageTile.setTitle(true);
                imageTile.setDate(date);
                imageTile.setDateStr(dateStr);
                // The first header shifts the first photo to index 1, so the loop starts at 2 and
                // compares against it.
                mImages.add(0, imageTile);

                for (int i = 2; i < mImages.size(); i++)
                {
                    long dateTem = new File(mImages.get(i).getPath()).lastModified();
                    String dateStrTem = DateUtils.format(new Date(dateTem), "yyyy-MM-dd");
                    mImages.get(i).setDate(dateTem);
                    mImages.get(i).setDateStr(dateStrTem);

                    // Only the previous entry is compared, so a day that comes back after another
                    // day gets a second header.
                    if (!dateStrTem.equals(mImages.get(i - 1).getDateStr()))
                    {
                        ImagesInfoFragment.Image imageTile1 = new ImagesInfoFragment.Image();
                        imageTile1.setTitle(true);
                        imageTile1.setDate(dateTem);
                        imageTile1.setDateStr(dateStrTem);
                        mImages.add(i, imageTile1);
                        // For [a(d1), b(d1), c(d2)]: after the first header the list is [H1, a, b,
                        // c]; at i=2, b matches a; at i=3, c differs, giving [H1, a, b, H2, c].
                        // This step moves i onto c, and the loop's own increment then passes it.
                        i++;
                    }
                }
            }
        }

    }
    //Presenter===============================================================================================================================

    public class Presenter
    {
        public void onPhotoClick(ImagesInfoFragment.Image image)
        {
            if (mSelectImagesCallBack != null)
            {
                // Only one path is passed, though onSelected accepts several.
                mSelectImagesCallBack.onSelected(image.getPath());
            }
        }

        public void onSelectFile(String folderPath)
        {
            // Picking the folder already shown just closes the list.
            if (mData.get(mSelectedFolderIndex).getPath().equals(folderPath))
            {
                mAnim.reverse();
            }
            else
            {
                ImagesInfoFragment.ImagesFloder floder = new ImagesInfoFragment.ImagesFloder(folderPath);
                // The lookup compares against a folder built from only the path; no match (-1)
                // falls back to index 0.
                mSelectedFolderIndex = Math.max(0, mData.indexOf(floder));
                // Rebinds the rows so getSelectedRes moves the check mark.
                mFolderAdapter.notifyDataSetChanged();
                // A new ImagesAdapter rebuilds the date headers for the chosen folder.
                mBinding.recyclerViewPhotos.setAdapter(new ImagesAdapter(mData.get(mSelectedFolderIndex).getImages()));
                mBinding.btnSelectFolder.setText(mData.get(mSelectedFolderIndex).getName());
                mAnim.reverse();
            }
        }
    }

    /**
     * The empty default lets a subclass override only what it needs; the varargs take one or more
     * paths.
     */
    public static abstract class SelectImagesCallBack
    {
        public void onSelected(String... imgPaths)
        {
        }
    }
}
