/*
 * Builds a Wi-Fi payload from an SSID, a password and a security choice in a radio group, and
 * encodes it with QRCodeUtils.warpWifi. Only the SSID is required. When it is missing, getContent
 * marks that field and returns null. The password may be empty, or null when its layout has no
 * EditText.
 */
package me.majiajie.playcode.fragment.generate;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import me.majiajie.playcode.R;
import me.majiajie.playcode.databinding.FragmentGenerateQrWifiBinding;
import me.majiajie.playcode.utils.QRCodeUtils;

public class GenerateQRWifiFragment extends BaseGenerateFragment
{

    private FragmentGenerateQrWifiBinding mBinding;

    public static GenerateQRWifiFragment newInstance()
    {
        GenerateQRWifiFragment fragment = new GenerateQRWifiFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_generate_qr_wifi, container, false);
        return mBinding.getRoot();
    }

    @Override
    public String getContent()
    {
        String ssid = null;
        String pwd = null;
        // The empty type is the default and stays for any radio id not matched below.
        String type = "";

        EditText edit_ssid = mBinding.inputlayoutSsid.getEditText();
        if (edit_ssid != null)
            ssid = edit_ssid.getText().toString();

        // ssid stays null when the layout has no EditText, and isEmpty counts that as missing.
        if (TextUtils.isEmpty(ssid))
        {
            mBinding.inputlayoutSsid.setError(getString(R.string.generate_error_wifi_ssid));
        } else
        {
            EditText edit_password = mBinding.inputlayoutPassword.getEditText();
            if (edit_password != null)
                pwd = edit_password.getText().toString();

            int id = mBinding.radioGroup.getCheckedRadioButtonId();

            // Example: with radio_wep checked, type becomes "WEP"; with radio_no_encryption it is
            // set to the same empty string as the default.
            switch (id)
            {
                case R.id.radio_wpa:
                    type = "WPA";
                    break;
                case R.id.radio_wep:
                    type = "WEP";
                    break;
                case R.id.radio_no_encryption:
                    type = "";
                    break;
            }
            // The password is passed through even when empty or null.
            return QRCodeUtils.warpWifi(ssid, pwd, type);
        }
        return null;
    }
}
