/*
 * Wires the submit button to a GenerateActivity.Presenter and exposes the toolbar and fragment
 * container. The constructor finds the views, makes one click callback and calls invalidateAll, so
 * the first executeBindings pass attaches the callback. setPresenter only stores the presenter and
 * marks a bit, since the callback reads mPresenter at each click; the presenter can be set or
 * swapped at any time. Every static inflate and bind route ends in the constructor.
 */
package me.majiajie.playcode.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import me.majiajie.playcode.R;

/**
 * Binding for the activity_generate layout: toolbar, the form container, and the submit button that calls
 * presenter.onSubmitBtnClick(). Dirty bits: 0x1 presenter, 0x2 everything.
 */
public class ActivityGenerateBinding extends ViewDataBinding implements OnClickListener.Listener {
            
        private static final IncludedLayouts sIncludes;
        private static final SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
            // Maps the two id-found views to slots 2 and 3 for mapBindings; views with other ids
            // are left out of the array.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.toolbar, 2);
            sViewsWithIds.put(R.id.layout_fragment, 3);
        }
        // views
        public final android.widget.Button btnSubmit;
        public final android.support.v7.widget.Toolbar toolbar;
        public final android.widget.FrameLayout layoutFragment;
        private final android.widget.LinearLayout mboundView0;
        // variables
        private me.majiajie.playcode.activity.GenerateActivity.Presenter mPresenter;
        // listeners
        private final android.view.View.OnClickListener mCallback1;

        public ActivityGenerateBinding(DataBindingComponent bindingComponent, View root) {
            super(bindingComponent, root, 0);
            // Slot 0 is the root, slot 1 the bound button (tag binding_1), the rest come by id.
            final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
            this.btnSubmit = (android.widget.Button) bindings[1];
            // Clears the tag mapBindings used to find the button, so its getTag returns null from
            // here on.
            this.btnSubmit.setTag(null);
            this.toolbar = (android.support.v7.widget.Toolbar) bindings[2];
            this.layoutFragment = (android.widget.FrameLayout) bindings[3];
            this.mboundView0 = (android.widget.LinearLayout) bindings[0];
            // With the root's tag cleared, calling the static bind on this root again fails the
            // tag check and throws.
            this.mboundView0.setTag(null);
            setRootTag(root);
            // listeners
            mCallback1 = new OnClickListener(this, 1);
            // The id 1 given to the listener comes back as sourceId in _internalCallbackOnClick;
            // invalidateAll sets 0x2 so the first pass attaches it.
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Assigns instead of ORing, so a pending presenter bit is replaced by the
                    // full-rebind bit, which covers it.
                    mDirtyFlags = 0x2L;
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
            // Returns true only for id 9, telling the caller whether this layout declares that
            // variable; any other id changes nothing.
            boolean variableSet = true;
                // 9: presenter
                if (9 == variableId) {
                    // A value that is not a GenerateActivity.Presenter throws ClassCastException
                    // here.
                    setPresenter((me.majiajie.playcode.activity.GenerateActivity.Presenter) variable);
                }
                else {
                    variableSet = false;
                }
                return variableSet;
        }

        public void setPresenter(me.majiajie.playcode.activity.GenerateActivity.Presenter Presenter) {
            this.mPresenter = Presenter;
            synchronized(this) {
                // Only 0x1 is set, and executeBindings acts only on 0x2, so a new presenter causes
                // no view work. Example: setPresenter(p) leaves flags at 0x1, the pass finds 0x1 &
                // 0x2 = 0 and does nothing, and the next click calls p.onSubmitBtnClick().
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(9);
            super.requestRebind();
        }
        public me.majiajie.playcode.activity.GenerateActivity.Presenter getPresenter() {
            return mPresenter;
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }


        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                // Copying and zeroing under the lock keeps bits set by another thread during a
                // pass for the next pass.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            // The listener is attached once; it reads the presenter at click time.
            if ((dirtyFlags & 0x2L) != 0) {

                this.btnSubmit.setOnClickListener(mCallback1);
            }
        }
        // Listener Stub Implementations
        @Override
        public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
            // presenter
            me.majiajie.playcode.activity.GenerateActivity.Presenter presenter = mPresenter;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;

            // A presenter that was never set, or set to null, makes the click do nothing rather
            // than throw.
            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {


                presenter.onSubmitBtnClick();
            }
        }
        // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
            flag 0 (0x1L): presenter
            flag 1 (0x2L): null
        flag mapping end*/
        public static ActivityGenerateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        public static ActivityGenerateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
            return DataBindingUtil.<ActivityGenerateBinding>inflate(inflater, me.majiajie.playcode.R.layout.activity_generate, root, attachToRoot, bindingComponent);
        }
        public static ActivityGenerateBinding inflate(LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
        public static ActivityGenerateBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
            // Inflates with no parent, so the root element's layout parameters are dropped, then
            // runs the tag check in bind.
            return bind(inflater.inflate(me.majiajie.playcode.R.layout.activity_generate, null, false), bindingComponent);
        }
        public static ActivityGenerateBinding bind(View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
        public static ActivityGenerateBinding bind(View view, DataBindingComponent bindingComponent) {
            // Only an unbound root inflated from this layout carries this tag; another layout's
            // view, or a root already bound, throws.
            if (!"layout/activity_generate_0".equals(view.getTag())) {
                throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
            }
            return new ActivityGenerateBinding(bindingComponent, view);
        }
}
