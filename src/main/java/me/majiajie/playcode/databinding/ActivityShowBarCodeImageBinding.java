/*
 * Binds the activity_show_bar_code_image layout to a content string and a
 * ShowBarCodeImageActivity.Presenter, and turns the share, save, delete and generate-again clicks
 * into presenter calls. The setters mark their variable with a bit in mDirtyFlags and request a
 * rebind. executeBindings then copies the content into tvContent and, only on a full rebind,
 * attaches the four click listeners. Each listener carries a source id, and
 * _internalCallbackOnClick dispatches on it to whatever presenter is set at click time, so
 * swapping the presenter needs no listener rebind. Every inflate and bind factory ends in the
 * constructor.
 */
package me.majiajie.playcode.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.generated.callback.OnClickListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import me.majiajie.playcode.R;

/**
 * Binds activity_show_bar_code_image: the saved code's content text, and the share, save, delete
 * and generate-again buttons that call the presenter.
 */
public class ActivityShowBarCodeImageBinding extends android.databinding.ViewDataBinding implements OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only toolbar and imageView are found by id, into slots 6 and 7; slots 1 to 5 are filled
        // from the layout's binding tags.
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.imageView, 7);
    }
    // views
    public final android.widget.Button btnDelete;
    public final android.widget.Button btnRegenerate;
    public final android.widget.Button btnSave;
    public final android.widget.Button btnShare;
    public final me.majiajie.playcode.view.DataBindingImageView imageView;
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView tvContent;
    // variables
    private java.lang.String mContent;
    private me.majiajie.playcode.activity.ShowBarCodeImageActivity.Presenter mPresenter;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;

    public ActivityShowBarCodeImageBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slots: 0 root, 1 content text, 2 to 5 the buttons, 6 and 7 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnDelete = (android.widget.Button) bindings[4];
        // Views reached through tags get their tags cleared after mapping; toolbar and imageView
        // were found by id and keep theirs.
        this.btnDelete.setTag(null);
        this.btnRegenerate = (android.widget.Button) bindings[5];
        this.btnRegenerate.setTag(null);
        this.btnSave = (android.widget.Button) bindings[3];
        this.btnSave.setTag(null);
        this.btnShare = (android.widget.Button) bindings[2];
        this.btnShare.setTag(null);
        this.imageView = (me.majiajie.playcode.view.DataBindingImageView) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[6];
        this.tvContent = (android.widget.TextView) bindings[1];
        this.tvContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit 0x4 is set, and executeBindings treats it as covering
                // both the listeners and the text.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, Object variable)  {
        // Stays true for id 3 (content) and id 9 (presenter) and turns false for any other id,
        // which tells the caller whether this layout knows the variable.
        boolean variableSet = true;
            // 3: content, 9: presenter
            if (3 == variableId) {
                setContent((java.lang.String) variable);
            }
            else if (9 == variableId) {
                setPresenter((me.majiajie.playcode.activity.ShowBarCodeImageActivity.Presenter) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setContent(java.lang.String Content) {
        this.mContent = Content;
        synchronized(this) {
            // ORing keeps bits still pending. Example: setContent then setPresenter before a
            // rebind leaves 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public java.lang.String getContent() {
        return mContent;
    }
    public void setPresenter(me.majiajie.playcode.activity.ShowBarCodeImageActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // A presenter change alone, 0x2, matches neither mask in executeBindings; clicks still
            // reach the new presenter because the callback reads mPresenter when it fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public me.majiajie.playcode.activity.ShowBarCodeImageActivity.Presenter getPresenter() {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The content is read after the flags were taken. A setContent that comes later sets its
        // bit again and causes another pass.
        java.lang.String content = mContent;

        // The listeners are attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnDelete.setOnClickListener(mCallback3);
            this.btnRegenerate.setOnClickListener(mCallback4);
            this.btnSave.setOnClickListener(mCallback2);
            this.btnShare.setOnClickListener(mCallback1);
        }
        // 0x5 means content changed or a full rebind. Example: flags 0x1 give 0x1 & 0x5 = 1, so
        // the text is refreshed without touching the listeners.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, content);
        }
    }

    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        me.majiajie.playcode.activity.ShowBarCodeImageActivity.Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = (presenter) != (null);
        // With no presenter set, every click is silently ignored.
        if (!presenterJavaLangObjectNull) {
            return;
        }
        // A source id outside 1 to 4 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                presenter.onShare();
                break;
            }
            case 2: {
                presenter.onSave();
                break;
            }
            case 3: {
                presenter.onDelete();
                break;
            }
            case 4: {
                presenter.onReGenerate();
                break;
            }
        }
    }

    public static ActivityShowBarCodeImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShowBarCodeImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityShowBarCodeImageBinding) DataBindingUtil.inflate(inflater, R.layout.activity_show_bar_code_image, root, attachToRoot, bindingComponent);
    }

    public static ActivityShowBarCodeImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShowBarCodeImageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then runs the same tag check as any
        // other bind.
        return bind(inflater.inflate(R.layout.activity_show_bar_code_image, null, false), bindingComponent);
    }

    public static ActivityShowBarCodeImageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShowBarCodeImageBinding bind(View view, DataBindingComponent bindingComponent) {
        // Example: a root whose tag is null throws with "view tag isn't correct on view:null".
        if (!"layout/activity_show_bar_code_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityShowBarCodeImageBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
