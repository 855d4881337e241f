/*
 * Gives typed access to the RecyclerView and the TextView tvHint in the FrameLayout root of the
 * fragment_main_stars layout. All inflate and bind paths end in the constructor, which fills the
 * final fields in one mapBindings walk. Because no variables exist, the dirty flag only goes from
 * set, in invalidateAll, to cleared, in executeBindings. Neither view is ever written by this
 * class, so showing or hiding the hint is left to its callers.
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
 * Binding for fragment_main_stars: the saved codes list and the hint shown when it is empty. No variables.
 */
public class FragmentMainStarsBinding extends ViewDataBinding {

        private static final IncludedLayouts sIncludes;
        private static final SparseIntArray sViewsWithIds;
        static {
            // Null because no sub-layouts are included.
            sIncludes = null;
            // Slot 0 is the root, recyclerView is 1 and tv_hint is 2, so the bindings array has 3
            // slots.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.recyclerView, 1);
            sViewsWithIds.put(R.id.tv_hint, 2);
        }
        // views
        public final android.support.v7.widget.RecyclerView recyclerView;
        public final android.widget.TextView tvHint;
        private final android.widget.FrameLayout mboundView0;

        public FragmentMainStarsBinding(DataBindingComponent bindingComponent, View root) {
            super(bindingComponent, root, 0);
            // Finds the three views in one pass over the inflated tree.
            final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
            this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
            this.tvHint = (android.widget.TextView) bindings[2];
            this.mboundView0 = (android.widget.FrameLayout) bindings[0];
            // Clears the plain tag bind looked for, so the same root cannot be bound twice.
            this.mboundView0.setTag(null);
            // Lets DataBindingUtil return this binding when given the root view.
            setRootTag(root);
            // Requests a first pass that, with no expressions, just clears the flag.
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Only bit 0x1 is used; assigning it drops the all-ones initial value.
                    mDirtyFlags = 0x1L;
            }
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            // Shares the lock with the writers so the answer reflects a pending request from any
            // thread.
            synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public boolean setVariable(int variableId, Object variable)  {
            // Nothing is accepted, so the result is always false.
            boolean variableSet = false;
                return variableSet;
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // No observable fields are bound, so changes never rebind.
            return false;
        }

        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            // Zeroes the flags under the lock; no views are updated afterwards.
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
        public static FragmentMainStarsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
            // Delegates using the default component.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        public static FragmentMainStarsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
            return DataBindingUtil.<FragmentMainStarsBinding>inflate(inflater, me.majiajie.playcode.R.layout.fragment_main_stars, root, attachToRoot, bindingComponent);
        }
        public static FragmentMainStarsBinding inflate(LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
        public static FragmentMainStarsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
            // Inflates with a null parent and no attach, then validates the tag via bind.
            return bind(inflater.inflate(me.majiajie.playcode.R.layout.fragment_main_stars, null, false), bindingComponent);
        }
        public static FragmentMainStarsBinding bind(View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
        public static FragmentMainStarsBinding bind(View view, DataBindingComponent bindingComponent) {
            // A view whose tag is not exactly this string, or is null after an earlier binding,
            // throws here.
            if (!"layout/fragment_main_stars_0".equals(view.getTag())) {
                throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
            }
            return new FragmentMainStarsBinding(bindingComponent, view);
        }
}
