/*
 * Feeds scanned strings through IntentHandler.goShowScanInfoActivity, builds the result screen
 * from the intent it records, and checks each kind's icon, name, shown fields and button action.
 * open() does the launch from a plain Activity. assertKind compares the icon's resource id and the
 * name in tv_type. texts() gathers the shown TextViews under layout_fragment, so field checks only
 * see that part of the screen.
 */
package me.majiajie.playcode.activity;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.playcode.R;
import me.majiajie.playcode.data.IntentHandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The scan result screen, kind by kind: icon, name, fields, and the act of its button.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowScanInfoActivityTest
{
    @Test
    public void textIsCopied()
    {
        ShowScanInfoActivity show = open("just some words", BarcodeFormat.QR_CODE);
        assertKind(show, R.drawable.ic_text_72dp, "Text");
        // The plain text appears as one of the shown fields.
        assertTrue(texts(show).contains("just some words"));

        show.findViewById(R.id.btn_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) show.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts the scanned text on the clipboard as its first clip item and shows
        // a toast.
        assertEquals("just some words", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(show.getString(R.string.show_copy_succeed), ShadowToast.getTextOfLatestToast());

        // a bar code is shown as text under the bar code's name
        show = open("A40156B", BarcodeFormat.CODABAR);
        assertKind(show, R.drawable.ic_text_72dp, show.getString(R.string.generate_bar_number));
        assertTrue(texts(show).contains("A40156B"));
    }

    @Test
    public void linkOpensTheAppsBrowser()
    {
        ShowScanInfoActivity show = open("https://example.com/page?q=1", BarcodeFormat.QR_CODE);
        assertKind(show, R.drawable.ic_http_72dp, "URL");
        assertEquals("https://example.com/page?q=1", text(show, R.id.tv_url));

        show.findViewById(R.id.btn_open_url).performClick();
        Intent web = shadowOf(show).getNextStartedActivity();
        // The link opens the app's own WebViewActivity, with the address in the URL extra.
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://example.com/page?q=1", web.getStringExtra("URL"));
    }

    @Test
    public void wifiIsConfiguredAndSettingsOpen()
    {
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);

        // S gives the network name, T the security type and P the password; the quotes around the
        // password don't show.
        ShowScanInfoActivity show = open("WIFI:S:HomeNet;T:WPA;P:\"secret pw\";;", BarcodeFormat.QR_CODE);
        assertKind(show, R.drawable.ic_wifi_72dp, "Wi-Fi");
        assertTrue(texts(show).containsAll(listOf("HomeNet", "secret pw", "WPA")));
        show.findViewById(R.id.btn_wifi).performClick();
        // The button also opens the system Wi-Fi settings.
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(show).getNextStartedActivity().getAction());

        ShowScanInfoActivity open = open("WIFI:S:Cafe;;", BarcodeFormat.QR_CODE);
        // Without a T field, the screen shows the no-encryption text.
        assertTrue(texts(open).containsAll(listOf("Cafe", open.getString(R.string.wifi_no_encryption))));
        open.findViewById(R.id.btn_wifi).performClick();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(open).getNextStartedActivity().getAction());

        List<String> ssids = new ArrayList<>();
        for (WifiConfiguration conf : wifi.getConfiguredNetworks())
        {
            ssids.add(conf.SSID);
        }
        // Both networks were added to WifiManager, which stores configured SSIDs inside double
        // quotes.
        assertTrue(ssids.containsAll(listOf("\"HomeNet\"", "\"Cafe\"")));
    }

    @Test
    public void phoneDialsAndEmailWrites()
    {
        ShowScanInfoActivity tel = open("TEL:+86 123 4567", BarcodeFormat.QR_CODE);
        assertKind(tel, R.drawable.ic_phone_72dp, "Phone");
        // The TEL: prefix is dropped and the spaces are kept.
        assertEquals("+86 123 4567", text(tel, R.id.tv_content));
        tel.findViewById(R.id.btn_call).performClick();
        Intent dial = shadowOf(tel).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent carries the number as its data's scheme-specific part.
        assertEquals("+86 123 4567", dial.getData().getSchemeSpecificPart());

        ShowScanInfoActivity mail = open("mailto:someone@example.com", BarcodeFormat.QR_CODE);
        assertKind(mail, R.drawable.ic_email_72dp, "E-mail");
        assertEquals("someone@example.com", text(mail, R.id.tv_content));
        mail.findViewById(R.id.btn_send_email).performClick();
        Intent send = shadowOf(mail).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, send.getAction());
        // The sendto intent keeps the full mailto URI.
        assertEquals("mailto:someone@example.com", send.getData().toString());
    }

    @Test
    public void contactsAreAddedFromMeCardAndVCard()
    {
        // A MECARD and a vCard with the same fields must give the same screen and the same insert
        // intent.
        String[] cards = {
                "MECARD:N:Li Lei;ORG:Acme;TEL:13800000000;EMAIL:li@example.com;;",
                "BEGIN:VCARD\nVERSION:3.0\nN:Li Lei;;;;\nFN:Li Lei\nORG:Acme\nTEL:13800000000\nEMAIL:li@example.com\nEND:VCARD"};
        for (String card : cards)
        {
            ShowScanInfoActivity show = open(card, BarcodeFormat.QR_CODE);
            assertKind(show, R.drawable.ic_contact_info_72dp, "Contact");
            // The card string is the failure message, telling which format failed.
            assertTrue(card, texts(show).containsAll(listOf("Li Lei", "Acme", "13800000000", "li@example.com")));

            show.findViewById(R.id.btn_add_contacts).performClick();
            Intent insert = shadowOf(show).getNextStartedActivity();
            assertEquals(ContactsContract.Intents.Insert.ACTION, insert.getAction());
            assertEquals("Li Lei", insert.getStringExtra(ContactsContract.Intents.Insert.NAME));
            assertEquals("13800000000", insert.getStringExtra(ContactsContract.Intents.Insert.PHONE));
            assertEquals("li@example.com", insert.getStringExtra(ContactsContract.Intents.Insert.EMAIL));
            assertEquals("Acme", insert.getStringExtra(ContactsContract.Intents.Insert.COMPANY));
        }
    }

    @Test
    public void emptyContentIsUnknown()
    {
        ShowScanInfoActivity show = open("", BarcodeFormat.QR_CODE);
        assertEquals(show.getString(R.string.error_unknow), text(show, R.id.tv_type));
        // Unknown content gets the unknown name and no fields view at all.
        assertEquals(0, ((ViewGroup) show.findViewById(R.id.layout_fragment)).getChildCount());
    }

    // ---- helpers ----

    /** Starts the result screen with the intent IntentHandler makes after a scan. */
    static ShowScanInfoActivity open(String content, BarcodeFormat format)
    {
        // A plain Activity launches the screen, so the intent IntentHandler starts is recorded on
        // it and can be read back.
        Activity scan = Robolectric.setupActivity(Activity.class);
        IntentHandler.goShowScanInfoActivity(scan, content, format);
        Intent intent = shadowOf(scan).getNextStartedActivity();
        return Robolectric.buildActivity(ShowScanInfoActivity.class, intent).setup().get();
    }

    private static void assertKind(ShowScanInfoActivity show, int icon, String name)
    {
        ImageView image = show.findViewById(R.id.imageView);
        // The shadow records which resource the drawable was made from.
        assertEquals(icon, shadowOf(image.getDrawable()).getCreatedFromResId());
        assertEquals(name, text(show, R.id.tv_type));
    }

    private static String text(Activity activity, int id)
    {
        // Throws if the id isn't on the screen or isn't a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The texts of the shown TextViews on the screen. */
    private static List<String> texts(Activity activity)
    {
        List<String> texts = new ArrayList<>();
        collect(activity.findViewById(R.id.layout_fragment), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts)
    {
        // Hidden TextViews are skipped, but a hidden group is still walked; its children report
        // not shown too.
        if (view instanceof TextView && view.isShown())
        {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup)
        {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
            {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static List<String> listOf(String... values)
    {
        List<String> list = new ArrayList<>();
        for (String value : values)
        {
            list.add(value);
        }
        return list;
    }
}
