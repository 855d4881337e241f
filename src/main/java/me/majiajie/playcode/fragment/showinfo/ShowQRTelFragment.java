/*
 * Shows a scanned phone number and offers to dial it. newInstance stores the raw content in the
 * arguments, and onCreate removes the four-character scheme prefix. onViewCreated shows the number
 * and binds a Presenter, which rebuilds a tel: URI for the dialer. The lifecycle order guarantees
 * mTel is set before the view uses it.
 */
package me.majiajie.playcode.fragment.showinfo;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import me.majiajie.playcode.R;
import me.majiajie.playcode.databinding.FragmentShowQrPhoneBinding;

/**
 * 显示扫描到的电话号码
 */
public class ShowQRTelFragment extends BaseShowScanInfoFragment
{
    private FragmentShowQrPhoneBinding mBinding;

    /** 电话号码（不含 "tel:"） */
    private String mTel;

    /**
     * An empty public constructor lets the framework recreate the fragment from its arguments.
     */
    public ShowQRTelFragment()
    {
    }

    public static ShowQRTelFragment newInstance(String content)
    {
        ShowQRTelFragment fragment = new ShowQRTelFragment();
        Bundle args = new Bundle();
        args.putString(PARAM_CONTENT, content);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The content starts with "tel:" in any case (QRCodeUtils.getType), e.g. "tel:123" gives "123".
        mTel = getArguments().getString(PARAM_CONTENT).substring(4);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_show_qr_phone, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        mBinding.tvContent.setText(mTel);
        mBinding.setPresenter(new Presenter());
    }

    /**
     * The class is inner, so it can read mTel and call the fragment's startActivity.
     */
    public class Presenter
    {
        /**
         * 拨号
         */
        public void onCallPhone()
        {
            // ACTION_DIAL only opens the dialer with the number filled in. It places no call and
            // needs no call permission.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mTel)));
        }
    }
}
