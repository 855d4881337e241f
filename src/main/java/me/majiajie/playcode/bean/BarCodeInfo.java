/*
 * Plain data holder for one saved code record, filled through setters; color and time have setters
 * but no getters here.
 */
package me.majiajie.playcode.bean;

/**
 * 数据库中一条生成的条形码信息
 */
public class BarCodeInfo
{
    /**
     * Unset fields keep Java defaults: 0 for the numbers, null for the strings.
     */
    private int id;
    private String content;
    private int type;
    private int color;
    private String notes;
    private String path;
    private long time;

    public int getId()
    {
        return id;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public String getContent()
    {
        return content;
    }

    public void setContent(String content)
    {
        this.content = content;
    }

    public int getType()
    {
        return type;
    }

    public void setType(int type)
    {
        this.type = type;
    }

    public void setColor(int color)
    {
        this.color = color;
    }

    public String getNotes()
    {
        return notes;
    }

    public void setNotes(String notes)
    {
        this.notes = notes;
    }

    public String getPath()
    {
        return path;
    }

    public void setPath(String path)
    {
        this.path = path;
    }

    public void setTime(long time)
    {
        this.time = time;
    }
}
