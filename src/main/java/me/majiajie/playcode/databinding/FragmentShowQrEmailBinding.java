/*
 * Connects the email layout's send button to a presenter. setPresenter stores it and marks bit
 * 0x1. The first executeBindings, driven by invalidateAll's 0x2 bit, attaches a click listener
 * that calls the presenter's onSendEmail. title and tvContent are exposed as fields but receive no
 * bound values.
 */
package me.majiajie.playcode.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import me.majiajie.playcode.R;
import me.majiajie.playcode.fragment.showinfo.ShowQREmailFragment;

public class FragmentShowQrEmailBinding extends ViewDataBinding implements OnClickListener.Listener {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 2 and 3 are found by ID here, so the constructor clears tags only on slots 0 and 1.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.title, 2);
        viewsWithIds.put(R.id.tv_content, 3);
    }
    // views
    @NonNull
    public final Button btnSendEmail;
    @NonNull
    private final RelativeLayout boundView0;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvContent;
    // variables
    @Nullable
    private ShowQREmailFragment.Presenter mPresenter;
    // values
    @NonNull
    private final android.view.View.OnClickListener mCallback0;

    /**
     * Bits: 0x1 presenter, 0x2 full invalidation. It starts at -1 until the constructor's
     * invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1;
    public FragmentShowQrEmailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.btnSendEmail = (Button) bindings[1];
        this.btnSendEmail.setTag(null);
        this.boundView0 = (RelativeLayout) bindings[0];
        this.boundView0.setTag(null);
        this.title = (TextView) bindings[2];
        this.tvContent = (TextView) bindings[3];
        setRootTag(root);
        // listeners
        mCallback0 = new OnClickListener(this, 1);
        // Setting 0x2 makes the first executeBindings attach the send listener even if no
        // presenter is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 9 :
                setPresenter((ShowQREmailFragment.Presenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setPresenter(@Nullable ShowQREmailFragment.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // This bit causes no view work. The click handler reads mPresenter when the click
            // happens, so replacing the presenter needs no new listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Nullable
    public ShowQREmailFragment.Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A setter running after this block marks new bits and
        // requests another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // presenter
        me.majiajie.playcode.fragment.showinfo.ShowQREmailFragment.Presenter presenter = mPresenter;


        // Only a full invalidation (0x2) attaches mCallback0. That one listener then stays on the
        // button.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnSendEmail.setOnClickListener(mCallback0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        me.majiajie.playcode.fragment.showinfo.ShowQREmailFragment.Presenter presenter = mPresenter;
        // mCallback0 is the only callback, so sourceId is ignored. Clicking while no presenter is
        // set does nothing.
        boolean presenterJavaLangObjectNull = false;
        // presenter != null
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onSendEmail();
        }
    }
    @NonNull
    public static FragmentShowQrEmailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentShowQrEmailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        return (FragmentShowQrEmailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_show_qr_email, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentShowQrEmailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentShowQrEmailBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        // Inflates with no parent, then relies on bind() for the tag check and construction.
        return bind(inflater.inflate(R.layout.fragment_show_qr_email, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentShowQrEmailBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentShowQrEmailBinding bind(@NonNull android.view.View view, @NonNull DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws before construction, because the slot casts assume
        // this layout's tree.
        if (!"layout/fragment_show_qr_email_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentShowQrEmailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
