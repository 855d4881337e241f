/*
 * Binds the fragment_show_qr_wifi layout to a ShowQRWifiFragment.DataBindWifiInfo and a Presenter.
 * The wifi info's SSID, password and network type string fill three unnamed text views, and a tap
 * on the wifi button calls onOpenWifi. Setters and invalidateAll set bits in mDirtyFlags under the
 * object's lock and request a rebind. executeBindings takes those bits and reads the wifi info
 * only when its bit or the full-refresh bit is set, then writes the texts. mCallback6 is attached
 * only on a full refresh, and the presenter is read at click time, so replacing the presenter
 * needs no rebind.
 */
package me.majiajie.playcode.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.generated.callback.OnClickListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import me.majiajie.playcode.R;

public class FragmentShowQrWifiBinding extends android.databinding.ViewDataBinding implements OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the title has an id without an expression. It takes the last slot, 5, after the
        // root (0), the three text views (1 to 3) and the button (4).
        sViewsWithIds.put(R.id.title, 5);
    }
    // views
    public final android.widget.Button btnWifi;
    public final android.widget.TextView title;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    // variables
    private me.majiajie.playcode.fragment.showinfo.ShowQRWifiFragment.Presenter mPresenter;
    private me.majiajie.playcode.fragment.showinfo.ShowQRWifiFragment.DataBindWifiInfo mWifiInfo;
    // listeners
    private final View.OnClickListener mCallback6;

    public FragmentShowQrWifiBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects 6 views in one walk. The expression-bound ones have their binding tags cleared
        // below; title, found by id, keeps its tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnWifi = (android.widget.Button) bindings[4];
        this.btnWifi.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.title = (android.widget.TextView) bindings[5];
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 1);
        // Runs after mCallback6 exists, so the first executeBindings can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside both the 0x4 mask and the 0x5 mask, so this one bit makes the next
                // pass rewrite the three texts and attach the listener.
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
     * Routes a variable by id to its setter; any id other than the two handled here returns false
     * and is ignored.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // 9: presenter, 10: wifiInfo
            if (9 == variableId) {
                setPresenter((me.majiajie.playcode.fragment.showinfo.ShowQRWifiFragment.Presenter) variable);
            }
            else if (10 == variableId) {
                setWifiInfo((me.majiajie.playcode.fragment.showinfo.ShowQRWifiFragment.DataBindWifiInfo) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setWifiInfo(me.majiajie.playcode.fragment.showinfo.ShowQRWifiFragment.DataBindWifiInfo WifiInfo) {
        this.mWifiInfo = WifiInfo;
        synchronized(this) {
            // 0x1 falls in the 0x5 mask but not in 0x4, so the next pass rewrites the three texts
            // and leaves the button listener as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public me.majiajie.playcode.fragment.showinfo.ShowQRWifiFragment.DataBindWifiInfo getWifiInfo() {
        return mWifiInfo;
    }
    public void setPresenter(me.majiajie.playcode.fragment.showinfo.ShowQRWifiFragment.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x2 lies outside both masks (0x5 and 0x4), so this changes no view; onOpenWifi
            // reaches the new presenter because the click callback reads mPresenter at that time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public me.majiajie.playcode.fragment.showinfo.ShowQRWifiFragment.Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags together under the lock, so a concurrent setter's bit
            // goes to the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String wifiInfoPassword = null;
        me.majiajie.playcode.fragment.showinfo.ShowQRWifiFragment.DataBindWifiInfo wifiInfo = mWifiInfo;
        java.lang.String wifiInfoSSID = null;
        me.majiajie.playcode.fragment.showinfo.ShowQRWifiFragment.Presenter presenter = mPresenter;
        java.lang.String wifiInfoNetworkTypeStr = null;

        // Values are gathered before any view is written. With a null wifiInfo all three strings
        // stay null, so the texts are set to null instead of keeping old values. Example: after
        // setWifiInfo only, dirtyFlags is 0x1, and 0x1 & 0x5 is 0x1, so this block runs.
        if ((dirtyFlags & 0x5L) != 0) {



                if (wifiInfo != null) {
                    // read wifiInfo.password
                    wifiInfoPassword = wifiInfo.getPassword();
                    // read wifiInfo.SSID
                    wifiInfoSSID = wifiInfo.getSSID();
                    // read wifiInfo.networkTypeStr
                    wifiInfoNetworkTypeStr = wifiInfo.getNetworkTypeStr();
                }
        }
        // Only a full refresh wires the button; after setWifiInfo alone, 0x1 & 0x4 is 0, and the
        // listener set earlier stays in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnWifi.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Each view gets one field: slot 1 the SSID, slot 2 the password and slot 3 the
            // network type string, including the nulls from a missing wifiInfo.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, wifiInfoSSID);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, wifiInfoPassword);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, wifiInfoNetworkTypeStr);
        }
    }

    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // presenter
        me.majiajie.playcode.fragment.showinfo.ShowQRWifiFragment.Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // A click before any presenter is set does nothing instead of throwing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onOpenWifi();
        }
    }

    public static FragmentShowQrWifiBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentShowQrWifiBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which inflates the layout with the given parent and attach
        // choice; the cast matches because the layout id is this class's layout.
        return (FragmentShowQrWifiBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_show_qr_wifi, root, attachToRoot, bindingComponent);
    }

    public static FragmentShowQrWifiBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentShowQrWifiBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds directly, so the caller must
        // add the root view to a parent.
        return bind(inflater.inflate(R.layout.fragment_show_qr_wifi, null, false), bindingComponent);
    }

    public static FragmentShowQrWifiBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentShowQrWifiBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker. A null tag is rejected without
        // an exception, because equals is called on the constant.
        if (!"layout/fragment_show_qr_wifi_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentShowQrWifiBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wifiInfo
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
