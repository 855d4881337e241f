/*
 * Checks that the splash screen hands over to the main screen about two seconds after it gets
 * window focus. It also checks that the main screen it starts has three pages and a visible camera
 * button.
 */
package me.majiajie.playcode.activity;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest
{
    @Test
    public void splashHandsOverToMainScreenAfterTwoSeconds()
    {
        ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class).setup();
        StartActivity start = controller.get();
        // the path animation runs while focus is handed over, so count from the moment of focus
        long focused = SystemClock.uptimeMillis();
        controller.windowFocusChanged(true);

        // Idles until 1900 ms after focus; measuring from the focus moment counts the time used by
        // the focus call itself.
        ShadowLooper.idleMainLooper(focused + 1900 - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
        assertFalse(start.isFinishing());

        // 200 ms more makes 2100 ms after focus, so the hand-over lies between the two checks.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertTrue(start.isFinishing());
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // The main screen is built from the very intent the splash started.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ViewPager pager = main.findViewById(me.majiajie.playcode.R.id.viewPager);
        assertEquals(3, pager.getAdapter().getCount());
        assertNotNull(main.findViewById(me.majiajie.playcode.R.id.btn_camera));
        assertEquals(View.VISIBLE, main.findViewById(me.majiajie.playcode.R.id.btn_camera).getVisibility());
    }
}
