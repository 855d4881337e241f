/*
 * Decides which kind of content a scanned or chosen code holds, and which display fragment and
 * icon go with it. The type is either given directly as a string resource id or worked out lazily
 * from the barcode format, with QR content classified by QRCodeUtils. getFtagment turns that type
 * into a fragment built from the content and, as a side effect, sets the icon. getImageRes
 * therefore returns the text icon until getFtagment has run.
 */
package me.majiajie.playcode.helper;

import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;

import me.majiajie.playcode.R;
import me.majiajie.playcode.fragment.showinfo.BaseShowScanInfoFragment;
import me.majiajie.playcode.fragment.showinfo.ShowQRContactsInfoFragment;
import me.majiajie.playcode.fragment.showinfo.ShowQREmailFragment;
import me.majiajie.playcode.fragment.showinfo.ShowQRTelFragment;
import me.majiajie.playcode.fragment.showinfo.ShowQRUrlFragment;
import me.majiajie.playcode.fragment.showinfo.ShowQRWifiFragment;
import me.majiajie.playcode.fragment.showinfo.ShowTextFragment;
import me.majiajie.playcode.utils.QRCodeUtils;

/**
 * 二维码/条形码的细类判断
 */
public class BarCodeTypeHelper
{
    /** 内容 */
    private String mContent;
    /** 图形格式 */
    private BarcodeFormat barcodeFormat;
    /** 二维码细类 */
    private int mSecondType = 0;
    /** 图片资源id */
    private int mImageRes = R.drawable.ic_text_72dp;

    /**
     * @param barcodeFormat 图形格式
     */
    public BarCodeTypeHelper(BarcodeFormat barcodeFormat, String content)
    {
        // Leaves mSecondType at 0, so the first getSecondType call works out the type from the
        // format.
        this.barcodeFormat = barcodeFormat;
        this.mContent = content;
    }

    /**
     * @param secondType 二维码细类
     */
    public BarCodeTypeHelper(int secondType, String content)
    {
        // barcodeFormat stays unset on this path, so the given type must be non-zero for
        // getSecondType to skip the format switch.
        this.mSecondType = secondType;
        this.mContent = content;
    }

    public int getSecondType()
    {
        // 0 means the type has not been worked out yet, and the result is cached so later calls
        // skip the switch. For example, CODABAR gives generate_bar_number, and a format such as
        // EAN_13 falls to the default and gives generate_qr_text.
        if (mSecondType == 0)
        {
            switch (barcodeFormat)
            {
                // 二维码
                case QR_CODE:
                    mSecondType = QRCodeUtils.getType(mContent);
                    break;
                // 条形码
                case CODABAR:
                    mSecondType = R.string.generate_bar_number;
                    break;
                default:
                    mSecondType = R.string.generate_qr_text;
                    break;
            }
        }
        return mSecondType;
    }

    /**
     * 获取二维码/条形码对应的图形资源id
     */
    public int getImageRes()
    {
        return mImageRes;
    }

    /**
     * 获取扫描结果对应的Fragment
     */
    public Fragment getFtagment()
    {
        // Empty or null content gives null and leaves the icon at the text default.
        return TextUtils.isEmpty(mContent) ? null : switchType(getSecondType());
    }

    private Fragment switchType(int type)
    {
        BaseShowScanInfoFragment fragment;

        // Each named case sets its icon before building its fragment. The default case covers
        // generate_bar_number and generate_qr_text, keeps the text icon from the field
        // initializer, and shows the content as plain text.
        switch (type)
        {
            case R.string.generate_qr_contacts: // 名片
                mImageRes = R.drawable.ic_contact_info_72dp;
                fragment = ShowQRContactsInfoFragment.newInstance(mContent);
                break;
            case R.string.generate_qr_email:    // 电子邮件
                mImageRes = R.drawable.ic_email_72dp;
                fragment = ShowQREmailFragment.newInstance(mContent);
                break;
            case R.string.generate_qr_phone:    // 电话号码
                mImageRes = R.drawable.ic_phone_72dp;
                fragment = ShowQRTelFragment.newInstance(mContent);
                break;
            case R.string.generate_qr_url:      // 网址
                mImageRes = R.drawable.ic_http_72dp;
                fragment = ShowQRUrlFragment.newInstance(mContent);
                break;
            case R.string.generate_qr_wifi:     // Wi-Fi
                mImageRes = R.drawable.ic_wifi_72dp;
                fragment = ShowQRWifiFragment.newInstance(mContent);
                break;
            default:                            // Text
                fragment = ShowTextFragment.newInstance(mContent);
                break;
        }

        return fragment;
    }
}
