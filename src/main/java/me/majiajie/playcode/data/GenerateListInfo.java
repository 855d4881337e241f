/*
 * Builds the fixed list of rows for the generate screen once, when the class loads: a QR code
 * header, six QR sub-kinds, a barcode header and one barcode sub-kind. Each row carries an icon, a
 * label resource and a tag that says which generator it belongs to.
 */
package me.majiajie.playcode.data;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.playcode.R;

/**
 * 生成界面列表信息
 */

public class GenerateListInfo {

    /**
     * 列表实体类
     */
    public static class InfoBean {

        /**
         * 这条信息的类别（是否是标题）
         */
        public boolean title;

        /**
         * 这条信息的图标
         */
        public int imgRes;

        /**
         * 这条信息的介绍文字
         */
        public int textRes;

        /**
         * 生成的条形码类别
         */
        public int tag;

        /**
         * title true marks a section header, and headers are given tag 0, which matches neither
         * AppData.TYPE_QRCODE nor AppData.TYPE_BARCODE.
         */
        public InfoBean(boolean title, int imgRes, int textRes, int tag){
            this.title = title;
            this.imgRes = imgRes;
            this.textRes = textRes;
            this.tag = tag;
        }
    }

    /**
     * 列表信息
     */
    public static final List<InfoBean> LIST;

    /**
     * 静态初始化列表信息
     */
    static {

        // The order of these add calls is the row order, so each header has to be added directly
        // before its own items.
        LIST = new ArrayList<>();
        //标题1
        LIST.add(new InfoBean(true, R.drawable.ic_qrcode_24dp, R.string.qrcode,0));
        //二维码对象
        LIST.add(new InfoBean(false, R.drawable.ic_text_24dp, R.string.generate_qr_text,AppData.TYPE_QRCODE));
        // The QR sub-kind labels are the same R.string ids that DataBaseInfo.getNotes switches on.
        LIST.add(new InfoBean(false, R.drawable.ic_contact_info_24dp, R.string.generate_qr_contacts,AppData.TYPE_QRCODE));
        LIST.add(new InfoBean(false, R.drawable.ic_email_24dp, R.string.generate_qr_email,AppData.TYPE_QRCODE));
        LIST.add(new InfoBean(false, R.drawable.ic_phone_24dp, R.string.generate_qr_phone,AppData.TYPE_QRCODE));
        LIST.add(new InfoBean(false, R.drawable.ic_http_24dp, R.string.generate_qr_url,AppData.TYPE_QRCODE));
        LIST.add(new InfoBean(false, R.drawable.ic_wifi_24dp, R.string.generate_qr_wifi,AppData.TYPE_QRCODE));

        //标题2
        LIST.add(new InfoBean(true, R.drawable.ic_barcode_24dp, R.string.barcode,0));
        //条形码对象
        LIST.add(new InfoBean(false, R.drawable.ic_text_24dp, R.string.generate_bar_number,AppData.TYPE_BARCODE));
    }

    /**
     * 返回列表信息集合
     */
    public static List<InfoBean> getList(){
        // Returns the shared static list itself rather than a copy, so any change a caller makes
        // is seen by every later caller.
        return LIST;
    }
}
