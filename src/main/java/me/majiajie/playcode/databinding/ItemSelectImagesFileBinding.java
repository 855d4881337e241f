/*
 * Binds one file-info item to a clickable row that holds a photo, a name, a count text and a
 * selection icon inside a FrameLayout. The setters store the file info or the presenter, set a bit
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * pushes only the affected values into the views. A click on the row reads the current presenter
 * and file info at click time and passes the folder path to onSelectFile. Instances come from the
 * static inflate and bind factories, which accept only a view carrying the layout's root tag.
 */
package me.majiajie.playcode.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import me.majiajie.playcode.view.DataBindingImageView;

public class ItemSelectImagesFileBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Both are null, so mapBindings gets no included layouts and no views looked up by id alone.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @android.support.annotation.NonNull
    public final DataBindingImageView imgPhoto;
    @android.support.annotation.NonNull
    public final DataBindingImageView imgSelect;
    /**
     * Private root of the row, and the view that receives the click listener.
     */
    private final FrameLayout mboundView0;

    @android.support.annotation.NonNull
    public final TextView tvCount;
    @android.support.annotation.NonNull
    public final TextView tvName;
    // variables
    private me.majiajie.playcode.fragment.photo.SelectImagesFragment.FileInfo mFileInfo;
    /**
     * Used by no view update; only the click callback reads it, so changing it needs no view work.
     */
    private me.majiajie.playcode.fragment.photo.SelectImagesFragment.Presenter mPresenter;

    // listeners
    private final android.view.View.OnClickListener mCallback17;
    // status bit map
    private long mDirtyFlags = -1L;

    /**
     * Of the five views mapBindings returns, index 0 is the root FrameLayout, 1 the photo, 2 the
     * name, 3 the count and 4 the selection icon. Each tag is cleared after its cast.
     */
    public ItemSelectImagesFileBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.imgPhoto = (DataBindingImageView) bindings[1];
        this.imgPhoto.setTag(null);
        this.imgSelect = (DataBindingImageView) bindings[4];
        this.imgSelect.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCount = (TextView) bindings[3];
        this.tvCount.setTag(null);
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Must come after mCallback17 is assigned, because the first executeBindings attaches that
        // listener.
        invalidateAll();
    }

    /**
     * Bit map: 0x1 means the file info changed, 0x2 the presenter changed, and 0x4 everything.
     * Assigning 0x4 instead of OR-ing it loses nothing, because every mask tested in
     * executeBindings includes 0x4.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll until executeBindings resets the bit map to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value by id: 6 goes to setFileInfo and 9 to setPresenter. Any other id changes
     * nothing and returns false. A value of the wrong type for a known id fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 6 :
                setFileInfo((me.majiajie.playcode.fragment.photo.SelectImagesFragment.FileInfo) variable);
                break;
            case 9 :
                setPresenter((me.majiajie.playcode.fragment.photo.SelectImagesFragment.Presenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Null is accepted; the next executeBindings then gives the views null strings, a null path
     * and resource 0.
     */
    public void setFileInfo(@android.support.annotation.Nullable me.majiajie.playcode.fragment.photo.SelectImagesFragment.FileInfo FileInfo) {
        this.mFileInfo = FileInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        // The dirty bit is set under the lock before the rebind request, so the pending
        // executeBindings sees it.
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public me.majiajie.playcode.fragment.photo.SelectImagesFragment.FileInfo getFileInfo() {
        return mFileInfo;
    }
    public void setPresenter(@android.support.annotation.Nullable me.majiajie.playcode.fragment.photo.SelectImagesFragment.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is in no mask of executeBindings, so a new presenter alone refreshes no
            // view; the click callback picks it up the next time it runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public me.majiajie.playcode.fragment.photo.SelectImagesFragment.Presenter getPresenter() {
        return mPresenter;
    }

    /**
     * The constructor registers no observed fields, so no field change ever marks this binding
     * dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies the bit map and clears it under the lock, so a setter running meanwhile sets its bit
     * for the next pass instead of losing it. Example: after setFileInfo alone the copy is 0x1;
     * 0x1 & 0x5 is nonzero, so the four views update, while 0x1 & 0x4 is 0 and the listener is
     * left as it is. After invalidateAll the copy is 0x4, and both blocks run.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.majiajie.playcode.fragment.photo.SelectImagesFragment.FileInfo fileInfo = mFileInfo;
        java.lang.String fileInfoSumStr = null;
        java.lang.String fileInfoImgPath = null;
        me.majiajie.playcode.fragment.photo.SelectImagesFragment.Presenter presenter = mPresenter;
        int fileInfoSelectedRes = 0;
        java.lang.String fileInfoName = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // With no file info the locals keep their defaults, null strings and 0, and the
                // views receive exactly those.
                if (fileInfo != null) {
                    // read fileInfo.sumStr
                    fileInfoSumStr = fileInfo.getSumStr();
                    // read fileInfo.imgPath
                    fileInfoImgPath = fileInfo.getImgPath();
                    // read fileInfo.selectedRes
                    fileInfoSelectedRes = fileInfo.getSelectedRes();
                    // read fileInfo.name
                    fileInfoName = fileInfo.getName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.imgPhoto.setFile(fileInfoImgPath);
            this.imgSelect.setRes(fileInfoSelectedRes);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, fileInfoSumStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, fileInfoName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full invalidation; the listener itself reads the variables when
            // clicked.
            this.mboundView0.setOnClickListener(mCallback17);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // presenter
        me.majiajie.playcode.fragment.photo.SelectImagesFragment.Presenter presenter = mPresenter;
        // fileInfo
        me.majiajie.playcode.fragment.photo.SelectImagesFragment.FileInfo fileInfo = mFileInfo;


        // Holds whether a presenter is set; the click is dropped when either the presenter or the
        // file info is null.
        boolean callbackArg_0_is_null = presenter != null;
        if (callbackArg_0_is_null) {
            boolean fileInfo_is_null = fileInfo != null;
            if (fileInfo_is_null) {
                // Read at click time, so the path comes from the most recently set file info even
                // if no rebind has run since.
                java.lang.String fileInfoFolderPath = fileInfo.getFolderPath();
                presenter.onSelectFile(fileInfoFolderPath);
            }
        }
    }

    /**
     * Uses the process-wide default DataBindingComponent from DataBindingUtil.
     */
    @NonNull
    public static ItemSelectImagesFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSelectImagesFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemSelectImagesFileBinding>inflate(inflater, me.majiajie.playcode.R.layout.item_select_images_file, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSelectImagesFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then goes through bind, so the root tag check
     * still applies.
     */
    @NonNull
    public static ItemSelectImagesFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(me.majiajie.playcode.R.layout.item_select_images_file, null, false), bindingComponent);
    }
    @NonNull
    public static ItemSelectImagesFileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a view whose tag equals the layout's marker string. Any other view, including
     * one with no tag, makes it throw RuntimeException before any view is looked up.
     */
    @NonNull
    public static ItemSelectImagesFileBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_select_images_file_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSelectImagesFileBinding(bindingComponent, view);
    }
}
