/*
 * Shows scanned plain text and lets the user copy it. newInstance stores the text in the
 * arguments, and onCreate reads it into mContent. onViewCreated hands it to the layout as the
 * content variable and binds a Presenter. The Presenter's copyText puts the text on the clipboard
 * and shows a confirmation toast using the inherited mContext.
 */
package me.majiajie.playcode.fragment.showinfo;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import me.majiajie.playcode.R;
import me.majiajie.playcode.databinding.FragmentShowTextBinding;
import me.majiajie.playcode.utils.ClipboardUtils;
import me.majiajie.playcode.utils.ToastUtils;

/**
 * 显示扫描到的文本
 */
public class ShowTextFragment extends BaseShowScanInfoFragment
{
    private FragmentShowTextBinding mBinding;

    /** 文本内容 */
    private String mContent;

    /**
     * An empty public constructor lets the framework recreate the fragment from its arguments.
     */
    public ShowTextFragment()
    {
    }

    public static ShowTextFragment newInstance(String content)
    {
        ShowTextFragment fragment = new ShowTextFragment();
        Bundle args = new Bundle();
        args.putString(PARAM_CONTENT, content);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mContent = getArguments().getString(PARAM_CONTENT);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_show_text, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // The layout itself displays the text through its content variable, so no view is set by
        // hand.
        mBinding.setContent(mContent);
        mBinding.setPresenter(new Presenter());
    }

    public class Presenter
    {
        /**
         * 复制文本
         */
        public void copyText()
        {
            // "text" is the clip label passed with the content.
            ClipboardUtils.clipText(mContext, "text", mContent);
            ToastUtils.show(mContext, R.string.show_copy_succeed);
        }
    }
}
