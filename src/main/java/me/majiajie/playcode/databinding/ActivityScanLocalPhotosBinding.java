/*
 * Holds the views of the activity_scan_local_photos layout: a toolbar and a frame for the picker
 * content, reachable as public final fields. The inflate overloads and bind funnel into one
 * constructor, which pulls the views out of the array mapBindings fills and then schedules a first
 * rebind. No variables are bound, so mDirtyFlags only ever holds 0x1 or 0. invalidateAll raises
 * the bit, executeBindings lowers it, and hasPendingBindings reads it under the same lock.
 */
package me.majiajie.playcode.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import me.majiajie.playcode.R;

/**
 * Binding for the activity_scan_local_photos layout. The toolbar and the frame that holds the
 * picture picker; no variables.
 */
public class ActivityScanLocalPhotosBinding extends ViewDataBinding {

        private static final IncludedLayouts sIncludes;
        private static final SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
            sViewsWithIds = new SparseIntArray();
            // Id-to-slot table for mapBindings: toolbar lands in slot 1 and layout_fragment in
            // slot 2, while slot 0 always holds the root.
            sViewsWithIds.put(R.id.toolbar, 1);
            sViewsWithIds.put(R.id.layout_fragment, 2);
        }
        // views
        public final android.widget.FrameLayout layoutFragment;
        public final android.support.v7.widget.Toolbar toolbar;
        private final android.widget.LinearLayout mboundView0;

        public ActivityScanLocalPhotosBinding(DataBindingComponent bindingComponent, View root) {
            super(bindingComponent, root, 0);
            // Asks for 3 slots, one more than the highest index in the table; the casts below rely
            // on each slot holding the view type named there.
            final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
            this.mboundView0 = (android.widget.LinearLayout) bindings[0];
            // The root's tag was read during mapping and is cleared here; the toolbar and frame
            // were found by id, so their tags are left alone.
            this.mboundView0.setTag(null);
            this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
            this.layoutFragment = (android.widget.FrameLayout) bindings[2];
            setRootTag(root);
            // Called after the views are stored, so a rebind never runs against unset fields.
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Overwrites rather than ORs, since this layout's single flag is also its
                    // full-rebind flag.
                    mDirtyFlags = 0x1L;
            }
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                // The check runs under the same lock the setter and executeBindings use, so it
                // never sees a half-updated value.
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public boolean setVariable(int variableId, Object variable)  {
            // Always false: no variable id is known to this layout.
            boolean variableSet = false;
                return variableSet;
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                // Taking the flags to zero is all a rebind does here, after which
                // hasPendingBindings reports false.
                mDirtyFlags = 0;
            }
        }
        // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
            flag 0 (0x1L): null
        flag mapping end*/
        public static ActivityScanLocalPhotosBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        public static ActivityScanLocalPhotosBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
            return DataBindingUtil.<ActivityScanLocalPhotosBinding>inflate(inflater, me.majiajie.playcode.R.layout.activity_scan_local_photos, root, attachToRoot, bindingComponent);
        }
        public static ActivityScanLocalPhotosBinding inflate(LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
        public static ActivityScanLocalPhotosBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
            // Inflating with a null parent and attachToRoot false yields a detached tree, which
            // bind then validates.
            return bind(inflater.inflate(me.majiajie.playcode.R.layout.activity_scan_local_photos, null, false), bindingComponent);
        }
        public static ActivityScanLocalPhotosBinding bind(View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
        public static ActivityScanLocalPhotosBinding bind(View view, DataBindingComponent bindingComponent) {
            // Guards against binding the wrong layout. Example: a root whose tag is null throws
            // with "view tag isn't correct on view:null".
            if (!"layout/activity_scan_local_photos_0".equals(view.getTag())) {
                throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
            }
            return new ActivityScanLocalPhotosBinding(bindingComponent, view);
        }
}
