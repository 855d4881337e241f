/*
 * Single process-wide SQLite helper: init builds it and opens one writable connection that the
 * query, insert and delete helpers all share, and getInstance returns null until init has run.
 * onCreate builds the barcode table when the database file is first made.
 */
package me.majiajie.playcode.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import me.majiajie.playcode.data.DataBaseInfo;

/**
 * 数据库管理, 在 Application 启动时打开
 */
public class DataBaseManage extends SQLiteOpenHelper
{
    private static DataBaseManage sInstance;

    private SQLiteDatabase mDatabase;

    private DataBaseManage(Context context)
    {
        super(context, DataBaseInfo.DATABASE_NAME, null, DataBaseInfo.DATABASE_VERSION);
        // Opening here runs onCreate on a fresh install, so the table exists before any helper is
        // called.
        mDatabase = getWritableDatabase();
    }

    /**
     * 打开数据库
     */
    public static synchronized void init(Context context)
    {
        // Each call replaces the instance; the application context keeps it from holding the
        // calling activity.
        sInstance = new DataBaseManage(context.getApplicationContext());
    }

    public static DataBaseManage getInstance()
    {
        return sInstance;
    }

    @Override
    public void onCreate(SQLiteDatabase db)
    {
        db.execSQL("CREATE TABLE " + DataBaseInfo.DATABASE_TABLE_BARCODE_NAME + " ("
                + "id INTEGER PRIMARY KEY AUTOINCREMENT, type INTEGER, notes TEXT, content TEXT, "
                + "path TEXT, date TEXT, color INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
    }

    /**
     * 查询表中所有数据, 最新的在前
     */
    public Cursor queryDesc(String table)
    {
        // Ordering by the autoincrement id is what puts the last inserted row first.
        return mDatabase.query(table, null, null, null, null, null, "id DESC");
    }

    public void insert(String table, ContentValues values)
    {
        mDatabase.insert(table, null, values);
    }

    public void delete(String table, String whereClause, String[] whereArgs)
    {
        mDatabase.delete(table, whereClause, whereArgs);
    }
}
