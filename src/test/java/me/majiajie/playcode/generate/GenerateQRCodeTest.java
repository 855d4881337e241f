/*
 * Drives the QR-code path end to end. A form builds the content string for its kind, and
 * GenerateQRCodeActivity previews it, takes a palette colour and a centre picture from the picker,
 * then saves a row and a PNG. The first test reads the saved image back with zxing and samples its
 * pixels for the picture and the colour. The second checks what each form accepts and refuses. The
 * third feeds content straight to DataBaseInfo to pin down how the notes column is derived for
 * each kind.
 */
package me.majiajie.playcode.generate;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import me.majiajie.playcode.R;
import me.majiajie.playcode.activity.GenerateActivity;
import me.majiajie.playcode.activity.GenerateQRCodeActivity;
import me.majiajie.playcode.activity.GenerateSelectImagesActivity;
import me.majiajie.playcode.activity.MainActivity;
import me.majiajie.playcode.data.AppData;
import me.majiajie.playcode.data.DataBaseInfo;

import static me.majiajie.playcode.generate.GenerateSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Generate a QR code of each kind, style it, and save it to the stars list.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GenerateQRCodeTest
{
    @Test
    public void wifiQRCodeWithColourAndPictureIsSavedAndReadsBack() throws Exception
    {
        Activity main = startMain();
        GenerateActivity form = openForm(main, R.string.generate_qr_wifi);
        type(form, R.id.inputlayout_ssid, "HomeNet");
        type(form, R.id.inputlayout_password, "secret");
        Intent second = submit(form);
        // With no security radio changed the form writes T:WPA; picking radio_wep below turns this
        // into T:WEP.
        String content = "WIFI:S:HomeNet;T:WPA;P:secret;;";
        assertEquals(content, second.getStringExtra("content"));

        final GenerateQRCodeActivity qr = launch(GenerateQRCodeActivity.class, second);
        // The preview is the first child of frameLayout. It only gets a drawable once the code has
        // been drawn on a worker thread.
        final ImageView preview = (ImageView) ((FrameLayout) qr.findViewById(R.id.frameLayout)).getChildAt(0);
        waitFor(() -> preview.getDrawable() != null);

        // a colour from the palette page
        int color = AppData.QRCODE_COLORS[24];
        ((RadioButton) ((View) qr.findViewById(R.id.gridRadioGroup)).findViewWithTag(24)).performClick();

        // a picture for the centre, returned by the picker as it does (result 996, "imagePath")
        File picture = new File(qr.getCacheDir(), "red.png");
        // A solid red 120 x 120 PNG in the cache directory gives the picker result a real file to
        // point at.
        Bitmap red = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        FileOutputStream out = new FileOutputStream(picture);
        red.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        qr.findViewById(R.id.btn_select_image).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(qr).getNextStartedActivityForResult();
        // The same start is also recorded as an ordinary started intent. Removing it here leaves
        // the later peek to see only the return to the main screen.
        shadowOf(qr).getNextStartedActivity();
        assertEquals(GenerateSelectImagesActivity.class.getName(), pick.intent.getComponent().getClassName());
        shadowOf(qr).receiveResult(pick.intent, 996, new Intent().putExtra("imagePath", picture.getPath()));
        idle();
        // layout_image turning visible shows that the screen accepted the returned picture.
        assertEquals(View.VISIBLE, qr.findViewById(R.id.layout_image).getVisibility());

        qr.findViewById(R.id.btn_complete).performClick();
        waitFor(() -> shadowOf(qr).peekNextStartedActivity() != null);
        Intent back = shadowOf(qr).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        assertTrue(back.getBooleanExtra("refresh_star", false));
        assertTrue(back.getBooleanExtra("to_top", false));

        String[] row = newestRow();
        // For a WiFi code the notes column holds the SSID, not the whole content.
        assertEquals("1", row[0]);
        assertEquals("HomeNet", row[1]);
        assertEquals(content, row[2]);
        assertEquals(String.valueOf(color), row[4]);
        // QR images are stored under the same folder AppData.getBarCodeFolder names.
        assertTrue(row[3].startsWith(AppData.getBarCodeFolder(qr)));

        Bitmap saved = readPng(row[3]);
        assertEquals(content, decode(saved));
        // The code still decodes with red in the exact centre, so the picture is drawn over the
        // middle without breaking the read.
        assertEquals(Color.RED, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));
        // Walks the diagonal from the top-left corner across the white margin to the first dark
        // module of the corner finder pattern. If the margin ends at 20, it samples (22, 22), two
        // pixels inside the module rather than on its edge.
        int i = 0;
        while (saved.getPixel(i, i) == Color.WHITE)
            i++;
        assertEquals(color, saved.getPixel(i + 2, i + 2));
    }

    @Test
    public void formsWrapGoodInputAndKeepBadInputWithItsError() throws Exception
    {
        Activity main = startMain();

        // Plain text and URLs are kept as typed, phone numbers gain tel: and e-mail addresses
        // mailto:. Refused are empty text, a URL without a scheme and an address without a dotted
        // domain.
        assertEquals("Hello, PlayCode", accepted(main, R.string.generate_qr_text, R.id.inputlayout, "Hello, PlayCode"));
        rejected(main, R.string.generate_qr_text, R.id.inputlayout, "", R.id.inputlayout);

        assertEquals("https://example.com/a?b=1", accepted(main, R.string.generate_qr_url, R.id.inputlayout, "https://example.com/a?b=1"));
        rejected(main, R.string.generate_qr_url, R.id.inputlayout, "example", R.id.inputlayout);

        assertEquals("tel:10086", accepted(main, R.string.generate_qr_phone, R.id.inputlayout, "10086"));
        rejected(main, R.string.generate_qr_phone, R.id.inputlayout, "", R.id.inputlayout);

        assertEquals("mailto:me@example.com", accepted(main, R.string.generate_qr_email, R.id.inputlayout, "me@example.com"));
        rejected(main, R.string.generate_qr_email, R.id.inputlayout, "me@example", R.id.inputlayout);

        GenerateActivity wifi = openForm(main, R.string.generate_qr_wifi);
        type(wifi, R.id.inputlayout_ssid, "Cafe");
        type(wifi, R.id.inputlayout_password, "12345");
        ((RadioButton) wifi.findViewById(R.id.radio_wep)).setChecked(true);
        assertEquals("WIFI:S:Cafe;T:WEP;P:12345;;", submit(wifi).getStringExtra("content"));
        // An empty SSID is refused, with the error on the SSID field.
        rejected(main, R.string.generate_qr_wifi, R.id.inputlayout_ssid, "", R.id.inputlayout_ssid);

        GenerateActivity contact = openForm(main, R.string.generate_qr_contacts);
        type(contact, R.id.inputlayout_name, "Li Lei");
        type(contact, R.id.inputlayout_tel, "10086");
        type(contact, R.id.inputlayout_email, "li@example.com");
        // The contact form writes a vCard 3.0 with CRLF line ends. The name fills N, followed by
        // four empty parts, and FN.
        assertEquals("BEGIN:VCARD\r\nVERSION:3.0\r\nN:Li Lei;;;;\r\nFN:Li Lei\r\nTEL:10086\r\n"
                + "EMAIL:li@example.com\r\nEND:VCARD\r\n", submit(contact).getStringExtra("content"));
        // Only a phone number is typed, yet the error must land on the name field. That is why
        // rejected takes the typed field and the error field separately.
        rejected(main, R.string.generate_qr_contacts, R.id.inputlayout_tel, "10086", R.id.inputlayout_name);
        contact = openForm(main, R.string.generate_qr_contacts);
        type(contact, R.id.inputlayout_name, "Li Lei");
        // A named contact with a malformed address is still refused, this time with the error on
        // the e-mail field.
        type(contact, R.id.inputlayout_email, "li@");
        assertNull(submit(contact));
        assertNotNull(((TextInputLayout) contact.findViewById(R.id.inputlayout_email)).getError());
    }

    @Test
    public void savedRowsTakeTheirNotesFromTheContentOfEachKind()
    {
        // Each case is {type, content, expected notes}. Long text keeps its first 30 characters:
        // the 51-character line becomes "A QR code holding a line of te". The mailto: and tel:
        // prefixes are stripped, WiFi gives the SSID, vCard and MECARD give the name, and bar
        // codes keep the content.
        String[][] cases = {
                {"1", "A QR code holding a line of text longer than thirty", "A QR code holding a line of te"},
                {"1", "https://example.com/", "https://example.com/"},
                {"1", "mailto:me@example.com", "me@example.com"},
                {"1", "tel:10086", "10086"},
                {"1", "WIFI:S:HomeNet;T:WPA;P:secret;;", "HomeNet"},
                {"1", "BEGIN:VCARD\r\nVERSION:3.0\r\nN:Li Lei;;;;\r\nFN:Li Lei\r\nEND:VCARD\r\n", "Li Lei"},
                {"1", "MECARD:N:Wang Fang;TEL:10086;;", "Wang Fang"},
                {"2", "ABC-123", "ABC-123"},
        };
        for (String[] c : cases)
        {
            // Saves through DataBaseInfo directly, without any screen. The path and colour here
            // have no bearing on the notes.
            DataBaseInfo.addBarCodeInfo(c[1], "/x.png", System.currentTimeMillis(), Color.BLACK, Integer.parseInt(c[0]));
            String[] row = newestRow();
            // The content is the failure message, so a broken case names itself.
            assertEquals(c[1], c[2], row[1]);
            assertEquals(c[0], row[0]);
        }
    }

    /**
     * Returns the content the form hands on. If the form refuses the input, submit gives null and
     * this fails with a NullPointerException.
     */
    private static String accepted(Activity main, int kind, int field, String text)
    {
        GenerateActivity form = openForm(main, kind);
        type(form, field, text);
        return submit(form).getStringExtra("content");
    }

    /**
     * The typed field and the field expected to show the error may differ.
     */
    private static void rejected(Activity main, int kind, int field, String text, int errorField)
    {
        GenerateActivity form = openForm(main, kind);
        type(form, field, text);
        assertNull(submit(form));
        assertNotNull(((TextInputLayout) form.findViewById(errorField)).getError());
    }
}
