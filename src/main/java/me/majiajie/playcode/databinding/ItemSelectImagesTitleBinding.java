/*
 * Binds one image item to a header row that shows its date string in a single TextView. setImage
 * stores the item, sets bit 0x1 and requests a rebind. executeBindings clears the bits and writes
 * the date text when that bit or the full-invalidation bit 0x2 is set. The row has no click
 * handling. Instances come from the static inflate and bind factories, which require the layout's
 * root tag.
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
import android.widget.TextView;

public class ItemSelectImagesTitleBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    private final android.widget.LinearLayout mboundView0;

    @android.support.annotation.NonNull
    public final TextView tvDate;
    // variables
    private me.majiajie.playcode.fragment.photo.ImagesInfoFragment.Image mImage;

    // status bit map
    private long mDirtyFlags = -1L;

    /**
     * Of the two views mapBindings returns, index 0 is the root LinearLayout and 1 the date text.
     * Tags are cleared after the casts, and invalidateAll makes the first pass fill the text.
     */
    public ItemSelectImagesTitleBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDate = (TextView) bindings[1];
        this.tvDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * With only one variable using 0x1, the value 0x2 stands for everything here, unlike 0x4 in
     * the other two item bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from any setImage or invalidateAll until executeBindings resets the bit map to 0.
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
     * Only id 7 is known, and it goes to setImage; any other id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 7 :
                setImage((me.majiajie.playcode.fragment.photo.ImagesInfoFragment.Image) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Null is allowed; the date text is then set to null on the next pass.
     */
    public void setImage(@android.support.annotation.Nullable me.majiajie.playcode.fragment.photo.ImagesInfoFragment.Image Image) {
        this.mImage = Image;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public me.majiajie.playcode.fragment.photo.ImagesInfoFragment.Image getImage() {
        return mImage;
    }

    /**
     * No observed fields are registered, so a field change never dirties this binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: after setImage the copy is 0x1, and 0x1 & 0x3 is nonzero, so the date is read and
     * written. After invalidateAll the copy is 0x2, which is also inside 0x3. The copy and reset
     * happen under the lock, so a concurrent setImage keeps its bit for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageDateStr = null;
        me.majiajie.playcode.fragment.photo.ImagesInfoFragment.Image image = mImage;

        if ((dirtyFlags & 0x3L) != 0) {

                // Without an image, imageDateStr stays null, and the text is set to null.
                if (image != null) {
                    // read image.dateStr
                    imageDateStr = image.getDateStr();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, imageDateStr);
        }
    }

    @NonNull
    public static ItemSelectImagesTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSelectImagesTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemSelectImagesTitleBinding>inflate(inflater, me.majiajie.playcode.R.layout.item_select_images_title, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSelectImagesTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSelectImagesTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so bind checks the root tag.
        return bind(inflater.inflate(me.majiajie.playcode.R.layout.item_select_images_title, null, false), bindingComponent);
    }
    @NonNull
    public static ItemSelectImagesTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSelectImagesTitleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this marker string, a null tag included, makes bind throw
        // RuntimeException.
        if (!"layout/item_select_images_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSelectImagesTitleBinding(bindingComponent, view);
    }
}
