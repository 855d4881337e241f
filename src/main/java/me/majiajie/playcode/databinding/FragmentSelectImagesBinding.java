/*
 * Wraps the fragment_select_images layout and gives typed fields for its four views with ids plus
 * the root RelativeLayout. The layout declares no variables, so binding state is only the
 * dirty-flag word: setVariable and onFieldChange accept nothing, and executeBindings just clears
 * the flags. An instance comes from one of the static inflate methods or from bind on an already
 * inflated view. bind checks the layout tag first.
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
 * Binding for the fragment_select_images layout. The photo grid, the folder panel with its
 * backdrop, and the folder button; no variables.
 */
public class FragmentSelectImagesBinding extends ViewDataBinding {

        /**
         * Stays null because the layout includes no other layouts.
         */
        private static final IncludedLayouts sIncludes;
        /**
         * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is always
         * the root, so the ids take slots 1 to 4.
         */
        private static final SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.recyclerView_photos, 1);
            sViewsWithIds.put(R.id.filesLayoutBackground, 2);
            sViewsWithIds.put(R.id.recyclerView_files, 3);
            sViewsWithIds.put(R.id.btn_select_folder, 4);
        }
        // views
        public final android.widget.Button btnSelectFolder;
        public final android.view.View filesLayoutBackground;
        public final android.support.v7.widget.RecyclerView recyclerViewFiles;
        public final android.support.v7.widget.RecyclerView recyclerViewPhotos;
        private final android.widget.RelativeLayout mboundView0;

        public FragmentSelectImagesBinding(DataBindingComponent bindingComponent, View root) {
            super(bindingComponent, root, 0);
            // The 5 is the slot count: the root plus the four views with ids. mapBindings walks
            // the view tree once and fills each slot with the view whose id maps to it.
            final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
            this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
            // The root carried the layout tag that bind checks. Once the view is found, the tag is
            // cleared.
            this.mboundView0.setTag(null);
            this.recyclerViewPhotos = (android.support.v7.widget.RecyclerView) bindings[1];
            this.filesLayoutBackground = (android.view.View) bindings[2];
            this.recyclerViewFiles = (android.support.v7.widget.RecyclerView) bindings[3];
            this.btnSelectFolder = (android.widget.Button) bindings[4];
            // Links the binding to the root view so DataBindingUtil can later find the binding
            // from that view.
            setRootTag(root);
            // Marks the binding dirty and requests one binding pass, although that pass has
            // nothing to set here.
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Bit 0 is the only flag the layout defines. It stands for a full rebind, as
                    // the flag mapping below shows.
                    mDirtyFlags = 0x1L;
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

        @Override
        public boolean setVariable(int variableId, Object variable)  {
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
                // The flags are read and cleared under the lock so a concurrent invalidateAll is
                // not lost. Nothing uses them afterwards, because there are no expressions to
                // evaluate.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
        }
        // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
            flag 0 (0x1L): null
        flag mapping end*/
        public static FragmentSelectImagesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        public static FragmentSelectImagesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
            return DataBindingUtil.<FragmentSelectImagesBinding>inflate(inflater, me.majiajie.playcode.R.layout.fragment_select_images, root, attachToRoot, bindingComponent);
        }
        public static FragmentSelectImagesBinding inflate(LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
        public static FragmentSelectImagesBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
            // Inflates with no parent and no attachment, so the returned root has no layout params
            // from a container.
            return bind(inflater.inflate(me.majiajie.playcode.R.layout.fragment_select_images, null, false), bindingComponent);
        }
        public static FragmentSelectImagesBinding bind(View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
        public static FragmentSelectImagesBinding bind(View view, DataBindingComponent bindingComponent) {
            // Only a view inflated from this exact layout carries this tag. Any other view, or one
            // whose tag was already cleared, throws here.
            if (!"layout/fragment_select_images_0".equals(view.getTag())) {
                throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
            }
            return new FragmentSelectImagesBinding(bindingComponent, view);
        }
}
