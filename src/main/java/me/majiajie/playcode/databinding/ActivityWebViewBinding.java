/*
 * Exposes the toolbar and WebView of the activity_web_view layout as public fields, with the
 * LinearLayout root kept private. Every inflate and bind overload ends in the constructor, which
 * takes the three views from the slot array mapBindings fills and then calls invalidateAll. No
 * variables are bound, so a rebind only returns mDirtyFlags from 0x1 to 0. hasPendingBindings
 * reports whether that step is still due.
 */
package me.majiajie.playcode.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import me.majiajie.playcode.R;

/**
 * Binds activity_web_view. It has no variables: the activity drives the toolbar and the WebView.
 */
public class ActivityWebViewBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Id table for mapBindings: toolbar to slot 1, web_view to slot 2; the root always takes
        // slot 0.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.web_view, 2);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.webkit.WebView webView;

    public ActivityWebViewBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots match indices 0 to 2; the casts below assume each slot holds the type named.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root was tag-found, so only its tag is cleared; the toolbar and WebView keep
        // theirs.
        this.mboundView0.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        this.webView = (android.webkit.WebView) bindings[2];
        setRootTag(root);
        // Placed after all assignments so the first rebind runs on a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites with 0x1, the one flag this layout defines.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: after invalidateAll this is true until executeBindings zeroes the flags.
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
            // With no views bound to data, zeroing the flags under the lock is all a rebind does.
            mDirtyFlags = 0;
        }
        // batch finished
    }

    public static ActivityWebViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWebViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityWebViewBinding) DataBindingUtil.inflate(inflater, R.layout.activity_web_view, root, attachToRoot, bindingComponent);
    }

    public static ActivityWebViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWebViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates unattached with a null parent, then validates the root through bind.
        return bind(inflater.inflate(R.layout.activity_web_view, null, false), bindingComponent);
    }

    public static ActivityWebViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWebViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Example: an untagged root fails with "view tag isn't correct on view:null".
        if (!"layout/activity_web_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWebViewBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
