/*
 * Collects a contact card from several input fields and encodes it with QRCodeUtils.warpContacts.
 * Validation runs in a fixed order: name, then URL, then email. It stops at the first failure,
 * which gets an error on its own field and makes getContent return null. Only the name is
 * required. The phone number is added only when present, and the other fields are copied in as
 * entered.
 */
package me.majiajie.playcode.fragment.generate;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.playcode.R;
import me.majiajie.playcode.bean.ContactsInfo;
import me.majiajie.playcode.databinding.FragmentGenerateQrContactsInfoBinding;
import me.majiajie.playcode.utils.QRCodeUtils;
import me.majiajie.playcode.utils.RegexUtils;

public class GenerateQRContactsInfoFragment extends BaseGenerateFragment
{
    private FragmentGenerateQrContactsInfoBinding mBinding;

    public static GenerateQRContactsInfoFragment newInstance()
    {
        GenerateQRContactsInfoFragment fragment = new GenerateQRContactsInfoFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_generate_qr_contacts_info, container, false);
        return mBinding.getRoot();
    }

    @Override
    public String getContent()
    {
        String n = getEditTextContent(mBinding.inputlayoutName);
        // TextUtils.isEmpty treats both null and "" as empty, so a layout without an EditText also
        // counts as no name.
        if (TextUtils.isEmpty(n))
        {
            mBinding.inputlayoutName.setError(getString(R.string.error_text_empty));
        } else
        {
            String url = getEditTextContent(mBinding.inputlayoutUrl);
            // The pattern must match the whole string: at least one character, a dot, then at
            // least one more. "a.b" passes and "example" fails, while an empty URL skips the
            // check.
            if (!TextUtils.isEmpty(url) && !url.matches(".+\\..+"))
            {
                mBinding.inputlayoutUrl.setError(getString(R.string.generate_error_url));
            } else
            {
                String email = getEditTextContent(mBinding.inputlayoutEmail);
                // Like the URL, the email is optional and is only checked when something was
                // typed.
                if (!TextUtils.isEmpty(email) && !RegexUtils.isEmail(email))
                {
                    mBinding.inputlayoutEmail.setError(getString(R.string.generate_error_email));
                } else
                {
                    ContactsInfo info = new ContactsInfo();
                    info.setN(n);

                    String tel = getEditTextContent(mBinding.inputlayoutTel);
                    // Only a non-empty number becomes a one-element list; otherwise setTels is
                    // never called.
                    if (!TextUtils.isEmpty(tel))
                    {
                        List<String> tels = new ArrayList<>();
                        tels.add(tel);
                        info.setTels(tels);
                    }

                    info.setOrg(getEditTextContent(mBinding.inputlayoutOrg));
                    info.setTitle(getEditTextContent(mBinding.inputlayoutTitle));
                    info.setUrl(url);
                    info.setEmail(email);
                    info.setAdr(getEditTextContent(mBinding.inputlayoutAdr));
                    info.setNote(getEditTextContent(mBinding.inputlayoutNote));

                    return QRCodeUtils.warpContacts(info);
                }
            }
        }
        return null;
    }

    /**
     * 获取输入内容
     */
    private String getEditTextContent(TextInputLayout textInputLayout)
    {
        // Returns null when the layout holds no EditText, which the callers treat like empty
        // input.
        EditText editText = textInputLayout.getEditText();
        if (editText != null)
            return editText.getText().toString();
        return null;
    }
}
