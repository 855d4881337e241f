/*
 * Gives typed access to the TextureView inside the FrameLayout root of the fragment_scan layout.
 * The inflate and bind overloads all end in the constructor, which finds both views in one
 * mapBindings walk. With no layout variables, invalidateAll, hasPendingBindings and
 * executeBindings only set, report and clear one flag. The texture view is never written here.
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
 * Binding for the fragment_scan layout. The camera preview; no variables.
 */
public class FragmentScanBinding extends ViewDataBinding {

        private static final IncludedLayouts sIncludes;
        private static final SparseIntArray sViewsWithIds;
        static {
            // Null because nothing is included.
            sIncludes = null;
            // textureView takes slot 1 after the root's slot 0, giving a 2-slot array.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.textureView, 1);
        }
        // views
        public final android.view.TextureView textureView;
        private final android.widget.FrameLayout mboundView0;

        public FragmentScanBinding(DataBindingComponent bindingComponent, View root) {
            super(bindingComponent, root, 0);
            // Walks the tree once; the order of the assignments below does not matter because all
            // slots are already filled.
            final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
            this.mboundView0 = (android.widget.FrameLayout) bindings[0];
            // Clears the plain tag bind checked on the root, so the same view cannot be bound
            // again.
            this.mboundView0.setTag(null);
            this.textureView = (android.view.TextureView) bindings[1];
            // Lets DataBindingUtil return this binding for the root view.
            setRootTag(root);
            // Requests a pass that only clears the flag, since nothing is bound.
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Sets the single used bit in place of the all-ones start value.
                    mDirtyFlags = 0x1L;
            }
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            // Read under the lock so a request from another thread is seen.
            synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public boolean setVariable(int variableId, Object variable)  {
            // Refuses every variable id with false.
            boolean variableSet = false;
                return variableSet;
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // No observable fields, so no rebind is triggered.
            return false;
        }

        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                // Zeroes the flags under the lock; no view update follows.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
        }
        // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
            flag 0 (0x1L): null
        flag mapping end*/
        public static FragmentScanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
            // Delegates with the default component.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        public static FragmentScanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
            return DataBindingUtil.<FragmentScanBinding>inflate(inflater, me.majiajie.playcode.R.layout.fragment_scan, root, attachToRoot, bindingComponent);
        }
        public static FragmentScanBinding inflate(LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
        public static FragmentScanBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
            // Inflates detached, then checks the tag in bind.
            return bind(inflater.inflate(me.majiajie.playcode.R.layout.fragment_scan, null, false), bindingComponent);
        }
        public static FragmentScanBinding bind(View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
        public static FragmentScanBinding bind(View view, DataBindingComponent bindingComponent) {
            // Any view not carrying exactly this tag, including an already bound root, throws.
            if (!"layout/fragment_scan_0".equals(view.getTag())) {
                throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
            }
            return new FragmentScanBinding(bindingComponent, view);
        }
}
