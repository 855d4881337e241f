/*
 * Checks that the main screen reloads the stars page and brings it to the front when handed a new
 * intent with refresh_star and to_top. The stars page is first shown empty. A code is then saved
 * while another page is current, so only the refresh can make the new row appear.
 */
package me.majiajie.playcode.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import me.majiajie.playcode.R;
import me.majiajie.playcode.data.AppData;
import me.majiajie.playcode.data.DataBaseInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
    @Test
    public void newIntentRefreshesStarsAndShowsThemAtTheTop()
    {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        ViewPager pager = main.findViewById(R.id.viewPager);
        // Page 2 is the stars page; with nothing saved, its empty hint shows.
        pager.setCurrentItem(2, false);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_hint).getVisibility());

        // the stars page stays alive beside the generate page, so only the refresh can change it
        pager.setCurrentItem(1, false);
        DataBaseInfo.addBarCodeInfo("12345678", "/nowhere.png", System.currentTimeMillis(), 0xff000000, AppData.TYPE_BARCODE);
        controller.newIntent(new Intent(main, MainActivity.class).putExtra("refresh_star", true).putExtra("to_top", true));
        ShadowLooper.idleMainLooper();

        // to_top moved the pager back from page 1.
        assertEquals(2, pager.getCurrentItem());
        assertEquals(View.GONE, main.findViewById(R.id.tv_hint).getVisibility());
        // The list is looked up beside the hint, inside the same page.
        RecyclerView list = (RecyclerView) ((View) main.findViewById(R.id.tv_hint).getParent()).findViewById(R.id.recyclerView);
        // a date title, then the saved row with its notes
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(shows(list.getLayoutManager().findViewByPosition(1), "12345678"));
    }

    /**
     * Depth-first search for a TextView whose whole text equals the given string; contentEquals
     * also matches styled CharSequence text, and a null view gives false.
     */
    private static boolean shows(View view, String text)
    {
        if (view instanceof TextView)
        {
            return text.contentEquals(((TextView) view).getText());
        }
        if (view instanceof ViewGroup)
        {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
            {
                if (shows(((ViewGroup) view).getChildAt(i), text))
                {
                    return true;
                }
            }
        }
        return false;
    }
}
