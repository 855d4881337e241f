/*
 * Gives typed access to the eight TextInputLayout wrappers of the
 * fragment_generate_qr_contacts_info layout and its ScrollView root. The wrappers cover name,
 * telephone, email, organisation, title, URL, address and note. Every inflate and bind path ends
 * in the constructor, which fills the final fields in one pass through mapBindings. With no layout
 * variables, the dirty flag only records that one empty binding pass is pending. invalidateAll
 * sets the flag, and executeBindings clears it without touching any view.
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
 * Binding for the fragment_generate_qr_contacts_info layout: the contact form's fields. No variables.
 */
public class FragmentGenerateQrContactsInfoBinding extends ViewDataBinding {
            
        private static final IncludedLayouts sIncludes;
        private static final SparseIntArray sViewsWithIds;
        static {
            // Null because the form includes no sub-layouts.
            sIncludes = null;
            // Numbers the views 1 to 8 in form order, leaving slot 0 for the root. Only these
            // eight wrappers get fields, so callers reach each entered text through its
            // TextInputLayout, for example with getEditText.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.inputlayout_name, 1);
            sViewsWithIds.put(R.id.inputlayout_tel, 2);
            sViewsWithIds.put(R.id.inputlayout_email, 3);
            sViewsWithIds.put(R.id.inputlayout_org, 4);
            sViewsWithIds.put(R.id.inputlayout_title, 5);
            sViewsWithIds.put(R.id.inputlayout_url, 6);
            sViewsWithIds.put(R.id.inputlayout_adr, 7);
            sViewsWithIds.put(R.id.inputlayout_note, 8);
        }
        // views
        public final android.support.design.widget.TextInputLayout inputlayoutName;
        public final android.support.design.widget.TextInputLayout inputlayoutTel;
        public final android.support.design.widget.TextInputLayout inputlayoutEmail;
        public final android.support.design.widget.TextInputLayout inputlayoutOrg;
        public final android.support.design.widget.TextInputLayout inputlayoutTitle;
        public final android.support.design.widget.TextInputLayout inputlayoutUrl;
        public final android.support.design.widget.TextInputLayout inputlayoutAdr;
        public final android.support.design.widget.TextInputLayout inputlayoutNote;
        private final android.widget.ScrollView mboundView0;

        public FragmentGenerateQrContactsInfoBinding(DataBindingComponent bindingComponent, View root) {
            super(bindingComponent, root, 0);
            // Returns a 9-slot array, the root plus eight wrappers; for example inputlayout_adr
            // was mapped to 7, so bindings[7] becomes inputlayoutAdr below.
            final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
            // Each cast assumes the view with that id is a TextInputLayout; a different widget
            // under one of these ids would throw ClassCastException here.
            this.inputlayoutName = (android.support.design.widget.TextInputLayout) bindings[1];
            this.inputlayoutTel = (android.support.design.widget.TextInputLayout) bindings[2];
            this.inputlayoutEmail = (android.support.design.widget.TextInputLayout) bindings[3];
            this.inputlayoutOrg = (android.support.design.widget.TextInputLayout) bindings[4];
            this.inputlayoutTitle = (android.support.design.widget.TextInputLayout) bindings[5];
            this.inputlayoutUrl = (android.support.design.widget.TextInputLayout) bindings[6];
            this.inputlayoutAdr = (android.support.design.widget.TextInputLayout) bindings[7];
            this.inputlayoutNote = (android.support.design.widget.TextInputLayout) bindings[8];
            this.mboundView0 = (android.widget.ScrollView) bindings[0];
            // Clears the plain tag bind checked on the ScrollView root, so the same view cannot
            // pass bind a second time.
            this.mboundView0.setTag(null);
            // Records this binding on the root so DataBindingUtil can return it for the view
            // later.
            setRootTag(root);
            // Marks the one flag dirty and schedules a pass, which here does nothing beyond
            // clearing the flag.
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Replaces the all-ones initial value with the single bit this layout has.
                    mDirtyFlags = 0x1L;
            }
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            // Synchronised with the writers, so a pending pass requested on another thread is
            // reported.
            synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public boolean setVariable(int variableId, Object variable)  {
            // No variables are declared, so every id is refused with false.
            boolean variableSet = false;
                // No variables
                return variableSet;
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // Nothing observable is bound, so changes never trigger a rebind.
            return false;
        }


        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            // Clears the flags under the lock; no view is updated afterwards because the layout
            // has no expressions.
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
        public static FragmentGenerateQrContactsInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
            // Falls back to the default component set through DataBindingUtil.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        public static FragmentGenerateQrContactsInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
            // DataBindingUtil inflates the layout under the given parent and builds this binding
            // for it.
            return DataBindingUtil.<FragmentGenerateQrContactsInfoBinding>inflate(inflater, me.majiajie.playcode.R.layout.fragment_generate_qr_contacts_info, root, attachToRoot, bindingComponent);
        }
        public static FragmentGenerateQrContactsInfoBinding inflate(LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
        public static FragmentGenerateQrContactsInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
            // Inflates detached, with a null parent and attachToRoot false, then checks the tag
            // through bind.
            return bind(inflater.inflate(me.majiajie.playcode.R.layout.fragment_generate_qr_contacts_info, null, false), bindingComponent);
        }
        public static FragmentGenerateQrContactsInfoBinding bind(View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
        public static FragmentGenerateQrContactsInfoBinding bind(View view, DataBindingComponent bindingComponent) {
            // Any view but an untouched root of this layout throws here, including a root already
            // bound once.
            if (!"layout/fragment_generate_qr_contacts_info_0".equals(view.getTag())) {
                throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
            }
            return new FragmentGenerateQrContactsInfoBinding(bindingComponent, view);
        }
}
