/*
 * Joins a Wi-Fi network from an SSID, a password and a security type. The constructor builds a
 * WifiConfiguration at once, putting the SSID and key in quotes. connect registers that
 * configuration with WifiManager, then looks up the saved network with the same quoted SSID,
 * enables it and reconnects.
 */
package me.majiajie.playcode.helper;

import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import java.util.List;

/**
 * Wi-Fi连接助手
 */
public class ConnectWifiHelper
{
    private String SSID;

    private String Password;

    private String NetworkType;

    private WifiConfiguration mConf;


    public ConnectWifiHelper(String SSID, String Password, String NetworkType)
    {
        this.SSID = SSID;
        this.Password = Password;
        this.NetworkType = NetworkType;
        // The configuration is built here, so NetworkType must be non-null; an open network needs
        // an empty string.
        this.configuration();
    }

    public void connect(Context context)
    {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);

        //连接网络
        wifiManager.addNetwork(mConf);
        List<WifiConfiguration> existingConfigs = wifiManager.getConfiguredNetworks();
        // Searches from the end of the saved list, so if several entries share the SSID, the last
        // one listed is used. If none matches, nothing is enabled.
        for (int i = existingConfigs.size() - 1; i >= 0; i--)
        {
            if (existingConfigs.get(i).SSID != null && existingConfigs.get(i).SSID.equals("\"" + SSID + "\""))
            {
                wifiManager.disconnect();
                // Passing true disables the other saved networks, so the device joins this one.
                wifiManager.enableNetwork(existingConfigs.get(i).networkId, true);
                wifiManager.reconnect();
                break;
            }
        }
    }

    //生成Wifi配置
    private void configuration()
    {
        mConf = new WifiConfiguration();
        mConf.SSID = "\"" + SSID + "\"";

        // Type matching ignores case. WEP keeps the key as a quoted string in key slot 0, WPA
        // keeps it as a quoted passphrase, and any other type, empty included, is set up as an
        // open network with no key.
        if (NetworkType.equalsIgnoreCase("WEP"))
        {
            mConf.wepKeys[0] = "\"" + Password + "\"";
            mConf.wepTxKeyIndex = 0;
            mConf.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            mConf.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40);
        }
        else if (NetworkType.equalsIgnoreCase("WPA"))
        {
            mConf.preSharedKey = "\"" + Password + "\"";
        }
        else
        {
            mConf.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        }
    }
}
