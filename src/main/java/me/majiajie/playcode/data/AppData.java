/*
 * Supplies fixed constants for the two code kinds and the foreground colour choices, plus the
 * file-system locations where generated images are stored, cached, cropped and shared. Folder
 * getters create their directory before returning it, while the file-path getters only build a
 * path string.
 */
package me.majiajie.playcode.data;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import java.io.File;

import me.majiajie.playcode.utils.Files;

/**
 * App目录信息工具类
 */

public class AppData {

    /**
     * 二维码类型
     */
    public static final int TYPE_QRCODE = 1;
    /**
     * 条形码类型
     */
    public static final int TYPE_BARCODE = 2;

    /**
     * 生成的二维码以哪些颜色为内容的选择
     */
    public static final int[] QRCODE_COLORS={
            0xff000000,0xff424242,0xff616161,0xff757575,0xff263238,0xff455a64,0xff607d8b,0xff78909c,
            0xff3e2723,0xff5d4037,0xff795548,0xff8d6e63,0xffbf360c,0xffd84315,0xffe64a19,0xfff4511e,
            0xff1b5e20,0xff2e7d32,0xff388e3c,0xff43a047,0xff004d40,0xff00796b,0xff00897b,0xff009688,
            0xff0d47a1,0xff1976d2,0xff0288d1,0xff1e88e5,0xff1a237e,0xff303f9f,0xff3f51b5,0xff7986cb,
            0xff311b92,0xff512da8,0xff673ab7,0xff9575cd,0xff4a148c,0xff7b1fa2,0xff9c27b0,0xffba68c8,
            0xff880e4f,0xffc2185b,0xffe91e63,0xffec407a,0xffb71c1c,0xffd32f2f,0xfff44336,0xffef5350};

    /**
     * 获取App存放图片的文件夹
     */
    public static String getAppFolder(){
        String folder = Environment.getExternalStorageDirectory()+ File.separator+"PlayCode";
        // The mkdirs result is not checked, so the path is returned whether the folder already
        // existed, was just created, or could not be made.
        new File(folder).mkdirs();
        return folder;
    }

    /**
     * 获取生成的条形码存放的位置
     */
    public static String getBarCodeFolder(Context context){
        String folder = context.getFilesDir()+File.separator+"barcodes";
        // Unlike getAppFolder, this folder sits under the app's private files directory rather
        // than the external storage root.
        new File(folder).mkdirs();
        return folder;
    }

    /**
     * 获取生成的条形码,缓存路径
     */
    public static String getCacheBarCodePath(Context context){
        // The file name is fixed, so every call yields the same cache path and a later image
        // replaces an earlier one.
        return context.getCacheDir().getPath()+File.separator+"tem.jpeg";
    }

    /**
     * 获取裁剪时保存图片的位置
     */
    public static String getCropImgTemPath(Context context){
        return context.getExternalCacheDir()+ File.separator+"cropImg.jpg";
    }

    /**
     * 获取分享图片时图片的Uri
     */
    public static Uri getShareImgUri(Context context,String path){
        String new_path = context.getExternalCacheDir()+File.separator+"share_barcode.png";
        // Copies the source to a fixed name in the external cache and returns its file Uri only
        // when the copy reports success, otherwise Uri.EMPTY, so callers can compare against
        // Uri.EMPTY before sharing.
        if (Files.copy(path,new_path)){
            return Uri.fromFile(new File(new_path));
        }else {
            return Uri.EMPTY;
        }
    }
}
