/*
 * Serializable settings for an image selection: a select flag, two string arrays named filter and
 * show, and maximum and minimum counts defaulting to 9 and 1. Values are stored as given.
 */
package me.majiajie.playcode.bean;

import java.io.Serializable;

public class ImageSelectConfig implements Serializable
{
    private boolean select = true;
    private String[] filter = new String[]{};
    private String[] show = new String[]{};
    private int MaxSelect = 9;
    private int MinSelect = 1;

    public boolean isSelect()
    {
        return select;
    }

    public void setSelect(boolean select)
    {
        this.select = select;
    }

    public String[] getFilter()
    {
        // A null passed to setFilter comes back as a fresh empty array, so callers can iterate
        // without a null check; getShow does the same.
        return filter==null?new String[]{}:filter;
    }

    public void setFilter(String[] filter)
    {
        this.filter = filter;
    }

    public String[] getShow()
    {
        return show==null?new String[]{}:show;
    }

    public void setShow(String[] show)
    {
        this.show = show;
    }

    public int getMaxSelect()
    {
        return MaxSelect;
    }

    public void setMaxSelect(int maxSelect)
    {
        MaxSelect = maxSelect;
    }

    public int getMinSelect()
    {
        return MinSelect;
    }

    public void setMinSelect(int minSelect)
    {
        MinSelect = minSelect;
    }
}
