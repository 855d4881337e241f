/*
 * Drives the installed launcher activity through Robolectric as a user would, then walks through
 * each screen it starts. next() builds whichever activity the previous one last started, and
 * show() prints the visible texts and writes a PNG of the window. Each step therefore depends on
 * the previous screen having started the following one. Time moves forward by idling the main
 * looper instead of waiting.
 */
package me.majiajie.playcode;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app in its host, Robolectric, as the launcher would: the splash screen, the main screen's
 * three pages and the licences screen from the menu. Writes a PNG of each screen to target/screens/
 * and prints each screen's activity and visible texts. Run: mvn -B test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher
{
    @Test
    public void launch() throws Exception
    {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Takes the first activity that answers the launcher intent; an empty result throws
        // IndexOutOfBoundsException.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0).get(0);
        launch.setClassName(info.activityInfo.packageName, info.activityInfo.name);

        ActivityController<? extends Activity> splash = Robolectric.buildActivity(
                Class.forName(info.activityInfo.name).asSubclass(Activity.class), launch).setup();
        // Window focus starts the splash screen's timed work, so the idling below counts from
        // here.
        splash.windowFocusChanged(true);
        // 800 ms catches the splash part way through; the further 2 seconds below pass the point
        // where it starts the main screen.
        ShadowLooper.idleMainLooper(800, TimeUnit.MILLISECONDS);
        show(splash.get(), "1-splash");
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        Activity main = next(splash.get());
        ViewPager pager = main.findViewById(R.id.viewPager);
        for (int i = 0; i < pager.getAdapter().getCount(); i++)
        {
            // No smooth scroll, so each page is current at once and one idle settles it.
            pager.setCurrentItem(i, false);
            ShadowLooper.idleMainLooper();
            show(main, "2-main-page" + i);
        }

        main.onOptionsItemSelected(new RoboMenuItem(R.id.action_open_source_license));
        show(next(main), "3-licences");
    }

    private static Activity next(Activity from)
    {
        // getNextStartedActivity consumes the recorded intent; if nothing was started it is null
        // and getComponent throws NullPointerException.
        Intent intent = shadowOf(from).getNextStartedActivity();
        try
        {
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            ShadowLooper.idleMainLooper();
            return activity;
        } catch (ClassNotFoundException e)
        {
            throw new IllegalStateException(e);
        }
    }

    private static void show(Activity activity, String name) throws Exception
    {
        View root = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        System.out.println("SCREEN " + name + ": " + activity.getClass().getSimpleName() + texts);

        // The bitmap takes the decor view's laid-out size, and native graphics mode makes draw()
        // produce real pixels; a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Relative to the working directory, so it lands under the target folder when run from the
        // project root.
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png")))
        {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void collectTexts(View view, StringBuilder texts)
    {
        // A view that isn't shown or has no on-screen area is skipped with all its children, so
        // texts on pages scrolled out of the pager are left out.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect()))
        {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
        {
            texts.append("\n    ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup)
        {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
            {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
