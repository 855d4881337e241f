/*
 * Plain holder for one contact card's fields; each field is read and written through a matching
 * getter and setter and stays null until set.
 */
package me.majiajie.playcode.bean;

import java.util.List;

/**
 * 名片信息
 */
public class ContactsInfo
{
    /** 姓名 */
    private String n;
    /** 公司 */
    private String org;
    /** 职位 */
    private String title;
    /** 电话号码 */
    private List<String> tels;
    private String url;
    private String email;
    /** 地址 */
    private String adr;
    /** 备注 */
    private String note;

    public String getN()
    {
        return n;
    }

    public void setN(String n)
    {
        this.n = n;
    }

    public String getOrg()
    {
        return org;
    }

    public void setOrg(String org)
    {
        this.org = org;
    }

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this object.
     */
    public List<String> getTels()
    {
        return tels;
    }

    /**
     * Keeps the caller's list rather than a copy, so later edits by the caller are visible here
     * too.
     */
    public void setTels(List<String> tels)
    {
        this.tels = tels;
    }

    public String getUrl()
    {
        return url;
    }

    public void setUrl(String url)
    {
        this.url = url;
    }

    public String getEmail()
    {
        return email;
    }

    public void setEmail(String email)
    {
        this.email = email;
    }

    public String getAdr()
    {
        return adr;
    }

    public void setAdr(String adr)
    {
        this.adr = adr;
    }

    public String getNote()
    {
        return note;
    }

    public void setNote(String note)
    {
        this.note = note;
    }
}
