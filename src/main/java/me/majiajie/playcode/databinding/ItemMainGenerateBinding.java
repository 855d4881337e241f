/*
 * Binds one card of the item_main_generate layout to an InfoBean, a Context and a Presenter. Each
 * setter stores its value, sets one bit in mDirtyFlags and asks the base ViewDataBinding for a
 * rebind. When executeBindings later runs, it takes the dirty bits and clears them under the lock.
 * It then refreshes only the views whose inputs changed: the image from info.imgRes, and the text
 * from info.textRes resolved through the Context. Clicks on the card reach
 * _internalCallbackOnClick through a listener attached on a full invalidation, and the static
 * inflate and bind methods build instances from the layout or from a view tagged for it.
 */
package me.majiajie.playcode.databinding;

import android.view.View;

/**
 * Implements the click-callback Listener so that the single OnClickListener created in the
 * constructor can call back into _internalCallbackOnClick with source id 1.
 */
public class ItemMainGenerateBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @SuppressWarnings("unused")
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
        null;
    @SuppressWarnings("unused")
    private static final android.util.SparseIntArray sViewsWithIds =
        null;
    // views
    private final android.support.v7.widget.CardView cardView;
    private final me.majiajie.playcode.view.DataBindingImageView imageView;
    private final android.widget.TextView textView;
    // variables
    private me.majiajie.playcode.data.GenerateListInfo.InfoBean mInfo;
    private me.majiajie.playcode.fragment.MainGenerateFragment.Presenter mPresenter;
    private android.content.Context mContext;
    // listeners
    private final android.view.View.OnClickListener mboundView01;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMainGenerateBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects the 3 views of the layout by index: 0 is the root card, 1 the image and 2 the
        // text, matching the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.cardView = (android.support.v7.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.imageView = (me.majiajie.playcode.view.DataBindingImageView) bindings[1];
        this.imageView.setTag(null);
        this.textView = (android.widget.TextView) bindings[2];
        this.textView.setTag(null);
        // Each captured view's tag has been cleared just above, and setRootTag now attaches this
        // binding to the root view.
        setRootTag(root);
        // listeners
        mboundView01 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Runs after every view and listener field is assigned, because the rebind it schedules
        // reads all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only the invalidateAll bit is enough for a full refresh, because each
                // mask tested in executeBindings (0xb, 0x8 and 0x9) contains 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a setter or invalidateAll has marked something that executeBindings has
            // not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps a numeric variable id to its typed setter and returns false for any other id, leaving
     * state unchanged; a value of the wrong type makes the cast throw ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (8 == variableId) {
                setInfo((me.majiajie.playcode.data.GenerateListInfo.InfoBean) variable);
            }
            else if (9 == variableId) {
                setPresenter((me.majiajie.playcode.fragment.MainGenerateFragment.Presenter) variable);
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
     * The field is written before the dirty bit is set, so the pass triggered by requestRebind
     * sees the new bean. Bit 0x1 lies in both 0x9 and 0xb, so the image and the text both refresh.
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
     * Bit 0x4 is in none of the masks tested by executeBindings, so a new presenter redraws
     * nothing; the click callback reads mPresenter when the click happens.
     */
    public void setPresenter(me.majiajie.playcode.fragment.MainGenerateFragment.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public me.majiajie.playcode.fragment.MainGenerateFragment.Presenter getPresenter() {
        return mPresenter;
    }
    /**
     * Bit 0x2 appears only in mask 0xb, so a new Context re-resolves the text string but leaves
     * the image alone.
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
        // Returns false because this binding observes no fields, so there is nothing to rebind on
        // a field notification.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step, so a setter that runs while the views are
        // updated sets fresh bits and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infotextRes = null;
        int infotextRes2 = 0;
        // Copies the inputs into locals so that the whole pass works from one consistent set of
        // values.
        me.majiajie.playcode.fragment.MainGenerateFragment.Presenter presenter = mPresenter;
        me.majiajie.playcode.data.GenerateListInfo.InfoBean info = mInfo;
        int infoimgRes = 0;
        android.content.Context context = mContext;

        // 0xb covers info, context and invalidateAll. Example: if only setContext ran, the flags
        // are 0x2, so 0x2 & 0xb is nonzero and the text is recomputed, while 0x2 & 0x9 is 0 and
        // setRes is skipped. With a null context the text stays null.
        if ((dirtyFlags & 0xbL) != 0) {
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
        // The listener is one fixed object, so it is attached only when the invalidateAll bit is
        // set.
        if ((dirtyFlags & 0x8L) != 0) {
            this.cardView.setOnClickListener(mboundView01);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Passes 0 when info is null.
            this.imageView.setRes(infoimgRes);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView, infotextRes);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        me.majiajie.playcode.fragment.MainGenerateFragment.Presenter presenter = mPresenter;
        // info != null
        boolean infoJavaLangObjectNull = false;
        // info
        me.majiajie.playcode.data.GenerateListInfo.InfoBean info = mInfo;

        // Reads presenter and info at click time, not from the last binding pass, and does nothing
        // unless both are non-null; the call passes the item's textRes and tag rather than the
        // clicked view.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {
                presenter.onItemClick(info.textRes, info.tag);
            }
        }
    }
    /**
     * Uses the default DataBindingComponent; each inflate and bind overload ends in
     * DataBindingUtil.inflate or in bind(View, DataBindingComponent).
     */
    public static me.majiajie.playcode.databinding.ItemMainGenerateBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static me.majiajie.playcode.databinding.ItemMainGenerateBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (me.majiajie.playcode.databinding.ItemMainGenerateBinding)android.databinding.DataBindingUtil.<me.majiajie.playcode.databinding.ItemMainGenerateBinding>inflate(inflater, me.majiajie.playcode.R.layout.item_main_generate, root, attachToRoot, bindingComponent);
    }
    public static me.majiajie.playcode.databinding.ItemMainGenerateBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static me.majiajie.playcode.databinding.ItemMainGenerateBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so the new root gets no layout params from a
        // parent.
        return bind(inflater.inflate(me.majiajie.playcode.R.layout.item_main_generate, null, false), bindingComponent);
    }
    public static me.majiajie.playcode.databinding.ItemMainGenerateBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static me.majiajie.playcode.databinding.ItemMainGenerateBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Fails fast with a RuntimeException when the view's tag is not this layout's root marker,
        // which includes a view with a null tag.
        if (!"layout/item_main_generate_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new me.majiajie.playcode.databinding.ItemMainGenerateBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): context
        flag 2 (0x4L): presenter
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
