/*
 * Holds the steps the generate tests share, all on Robolectric's paused main looper. startMain
 * brings up MainActivity, openForm taps a generate-list entry and builds the GenerateActivity it
 * starts, and launch builds whichever screen an intent names. The screens draw and save on their
 * own threads, so waitFor polls a condition while idle keeps delivering work posted back to the
 * main thread. newestRow, readPng and decode then read back what a save left in the database and
 * on disk.
 */
package me.majiajie.playcode.generate;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import me.majiajie.playcode.R;
import me.majiajie.playcode.activity.GenerateActivity;
import me.majiajie.playcode.activity.MainActivity;
import me.majiajie.playcode.data.DataBaseInfo;
import me.majiajie.playcode.data.GenerateListInfo;
import me.majiajie.playcode.fragment.MainGenerateFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared steps of the generate tests (not a test itself).
 */
class GenerateSupport
{
    /** Lets posted work and data binding's frame callbacks run. */
    static void idle()
    {
        // Advances the main looper's clock by 50 ms, so work posted with a delay inside that
        // window also runs, not only work due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Waits for work the screens run on their own threads, running the main looper meanwhile. */
    static void waitFor(Callable<Boolean> done) throws Exception
    {
        // Gives up after 20 seconds. Each round sleeps 20 ms for the worker threads and then idles
        // the main looper, so results they post back are delivered.
        long end = System.currentTimeMillis() + 20000;
        while (!done.call())
        {
            if (System.currentTimeMillis() > end)
                fail("timed out");
            Thread.sleep(20);
            idle();
        }
    }

    /** The main screen, as the splash screen hands over to it. */
    static Activity startMain()
    {
        // loads the native graphics runtime on the main thread before the screens' worker threads draw
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).eraseColor(Color.WHITE);
        // setup() takes the activity through create, start, resume and into a visible window.
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    /** Taps the generate page's entry for one kind and opens the form it starts. */
    static GenerateActivity openForm(Activity main, int textRes)
    {
        RecyclerView list = findGenerateList(main.getWindow().getDecorView());
        List<GenerateListInfo.InfoBean> entries = GenerateListInfo.getList();
        // Keeps the last non-title entry with the given textRes. With no match, position stays -1
        // and the view-holder lookup below has nothing to click.
        int position = -1;
        for (int i = 0; i < entries.size(); i++)
        {
            if (!entries.get(i).title && entries.get(i).textRes == textRes)
                position = i;
        }
        // Scrolling first makes sure the row is laid out; findViewHolderForAdapterPosition returns
        // null for a row that is not on screen.
        list.scrollToPosition(position);
        idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();

        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(GenerateActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<GenerateActivity> controller = Robolectric.buildActivity(GenerateActivity.class, intent).setup();
        // setup() does not hand the window focus, so it is given here before the test starts
        // typing.
        controller.windowFocusChanged(true);
        idle();
        return controller.get();
    }

    /**
     * Depth-first search of the view tree for the RecyclerView whose adapter class is
     * MainGenerateFragment or nested in it. The nested and anonymous class names start with the
     * outer name.
     */
    private static RecyclerView findGenerateList(View view)
    {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null
                && ((RecyclerView) view).getAdapter().getClass().getName().startsWith(MainGenerateFragment.class.getName()))
            return (RecyclerView) view;
        if (view instanceof ViewGroup)
        {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
            {
                RecyclerView found = findGenerateList(((ViewGroup) view).getChildAt(i));
                if (found != null)
                    return found;
            }
        }
        return null;
    }

    /** Starts the screen an intent names, as Android would. */
    static <T extends Activity> T launch(Class<T> type, Intent intent)
    {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    static void type(Activity activity, int inputLayoutId, String text)
    {
        TextInputLayout layout = activity.findViewById(inputLayoutId);
        // The id names the TextInputLayout, so the text goes to the EditText it wraps.
        layout.getEditText().setText(text);
    }

    /** Submits the form; returns the second step's intent, or null when the form stayed open. */
    static Intent submit(GenerateActivity activity)
    {
        activity.findViewById(R.id.btn_submit).performClick();
        idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Whenever a next step was started, the form must also have finished itself.
        assertTrue(next == null || activity.isFinishing());
        return next;
    }

    /** The newest saved row as {type, notes, content, path, color}. */
    static String[] newestRow()
    {
        // Takes the first row as the newest, so this depends on the order in which
        // getAllBarCodeInfo returns its rows. The colour comes back as decimal text, which is why
        // the tests compare against String.valueOf(color).
        Cursor cursor = DataBaseInfo.getAllBarCodeInfo();
        try
        {
            assertTrue(cursor.moveToFirst());
            return new String[]{
                    cursor.getString(cursor.getColumnIndex("type")),
                    cursor.getString(cursor.getColumnIndex("notes")),
                    cursor.getString(cursor.getColumnIndex("content")),
                    cursor.getString(cursor.getColumnIndex("path")),
                    cursor.getString(cursor.getColumnIndex("color"))};
        }
        finally
        {
            cursor.close();
        }
    }

    static Bitmap readPng(String path)
    {
        // decodeFile gives null for a missing or undecodable file, and that is reported here
        // together with the path.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        assertTrue("no image at " + path, bitmap != null);
        return bitmap;
    }

    /** What zxing reads from the image. */
    static String decode(Bitmap bitmap) throws Exception
    {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        // Copies the ARGB pixels into zxing's luminance source. MultiFormatReader tries all its
        // formats, so QR and bar codes both decode. When nothing is found it throws, and that
        // fails the test.
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        BinaryBitmap binary = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)));
        return new MultiFormatReader().decode(binary,
                Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE)).getText();
    }
}
