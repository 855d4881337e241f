/*
 * Saves three codes with image files straight into the database, then drives the main screen's
 * stars list and the screen that opens for one row. The @Before step wipes the table and writes
 * the rows, and only then builds the main screen, so its list loads exactly these three. The
 * helpers find views by a depth-first walk: rows are list children holding a SquareImageView, and
 * the other children are date titles. Both tests open a row by tapping it and building the
 * activity from the intent the main screen recorded.
 */
package me.majiajie.playcode.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import me.majiajie.playcode.R;
import me.majiajie.playcode.data.AppData;
import me.majiajie.playcode.data.DataBaseInfo;
import me.majiajie.playcode.database.DataBaseManage;
import me.majiajie.playcode.fragment.MainStarFragment;
import me.majiajie.playcode.utils.PermissionsUtils;
import me.majiajie.playcode.view.SquareImageView;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The stars list and the saved code's screen (share, save, delete, generate again).
 */
@RunWith(RobolectricTestRunner.class)
public class ShowBarCodeImageActivityTest
{
    /**
     * Milliseconds in a day, 86,400,000.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    private File mOld;
    private File mNewQr;
    private File mNewBar;
    /**
     * Main screen controller, kept so tests can pause, stop, restart and hand it new intents.
     */
    private ActivityController<MainActivity> mMain;

    @Before
    public void saveThreeCodes() throws Exception
    {
        // the database helper is a static that outlives each test's application: start empty
        DataBaseManage.getInstance().delete(DataBaseInfo.DATABASE_TABLE_BARCODE_NAME, null, null);
        // two codes at noon on one day, one three days before
        Calendar noon = Calendar.getInstance();
        // A fixed noon keeps the two recent rows on the same day whatever the clock says, so the
        // list has exactly two date titles.
        noon.set(2024, Calendar.MAY, 2, 12, 0, 0);
        long now = noon.getTimeInMillis();
        mOld = png("old.png");
        mNewBar = png("bar.png");
        mNewQr = png("qr.png");
        // oldest first: the list must show them newest first
        DataBaseInfo.addBarCodeInfo("old text", mOld.getPath(), now - 3 * DAY, Color.BLACK, AppData.TYPE_QRCODE);
        // One minute before the newest, so both share a date title.
        DataBaseInfo.addBarCodeInfo("123456789", mNewBar.getPath(), now - 60000, Color.BLACK, AppData.TYPE_BARCODE);
        DataBaseInfo.addBarCodeInfo("https://example.com/a", mNewQr.getPath(), now, Color.BLACK, AppData.TYPE_QRCODE);

        mMain = Robolectric.buildActivity(MainActivity.class).setup();
    }

    @Test
    public void listThenOpenThenDeleteRefreshesTheList() throws Exception
    {
        RecyclerView list = starsList();
        // Five items: two date titles and three saved rows.
        assertEquals(5, list.getAdapter().getItemCount());
        // Every item is laid out, so children minus rows leaves the two titles.
        assertEquals(2, list.getChildCount() - rows(list).size());
        assertEquals(listOf("https://example.com/a", "123456789", "old text"), texts(list, 1));
        // The kind follows the content: the link reads URL, the TYPE_BARCODE row Bar code, and the
        // plain QR text Text.
        assertEquals(listOf("URL", "Bar code", "Text"), texts(list, 0));
        for (View row : rows(list))
        {
            // Each row's thumbnail was loaded from its PNG.
            assertNotNull(find(row, SquareImageView.class).getDrawable());
        }

        // Position 0 is the newer day's title, 1 the link, 2 the bar code.
        ShowBarCodeImageActivity show = openRow(list, 2);
        assertEquals("Bar code", show.getSupportActionBar().getTitle());
        assertEquals("123456789", ((TextView) show.findViewById(R.id.tv_content)).getText().toString());
        assertNotNull(((ImageView) show.findViewById(R.id.imageView)).getDrawable());

        show.findViewById(R.id.btn_delete).performClick();
        // Delete removes the image file, closes the screen and starts the main screen.
        assertFalse(mNewBar.exists());
        assertTrue(show.isFinishing());
        Intent back = shadowOf(show).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        // back on top, as Android brings the singleTask main screen back
        mMain.restart();
        mMain.newIntent(back);
        mMain.resume();
        idle();

        // Four items: the newer day still has the link, so both titles stay beside two rows.
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals(listOf("https://example.com/a", "old text"), texts(list, 1));
        assertEquals(2, list.getChildCount() - rows(list).size());
    }

    @Test
    public void shareSaveAndGenerateAgain() throws Exception
    {
        // Position 1 is the link, whose image is mNewQr.
        ShowBarCodeImageActivity show = openRow(starsList(), 1);

        // share: a chooser around ACTION_SEND with a readable copy of the image
        show.findViewById(R.id.btn_share).performClick();
        Intent chooser = shadowOf(show).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared file's bytes must equal the saved PNG's bytes.
        assertArrayEquals(Files.readAllBytes(mNewQr.toPath()), Files.readAllBytes(new File(uri.getPath()).toPath()));

        // save: refused permission says so; granted, an identical copy lands in the app folder
        show.findViewById(R.id.btn_save).performClick();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(show).getLastRequestedPermission().requestedPermissions[0]);
        // Draining it lets the next recorded intent be the generate-again one.
        shadowOf(show).getNextStartedActivity(); // the system's permission screen
        show.onRequestPermissionsResult(PermissionsUtils.REQUEST_CODE,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(show.getString(R.string.no_permission), ShadowToast.getTextOfLatestToast());
        show.onRequestPermissionsResult(PermissionsUtils.REQUEST_CODE,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        String saved = show.getString(R.string.show_save_succeed, AppData.getAppFolder());
        // The copy finishes off the main thread. This loop polls up to 300 times, sleeping 10 ms
        // and idling a second of looper time each round, until the success toast shows.
        for (int i = 0; i < 300 && !saved.equals(ShadowToast.getTextOfLatestToast()); i++)
        {
            Thread.sleep(10);
            idle();
        }
        assertEquals(saved, ShadowToast.getTextOfLatestToast());
        // The copy keeps the saved file's name.
        assertArrayEquals(Files.readAllBytes(mNewQr.toPath()),
                Files.readAllBytes(new File(AppData.getAppFolder(), mNewQr.getName()).toPath()));

        // generate again: the QR code's second step with the same content
        show.findViewById(R.id.btn_regenerate).performClick();
        Intent again = shadowOf(show).getNextStartedActivity();
        assertEquals(GenerateQRCodeActivity.class.getName(), again.getComponent().getClassName());
        // The content extra carries the row's text into the generator.
        assertEquals("https://example.com/a", again.getStringExtra("content"));

        // share with the image gone: no chooser, a message instead
        assertTrue(mNewQr.delete());
        show.findViewById(R.id.btn_share).performClick();
        // Null means no activity was started.
        assertNull(shadowOf(show).getNextStartedActivity());
        assertEquals(show.getString(R.string.show_share_failed), ShadowToast.getTextOfLatestToast());
    }

    // ---- helpers ----

    private static File png(String name) throws Exception
    {
        // A 40 by 40 black PNG in the app's code folder, enough to give each row a drawable.
        File file = new File(AppData.getBarCodeFolder(RuntimeEnvironment.getApplication()), name);
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLACK);
        FileOutputStream out = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        return file;
    }

    /** Shows the stars page and returns its list. */
    private RecyclerView starsList()
    {
        // Smooth scroll to the stars page; the idle lets the scroll and the list layout finish.
        find(mMain.get().getWindow().getDecorView(), ViewPager.class).setCurrentItem(2);
        idle();
        for (Fragment fragment : mMain.get().getSupportFragmentManager().getFragments())
        {
            if (fragment instanceof MainStarFragment)
            {
                // The first RecyclerView in that page's view tree.
                return find(fragment.getView(), RecyclerView.class);
            }
        }
        throw new AssertionError("no stars page");
    }

    /** Taps the row at an adapter position and starts the screen it asks for. */
    private ShowBarCodeImageActivity openRow(RecyclerView list, int position)
    {
        // The row must already be laid out; an unbound position gives null and a
        // NullPointerException here.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent intent = shadowOf(mMain.get()).getNextStartedActivity();
        ShowBarCodeImageActivity show = Robolectric.buildActivity(ShowBarCodeImageActivity.class, intent).setup().get();
        // the new screen covers the main screen
        mMain.pause().stop();
        return show;
    }

    private static void idle()
    {
        // time passes, so the frames that lay the list out and end its animations run too
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static List<View> rows(RecyclerView list)
    {
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++)
        {
            View child = list.getChildAt(i);
            // Only saved rows hold a SquareImageView; date titles don't.
            if (find(child, SquareImageView.class) != null)
            {
                rows.add(child);
            }
        }
        return rows;
    }

    /** The n-th text of each row: 0 is the kind, 1 the notes. */
    private static List<String> texts(RecyclerView list, int n)
    {
        List<String> texts = new ArrayList<>();
        for (View row : rows(list))
        {
            List<TextView> views = new ArrayList<>();
            collect(row, TextView.class, views);
            // TextViews are counted in depth-first order; a row with n or fewer throws
            // IndexOutOfBoundsException.
            texts.add(views.get(n).getText().toString());
        }
        return texts;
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

    private static <T extends View> T find(View root, Class<T> type)
    {
        List<T> found = new ArrayList<>();
        collect(root, type, found);
        // First match in pre-order, the root included, or null when none.
        return found.isEmpty() ? null : found.get(0);
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> out)
    {
        if (type.isInstance(view))
        {
            out.add(type.cast(view));
        }
        if (view instanceof ViewGroup)
        {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
            {
                collect(((ViewGroup) view).getChildAt(i), type, out);
            }
        }
    }
}
