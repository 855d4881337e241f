/*
 * Binds the fragment_show_url layout to a ShowQRUrlFragment.Presenter so that a tap on the
 * open-url button runs onOpenUrlClick. The static inflate and bind methods check or create the
 * view tree, and the constructor takes the root, button, title and url views from one mapped
 * array. Setters and invalidateAll set bits in mDirtyFlags under the object's lock and ask for a
 * rebind. executeBindings clears the bits and attaches mCallback8 only on a full refresh. The
 * callback reads the presenter at click time, so a later setPresenter needs no view update.
 */
package me.majiajie.playcode.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.generated.callback.OnClickListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import me.majiajie.playcode.R;

public class FragmentShowUrlBinding extends android.databinding.ViewDataBinding implements OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views with an id and no binding expression: title goes to slot 2 and tvUrl to slot 3,
        // after the root (0) and the button (1).
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.tv_url, 3);
    }
    // views
    public final android.widget.Button btnOpenUrl;
    public final android.widget.TextView title;
    public final android.widget.TextView tvUrl;
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private me.majiajie.playcode.fragment.showinfo.ShowQRUrlFragment.Presenter mPresenter;
    // listeners
    private final View.OnClickListener mCallback8;

    public FragmentShowUrlBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects 4 views in one walk. Only the expression-bound root and button have their
        // binding tags cleared below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnOpenUrl = (android.widget.Button) bindings[1];
        this.btnOpenUrl.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title = (android.widget.TextView) bindings[2];
        this.tvUrl = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 1);
        // Comes after mCallback8 is created, since the first executeBindings attaches it to the
        // button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2 only. A pending 0x1 may be dropped, which loses
                // nothing because executeBindings tests only 0x2.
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
     * Sets a variable by id; any id other than the presenter's returns false and is ignored.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // 9: presenter
            if (9 == variableId) {
                setPresenter((me.majiajie.playcode.fragment.showinfo.ShowQRUrlFragment.Presenter) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setPresenter(me.majiajie.playcode.fragment.showinfo.ShowQRUrlFragment.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings, so no view changes; the new presenter is
            // used on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public me.majiajie.playcode.fragment.showinfo.ShowQRUrlFragment.Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so bits set by a concurrent setter wait for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.majiajie.playcode.fragment.showinfo.ShowQRUrlFragment.Presenter presenter = mPresenter;

        // Example: after setPresenter alone, dirtyFlags is 0x1, and 0x1 & 0x2 is 0, so the
        // listener attached earlier stays in place.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnOpenUrl.setOnClickListener(mCallback8);
        }
    }

    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // presenter
        me.majiajie.playcode.fragment.showinfo.ShowQRUrlFragment.Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // A click before any presenter is set does nothing instead of throwing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onOpenUrlClick();
        }
    }

    public static FragmentShowUrlBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentShowUrlBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which inflates the layout with the given parent and attach
        // choice; the cast matches because the layout id is this class's layout.
        return (FragmentShowUrlBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_show_url, root, attachToRoot, bindingComponent);
    }

    public static FragmentShowUrlBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentShowUrlBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds directly, so the caller must
        // add the root view to a parent.
        return bind(inflater.inflate(R.layout.fragment_show_url, null, false), bindingComponent);
    }

    public static FragmentShowUrlBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentShowUrlBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker. A null tag is rejected without
        // an exception, because equals is called on the constant.
        if (!"layout/fragment_show_url_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentShowUrlBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
