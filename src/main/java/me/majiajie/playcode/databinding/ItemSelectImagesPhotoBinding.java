/*
 * Binds one image item to a square cell that holds a single image button. Setting the presenter or
 * the image stores it, sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * clears the bits and updates the button's file path, and attaches the click listener only on a
 * full invalidation. A click hands the current image to the presenter's onPhotoClick. The static
 * inflate and bind factories create instances and require the layout's root tag.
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

import me.majiajie.playcode.view.DataBindingImageButton;

public class ItemSelectImagesPhotoBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @android.support.annotation.NonNull
    public final DataBindingImageButton image;
    /**
     * Root cell; the click listener goes on the image button, not on this view.
     */
    private final me.majiajie.playcode.view.SquareFrameLayout mboundView0;

    // variables
    private me.majiajie.playcode.fragment.photo.ImagesInfoFragment.Image mImage;
    /**
     * Only the click callback reads it, so no view update depends on it.
     */
    private me.majiajie.playcode.fragment.photo.SelectImagesFragment.Presenter mPresenter;

    // listeners
    private final android.view.View.OnClickListener mCallback12;
    // status bit map
    private long mDirtyFlags = -1L;

    /**
     * Of the two views mapBindings returns, index 0 is the root cell and 1 the image button. Tags
     * are cleared after the casts. invalidateAll runs after mCallback12 exists, so the first pass
     * can attach it.
     */
    public ItemSelectImagesPhotoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.image = (DataBindingImageButton) bindings[1];
        this.image.setTag(null);
        this.mboundView0 = (me.majiajie.playcode.view.SquareFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Bits: 0x1 means the presenter changed, 0x2 the image changed, and 0x4 everything. The
     * presenter and content bits are the reverse of the file-row binding, so masks from one do not
     * fit the other.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 9 :
                setPresenter((me.majiajie.playcode.fragment.photo.SelectImagesFragment.Presenter) variable);
                break;
            case 7 :
                setImage((me.majiajie.playcode.fragment.photo.ImagesInfoFragment.Image) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setPresenter(@android.support.annotation.Nullable me.majiajie.playcode.fragment.photo.SelectImagesFragment.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 is in no mask of executeBindings, so the requested rebind does no view work
            // for a presenter change alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public me.majiajie.playcode.fragment.photo.SelectImagesFragment.Presenter getPresenter() {
        return mPresenter;
    }
    /**
     * Null is allowed and leads to setFile(null) on the next pass.
     */
    public void setImage(@android.support.annotation.Nullable me.majiajie.playcode.fragment.photo.ImagesInfoFragment.Image Image) {
        this.mImage = Image;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public me.majiajie.playcode.fragment.photo.ImagesInfoFragment.Image getImage() {
        return mImage;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: after setImage the copy is 0x2; 0x2 & 0x6 is nonzero, so the path is pushed, and
     * 0x2 & 0x4 is 0, so the listener is not reset. After setPresenter alone the copy is 0x1, and
     * neither block runs. The read and reset happen under the lock so that a concurrent setter's
     * bit survives.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imagePath = null;
        me.majiajie.playcode.fragment.photo.SelectImagesFragment.Presenter presenter = mPresenter;
        me.majiajie.playcode.fragment.photo.ImagesInfoFragment.Image image = mImage;

        if ((dirtyFlags & 0x6L) != 0) {

                // Without an image, imagePath stays null and the button receives null.
                if (image != null) {
                    // read image.path
                    imagePath = image.getPath();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full invalidation; the callback reads the variables when clicked.
            this.image.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.image.setFile(imagePath);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // image
        me.majiajie.playcode.fragment.photo.ImagesInfoFragment.Image image = mImage;
        // presenter
        me.majiajie.playcode.fragment.photo.SelectImagesFragment.Presenter presenter = mPresenter;


        // Only the presenter is checked; onPhotoClick receives null when no image is set.
        boolean callbackArg_0_is_null = presenter != null;
        if (callbackArg_0_is_null) {
            presenter.onPhotoClick(image);
        }
    }

    @NonNull
    public static ItemSelectImagesPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSelectImagesPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemSelectImagesPhotoBinding>inflate(inflater, me.majiajie.playcode.R.layout.item_select_images_photo, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSelectImagesPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSelectImagesPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching; bind then checks the root tag.
        return bind(inflater.inflate(me.majiajie.playcode.R.layout.item_select_images_photo, null, false), bindingComponent);
    }
    @NonNull
    public static ItemSelectImagesPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws RuntimeException unless the tag equals the layout's marker string; a missing tag also
     * throws.
     */
    @NonNull
    public static ItemSelectImagesPhotoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_select_images_photo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSelectImagesPhotoBinding(bindingComponent, view);
    }
}
