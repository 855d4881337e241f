/*
 * Drives the in-app browser from the start: the result screen's open-link button produces the
 * intent that starts WebViewActivity. The test then checks the loaded page, the WebView's two
 * clients and both menu items against that one link.
 */
package me.majiajie.playcode.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.google.zxing.BarcodeFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import me.majiajie.playcode.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's browser loads the scanned link, keeps links inside, and its menu copies the
 * link or opens the phone's browser.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest
{
    private static final String URL = "https://example.com/start";

    @Test
    public void loadsTheLinkAndItsMenuCopiesAndOpensIt()
    {
        // from the link's result screen, as a user would get there
        ShowScanInfoActivity result = ShowScanInfoActivityTest.open(URL, BarcodeFormat.QR_CODE);
        // Under Robolectric the click only records the started intent. The browser is then built
        // from that intent, so the link reaches it the same way it would in the app.
        result.findViewById(R.id.btn_open_url).performClick();
        Intent intent = shadowOf(result).getNextStartedActivity();
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();

        WebView view = web.findViewById(R.id.web_view);
        ShadowWebView shadow = shadowOf(view);
        assertEquals(URL, shadow.getLastLoadedUrl());
        assertTrue(view.getSettings().getJavaScriptEnabled());
        // A false answer means the WebView loads the next link itself instead of handing it to
        // another app, which is how links stay inside.
        assertFalse(shadow.getWebViewClient().shouldOverrideUrlLoading(view, "https://example.com/next"));
        // The chrome client is called directly, as the WebView would call it on a page title, and
        // the activity must put that title in its action bar.
        shadow.getWebChromeClient().onReceivedTitle(view, "Example page");
        assertEquals("Example page", web.getSupportActionBar().getTitle());

        // Both menu items still act on the first link, even after the WebView was offered another
        // one.
        shadowOf(web).clickMenuItem(R.id.menu_copy_url);
        ClipboardManager clipboard = (ClipboardManager) web.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(URL, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        shadowOf(web).clickMenuItem(R.id.menu_open_in_browser);
        Intent view_intent = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view_intent.getAction());
        assertEquals(URL, view_intent.getDataString());
    }
}
