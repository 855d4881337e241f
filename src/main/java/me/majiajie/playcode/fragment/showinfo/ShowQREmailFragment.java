/*
 * Shows a scanned e-mail address and offers to write a mail to it. newInstance stores the raw
 * scanned content in the arguments. onCreate removes the seven-character scheme prefix, and
 * onViewCreated puts the address into the layout and binds a Presenter. The Presenter puts the
 * prefix back and asks the system for a mail composer. Because onCreate runs before the view
 * callbacks, mEmail is always set before it is shown.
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
import me.majiajie.playcode.databinding.FragmentShowQrEmailBinding;

/**
 * 显示扫描到的电子邮件地址
 */
public class ShowQREmailFragment extends BaseShowScanInfoFragment
{
    private FragmentShowQrEmailBinding mBinding;

    /** 邮件地址（不含 "mailto:"） */
    private String mEmail;

    /**
     * An empty public constructor lets the framework recreate the fragment. State travels only
     * through the arguments Bundle.
     */
    public ShowQREmailFragment()
    {
    }

    public static ShowQREmailFragment newInstance(String content)
    {
        ShowQREmailFragment fragment = new ShowQREmailFragment();
        Bundle args = new Bundle();
        args.putString(PARAM_CONTENT, content);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The content starts with "mailto:" in any case (QRCodeUtils.getType).
        mEmail = getArguments().getString(PARAM_CONTENT).substring(7);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_show_qr_email, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        mBinding.tvContent.setText(mEmail);
        mBinding.setPresenter(new Presenter());
    }

    /**
     * The class is inner, not static, so it reads mEmail and starts activities through the
     * enclosing fragment.
     */
    public class Presenter
    {
        /**
         * 写邮件
         */
        public void onSendEmail()
        {
            // ACTION_SENDTO with a mailto URI is the standard way to open an e-mail app with the
            // recipient filled in. If no app handles it, startActivity throws
            // ActivityNotFoundException.
            startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + mEmail)));
        }
    }
}
