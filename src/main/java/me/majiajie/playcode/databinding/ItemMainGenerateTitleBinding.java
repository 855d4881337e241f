/*
 * Binds a header row of the item_main_generate_title layout to an InfoBean and a Context, using
 * the same dirty-bit scheme as the item bindings but with no click handling. Each setter stores
 * its value, sets its bit and requests a rebind. executeBindings then sets the checkBoxAll image
 * from info.imgRes and the tvDate text from info.textRes, resolved through the Context.
 * checkBoxAll and tvDate are public fields that callers can reach directly, and the static inflate
 * and bind methods create instances from the layout or from a matching view.
 */
package me.majiajie.playcode.databinding;

import android.view.View;

public class ItemMainGenerateTitleBinding extends android.databinding.ViewDataBinding  {

    @SuppressWarnings("unused")
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
        null;
    @SuppressWarnings("unused")
    private static final android.util.SparseIntArray sViewsWithIds =
        null;
    // views
    public final me.majiajie.playcode.view.DataBindingImageView checkBoxAll;
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView tvDate;
    // variables
    private me.majiajie.playcode.data.GenerateListInfo.InfoBean mInfo;
    private android.content.Context mContext;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMainGenerateTitleBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects three views by index: 0 is the root LinearLayout, 1 is checkBoxAll and 2 is
        // tvDate.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.checkBoxAll = (me.majiajie.playcode.view.DataBindingImageView) bindings[1];
        this.checkBoxAll.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDate = (android.widget.TextView) bindings[2];
        this.tvDate.setTag(null);
        setRootTag(root);
        // Runs last so that the first binding pass finds every view field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone forces a full refresh, because both masks in executeBindings (0x7 and
                // 0x5) include it.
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

    /**
     * Accepts only ids 8 and 4. Any other id returns false without touching state, and a value of
     * the wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (8 == variableId) {
                setInfo((me.majiajie.playcode.data.GenerateListInfo.InfoBean) variable);
            }
            else if (4 == variableId) {
                setContext((android.content.Context) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Bit 0x1 lies in both masks, so a new bean refreshes both the image and the date text.
     */
    public void setInfo(me.majiajie.playcode.data.GenerateListInfo.InfoBean Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public me.majiajie.playcode.data.GenerateListInfo.InfoBean getInfo() {
        return mInfo;
    }
    /**
     * Bit 0x2 appears only in 0x7, so a new Context reloads the text but skips the image.
     */
    public void setContext(android.content.Context Context) {
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public android.content.Context getContext() {
        return mContext;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed here, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so changes made during this pass schedule
        // another one instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infotextRes = null;
        int infotextRes2 = 0;
        // Works on local copies so that one pass sees a single consistent bean and Context.
        me.majiajie.playcode.data.GenerateListInfo.InfoBean info = mInfo;
        int infoimgRes = 0;
        android.content.Context context = mContext;

        // Example: after setInfo and setContext the flags are 0x3. Then 0x3 & 0x7 recomputes both
        // values, and 0x3 & 0x5 is nonzero, so the image is set too. Without a Context the text
        // stays null.
        if ((dirtyFlags & 0x7L) != 0) {
                if (info != null) {
                    // read info.textRes
                    infotextRes2 = info.textRes;
                    // read info.imgRes
                    infoimgRes = info.imgRes;
                }
                if (context != null) {
                    // read context.getString(infotextRes2)
                    infotextRes = context.getString(infotextRes2);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Passes 0 when info is null.
            this.checkBoxAll.setRes(infoimgRes);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, infotextRes);
        }
    }
    public static me.majiajie.playcode.databinding.ItemMainGenerateTitleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static me.majiajie.playcode.databinding.ItemMainGenerateTitleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (me.majiajie.playcode.databinding.ItemMainGenerateTitleBinding)android.databinding.DataBindingUtil.<me.majiajie.playcode.databinding.ItemMainGenerateTitleBinding>inflate(inflater, me.majiajie.playcode.R.layout.item_main_generate_title, root, attachToRoot, bindingComponent);
    }
    public static me.majiajie.playcode.databinding.ItemMainGenerateTitleBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static me.majiajie.playcode.databinding.ItemMainGenerateTitleBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment and then validates the root's tag through bind.
        return bind(inflater.inflate(me.majiajie.playcode.R.layout.item_main_generate_title, null, false), bindingComponent);
    }
    public static me.majiajie.playcode.databinding.ItemMainGenerateTitleBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static me.majiajie.playcode.databinding.ItemMainGenerateTitleBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException for a view whose tag is not this layout's root marker,
        // including a null tag.
        if (!"layout/item_main_generate_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new me.majiajie.playcode.databinding.ItemMainGenerateTitleBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): context
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
