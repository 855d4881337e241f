/*
 * Binds the fragment_option_qr_icon layout to typed fields and connects its controls to an
 * OptionQRIconFragment.Presenter. The constructor casts each slot that mapBindings fills and
 * clears the tags of the seven views that take bound values. It also creates two click listeners
 * that report back with source ids 1 and 2. On a full rebind, executeBindings attaches those
 * listeners and stores icon-angle and icon-background enum values as tags on four radio buttons.
 * Clicks arrive at _internalCallbackOnClick, which reads the current presenter at click time and
 * calls clearImage or toSelectImage on it.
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

public class FragmentOptionQrIconBinding extends ViewDataBinding implements OnClickListener.Listener {
            
        private static final IncludedLayouts sIncludes;
        private static final SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
            // Only views referenced by id alone are listed here, in slots 7 to 10. Slots 0 to 6
            // hold the root and the views that get bound values, 11 slots in all.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.layout_image, 7);
            sViewsWithIds.put(R.id.imageView, 8);
            sViewsWithIds.put(R.id.gridRadioGroup_first, 9);
            sViewsWithIds.put(R.id.gridRadioGroup_second, 10);
        }
        // views
        public final android.widget.Button btnSelectImage;
        public final android.widget.RadioGroup gridRadioGroupFirst;
        public final android.widget.RadioGroup gridRadioGroupSecond;
        public final android.widget.ImageView imageView;
        public final android.widget.RelativeLayout layoutImage;
        private final android.widget.LinearLayout rootLayout;
        private final android.widget.FrameLayout layoutClearImage;
        private final android.widget.RadioButton radioRoundedAngle;
        public final android.widget.RadioButton radioA;
        public final android.widget.RadioButton radioB;
        public final android.widget.RadioButton radioButton;
        // variables
        private me.majiajie.playcode.fragment.generate.OptionQRIconFragment.Presenter mPresenter;
        // listeners
        private final android.view.View.OnClickListener mCallback2;
        /**
         * Each listener wraps this binding with a source id. A click on its view calls
         * _internalCallbackOnClick with that id: 1 for the clear-image frame, 2 for the
         * select-image button.
         */
        private final android.view.View.OnClickListener mCallback1;

        public FragmentOptionQrIconBinding(DataBindingComponent bindingComponent, View root) {
            super(bindingComponent, root, 0);
            final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
            this.btnSelectImage = (android.widget.Button) bindings[2];
            // Each bound view's tag is cleared here; for the four radio buttons, executeBindings
            // then fills the tag with an option value.
            this.btnSelectImage.setTag(null);
            this.gridRadioGroupFirst = (android.widget.RadioGroup) bindings[9];
            this.gridRadioGroupSecond = (android.widget.RadioGroup) bindings[10];
            this.imageView = (android.widget.ImageView) bindings[8];
            this.layoutImage = (android.widget.RelativeLayout) bindings[7];
            this.rootLayout = (android.widget.LinearLayout) bindings[0];
            this.rootLayout.setTag(null);
            this.layoutClearImage = (android.widget.FrameLayout) bindings[1];
            this.layoutClearImage.setTag(null);
            this.radioRoundedAngle = (android.widget.RadioButton) bindings[6];
            this.radioRoundedAngle.setTag(null);
            this.radioA = (android.widget.RadioButton) bindings[3];
            this.radioA.setTag(null);
            this.radioB = (android.widget.RadioButton) bindings[5];
            this.radioB.setTag(null);
            this.radioButton = (android.widget.RadioButton) bindings[4];
            this.radioButton.setTag(null);
            setRootTag(root);
            // listeners
            mCallback2 = new OnClickListener(this, 2);
            // The listeners are created before invalidateAll, because the rebind it schedules is
            // what attaches them.
            mCallback1 = new OnClickListener(this, 1);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Bit 0x2 means a full rebind. This assignment also drops a pending presenter
                    // bit 0x1, which the full pass covers anyway.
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
            // Id 9 is the presenter variable, the same id that setPresenter passes to
            // notifyPropertyChanged; any other id returns false. A value that is not a Presenter
            // throws ClassCastException at the cast.
            boolean variableSet = true;
                switch(variableId) {
                    case 9 :
                        setPresenter((me.majiajie.playcode.fragment.generate.OptionQRIconFragment.Presenter) variable);
                        variableSet = true;
                        break;
                    default:
                        variableSet = false;
                        break;
                }
                return variableSet;
        }

        public void setPresenter(me.majiajie.playcode.fragment.generate.OptionQRIconFragment.Presenter Presenter) {
            this.mPresenter = Presenter;
            synchronized(this) {
                // Bit 0x1 alone does not enter the listener block in executeBindings, which needs
                // 0x2. For example, after the first pass leaves the flags at 0, this sets them to
                // 0x1, hasPendingBindings turns true, and the next pass only clears them. The new
                // presenter still takes effect because each click reads mPresenter when it
                // happens.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(9);
            super.requestRebind();
        }
        public me.majiajie.playcode.fragment.generate.OptionQRIconFragment.Presenter getPresenter() {
            return mPresenter;
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // No observable fields are watched, so field changes never cause a rebind.
            return false;
        }


        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                // Flags are read and reset under the lock, so bits set by setPresenter or
                // invalidateAll after this point stay for the next pass.
                mDirtyFlags = 0;
            }
            me.majiajie.playcode.fragment.generate.OptionQRIconFragment.Presenter presenter = mPresenter;
            // Runs only on a full rebind. mDirtyFlags starts as all ones and invalidateAll sets
            // 0x2, so the first pass enters here. A presenter-only change does not, since 0x1 &
            // 0x2 is 0.
            if ((dirtyFlags & 0x2L) != 0) {

                this.btnSelectImage.setOnClickListener(mCallback2);
                this.layoutClearImage.setOnClickListener(mCallback1);
                // These tags hold the option each radio button stands for: two hold
                // QRCodeImageGenerateHelper.IconAngle values and two hold IconBG values, so the
                // chosen option can be read from a checked button's tag.
                this.radioRoundedAngle.setTag(me.majiajie.scancode.encode.QRCodeImageGenerateHelper.IconAngle.ROUNDED_ANGLE);
                this.radioA.setTag(me.majiajie.scancode.encode.QRCodeImageGenerateHelper.IconBG.NO);
                this.radioB.setTag(me.majiajie.scancode.encode.QRCodeImageGenerateHelper.IconAngle.RIGHT_ANGLE);
                this.radioButton.setTag(me.majiajie.scancode.encode.QRCodeImageGenerateHelper.IconBG.WHITE);
            }
        }
        // Listener Stub Implementations
        @Override
        public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
            // sourceId is the id given to each OnClickListener in the constructor; any id other
            // than 1 or 2 does nothing.
            switch(sourceId) {
                case 1: {
                    // presenter != null
                    boolean presenterObjectnull = false;
                    // presenter
                    me.majiajie.playcode.fragment.generate.OptionQRIconFragment.Presenter presenter = mPresenter;
                    // The presenter is read at click time, so one set after binding is used
                    // without a rebind. While no presenter is set, the click is ignored.
                    presenterObjectnull = (presenter) != (null);
                    if (presenterObjectnull) {



                        presenter.clearImage();
                    }
                    break;
                }
                case 2: {
                    // presenter != null
                    boolean presenterObjectnull = false;
                    // presenter
                    me.majiajie.playcode.fragment.generate.OptionQRIconFragment.Presenter presenter = mPresenter;
                    // Same null guard as the clear-image case, here for the select-image button.
                    presenterObjectnull = (presenter) != (null);
                    if (presenterObjectnull) {



                        presenter.toSelectImage();
                    }
                    break;
                }
            }
        }
        // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
            flag 0 (0x1L): presenter
            flag 1 (0x2L): null
        flag mapping end*/
        public static FragmentOptionQrIconBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        public static FragmentOptionQrIconBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
            // With a parent given, inflation goes through DataBindingUtil, which can use the
            // parent's layout params and attach the view when attachToRoot is true.
            return DataBindingUtil.<FragmentOptionQrIconBinding>inflate(inflater, me.majiajie.playcode.R.layout.fragment_option_qr_icon, root, attachToRoot, bindingComponent);
        }
        public static FragmentOptionQrIconBinding inflate(LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
        public static FragmentOptionQrIconBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
            // Inflates detached with a null parent; bind then checks the root's marker tag before
            // building the binding.
            return bind(inflater.inflate(me.majiajie.playcode.R.layout.fragment_option_qr_icon, null, false), bindingComponent);
        }
        public static FragmentOptionQrIconBinding bind(View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
        public static FragmentOptionQrIconBinding bind(View view, DataBindingComponent bindingComponent) {
            // A root without this layout's marker tag, such as one inflated from another layout,
            // fails with a RuntimeException that reports the tag found.
            if (!"layout/fragment_option_qr_icon_0".equals(view.getTag())) {
                throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
            }
            return new FragmentOptionQrIconBinding(bindingComponent, view);
        }
}
