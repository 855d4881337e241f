/*
 * Binds the fragment_show_text layout to a plain String and a ShowTextFragment.Presenter. The
 * string is shown in one unnamed text view, and a tap on the copy button calls copyText on the
 * presenter. Setters and invalidateAll record changes as bits in mDirtyFlags under the object's
 * lock and request a rebind. executeBindings later takes those bits and writes the text when the
 * content bit or the full-refresh bit is set. The button listener mCallback12 is attached only on
 * a full refresh, and the presenter is read when the button is clicked.
 */
package me.majiajie.playcode.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.generated.callback.OnClickListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import me.majiajie.playcode.R;

public class FragmentShowTextBinding extends android.databinding.ViewDataBinding implements OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // title is the only view with an id and no expression. It takes slot 3, after the root
        // (0), the text view (1) and the button (2).
        sViewsWithIds.put(R.id.title, 3);
    }
    // views
    public final android.widget.Button btnCopy;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView1;
    public final android.widget.TextView title;
    // variables
    private me.majiajie.playcode.fragment.showinfo.ShowTextFragment.Presenter mPresenter;
    private java.lang.String mContent;
    // listeners
    private final View.OnClickListener mCallback12;

    public FragmentShowTextBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects 4 views in one walk; the three expression-bound views have their binding tags
        // cleared below, and title keeps its own tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnCopy = (android.widget.Button) bindings[2];
        this.btnCopy.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.title = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // listeners
        mCallback12 = new OnClickListener(this, 1);
        // Must follow the creation of mCallback12, because the first executeBindings attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x4 matches both the 0x4 and 0x5 masks, so a full refresh
                // rewrites the text and rewires the button.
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
     * Routes a variable by id to its setter; unknown ids return false and the value is dropped.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // 3: content, 9: presenter
            if (3 == variableId) {
                setContent((java.lang.String) variable);
            }
            else if (9 == variableId) {
                setPresenter((me.majiajie.playcode.fragment.showinfo.ShowTextFragment.Presenter) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setContent(java.lang.String Content) {
        this.mContent = Content;
        synchronized(this) {
            // 0x1 is inside the 0x5 mask but not the 0x4 mask, so only the text view is rewritten
            // on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public java.lang.String getContent() {
        return mContent;
    }
    public void setPresenter(me.majiajie.playcode.fragment.showinfo.ShowTextFragment.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Neither mask includes 0x2, so this only stores the presenter; copyText reaches it on
            // the next click through mPresenter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public me.majiajie.playcode.fragment.showinfo.ShowTextFragment.Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a concurrent setter's bit is left for
        // the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String content = mContent;
        me.majiajie.playcode.fragment.showinfo.ShowTextFragment.Presenter presenter = mPresenter;

        // Example: after setContent alone, dirtyFlags is 0x1; 0x1 & 0x4 is 0, so the listener is
        // not set again.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnCopy.setOnClickListener(mCallback12);
        }
        // Runs for 0x1 or 0x4. A null content is passed through, so the view is set to null
        // instead of keeping the old string.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, content);
        }
    }

    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // presenter
        me.majiajie.playcode.fragment.showinfo.ShowTextFragment.Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // A click before any presenter is set does nothing instead of throwing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.copyText();
        }
    }

    public static FragmentShowTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentShowTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which inflates the layout with the given parent and attach
        // choice; the cast matches because the layout id is this class's layout.
        return (FragmentShowTextBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_show_text, root, attachToRoot, bindingComponent);
    }

    public static FragmentShowTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentShowTextBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds directly; the caller must add
        // the root view to a parent.
        return bind(inflater.inflate(R.layout.fragment_show_text, null, false), bindingComponent);
    }

    public static FragmentShowTextBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentShowTextBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker. A null tag is rejected without
        // an exception, because equals is called on the constant.
        if (!"layout/fragment_show_text_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentShowTextBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
