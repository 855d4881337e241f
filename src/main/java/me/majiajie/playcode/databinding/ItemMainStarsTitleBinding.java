/*
 * Binds a date header in the item_main_stars_title layout. setDate stores a string, marks bit 0x1
 * dirty and requests a rebind, and executeBindings then copies the string into dateView. A full
 * invalidation sets bit 0x2 instead, and the single mask 0x3 covers both, so either change
 * rewrites the text. The static inflate and bind methods create instances from the layout or from
 * a view tagged for it.
 */
package me.majiajie.playcode.databinding;

import android.view.View;

public class ItemMainStarsTitleBinding extends android.databinding.ViewDataBinding  {

    @SuppressWarnings("unused")
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
        null;
    @SuppressWarnings("unused")
    private static final android.util.SparseIntArray sViewsWithIds =
        null;
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView dateView;
    // variables
    private java.lang.String mDate;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMainStarsTitleBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects two views by index: 0 is the root LinearLayout and 1 is dateView.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateView = (android.widget.TextView) bindings[1];
        this.dateView.setTag(null);
        setRootTag(root);
        // Placed after the view fields are assigned, because the pass it schedules writes to
        // dateView.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies within the only mask, 0x3, so a full invalidation always rewrites the
                // date text.
                mDirtyFlags = 0x2L;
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

    /**
     * Only id 5 is accepted; any other id returns false and leaves the binding unchanged. A
     * non-String value throws ClassCastException, while null passes the cast.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (5 == variableId) {
                setDate((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * The value is stored before the dirty bit is set, so the pass requested below sees it; null
     * is passed through to setText unchanged.
     */
    public void setDate(java.lang.String Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public java.lang.String getDate() {
        return mDate;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding registers no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags under the lock, so a setDate arriving during the pass
            // sets a new bit and triggers another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String date = mDate;

        // Example: after setDate the flags are 0x1, and 0x1 & 0x3 is nonzero, so the text is
        // written; a pass with flags 0 writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, date);
        }
    }
    public static me.majiajie.playcode.databinding.ItemMainStarsTitleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static me.majiajie.playcode.databinding.ItemMainStarsTitleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (me.majiajie.playcode.databinding.ItemMainStarsTitleBinding)android.databinding.DataBindingUtil.<me.majiajie.playcode.databinding.ItemMainStarsTitleBinding>inflate(inflater, me.majiajie.playcode.R.layout.item_main_stars_title, root, attachToRoot, bindingComponent);
    }
    public static me.majiajie.playcode.databinding.ItemMainStarsTitleBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static me.majiajie.playcode.databinding.ItemMainStarsTitleBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment and hands the root to bind for the tag check.
        return bind(inflater.inflate(me.majiajie.playcode.R.layout.item_main_stars_title, null, false), bindingComponent);
    }
    public static me.majiajie.playcode.databinding.ItemMainStarsTitleBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static me.majiajie.playcode.databinding.ItemMainStarsTitleBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException when the view's tag is not this layout's root marker,
        // including when the tag is null, rather than binding the wrong view.
        if (!"layout/item_main_stars_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new me.majiajie.playcode.databinding.ItemMainStarsTitleBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): date
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
