/*
 * Shows a scanned contact card and lets the user save it as a contact. The raw text comes in the
 * arguments under PARAM_CONTENT and is parsed once in onCreate into a DataBindContactsInfo.
 * onViewCreated hands that object and a Presenter to the data-binding layout. Text starting with
 * BEGIN:VCARD goes through VCardDecodeHelper, and anything else goes through MeCardDecodeHelper.
 * The Presenter reads the same parsed object when the add action fires, so parsing in onCreate
 * must come before the view or the presenter is used.
 */
package me.majiajie.playcode.fragment.showinfo;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import me.majiajie.playcode.R;
import me.majiajie.playcode.bean.ContactsInfo;
import me.majiajie.playcode.databinding.FragmentShowQrContactsInfoBinding;
import me.majiajie.playcode.helper.MeCardDecodeHelper;
import me.majiajie.playcode.helper.VCardDecodeHelper;
import me.majiajie.playcode.utils.IntentUtils;

/**
 * 显示扫描到的名片信息
 */
public class ShowQRContactsInfoFragment extends BaseShowScanInfoFragment
{
    private FragmentShowQrContactsInfoBinding mBinding;

    /** 名片信息 */
    private DataBindContactsInfo mContactsInfo;

    public ShowQRContactsInfoFragment()
    {
    }

    /**
     * Stores the scanned text in the fragment arguments, so onCreate can read it again when the
     * system recreates the fragment.
     */
    public static ShowQRContactsInfoFragment newInstance(String content)
    {
        ShowQRContactsInfoFragment fragment = new ShowQRContactsInfoFragment();
        Bundle args = new Bundle();
        args.putString(PARAM_CONTENT, content);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Parsing happens here, before onCreateView, so mContactsInfo is already set when
        // onViewCreated binds it.
        mContactsInfo = getContactsInfo(getArguments().getString(PARAM_CONTENT));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // The binding is kept in a field because onViewCreated sets its variables after inflation.
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_show_qr_contacts_info, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        mBinding.setPresenter(new Presenter());
        mBinding.setContactsInfo(mContactsInfo);
    }

    private DataBindContactsInfo getContactsInfo(String string)
    {
        // The check is case-sensitive: "BEGIN:VCARD" picks the vCard parser, while "begin:vcard"
        // or any MECARD text falls through to the MECARD parser.
        if (string.startsWith("BEGIN:VCARD"))
        {
            return decodeVCARD(string);
        }
        else
        {
            return decodeMECARD(string);
        }
    }

    /**
     * Missing MECARD fields become empty strings through getValueByName, and TEL may hold several
     * numbers split on commas or whitespace. No TITLE is read on this path, so setTitle is never
     * called here.
     */
    private DataBindContactsInfo decodeMECARD(String string)
    {
        DataBindContactsInfo contactsInfo = new DataBindContactsInfo();
        MeCardDecodeHelper helper = new MeCardDecodeHelper(string);

        contactsInfo.setN(helper.getValueByName("N"));
        contactsInfo.setOrg(helper.getValueByName("ORG"));
        contactsInfo.setTels(helper.getValuesByName("TEL"));
        contactsInfo.setUrl(helper.getValueByName("URL"));
        contactsInfo.setEmail(helper.getValueByName("EMAIL"));
        contactsInfo.setAdr(helper.getValueByName("ADR"));
        contactsInfo.setNote(helper.getValueByName("NOTE"));

        return contactsInfo;
    }

    /**
     * The vCard helper turns missing properties into empty strings and collects every TEL line, so
     * the phone list is non-null here just as on the MECARD path.
     */
    private DataBindContactsInfo decodeVCARD(String string)
    {
        DataBindContactsInfo contactsInfo = new DataBindContactsInfo();
        VCardDecodeHelper helper = new VCardDecodeHelper(string);

        contactsInfo.setN(helper.getN());
        contactsInfo.setOrg(helper.getORG());
        contactsInfo.setTitle(helper.getTITLE());
        contactsInfo.setTels(helper.getTEL());
        contactsInfo.setUrl(helper.getURL());
        contactsInfo.setEmail(helper.getEMAIL());
        contactsInfo.setAdr(helper.getADR());
        contactsInfo.setNote(helper.getNOTE());

        return contactsInfo;
    }

    public class Presenter
    {
        public void onAddContacts()
        {
            // Does nothing while the fragment is not attached to an activity.
            Activity activity = getActivity();
            if (activity == null)
            {
                return;
            }

            IntentUtils.Contacts contacts = new IntentUtils.Contacts();
            contacts.setName(mContactsInfo.getN());
            contacts.setCompany(mContactsInfo.getOrg());
            contacts.setJob_title(mContactsInfo.getTitle());
            // Only the first number is passed on. For example, tels ["123","456"] gives the new
            // contact 123, and an empty list leaves the phone unset.
            if (mContactsInfo.getTels().size() > 0)
            {
                contacts.setPhoneNumber(mContactsInfo.getTels().get(0));
            }
            contacts.setEmail(mContactsInfo.getEmail());
            contacts.setAdr(mContactsInfo.getAdr());
            contacts.setNote(mContactsInfo.getNote());
            IntentUtils.addContacts(mContext, contacts);
        }
    }

    /**
     * 为DataBinding重写部分方法的联系人信息类
     */
    public class DataBindContactsInfo extends ContactsInfo
    {
        /**
         * Relies on getTels being non-null, which both decode paths ensure.
         */
        public boolean haveTel()
        {
            return getTels().size() > 0;
        }

        /**
         * Joins the numbers with newlines and no trailing separator: ["123","456"] gives
         * "123\n456", a single number gives just that number, and an empty list gives "".
         */
        public String getTelsStr()
        {
            String result = "";
            List<String> list = getTels();
            for (int i = 0; i < list.size(); i++)
            {
                result += list.get(i);
                if (i + 1 < list.size())
                {
                    result += "\n";
                }
            }
            return result;
        }
    }
}
