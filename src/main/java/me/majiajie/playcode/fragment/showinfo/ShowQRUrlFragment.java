/*
 * Shows a scanned link and offers to open it. newInstance stores the content in the arguments, and
 * onCreate copies it unchanged into mUrl. onViewCreated shows mUrl in tvUrl and binds a Presenter
 * whose click hands the same string to IntentHandler.goWebViewActivity with the host activity.
 */
package me.majiajie.playcode.fragment.showinfo;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import me.majiajie.playcode.R;
import me.majiajie.playcode.data.IntentHandler;
import me.majiajie.playcode.databinding.FragmentShowUrlBinding;

/**
 * 显示扫描到的链接
 */
public class ShowQRUrlFragment extends BaseShowScanInfoFragment
{
    private FragmentShowUrlBinding mBinding;

    /** 链接 */
    private String mUrl;

    /**
     * An empty public constructor lets the framework recreate the fragment from its arguments.
     */
    public ShowQRUrlFragment()
    {
    }

    public static ShowQRUrlFragment newInstance(String content)
    {
        ShowQRUrlFragment fragment = new ShowQRUrlFragment();
        Bundle args = new Bundle();
        args.putString(PARAM_CONTENT, content);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // No prefix is stripped, because the link is shown and opened exactly as scanned.
        mUrl = getArguments().getString(PARAM_CONTENT);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_show_url, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        mBinding.tvUrl.setText(mUrl);
        mBinding.setPresenter(new Presenter());
    }

    public class Presenter
    {
        /**
         * 在应用内的浏览器打开链接
         */
        public void onOpenUrlClick()
        {
            // getActivity() is the host activity while the fragment is attached. The click handler
            // is only reachable from the fragment's own view.
            IntentHandler.goWebViewActivity(getActivity(), mUrl);
        }
    }
}
