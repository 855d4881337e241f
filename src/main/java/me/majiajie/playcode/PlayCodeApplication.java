/*
 * Initialises DataBaseManage with the application context once per process, before any activity is
 * created.
 */
package me.majiajie.playcode;

import android.app.Application;

import me.majiajie.playcode.database.DataBaseManage;

public class PlayCodeApplication extends Application
{
    @Override
    public void onCreate()
    {
        super.onCreate();
        // 打开数据库
        DataBaseManage.init(this);
    }
}
