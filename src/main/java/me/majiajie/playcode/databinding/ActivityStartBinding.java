/*
 * Gives the activity_start layout's PathView to the splash code as a public field, next to the
 * private RelativeLayout root. All inflate and bind overloads reach the constructor, which takes
 * both views from the two-slot array mapBindings returns and then calls invalidateAll. With no
 * variables bound, the dirty-flag cycle only sets 0x1 and later clears it in executeBindings, and
 * hasPendingBindings shows which of the two states the binding is in.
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
 * Binding for activity_start: the splash screen's path view. No variables.
 */
public class ActivityStartBinding extends ViewDataBinding {

        private static final IncludedLayouts sIncludes;
        private static final SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
            sViewsWithIds = new SparseIntArray();
            // The only id-found view: pathView goes into slot 1, and slot 0 holds the root.
            sViewsWithIds.put(R.id.pathView, 1);
        }
        // views
        public final com.eftimoff.androipathview.PathView pathView;
        private final android.widget.RelativeLayout mboundView0;

        public ActivityStartBinding(DataBindingComponent bindingComponent, View root) {
            super(bindingComponent, root, 0);
            // Two slots cover the root and the path view; the cast below assumes slot 1 holds a
            // PathView.
            final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
            this.pathView = (com.eftimoff.androipathview.PathView) bindings[1];
            this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
            // The root's layout tag has served its purpose once mapping is done, so it is cleared;
            // pathView was found by id and keeps its tag.
            this.mboundView0.setTag(null);
            setRootTag(root);
            // Last in the constructor so the rebind it schedules never sees an unset field.
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Sets the single flag 0x1 outright; no other bits exist to preserve.
                    mDirtyFlags = 0x1L;
            }
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                // Example: between construction and the first executeBindings this returns true.
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public boolean setVariable(int variableId, Object variable)  {
            // Every variable id is refused because the layout declares none.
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
                // Clearing the flags under the lock is the entire rebind for this layout.
                mDirtyFlags = 0;
            }
        }
        // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
            flag 0 (0x1L): null
        flag mapping end*/
        public static ActivityStartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        public static ActivityStartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
            return DataBindingUtil.<ActivityStartBinding>inflate(inflater, me.majiajie.playcode.R.layout.activity_start, root, attachToRoot, bindingComponent);
        }
        public static ActivityStartBinding inflate(LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
        public static ActivityStartBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
            // Inflates detached from any parent, then binds through the tag-checking path.
            return bind(inflater.inflate(me.majiajie.playcode.R.layout.activity_start, null, false), bindingComponent);
        }
        public static ActivityStartBinding bind(View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
        public static ActivityStartBinding bind(View view, DataBindingComponent bindingComponent) {
            // Example: a view with no tag throws with "view tag isn't correct on view:null".
            if (!"layout/activity_start_0".equals(view.getTag())) {
                throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
            }
            return new ActivityStartBinding(bindingComponent, view);
        }
}
