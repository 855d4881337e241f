/*
 * Gives typed access to the RecyclerView inside the FrameLayout root of the fragment_main_generate
 * layout. The static inflate and bind methods all end in the constructor, which finds the views
 * once through mapBindings and keeps them in final fields. No variables are declared, so the dirty
 * flag only moves from set, after invalidateAll, to clear, after executeBindings. No view is ever
 * written.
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
 * Binding for fragment_main_generate: the list of kinds to generate. No variables.
 */
public class FragmentMainGenerateBinding extends ViewDataBinding {

        private static final IncludedLayouts sIncludes;
        private static final SparseIntArray sViewsWithIds;
        static {
            // Null because no layouts are included.
            sIncludes = null;
            // Slot 0 is the root and recyclerView takes slot 1, so mapBindings needs a 2-slot
            // array.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.recyclerView, 1);
        }
        // views
        public final android.support.v7.widget.RecyclerView recyclerView;
        private final android.widget.FrameLayout mboundView0;

        public FragmentMainGenerateBinding(DataBindingComponent bindingComponent, View root) {
            super(bindingComponent, root, 0);
            // Collects the root and the RecyclerView in one walk of the tree into a 2-slot array.
            final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
            this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
            this.mboundView0 = (android.widget.FrameLayout) bindings[0];
            // Clears the plain tag that bind checked on the root, so a later bind of the same view
            // throws.
            this.mboundView0.setTag(null);
            // Stores the binding on the root so DataBindingUtil can find it from the view.
            setRootTag(root);
            // Requests a first pass; with no expressions that pass only clears the flag.
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Sets the single used bit, replacing the all-ones start value.
                    mDirtyFlags = 0x1L;
            }
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            // Reads the flag under the lock so a pass requested on another thread is not missed.
            synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public boolean setVariable(int variableId, Object variable)  {
            // Nothing can be set, so false is returned for every id.
            boolean variableSet = false;
                return variableSet;
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // No observable fields exist, so no rebind is ever requested from here.
            return false;
        }

        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            // Takes and zeroes the flags atomically; nothing is bound after that.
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
        public static FragmentMainGenerateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
            // Delegates with the default component.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        public static FragmentMainGenerateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
            return DataBindingUtil.<FragmentMainGenerateBinding>inflate(inflater, me.majiajie.playcode.R.layout.fragment_main_generate, root, attachToRoot, bindingComponent);
        }
        public static FragmentMainGenerateBinding inflate(LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
        public static FragmentMainGenerateBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
            // Inflates without a parent, then validates the tag in bind.
            return bind(inflater.inflate(me.majiajie.playcode.R.layout.fragment_main_generate, null, false), bindingComponent);
        }
        public static FragmentMainGenerateBinding bind(View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
        public static FragmentMainGenerateBinding bind(View view, DataBindingComponent bindingComponent) {
            // Only a root still carrying this layout's tag passes; a root already bound once has a
            // null tag and throws.
            if (!"layout/fragment_main_generate_0".equals(view.getTag())) {
                throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
            }
            return new FragmentMainGenerateBinding(bindingComponent, view);
        }
}
