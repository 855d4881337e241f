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
            -16777216,-12434878,-10395295,-9079435,-14273992,-12232092,-10453621,-8875876,
            -12703965,-10665929,-8825528,-7508381,-4246004,-2604267,-1684967,-765666,
            -14983648,-13730510,-13070788,-12345273,-16757440,-16746133,-16742021,-16738680,
            -15906911,-15108398,-16611119,-14776091,-15064194,-13615201,-12627531,-8812853,
            -13558894,-11457112,-10011977,-6982195,-11922292,-8708190,-6543440,-4560696,
            -7860657,-4056997,-1499549,-1294214,-4776932,-2937041,-769226,-1092784};

    /**
     * 获取App存放图片的文件夹
     */
    public static String getAppFolder(){
        // Built from the external storage root each time it is called, so it reflects the current
        // storage directory and is never cached.
        String folder = Environment.getExternalStorageDirectory()+ File.separator+"PlayCode";
        new File(folder).mkdirs();
        return folder;
    }

    /**
     * 获取生成的条形码存放的位置
     */
    public static String getBarCodeFolder(Context context){
        String folder = context.getFilesDir()+File.separator+"barcodes";
        new File(folder).mkdirs();
        return folder;
    }

    /**
     * 获取生成的条形码,缓存路径
     */
    public static String getCacheBarCodePath(Context context){
        // A single fixed file name is used, so every cached barcode image goes to the same path.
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
        // The copy always uses the same fixed name in the external cache, so each share reuses one
        // file.
        String new_path = context.getExternalCacheDir()+File.separator+"share_barcode.png";
        if (Files.copy(path,new_path)){
            return Uri.fromFile(new File(new_path));
        }else {
            // On copy failure this returns Uri.EMPTY rather than null, so callers must compare
            // against Uri.EMPTY.
            return Uri.EMPTY;
        }
    }
}
