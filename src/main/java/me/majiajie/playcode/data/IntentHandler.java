/*
 * Centralises navigation between the app's activities. Each method builds an explicit Intent from
 * the calling activity to one target class, attaches what that screen needs as extras under fixed
 * string keys, and starts it; none of them finishes the caller. Only two methods make a choice:
 * goGenerateSecondActivity picks the QR or barcode generator from the type constant, and
 * goShowBarCodeImageActivity adds a shared-element transition on newer platforms.
 */
package me.majiajie.playcode.data;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.google.zxing.BarcodeFormat;

import me.majiajie.playcode.activity.GenerateActivity;
import me.majiajie.playcode.activity.GenerateBarCodeActivity;
import me.majiajie.playcode.activity.GenerateQRCodeActivity;
import me.majiajie.playcode.activity.MainActivity;
import me.majiajie.playcode.activity.OpenSourceLicenseActivity;
import me.majiajie.playcode.activity.ScanActivity;
import me.majiajie.playcode.activity.ScanLocalActivity;
import me.majiajie.playcode.activity.ShowBarCodeImageActivity;
import me.majiajie.playcode.activity.ShowScanInfoActivity;
import me.majiajie.playcode.activity.WebViewActivity;
import me.majiajie.playcode.fragment.MainStarFragment;

/**
 * 多个Activity之间跳转信息统一管理
 */

public class IntentHandler {

    /**
     * 回到主界面
     */
    public static void goMainActivity(Activity activity){
        Intent intent = new Intent(activity,MainActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 回到主界面，并刷新列表中收藏的条形码
     */
    public static void goMainActivityAndRefreshStar(Activity activity,boolean to_top){
        Intent intent = new Intent(activity,MainActivity.class);
        // refresh_star is always true here, while to_top carries the caller's choice, so the
        // receiver gets both booleans.
        intent.putExtra("refresh_star",true);
        intent.putExtra("to_top",to_top);
        activity.startActivity(intent);
    }

    /**
     * 启动扫码界面
     */
    public static void goScanActivity(Activity activity){
        Intent intent = new Intent(activity,ScanActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 查看扫描信息
     * @param scanInfo      信息内容
     * @param barcodeFormat 信息对应的条形码或二维码类型
     */
    public static void goShowScanInfoActivity(Activity activity, String scanInfo, BarcodeFormat barcodeFormat){
        Intent intent = new Intent(activity,ShowScanInfoActivity.class);
        intent.putExtra("ScanInfo",scanInfo);
        // BarcodeFormat is an enum and therefore Serializable, so it is stored through the
        // Serializable overload of putExtra and must be read back as that type.
        intent.putExtra("BarcodeFormat",barcodeFormat);
        activity.startActivity(intent);
    }

    /**
     * 扫描本地图片二维码
     */
    public static void goScanLocalActivity(Activity activity){
        Intent intent = new Intent(activity,ScanLocalActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 浏览器打开链接
     */
    public static void goWebViewActivity(Activity activity,String url){
        Intent intent = new Intent(activity,WebViewActivity.class);
        // Extra keys are case-sensitive: this screen gets "URL", while the generate screens use
        // "content" and "type".
        intent.putExtra("URL",url);
        activity.startActivity(intent);
    }

    /**
     * 跳转到生成条形码的元素选择界面
     * @param textRes   标题文字的资源ID
     * @param type      类别是二维码还是条形码
     */
    public static void goGenerateActivity(Activity activity,int textRes,int type){
        Intent intent = new Intent(activity,GenerateActivity.class);
        // TextRes carries a string resource id as an int, not the text itself, and type is
        // expected to be one of the AppData type constants.
        intent.putExtra("TextRes",textRes);
        intent.putExtra("type",type);
        activity.startActivity(intent);
    }

    /**
     * Activity 跳转
     * @param activity      跳转当前的Activity
     * @param content       带入的内容
     * @param type          跳转目标类别是二维码还是条形码
     */
    public static void goGenerateSecondActivity(Activity activity,String content,int type){
        // Any type other than the two AppData constants starts nothing and returns silently.
        switch (type){
            case AppData.TYPE_QRCODE://跳转到二维码生成界面
                Intent intent_qr = new Intent(activity,GenerateQRCodeActivity.class);
                // Both branches pass the text under the same "content" key, so only the target
                // class differs.
                intent_qr.putExtra("content",content);
                activity.startActivity(intent_qr);
                break;
            case AppData.TYPE_BARCODE://跳转到条形码生成界面
                Intent intent_bar = new Intent(activity,GenerateBarCodeActivity.class);
                intent_bar.putExtra("content",content);
                activity.startActivity(intent_bar);
                break;
        }
    }

    /**
     * 跳转到条形码或二维码内容详情界面
     * @param activity      跳转当前的Activity
     * @param info          内容实体类
     * @param view          收藏列表中的ImageView控件
     */
    public static void goShowBarCodeImageActivity(Activity activity,MainStarFragment.BarCodeBean info,View view){
        Intent intent = new Intent(activity,ShowBarCodeImageActivity.class);
        intent.putExtra("content",info.getContent());
        intent.putExtra("path",info.getPath());
        intent.putExtra("type",info.getType());
        intent.putExtra("secondType",info.getSecondType());
        intent.putExtra("id",info.getId());
        // Shared-element transitions exist from API 21, so earlier versions start the screen
        // without the animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ){
            ActivityOptions options =
                    ActivityOptions.makeSceneTransitionAnimation(activity, view, "imageview");
            activity.startActivity(intent, options.toBundle());
        }else {
            activity.startActivity(intent);
        }
    }

    /**
     * 查看开源许可证
     */
    public static void goOpenSourceLicenseActivity(Activity activity){
        Intent intent = new Intent(activity,OpenSourceLicenseActivity.class);
        activity.startActivity(intent);
    }
}
