/*
 * Builds the text payloads encoded into QR codes for phone numbers, email addresses, contact cards
 * and Wi-Fi settings, and classifies QR text back into a display type. Contacts are built with
 * VCardEncodeHelper and Wi-Fi with MeCardEncodeHelper. getType recognises the prefixes these
 * builders produce.
 */
package me.majiajie.playcode.utils;

import android.support.annotation.StringRes;

import me.majiajie.playcode.R;
import me.majiajie.playcode.bean.ContactsInfo;
import me.majiajie.playcode.helper.MeCardEncodeHelper;
import me.majiajie.playcode.helper.VCardEncodeHelper;

public class QRCodeUtils {

    private QRCodeUtils() {
    }

    /**
     * 包装电话号码
     */
    public static String warpTel(String tel) {
        // For example, "123" becomes "tel:123".
        return "tel:" + tel;
    }

    /**
     * 包装邮件
     */
    public static String warpEmail(String email) {
        return "mailto:" + email;
    }

    /**
     * 包装联系人名片
     */
    public static String warpContacts(ContactsInfo contactsInfo) {
        VCardEncodeHelper vCard = new VCardEncodeHelper();

        // The vCard N value has five semicolon-separated parts. The name fills the first part and
        // the rest stay empty, so "Li" becomes "Li;;;;".
        vCard.add("N", contactsInfo.getN() + ";;;;");
        vCard.add("FN", contactsInfo.getN());

        if (contactsInfo.getTels() != null) {
            // Adds one TEL entry per number, and a null list adds none.
            for (String tel : contactsInfo.getTels()) {
                vCard.add("TEL", tel);
            }
        }

        vCard.add("EMAIL", contactsInfo.getEmail());
        vCard.add("ORG", contactsInfo.getOrg());
        vCard.add("TITLE", contactsInfo.getTitle());
        vCard.add("URL", contactsInfo.getUrl());
        vCard.add("ADR", contactsInfo.getAdr());
        vCard.add("NOTE", contactsInfo.getNote());

        return vCard.complete();
    }

    /**
     * 包装WIFI
     */
    public static String warpWifi(String SSID, String password, String networkType) {
        // Builds a MeCard WIFI record with keys S for the SSID, T for the network type and P for
        // the password.
        MeCardEncodeHelper meCard = new MeCardEncodeHelper("WIFI");

        meCard.add("S", SSID);
        meCard.add("T", networkType);
        meCard.add("P", password);

        return meCard.complete();
    }

    /**
     * 根据二维码内容返回二维码类型
     * http、mecard:、begin:vcard、wifi:、mailto:、tel:
     */
    @StringRes
    public static int getType(String content) {
        String tem = content.toLowerCase();

        @StringRes
        int type;
        if (tem.startsWith("http")) {
            type = R.string.generate_qr_url;
        } else if (tem.startsWith("wifi:")) {
            type = R.string.generate_qr_wifi;
        } else if (tem.startsWith("mailto:")) {
            type = R.string.generate_qr_email;
        } else if (tem.startsWith("tel:")) {
            type = R.string.generate_qr_phone;
        } else if (tem.startsWith("mecard:") || tem.startsWith("begin:vcard")) {
            type = R.string.generate_qr_contacts;
        } else {
            type = R.string.generate_qr_text;
        }

        return type;
    }
}
