/*
 * Gives typed access to the GridRadioGroup from me.majiajie.androidview inside the ScrollView root
 * of the fragment_option_color layout. The static inflate and bind methods all end in the
 * constructor, which runs mapBindings once and stores the views in final fields. No variables are
 * declared, so the flag methods only record one pending pass. That pass writes nothing and leaves
 * the radio group's state entirely to the code that uses it.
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
 * Binding for the fragment_option_color layout: the palette's radio grid. No variables.
 */
public class FragmentOptionColorBinding extends ViewDataBinding {
            
        private static final IncludedLayouts sIncludes;
        private static final SparseIntArray sViewsWithIds;
        static {
            // Null because the layout includes no other layouts.
            sIncludes = null;
            // gridRadioGroup takes slot 1 after the root's slot 0, so mapBindings builds a 2-slot
            // array.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.gridRadioGroup, 1);
        }
        // views
        public final me.majiajie.androidview.widget.GridRadioGroup gridRadioGroup;
        private final android.widget.ScrollView mboundView0;

        public FragmentOptionColorBinding(DataBindingComponent bindingComponent, View root) {
            super(bindingComponent, root, 0);
            // Collects the root and the radio grid in one tree walk.
            final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
            // The cast requires the view with this id to be a GridRadioGroup; any other type
            // throws ClassCastException.
            this.gridRadioGroup = (me.majiajie.androidview.widget.GridRadioGroup) bindings[1];
            this.mboundView0 = (android.widget.ScrollView) bindings[0];
            // Clears the plain tag bind checked, so binding this root again throws.
            this.mboundView0.setTag(null);
            // Stores the binding on the root so DataBindingUtil can find it later.
            setRootTag(root);
            // Schedules a pass that only clears the single dirty bit.
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Replaces the all-ones start with the one used bit.
                    mDirtyFlags = 0x1L;
            }
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            // Reads the flag under the lock the other flag methods use.
            synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public boolean setVariable(int variableId, Object variable)  {
            // No variables, so every id is refused.
            boolean variableSet = false;
                // No variables
                return variableSet;
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // No observable fields, so no rebind is requested.
            return false;
        }


        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                // Clears the flags under the lock; nothing is bound afterwards.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
        }
        // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
            flag 0 (0x1L): null
        flag mapping end*/
        public static FragmentOptionColorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
            // Uses DataBindingUtil's default component.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        public static FragmentOptionColorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
            return DataBindingUtil.<FragmentOptionColorBinding>inflate(inflater, me.majiajie.playcode.R.layout.fragment_option_color, root, attachToRoot, bindingComponent);
        }
        public static FragmentOptionColorBinding inflate(LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
        public static FragmentOptionColorBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
            // Inflates without a parent, then goes through bind for the tag check.
            return bind(inflater.inflate(me.majiajie.playcode.R.layout.fragment_option_color, null, false), bindingComponent);
        }
        public static FragmentOptionColorBinding bind(View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
        public static FragmentOptionColorBinding bind(View view, DataBindingComponent bindingComponent) {
            // Throws unless the view still carries this layout's root tag.
            if (!"layout/fragment_option_color_0".equals(view.getTag())) {
                throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
            }
            return new FragmentOptionColorBinding(bindingComponent, view);
        }
}
