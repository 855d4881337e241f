/*
 * Gives typed access to the two Buttons, btnCamera and btnLocalImg, inside the LinearLayout root
 * of the fragment_main_scan layout. Every inflate and bind overload ends in the constructor, which
 * collects the views through one mapBindings walk into final fields. The layout has no variables,
 * so the dirty-flag methods only track one empty pass. invalidateAll sets the bit, and
 * executeBindings clears it without writing to the buttons.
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
 * Binding for fragment_main_scan: the camera and local picture buttons. No variables.
 */
public class FragmentMainScanBinding extends ViewDataBinding {

        private static final IncludedLayouts sIncludes;
        private static final SparseIntArray sViewsWithIds;
        static {
            // Null because this layout includes no others.
            sIncludes = null;
            // Root is slot 0, btn_camera slot 1 and btn_local_img slot 2, so the array built below
            // has 3 slots.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.btn_camera, 1);
            sViewsWithIds.put(R.id.btn_local_img, 2);
        }
        // views
        public final android.widget.Button btnCamera;
        public final android.widget.Button btnLocalImg;
        private final android.widget.LinearLayout mboundView0;

        public FragmentMainScanBinding(DataBindingComponent bindingComponent, View root) {
            super(bindingComponent, root, 0);
            // Walks the tree once; bindings[1] and bindings[2] are the two buttons and bindings[0]
            // is the root.
            final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
            this.btnCamera = (android.widget.Button) bindings[1];
            this.btnLocalImg = (android.widget.Button) bindings[2];
            this.mboundView0 = (android.widget.LinearLayout) bindings[0];
            // Clears the plain tag bind checked on the root, so rebinding the same view fails.
            this.mboundView0.setTag(null);
            // Stores this binding on the root so DataBindingUtil can look it up from the view.
            setRootTag(root);
            // Schedules one pass; there are no expressions, so the pass only resets the flag.
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Assigns the one bit this layout uses over the all-ones start value.
                    mDirtyFlags = 0x1L;
            }
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            // Checked under the instance lock shared with invalidateAll and executeBindings.
            synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public boolean setVariable(int variableId, Object variable)  {
            // No variables, so every id is refused with false.
            boolean variableSet = false;
                return variableSet;
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // No observable fields are bound, so never a rebind.
            return false;
        }

        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            // Clears the flags under the lock; no view update follows because nothing is bound.
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
        }
        // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
            flag 0 (0x1L): null
        flag mapping end*/
        public static FragmentMainScanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
            // Uses the default component from DataBindingUtil.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        public static FragmentMainScanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
            // DataBindingUtil inflates under the given parent and returns this binding type.
            return DataBindingUtil.<FragmentMainScanBinding>inflate(inflater, me.majiajie.playcode.R.layout.fragment_main_scan, root, attachToRoot, bindingComponent);
        }
        public static FragmentMainScanBinding inflate(LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
        public static FragmentMainScanBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
            // Inflates detached from any parent, then checks the tag through bind.
            return bind(inflater.inflate(me.majiajie.playcode.R.layout.fragment_main_scan, null, false), bindingComponent);
        }
        public static FragmentMainScanBinding bind(View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
        public static FragmentMainScanBinding bind(View view, DataBindingComponent bindingComponent) {
            // Throws for any view not tagged as this layout's root, including one whose tag a
            // previous binding cleared.
            if (!"layout/fragment_main_scan_0".equals(view.getTag())) {
                throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
            }
            return new FragmentMainScanBinding(bindingComponent, view);
        }
}
