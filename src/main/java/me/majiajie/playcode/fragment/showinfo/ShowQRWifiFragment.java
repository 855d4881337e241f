/*
 * Shows a scanned Wi-Fi QR code and lets the user join that network. onCreate parses the scanned
 * text from the arguments into a DataBindWifiInfo by pulling out the S, T and P fields with a
 * regular expression. onViewCreated binds that object and a Presenter to the layout. The Presenter
 * builds a ConnectWifiHelper from the parsed SSID, password and type, asks it to connect, and then
 * opens the system Wi-Fi settings screen.
 */
package me.majiajie.playcode.fragment.showinfo;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.majiajie.playcode.R;
import me.majiajie.playcode.bean.WifiInfo;
import me.majiajie.playcode.databinding.FragmentShowQrWifiBinding;
import me.majiajie.playcode.helper.ConnectWifiHelper;

/**
 * 显示扫描到的WiFi信息
 */
public class ShowQRWifiFragment extends BaseShowScanInfoFragment
{
    private FragmentShowQrWifiBinding mBinding;

    /** WiFi信息 */
    private DataBindWifiInfo mWifiInfo;

    public ShowQRWifiFragment()
    {
    }

    public static ShowQRWifiFragment newInstance(String content)
    {
        ShowQRWifiFragment fragment = new ShowQRWifiFragment();
        Bundle args = new Bundle();
        args.putString(PARAM_CONTENT, content);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Parsed once here, so the info exists before onViewCreated binds it.
        mWifiInfo = getWifiInfo(getArguments().getString(PARAM_CONTENT));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_show_qr_wifi, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        mBinding.setWifiInfo(mWifiInfo);
        mBinding.setPresenter(new Presenter());
    }

    private DataBindWifiInfo getWifiInfo(String content)
    {
        // Empty or null content gives null instead of a half-filled object.
        if (TextUtils.isEmpty(content))
        {
            return null;
        }

        DataBindWifiInfo wifiInfo = new DataBindWifiInfo();

        wifiInfo.setSSID(getValueByKey("S", content));
        wifiInfo.setNetworkType(getValueByKey("T", content));
        // A password wrapped in double quotes has them removed: P:"abc"; gives abc, while P:abc;
        // stays abc.
        String password = getValueByKey("P", content);
        if (password.startsWith("\"") && password.endsWith("\""))
        {
            password = password.substring(1, password.length() - 1);
        }
        wifiInfo.setPassword(password);

        return wifiInfo;
    }

    /**
     * eg:WIFI:S:MyNetwork;T:WEP;P:mypassword;
     */
    public String getValueByKey(String key, String input)
    {
        String v;
        // Matches KEY:(.*?); case-insensitively and takes the shortest value up to the next
        // semicolon after the first place the key occurs. For WIFI:S:MyNetwork;T:WEP;P:mypassword;
        // with key T, the group is WEP. An absent key gives an empty string, never null.
        Pattern p = Pattern.compile(key + ":(.*?);", Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(input);

        if (m.find())
        {
            v = m.group(1);
        }
        else
            v = "";

        return v;
    }

    public class Presenter
    {
        public void onOpenWifi()
        {
            Activity activity = getActivity();
            if (activity == null)
            {
                return;
            }

            // The helper builds its configuration from these three values when it is constructed,
            // and connect adds that configuration and switches to it. The settings screen opens
            // afterwards whether or not connecting worked, since connect reports no result.
            ConnectWifiHelper helper = new ConnectWifiHelper(mWifiInfo.getSSID(), mWifiInfo.getPassword(), mWifiInfo.getNetworkType());
            helper.connect(mContext);
            startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
        }
    }

    /**
     * 为DataBinding重写部分方法的WiFi类
     */
    public class DataBindWifiInfo extends WifiInfo
    {
        public String getNetworkTypeStr()
        {
            // An empty T field, as for an open network, shows the localized no-encryption text
            // instead of a blank.
            return TextUtils.isEmpty(getNetworkType()) ? getString(R.string.wifi_no_encryption) : getNetworkType();
        }
    }
}
