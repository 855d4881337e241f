/*
 * Gives typed access to the views of the fragment_generate_one_text layout: a LinearLayout root
 * holding a TextInputLayout and a TextInputEditText. Callers get an instance from one of the
 * static inflate or bind methods. Those end in the constructor, which looks the views up once
 * through mapBindings and keeps them in final fields. The layout declares no variables, so the
 * dirty-flag cycle of invalidateAll, hasPendingBindings and executeBindings only sets and clears
 * one bit and never writes to a view.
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
 * Binding for the fragment_generate_one_text layout: one text field for the one-field forms. No variables.
 */
public class FragmentGenerateOneTextBinding extends ViewDataBinding {
            
        /**
         * Null because the layout includes no other layouts, so mapBindings looks only for plain
         * views.
         */
        private static final IncludedLayouts sIncludes;
        private static final SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
            // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so
            // inputlayout takes 1, editText takes 2 and the array needs 3 slots.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.inputlayout, 1);
            sViewsWithIds.put(R.id.editText, 2);
        }
        // views
        public final android.support.design.widget.TextInputLayout inputlayout;
        public final android.support.design.widget.TextInputEditText editText;
        private final android.widget.LinearLayout mboundView0;

        public FragmentGenerateOneTextBinding(DataBindingComponent bindingComponent, View root) {
            super(bindingComponent, root, 0);
            // Walks the inflated tree once and returns an array sized 3, filled at the slots set
            // up in the static block; the casts below rely on each slot holding the view type the
            // layout declares.
            final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
            this.inputlayout = (android.support.design.widget.TextInputLayout) bindings[1];
            this.editText = (android.support.design.widget.TextInputEditText) bindings[2];
            this.mboundView0 = (android.widget.LinearLayout) bindings[0];
            // Clears the plain tag that bind checked on this root, so passing the same view to
            // bind again fails that check.
            this.mboundView0.setTag(null);
            // Stores this binding on the root view so DataBindingUtil can find it from the view
            // later.
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Assigning replaces the all-ones start value with the single bit this layout
                    // uses.
                    mDirtyFlags = 0x1L;
            }
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            // Read under the same lock the writers take, so a flag set on another thread is seen
            // here.
            synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public boolean setVariable(int variableId, Object variable)  {
            // Takes no variable id of any kind; false tells the caller the value was not accepted.
            boolean variableSet = false;
                // No variables
                return variableSet;
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // No observable fields are bound, so a field change never asks for a rebind.
            return false;
        }


        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            // Takes and clears the flags under the lock; with no expressions nothing is written
            // afterwards, and hasPendingBindings turns false.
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
        public static FragmentGenerateOneTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
            // Uses the app-wide default component; the four-argument form lets a caller pass its
            // own.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        public static FragmentGenerateOneTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
            return DataBindingUtil.<FragmentGenerateOneTextBinding>inflate(inflater, me.majiajie.playcode.R.layout.fragment_generate_one_text, root, attachToRoot, bindingComponent);
        }
        public static FragmentGenerateOneTextBinding inflate(LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
        public static FragmentGenerateOneTextBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
            // Inflates with no parent and without attaching, then goes through bind so the tag
            // check still runs.
            return bind(inflater.inflate(me.majiajie.playcode.R.layout.fragment_generate_one_text, null, false), bindingComponent);
        }
        public static FragmentGenerateOneTextBinding bind(View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
        public static FragmentGenerateOneTextBinding bind(View view, DataBindingComponent bindingComponent) {
            // A view whose tag is not exactly this string, including a root whose tag a binding
            // constructor already cleared, throws instead of being bound.
            if (!"layout/fragment_generate_one_text_0".equals(view.getTag())) {
                throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
            }
            return new FragmentGenerateOneTextBinding(bindingComponent, view);
        }
}
