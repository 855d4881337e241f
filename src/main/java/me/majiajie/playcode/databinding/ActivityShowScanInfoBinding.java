/*
 * Exposes the toolbar, icon ImageView, tv_type TextView and layout_fragment frame of the
 * activity_show_scan_info layout as public fields for the activity to fill. The constructor pulls
 * all four out of the slot array from mapBindings and then calls invalidateAll. Nothing is bound
 * to data, so a rebind only zeroes mDirtyFlags. Every inflate and bind route ends in that
 * constructor, after bind has checked the root's layout tag.
 */
package me.majiajie.playcode.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import me.majiajie.playcode.R;

/**
 * Binds activity_show_scan_info. It has no variables: the activity sets the icon, the kind's name
 * and the fragment in layout_fragment itself.
 */
public class ActivityShowScanInfoBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 4 come from this id table, in the order toolbar, imageView, tv_type,
        // layout_fragment; slot 0 is the root.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.tv_type, 3);
        sViewsWithIds.put(R.id.layout_fragment, 4);
    }
    // views
    public final android.widget.ImageView imageView;
    public final android.widget.FrameLayout layoutFragment;
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView tvType;

    public ActivityShowScanInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots cover indices 0 to 4; each cast below must match the view type found at that
        // slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.imageView = (android.widget.ImageView) bindings[2];
        this.layoutFragment = (android.widget.FrameLayout) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root was reached by tag, so only its tag is cleared; the four id-found views
        // are left as inflated.
        this.mboundView0.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        this.tvType = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // Called after every field is assigned, so the scheduled rebind sees a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is both the only flag and the full-rebind flag for this layout.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: right after construction this reports true, and it turns false once
            // executeBindings has zeroed the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        // No variables: every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing happens under the lock that invalidateAll and hasPendingBindings also take,
            // so a concurrent invalidate is either seen here or survives for the next pass.
            mDirtyFlags = 0;
        }
        // batch finished
    }

    public static ActivityShowScanInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShowScanInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityShowScanInfoBinding) DataBindingUtil.inflate(inflater, R.layout.activity_show_scan_info, root, attachToRoot, bindingComponent);
    }

    public static ActivityShowScanInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShowScanInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating with a null parent gives a free-standing tree whose root tag bind then
        // verifies.
        return bind(inflater.inflate(R.layout.activity_show_scan_info, null, false), bindingComponent);
    }

    public static ActivityShowScanInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShowScanInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must still carry its layout tag. Example: an untagged view throws with "view
        // tag isn't correct on view:null".
        if (!"layout/activity_show_scan_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityShowScanInfoBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
