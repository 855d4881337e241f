/*
 * Records user actions as named analytics events through FirebaseAnalytics. Each public method
 * fills a Bundle with at most one parameter and hands it to logEvent, the single place the SDK is
 * called. Events with nothing to add pass null instead of a Bundle. Share, save and delete put the
 * code kind under ITEM_CATEGORY, the generate events use CHARACTER, and copyUrl sends the URL as
 * ITEM_NAME.
 */
package me.majiajie.playcode.data;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.FirebaseAnalytics.Param;

/**
 * 自定义Firebase分析事件类型
 */

public class FirebaseAnalyticsHandler {


    /**
     * Private, so the class is used only through its static methods and is never instantiated.
     */
    private FirebaseAnalyticsHandler(){}



    /**
     * 分享条形码图片
     *
     * @param secondType 条形码类型
     */
    public static void shareBarCode(FirebaseAnalytics analytics,String secondType){
        Bundle params = new Bundle();
        // 条形码类型
        params.putString(Param.ITEM_CATEGORY, secondType);
        // The event name string is the only thing that tells these three events apart; changing it
        // logs the action under a different event.
        logEvent(analytics,"share_barcode",params);
    }

    /**
     * 保存条形码图片到本地
     *
     * @param secondType 条形码类型
     */
    public static void saveBarCode(FirebaseAnalytics analytics, String secondType){
        Bundle params = new Bundle();
        // 条形码类型
        params.putString(Param.ITEM_CATEGORY, secondType);
        logEvent(analytics,"save_barcode_to_local",params);
    }

    /**
     * 删除生成的条形码或二维码
     *
     * @param secondType 条形码类型
     */
    public static void deleteBarCode(FirebaseAnalytics analytics, String secondType){
        Bundle params = new Bundle();
        // 条形码类型
        params.putString(Param.ITEM_CATEGORY, secondType);
        logEvent(analytics,"delete_barcode",params);
    }

    /**
     * 复制URL内容
     *
     * @param url 内容
     */
    public static void copyUrl(FirebaseAnalytics analytics, String url){
        Bundle params = new Bundle();
        // The full URL text is sent as given, with no shortening.
        params.putString(Param.ITEM_NAME, url);
        logEvent(analytics,"copy_url",params);
    }

    /**
     * 浏览器打开
     */
    public static void openInBrowser(FirebaseAnalytics analytics){
        // This event has no parameters, so null is passed rather than an empty Bundle.
        logEvent(analytics,"open_in_browser",null);
    }

    /**
     * 生成二维码或条形码点击事件
     *
     * @param secondType 二级类型描述
     */
    public static void generate(FirebaseAnalytics analytics, String secondType){
        Bundle params = new Bundle();
        params.putString(Param.CHARACTER, secondType);
        // generate, generate_barcode and generate_qrcode carry the same CHARACTER parameter and
        // differ only in the event name.
        logEvent(analytics,"generate",params);
    }

    /**
     * 生成条形码点击事件
     *
     * @param secondType 二级类型描述
     */
    public static void generateBarCode(FirebaseAnalytics analytics, String secondType){
        Bundle params = new Bundle();
        params.putString(Param.CHARACTER, secondType);
        logEvent(analytics,"generate_barcode",params);
    }

    /**
     * 生成二维码点击事件
     *
     * @param secondType 二级类型描述
     */
    public static void generateQRCode(FirebaseAnalytics analytics, String secondType){
        Bundle params = new Bundle();
        params.putString(Param.CHARACTER, secondType);
        logEvent(analytics,"generate_qrcode",params);
    }

    /**
     * 重新生成条形码事件
     *
     * @param secondType 二级类型描述
     */
    public static void reGenerate(FirebaseAnalytics analytics, String secondType){
        Bundle params = new Bundle();
        params.putString(Param.CHARACTER, secondType);
        // re_generate uses the same CHARACTER parameter as the generate events, so the two can be
        // compared by sub-kind.
        logEvent(analytics,"re_generate",params);
    }

    /**
     * 打开相机扫描
     */
    public static void openCamera(FirebaseAnalytics analytics){
        logEvent(analytics,"open_camera",null);
    }

    /**
     * 打开本地图片相册
     */
    public static void openLocalPhotos(FirebaseAnalytics analytics){
        logEvent(analytics,"open_local_photos",null);
    }

    /**
     * 打开接收图片界面
     */
    public static void openReceivingImage(FirebaseAnalytics analytics){
        logEvent(analytics,"open_receiving_image",null);
    }

    private static void logEvent(FirebaseAnalytics analytics,String name, Bundle params){
        // Every event passes through here, so analytics must be non-null or each public method
        // fails with a NullPointerException.
        analytics.logEvent(name,params);
    }
}
