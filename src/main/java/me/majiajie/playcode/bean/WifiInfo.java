/*
 * Plain holder for a WiFi network's SSID, password and encryption type, read and written through
 * getters and setters that do no checks, so any field may stay null until set.
 */
package me.majiajie.playcode.bean;

/**
 * WiFi信息
 */
public class WifiInfo
{
    private String SSID;
    private String password;
    /** 加密方式: WPA、WEP 或空(无加密) */
    private String networkType;

    public String getSSID()
    {
        return SSID;
    }

    public void setSSID(String SSID)
    {
        this.SSID = SSID;
    }

    public String getPassword()
    {
        return password;
    }

    public void setPassword(String password)
    {
        this.password = password;
    }

    public String getNetworkType()
    {
        return networkType;
    }

    public void setNetworkType(String networkType)
    {
        this.networkType = networkType;
    }
}
