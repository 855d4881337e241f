/*
 * Binds one starred entry of the item_main_stars layout to a BarCodeBean and a Presenter. Setters
 * store their value, set a dirty bit and request a rebind. executeBindings then pushes the bean's
 * path to the square image view, and its type string and notes to two text views. A click listener
 * attached to the card on a full invalidation calls _internalCallbackOnClick, which hands the
 * clicked view and the current bean to the Presenter. The static inflate and bind methods create
 * instances from the layout or from a view tagged for it.
 */
package me.majiajie.playcode.databinding;

import android.view.View;

/**
 * Implements the click-callback Listener so that the OnClickListener built with id 1 in the
 * constructor can call back into _internalCallbackOnClick.
 */
public class ItemMainStarsBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @SuppressWarnings("unused")
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
        null;
    @SuppressWarnings("unused")
    private static final android.util.SparseIntArray sViewsWithIds =
        null;
    // views
    public final me.majiajie.playcode.view.SquareImageView imageView;
    private final android.support.v7.widget.CardView cardView;
    private final android.widget.TextView typeView;
    private final android.widget.TextView notesView;
    // variables
    private me.majiajie.playcode.fragment.MainStarFragment.Presenter mPresenter;
    private me.majiajie.playcode.fragment.MainStarFragment.BarCodeBean mBarcodebean;
    // listeners
    private final android.view.View.OnClickListener mboundView01;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMainStarsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects four views by index: 0 is the card, 1 the image, 2 the type text and 3 the
        // notes text.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.imageView = (me.majiajie.playcode.view.SquareImageView) bindings[1];
        this.imageView.setTag(null);
        this.cardView = (android.support.v7.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.typeView = (android.widget.TextView) bindings[2];
        this.typeView.setTag(null);
        this.notesView = (android.widget.TextView) bindings[3];
        this.notesView.setTag(null);
        setRootTag(root);
        // listeners
        mboundView01 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Comes after all view and listener fields are set, because the scheduled pass reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 satisfies both masks used in executeBindings (0x5 and 0x4), so the listener,
                // the image and both texts are all rewritten.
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
     * Accepts only ids 9 and 1. Any other id returns false with no change, and a value of the
     * wrong type throws ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (9 == variableId) {
                setPresenter((me.majiajie.playcode.fragment.MainStarFragment.Presenter) variable);
            }
            else if (1 == variableId) {
                setBarcodebean((me.majiajie.playcode.fragment.MainStarFragment.BarCodeBean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Bit 0x2 is in neither 0x5 nor 0x4, so a new presenter causes a pass that updates no view;
     * clicks read mPresenter directly.
     */
    public void setPresenter(me.majiajie.playcode.fragment.MainStarFragment.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public me.majiajie.playcode.fragment.MainStarFragment.Presenter getPresenter() {
        return mPresenter;
    }
    /**
     * Bit 0x1 is inside mask 0x5, so the image path and both texts refresh together from the new
     * bean.
     */
    public void setBarcodebean(me.majiajie.playcode.fragment.MainStarFragment.BarCodeBean Barcodebean) {
        this.mBarcodebean = Barcodebean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public me.majiajie.playcode.fragment.MainStarFragment.BarCodeBean getBarcodebean() {
        return mBarcodebean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false because no observable fields are tracked by this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset are done together under the lock so that concurrent setter bits
            // survive into the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String barcodebeangetNotes = null;
        me.majiajie.playcode.fragment.MainStarFragment.BarCodeBean barcodebean = mBarcodebean;
        java.lang.String barcodebeangetPath = null;
        java.lang.String barcodebeangetTypeString = null;
        me.majiajie.playcode.fragment.MainStarFragment.Presenter presenter = mPresenter;

        // The three getters run only when the bean or a full invalidation is dirty. Example: after
        // setPresenter alone the flags are 0x2, so both 0x2 & 0x5 and 0x2 & 0x4 are 0 and the pass
        // changes nothing.
        if ((dirtyFlags & 0x5L) != 0) {
                if (barcodebean != null) {
                    // read barcodebean.getNotes()
                    barcodebeangetNotes = barcodebean.getNotes();
                    // read barcodebean.getPath()
                    barcodebeangetPath = barcodebean.getPath();
                    // read barcodebean.getTypeString()
                    barcodebeangetTypeString = barcodebean.getTypeString();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.cardView.setOnClickListener(mboundView01);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Updates the three views as a group under one mask, so none keeps a value from an
            // older bean; with a null bean all three receive null.
            this.imageView.setFile(barcodebeangetPath);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.typeView, barcodebeangetTypeString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.notesView, barcodebeangetNotes);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        me.majiajie.playcode.fragment.MainStarFragment.Presenter presenter = mPresenter;
        // barcodebean
        me.majiajie.playcode.fragment.MainStarFragment.BarCodeBean barcodebean = mBarcodebean;

        // Only a null presenter skips the call; the bean is passed even when null, along with the
        // clicked view.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.itemClick(callbackArg_0, barcodebean);
        }
    }
    public static me.majiajie.playcode.databinding.ItemMainStarsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static me.majiajie.playcode.databinding.ItemMainStarsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (me.majiajie.playcode.databinding.ItemMainStarsBinding)android.databinding.DataBindingUtil.<me.majiajie.playcode.databinding.ItemMainStarsBinding>inflate(inflater, me.majiajie.playcode.R.layout.item_main_stars, root, attachToRoot, bindingComponent);
    }
    public static me.majiajie.playcode.databinding.ItemMainStarsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static me.majiajie.playcode.databinding.ItemMainStarsBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then checks the root's tag in bind.
        return bind(inflater.inflate(me.majiajie.playcode.R.layout.item_main_stars, null, false), bindingComponent);
    }
    public static me.majiajie.playcode.databinding.ItemMainStarsBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static me.majiajie.playcode.databinding.ItemMainStarsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException unless the view carries this layout's root tag, so a null tag
        // or a view from another layout is rejected.
        if (!"layout/item_main_stars_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new me.majiajie.playcode.databinding.ItemMainStarsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): barcodebean
        flag 1 (0x2L): presenter
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
