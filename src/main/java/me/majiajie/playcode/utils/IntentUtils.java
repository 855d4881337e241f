/*
 * Holds helpers that hand work to system apps through Intents. The Contacts holder is filled with
 * setters and then passed to addContacts, which opens the system new-contact form with every field
 * filled in.
 */
package me.majiajie.playcode.utils;

import android.content.Context;
import android.content.Intent;
import android.provider.ContactsContract;

/**
 * 调用系统功能的Intent工具类
 */
public class IntentUtils {

    private IntentUtils() {
    }

    /**
     * 打开系统新建联系人界面，并填入联系人信息
     */
    public static void addContacts(Context context, Contacts contacts) {
        // Insert.ACTION with the raw-contact content type opens the contacts app's new-contact
        // editor. Nothing is saved until the user confirms there.
        Intent intent = new Intent(ContactsContract.Intents.Insert.ACTION);
        intent.setType(ContactsContract.RawContacts.CONTENT_TYPE);
        // The outer class reads the private fields directly, which nested classes allow. Unset
        // fields go in as null extras.
        intent.putExtra(ContactsContract.Intents.Insert.NAME, contacts.name);
        intent.putExtra(ContactsContract.Intents.Insert.COMPANY, contacts.company);
        intent.putExtra(ContactsContract.Intents.Insert.JOB_TITLE, contacts.job_title);
        intent.putExtra(ContactsContract.Intents.Insert.PHONE, contacts.phoneNumber);
        intent.putExtra(ContactsContract.Intents.Insert.EMAIL, contacts.email);
        intent.putExtra(ContactsContract.Intents.Insert.POSTAL, contacts.adr);
        intent.putExtra(ContactsContract.Intents.Insert.NOTES, contacts.note);
        // startActivity throws ActivityNotFoundException if no app handles the insert intent.
        context.startActivity(intent);
    }

    /**
     * 联系人信息
     */
    public static class Contacts {
        private String name;
        private String company;
        private String job_title;
        private String phoneNumber;
        private String email;
        private String adr;
        private String note;

        public void setName(String name) {
            this.name = name;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public void setJob_title(String job_title) {
            this.job_title = job_title;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setAdr(String adr) {
            this.adr = adr;
        }

        public void setNote(String note) {
            this.note = note;
        }
    }
}
