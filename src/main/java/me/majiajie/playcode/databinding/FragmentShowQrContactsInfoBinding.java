/*
 * Connects the contacts-info layout's views to a presenter and a contacts-info object. Each setter
 * stores its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * those bits under the object's lock and pushes each field's text and visibility into the views.
 * Each contact field (n, org, title, tels, url, email, adr, note) drives a group of three views,
 * hidden when its string is null or empty, or when haveTel() is false for tels. The add-contacts
 * button gets a click listener that calls the presenter's onAddContacts at click time.
 */
package me.majiajie.playcode.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import me.majiajie.playcode.R;
import me.majiajie.playcode.fragment.showinfo.ShowQRContactsInfoFragment;

/**
 * Implementing OnClickListener.Listener lets the shared click listener object call back into
 * _internalCallbackOnClick, passing the source ID it was created with.
 */
public class FragmentShowQrContactsInfoBinding extends ViewDataBinding implements OnClickListener.Listener {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Title is the only view in this table, so mapBindings finds it by ID and puts it in slot 26.
     * That is why the constructor clears no tag on title while it clears the tag of every other
     * slot.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.title, 26);
    }
    // views
    @NonNull
    public final Button btnAddContacts;
    /**
     * The boundView fields are named after their slot in the bindings array. They come in groups
     * of three that share one visibility: a LinearLayout, its TextView, then a View. For example,
     * slots 4, 5 and 6 belong to org and slots 10, 11 and 12 belong to the phone numbers.
     */
    @NonNull
    private final RelativeLayout boundView0;
    @NonNull
    private final LinearLayout boundView1;
    @NonNull
    private final LinearLayout boundView10;
    @NonNull
    private final TextView boundView11;
    @NonNull
    private final View boundView12;
    @NonNull
    private final LinearLayout boundView13;
    @NonNull
    private final TextView boundView14;
    @NonNull
    private final View boundView15;
    @NonNull
    private final LinearLayout boundView16;
    @NonNull
    private final TextView boundView17;
    @NonNull
    private final View boundView18;
    @NonNull
    private final LinearLayout boundView19;
    @NonNull
    private final TextView boundView2;
    @NonNull
    private final TextView boundView20;
    @NonNull
    private final View boundView21;
    @NonNull
    private final LinearLayout boundView22;
    @NonNull
    private final TextView boundView23;
    @NonNull
    private final View boundView24;
    @NonNull
    private final View boundView3;
    @NonNull
    private final LinearLayout boundView4;
    @NonNull
    private final TextView boundView5;
    @NonNull
    private final View boundView6;
    @NonNull
    private final LinearLayout boundView7;
    @NonNull
    private final TextView boundView8;
    @NonNull
    private final View boundView9;
    @NonNull
    public final TextView title;
    // variables
    @Nullable
    private ShowQRContactsInfoFragment.Presenter mPresenter;
    /**
     * This object supplies all displayed text. Null is accepted: executeBindings then skips every
     * read, so all strings stay null and every group is hidden.
     */
    @Nullable
    private ShowQRContactsInfoFragment.DataBindContactsInfo mContactsInfo;
    // values
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Bit set of pending work: 0x1 presenter, 0x2 contactsInfo, 0x4 full invalidation. It starts
     * at -1 (all bits) until the constructor's invalidateAll narrows it to 0x4. The setters,
     * invalidateAll and executeBindings all change it inside synchronized(this).
     */
    private long mDirtyFlags = -1;
    /**
     * bind() calls this after its tag check. By the end of the constructor the fields, the click
     * callback and the initial full-invalidation state are all in place.
     */
    public FragmentShowQrContactsInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once and returns 27 slots. Slot 26 (title) is found through
        // viewsWithIds; slots 0 to 25 each have their tag cleared below once captured. The casts
        // that follow throw ClassCastException if the layout's view types no longer match these
        // slots.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, includes, viewsWithIds);
        this.btnAddContacts = (Button) bindings[25];
        this.btnAddContacts.setTag(null);
        this.boundView0 = (RelativeLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (LinearLayout) bindings[1];
        this.boundView1.setTag(null);
        this.boundView10 = (LinearLayout) bindings[10];
        this.boundView10.setTag(null);
        this.boundView11 = (TextView) bindings[11];
        this.boundView11.setTag(null);
        this.boundView12 = (View) bindings[12];
        this.boundView12.setTag(null);
        this.boundView13 = (LinearLayout) bindings[13];
        this.boundView13.setTag(null);
        this.boundView14 = (TextView) bindings[14];
        this.boundView14.setTag(null);
        this.boundView15 = (View) bindings[15];
        this.boundView15.setTag(null);
        this.boundView16 = (LinearLayout) bindings[16];
        this.boundView16.setTag(null);
        this.boundView17 = (TextView) bindings[17];
        this.boundView17.setTag(null);
        this.boundView18 = (View) bindings[18];
        this.boundView18.setTag(null);
        this.boundView19 = (LinearLayout) bindings[19];
        this.boundView19.setTag(null);
        this.boundView2 = (TextView) bindings[2];
        this.boundView2.setTag(null);
        this.boundView20 = (TextView) bindings[20];
        this.boundView20.setTag(null);
        this.boundView21 = (View) bindings[21];
        this.boundView21.setTag(null);
        this.boundView22 = (LinearLayout) bindings[22];
        this.boundView22.setTag(null);
        this.boundView23 = (TextView) bindings[23];
        this.boundView23.setTag(null);
        this.boundView24 = (View) bindings[24];
        this.boundView24.setTag(null);
        this.boundView3 = (View) bindings[3];
        this.boundView3.setTag(null);
        this.boundView4 = (LinearLayout) bindings[4];
        this.boundView4.setTag(null);
        this.boundView5 = (TextView) bindings[5];
        this.boundView5.setTag(null);
        this.boundView6 = (View) bindings[6];
        this.boundView6.setTag(null);
        this.boundView7 = (LinearLayout) bindings[7];
        this.boundView7.setTag(null);
        this.boundView8 = (TextView) bindings[8];
        this.boundView8.setTag(null);
        this.boundView9 = (View) bindings[9];
        this.boundView9.setTag(null);
        this.title = (TextView) bindings[26];
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Starting fully dirty (0x4) means the first executeBindings attaches the click listener
        // and fills every group even if no variable is ever set. With contactsInfo still null,
        // every group starts GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing. 0x4 alone passes both the 0x4 listener check and the
                // 0x6 content check in executeBindings, so dropping pending 0x1 or 0x2 bits loses
                // no work.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is waiting for executeBindings to clear it, including the
            // presenter-only bit 0x1, which triggers no view update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The IDs match those the setters pass to notifyPropertyChanged: 9 for presenter, 2 for
        // contactsInfo. A value of the wrong type throws ClassCastException from the cast. An
        // unknown ID returns false and changes nothing.
        switch (variableId) {
            case 9 :
                setPresenter((ShowQRContactsInfoFragment.Presenter) variable);
                break;
            case 2 :
                setContactsInfo((ShowQRContactsInfoFragment.DataBindContactsInfo) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setPresenter(@Nullable ShowQRContactsInfoFragment.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 leads to no view update in executeBindings. The click handler reads
            // mPresenter when the click happens, so a new presenter takes effect without rebinding
            // the button.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Nullable
    public ShowQRContactsInfoFragment.Presenter getPresenter() {
        return mPresenter;
    }
    public void setContactsInfo(@Nullable ShowQRContactsInfoFragment.DataBindContactsInfo ContactsInfo) {
        this.mContactsInfo = ContactsInfo;
        synchronized(this) {
            // 0x2 falls inside the 0x6 mask, so the next executeBindings rereads every field and
            // resets the text and visibility of all eight groups, not only the changed ones.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public ShowQRContactsInfoFragment.DataBindContactsInfo getContactsInfo() {
        return mContactsInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given 0 local field IDs, so there are no observed fields to
        // react to and nothing needs rebinding here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step. A setter that runs after this
        // block sets fresh bits and requests another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts at null, false or 0. When contactsInfo is null, the reads below are
        // skipped and the emptiness tests see these defaults.
        java.lang.String contactsInfoOrgJavaLangObjectNullStringContactsInfoOrgnull = null;
        int contactsInfoNTextViewAndroidGoneInvisible = 0;
        java.lang.String contactsInfoNoteJavaLangObjectNullStringContactsInfoNotenull = null;
        int contactsInfoUrlTextViewAndroidGoneInvisible = 0;
        int contactsInfoAdrTextViewAndroidGoneInvisible = 0;
        boolean contactsInfoHaveTelJavaLangObjectNull = false;
        java.lang.String contactsInfoNJavaLangObjectNullStringContactsInfoNnull = null;
        int contactsInfoNoteTextViewAndroidGoneInvisible = 0;
        int contactsInfoOrgTextTextViewAndroidGoneInvisible = 0;
        int titleTextViewAndroidGoneInvisible = 0;
        boolean contactsInfoNoteTextTextViewAndroidEmpty = false;
        me.majiajie.playcode.fragment.showinfo.ShowQRContactsInfoFragment.Presenter presenter = mPresenter;
        int emailTextViewAndroidGoneInvisible = 0;
        java.lang.String contactsInfoAdrJavaLangObjectNullStringContactsInfoAdrnull = null;
        java.lang.String contactsInfoTitleJavaLangObjectNullStringContactsInfoTitlenull = null;
        int contactsInfoHaveTelAndroidGoneInvisible = 0;
        boolean contactsInfoTitleTextTextViewAndroidEmpty = false;
        java.lang.String contactsInfoEmailJavaLangObjectNullStringContactsInfoEmailnull = null;
        boolean contactsInfoEmailTextTextViewAndroidEmpty = false;
        me.majiajie.playcode.fragment.showinfo.ShowQRContactsInfoFragment.DataBindContactsInfo contactsInfo = mContactsInfo;
        boolean contactsInfoOrgTextTextViewAndroidEmpty = false;
        java.lang.String contactsInfoUrlJavaLangObjectNullStringContactsInfoUrlnull = null;
        boolean contactsInfoUrlTextTextViewAndroidEmpty = false;
        java.lang.String contactsInfoTelsStr = null;
        boolean contactsInfoAdrTextTextViewAndroidEmpty = false;
        boolean contactsInfoNTextTextViewAndroidEmpty = false;

        // Runs when contactsInfo changed (0x2) or after a full invalidation (0x4). A
        // presenter-only change (0x1) skips all content work.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null contactsInfo every string stays null and haveTel stays false.
            // TextUtils.isEmpty(null) is true, so every group ends up GONE with null text.
            if (contactsInfo != null) {
                // read contactsInfo.org
                contactsInfoOrgJavaLangObjectNullStringContactsInfoOrgnull = contactsInfo.getOrg();
                // read contactsInfo.note
                contactsInfoNoteJavaLangObjectNullStringContactsInfoNotenull = contactsInfo.getNote();
                // read contactsInfo.haveTel()
                contactsInfoHaveTelJavaLangObjectNull = contactsInfo.haveTel();
                // read contactsInfo.n
                contactsInfoNJavaLangObjectNullStringContactsInfoNnull = contactsInfo.getN();
                // read contactsInfo.adr
                contactsInfoAdrJavaLangObjectNullStringContactsInfoAdrnull = contactsInfo.getAdr();
                // read contactsInfo.telsStr
                contactsInfoTelsStr = contactsInfo.getTelsStr();
                // read contactsInfo.title
                contactsInfoTitleJavaLangObjectNullStringContactsInfoTitlenull = contactsInfo.getTitle();
                // read contactsInfo.email
                contactsInfoEmailJavaLangObjectNullStringContactsInfoEmailnull = contactsInfo.getEmail();
                // read contactsInfo.url
                contactsInfoUrlJavaLangObjectNullStringContactsInfoUrlnull = contactsInfo.getUrl();
            }
            // From here on, the bits OR'd in (0x8 to 0x40000) only record, in the local copy,
            // which side of each condition was taken. mDirtyFlags is not touched by them.
            if ((dirtyFlags & 0x6L) != 0) {
                if(contactsInfoHaveTelJavaLangObjectNull) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


            // read TextUtils.isEmpty(contactsInfo.org)
            contactsInfoOrgTextTextViewAndroidEmpty = android.text.TextUtils.isEmpty(contactsInfoOrgJavaLangObjectNullStringContactsInfoOrgnull);
            // read TextUtils.isEmpty(contactsInfo.note)
            contactsInfoNoteTextTextViewAndroidEmpty = android.text.TextUtils.isEmpty(contactsInfoNoteJavaLangObjectNullStringContactsInfoNotenull);
            // read contactsInfo.haveTel() ? View.VISIBLE : View.GONE
            contactsInfoHaveTelAndroidGoneInvisible = ((contactsInfoHaveTelJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read TextUtils.isEmpty(contactsInfo.n)
            contactsInfoNTextTextViewAndroidEmpty = android.text.TextUtils.isEmpty(contactsInfoNJavaLangObjectNullStringContactsInfoNnull);
            // read TextUtils.isEmpty(contactsInfo.adr)
            contactsInfoAdrTextTextViewAndroidEmpty = android.text.TextUtils.isEmpty(contactsInfoAdrJavaLangObjectNullStringContactsInfoAdrnull);
            // read TextUtils.isEmpty(contactsInfo.title)
            contactsInfoTitleTextTextViewAndroidEmpty = android.text.TextUtils.isEmpty(contactsInfoTitleJavaLangObjectNullStringContactsInfoTitlenull);
            // read TextUtils.isEmpty(contactsInfo.email)
            contactsInfoEmailTextTextViewAndroidEmpty = android.text.TextUtils.isEmpty(contactsInfoEmailJavaLangObjectNullStringContactsInfoEmailnull);
            // read TextUtils.isEmpty(contactsInfo.url)
            contactsInfoUrlTextTextViewAndroidEmpty = android.text.TextUtils.isEmpty(contactsInfoUrlJavaLangObjectNullStringContactsInfoUrlnull);
            // For each field, an empty or null value sets the higher bit of its pair and a present
            // value sets the lower one. For example, an empty org sets 0x1000 and a present org
            // sets 0x800.
            if((dirtyFlags & 0x6L) != 0) {
                if(contactsInfoOrgTextTextViewAndroidEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(contactsInfoNoteTextTextViewAndroidEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(contactsInfoNTextTextViewAndroidEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(contactsInfoAdrTextTextViewAndroidEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(contactsInfoTitleTextTextViewAndroidEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(contactsInfoEmailTextTextViewAndroidEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(contactsInfoUrlTextTextViewAndroidEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        // read TextUtils.isEmpty(contactsInfo.org) ? View.GONE : View.VISIBLE
        contactsInfoOrgTextTextViewAndroidGoneInvisible = ((contactsInfoOrgTextTextViewAndroidEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read TextUtils.isEmpty(contactsInfo.note) ? View.GONE : View.VISIBLE
        contactsInfoNoteTextViewAndroidGoneInvisible = ((contactsInfoNoteTextTextViewAndroidEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read TextUtils.isEmpty(contactsInfo.n) ? View.GONE : View.VISIBLE
        contactsInfoNTextViewAndroidGoneInvisible = ((contactsInfoNTextTextViewAndroidEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read TextUtils.isEmpty(contactsInfo.adr) ? View.GONE : View.VISIBLE
        contactsInfoAdrTextViewAndroidGoneInvisible = ((contactsInfoAdrTextTextViewAndroidEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read TextUtils.isEmpty(contactsInfo.title) ? View.GONE : View.VISIBLE
        titleTextViewAndroidGoneInvisible = ((contactsInfoTitleTextTextViewAndroidEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read TextUtils.isEmpty(contactsInfo.email) ? View.GONE : View.VISIBLE
        emailTextViewAndroidGoneInvisible = ((contactsInfoEmailTextTextViewAndroidEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read TextUtils.isEmpty(contactsInfo.url) ? View.GONE : View.VISIBLE
        contactsInfoUrlTextViewAndroidGoneInvisible = ((contactsInfoUrlTextTextViewAndroidEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The listener is attached only on a full invalidation (0x4). The same mCallback1 object
        // then stays on the button across later passes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnAddContacts.setOnClickListener(mCallback1);
        }
        // Each group's three views share one visibility value. For example, getUrl() returning ""
        // makes isEmpty true, so boundView13 and boundView15 become GONE and boundView14 gets the
        // empty text. The phone group (10, 11, 12) follows haveTel() instead: telsStr is always
        // written into boundView11, but the group is hidden when haveTel() is false.
        if ((dirtyFlags & 0x6L) != 0) {

            this.boundView1.setVisibility(contactsInfoNTextViewAndroidGoneInvisible);
            this.boundView10.setVisibility(contactsInfoHaveTelAndroidGoneInvisible);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.boundView11, contactsInfoTelsStr);
            this.boundView12.setVisibility(contactsInfoHaveTelAndroidGoneInvisible);
            this.boundView13.setVisibility(contactsInfoUrlTextViewAndroidGoneInvisible);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.boundView14, contactsInfoUrlJavaLangObjectNullStringContactsInfoUrlnull);
            this.boundView15.setVisibility(contactsInfoUrlTextViewAndroidGoneInvisible);
            this.boundView16.setVisibility(emailTextViewAndroidGoneInvisible);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.boundView17, contactsInfoEmailJavaLangObjectNullStringContactsInfoEmailnull);
            this.boundView18.setVisibility(emailTextViewAndroidGoneInvisible);
            this.boundView19.setVisibility(contactsInfoAdrTextViewAndroidGoneInvisible);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.boundView2, contactsInfoNJavaLangObjectNullStringContactsInfoNnull);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.boundView20, contactsInfoAdrJavaLangObjectNullStringContactsInfoAdrnull);
            this.boundView21.setVisibility(contactsInfoAdrTextViewAndroidGoneInvisible);
            this.boundView22.setVisibility(contactsInfoNoteTextViewAndroidGoneInvisible);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.boundView23, contactsInfoNoteJavaLangObjectNullStringContactsInfoNotenull);
            this.boundView24.setVisibility(contactsInfoNoteTextViewAndroidGoneInvisible);
            this.boundView3.setVisibility(contactsInfoNTextViewAndroidGoneInvisible);
            this.boundView4.setVisibility(contactsInfoOrgTextTextViewAndroidGoneInvisible);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.boundView5, contactsInfoOrgJavaLangObjectNullStringContactsInfoOrgnull);
            this.boundView6.setVisibility(contactsInfoOrgTextTextViewAndroidGoneInvisible);
            this.boundView7.setVisibility(titleTextViewAndroidGoneInvisible);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.boundView8, contactsInfoTitleJavaLangObjectNullStringContactsInfoTitlenull);
            this.boundView9.setVisibility(titleTextViewAndroidGoneInvisible);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        me.majiajie.playcode.fragment.showinfo.ShowQRContactsInfoFragment.Presenter presenter = mPresenter;
        // sourceId is not checked because mCallback1, created with ID 1, is the only callback. A
        // click while the presenter is null does nothing.
        boolean presenterJavaLangObjectNull = false;
        // presenter != null
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onAddContacts();
        }
    }
    /**
     * Uses the default DataBindingComponent, otherwise the same as the four-argument overload.
     */
    @NonNull
    public static FragmentShowQrContactsInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout under the given parent and creates its binding, which
     * the cast expects to be this class.
     */
    @NonNull
    public static FragmentShowQrContactsInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        return (FragmentShowQrContactsInfoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_show_qr_contacts_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentShowQrContactsInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, so the root's XML layout params are not
     * resolved against a container. It then goes through bind() for the tag check.
     */
    @NonNull
    public static FragmentShowQrContactsInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_show_qr_contacts_info, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentShowQrContactsInfoBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentShowQrContactsInfoBinding bind(@NonNull android.view.View view, @NonNull DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, including a null tag, because
        // the constructor's slot casts assume this layout's tree. The exception message shows the
        // tag that was found.
        if (!"layout/fragment_show_qr_contacts_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentShowQrContactsInfoBinding(bindingComponent, view);
    }
}
