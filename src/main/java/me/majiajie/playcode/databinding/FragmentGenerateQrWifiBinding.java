/*
 * Binds the views of the fragment_generate_qr_wifi layout to typed fields. A static table gives
 * each view that has an id a slot in the array that mapBindings fills, and the constructor casts
 * each slot to its view type. The class holds no bound variables, so its dirty-flag cycle only
 * records a pending rebind and then clears it. The inflate overloads without a parent inflate the
 * layout detached and pass it to bind, which checks the root tag first; the overloads with a
 * parent go through DataBindingUtil.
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

public class FragmentGenerateQrWifiBinding extends ViewDataBinding {
            
        private static final IncludedLayouts sIncludes;
        private static final SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
            // Slot 0 is the root ScrollView and needs no entry here. Slots 1 to 6 must match the
            // indices the constructor reads, so adding a view means changing this table, the
            // constructor and the count of 7 passed to mapBindings.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.inputlayout_ssid, 1);
            sViewsWithIds.put(R.id.inputlayout_password, 2);
            sViewsWithIds.put(R.id.radioGroup, 3);
            sViewsWithIds.put(R.id.radio_wpa, 4);
            sViewsWithIds.put(R.id.radio_wep, 5);
            sViewsWithIds.put(R.id.radio_no_encryption, 6);
        }
        // views
        public final android.support.design.widget.TextInputLayout inputlayoutPassword;
        public final android.support.design.widget.TextInputLayout inputlayoutSsid;
        public final android.widget.RadioGroup radioGroup;
        public final android.support.v7.widget.AppCompatRadioButton radioNoEncryption;
        public final android.support.v7.widget.AppCompatRadioButton radioWep;
        public final android.support.v7.widget.AppCompatRadioButton radioWpa;
        private final android.widget.ScrollView rootScrollView;

        public FragmentGenerateQrWifiBinding(DataBindingComponent bindingComponent, View root) {
            super(bindingComponent, root, 0);
            // mapBindings returns one slot per view, 7 here: the root plus the six ids in
            // sViewsWithIds.
            final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
            this.inputlayoutPassword = (android.support.design.widget.TextInputLayout) bindings[2];
            this.inputlayoutSsid = (android.support.design.widget.TextInputLayout) bindings[1];
            this.rootScrollView = (android.widget.ScrollView) bindings[0];
            // The root tag is cleared so it no longer holds the layout marker that bind checks;
            // setRootTag then links the root view to this binding.
            this.rootScrollView.setTag(null);
            this.radioGroup = (android.widget.RadioGroup) bindings[3];
            this.radioNoEncryption = (android.support.v7.widget.AppCompatRadioButton) bindings[6];
            this.radioWep = (android.support.v7.widget.AppCompatRadioButton) bindings[5];
            this.radioWpa = (android.support.v7.widget.AppCompatRadioButton) bindings[4];
            setRootTag(root);
            // Records the initial pending rebind, so the first pass clears the flags.
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Assigns rather than ORs, because bit 0x1 is the only flag and stands for a
                    // full rebind.
                    mDirtyFlags = 0x1L;
            }
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                // mDirtyFlags starts as all ones, so this reports true until the first
                // executeBindings and again after each invalidateAll.
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public boolean setVariable(int variableId, Object variable)  {
            // No variable id is accepted, so any id returns false and nothing is stored.
            boolean variableSet = false;
                return variableSet;
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // No observable fields are watched, so a change never asks for a rebind.
            return false;
        }


        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                // The flags are read and zeroed inside the lock, so an invalidateAll that runs
                // concurrently is not lost between the read and the reset. With no bound
                // expressions, clearing the flags is the whole pass.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
        }
        // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
            flag 0 (0x1L): null
        flag mapping end*/
        public static FragmentGenerateQrWifiBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        public static FragmentGenerateQrWifiBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
            return DataBindingUtil.<FragmentGenerateQrWifiBinding>inflate(inflater, me.majiajie.playcode.R.layout.fragment_generate_qr_wifi, root, attachToRoot, bindingComponent);
        }
        public static FragmentGenerateQrWifiBinding inflate(LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
        public static FragmentGenerateQrWifiBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
            // Inflates with a null parent and no attachment, so no parent layout params apply,
            // then goes through bind for the tag check.
            return bind(inflater.inflate(me.majiajie.playcode.R.layout.fragment_generate_qr_wifi, null, false), bindingComponent);
        }
        public static FragmentGenerateQrWifiBinding bind(View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
        public static FragmentGenerateQrWifiBinding bind(View view, DataBindingComponent bindingComponent) {
            // The root must carry this layout's marker tag; a view from any other layout fails
            // here with a RuntimeException that names the tag found.
            if (!"layout/fragment_generate_qr_wifi_0".equals(view.getTag())) {
                throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
            }
            return new FragmentGenerateQrWifiBinding(bindingComponent, view);
        }
}
