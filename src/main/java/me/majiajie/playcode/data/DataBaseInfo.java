/*
 * Wraps the barcode table of the app database: listing rows newest first, inserting a row and
 * deleting one by id. Before an insert, a short note is derived from the content. For QR codes the
 * note depends on the sub-kind from QRCodeUtils.getType, which getNotes matches against string
 * resource ids.
 */
package me.majiajie.playcode.data;

import android.content.ContentValues;
import android.database.Cursor;

import me.majiajie.playcode.R;
import me.majiajie.playcode.database.DataBaseManage;
import me.majiajie.playcode.helper.VCardDecodeHelper;
import me.majiajie.playcode.utils.QRCodeUtils;
import me.majiajie.playcode.utils.RegexUtils;

/**
 * 数据库相关信息管理工具类
 */

public class DataBaseInfo {
    /**
     * 数据库名称
     */
    public static final String DATABASE_NAME = "PlayCode.db";
    /**
     * 数据库版本
     */
    public static final int DATABASE_VERSION = 1;

    /**
     * 条形码信息数据表
     */
    public static final String DATABASE_TABLE_BARCODE_NAME = "BarCode";

    /**
     * 获取表中所有数据，倒序
     */
    public static Cursor getAllBarCodeInfo(){
        return DataBaseManage.getInstance().queryDesc(DATABASE_TABLE_BARCODE_NAME);
    }

    /**
     * 往条形码数据表中添加一条信息
     */
    public static void addBarCodeInfo(String content, String path, long date, int color, int type){
        ContentValues values = new ContentValues();
        // A type other than TYPE_QRCODE or TYPE_BARCODE matches no case below, so no notes column
        // is put at all.
        values.put("type",type);
        switch (type){
            case AppData.TYPE_QRCODE:
                int secondType = QRCodeUtils.getType(content);
                String notes = getNotes(secondType,content);
                values.put("notes",notes);
                break;
            case AppData.TYPE_BARCODE:
                values.put("notes",content);
                break;
        }
        values.put("content",content);
        values.put("path",path);
        // The timestamp is stored as its decimal text, e.g. 1500000000000 becomes "1500000000000".
        values.put("date",date+"");
        values.put("color",color);
        DataBaseManage.getInstance().insert(DATABASE_TABLE_BARCODE_NAME,values);
    }

    /**
     * 删除对应的条形码信息
     */
    public static void delectBarCodeInfo(int id){
        // The id goes in as a selection argument converted to text, e.g. 5 becomes "5", so it
        // fills the placeholder rather than being joined into the clause.
        DataBaseManage.getInstance().delete(DATABASE_TABLE_BARCODE_NAME,
                "id = ?",new String[]{id+""});
    }

    /**
     * 根据二维码的二级分类获取对应的备注内容
     *
     * 文本和链接的备注最多保留30个字符
     */
    private static String getNotes(int type, String content){
        // A sub-kind with no matching case leaves the note as this initial empty value.
        String notes="";
        switch (type){
            case R.string.generate_qr_contacts:
                // MECARD content with either an upper or lower case prefix takes the first element
                // of the N: match up to the next semicolon. Any other contact text is handed to
                // VCardDecodeHelper instead.
                if (content.startsWith("MECARD:")||content.startsWith("mecard:")){
                    String [] strs = RegexUtils.findOne(content,"N:(.*?);",2);
                    notes = strs[0];
                }else {
                    VCardDecodeHelper helper = new VCardDecodeHelper(content);
                    notes = helper.getN();
                }
                break;
            case R.string.generate_qr_text:
                // Text is cut to its first 30 characters: a 45-character string keeps indexes 0 to
                // 29, and a 20-character string is kept whole.
                if (content.length()>30){
                    notes = content.substring(0,30);
                }else {
                    notes = content;
                }
                break;
            case R.string.generate_qr_url:
                if (content.length()>30){
                    notes = content.substring(0,30);
                }else {
                    notes = content;
                }
                break;
            case R.string.generate_qr_email:
                // Drops the first seven characters and keeps the rest as the note; the phone case
                // below drops the first four.
                notes = content.substring(7,content.length());
                break;
            case R.string.generate_qr_phone:
                notes = content.substring(4,content.length());
                break;
            case R.string.generate_qr_wifi:
                // The note is the first element returned for the S: match, which ends at the next
                // semicolon.
                String [] strs = RegexUtils.findOne(content,"S:(.*?);",2);
                notes = strs[0];
                break;
        }
        return notes;
    }
}
