/*
 * Checks the colour page that OptionColorFragment builds as a grid of radio buttons, one per entry
 * of AppData.QRCODE_COLORS. Clicking must keep exactly one button checked and report each new
 * colour to the listener. Each button must also paint its own colour at its centre.
 */
package me.majiajie.playcode.fragment.generate;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.majiajie.androidview.widget.GridRadioGroup;
import me.majiajie.playcode.R;
import me.majiajie.playcode.data.AppData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The colour page: one colour checked at a time, and the picked one reported.
 */
@RunWith(RobolectricTestRunner.class)
public class OptionColorFragmentTest
{
    @Test
    public void pickingColoursKeepsOneCheckedAndReportsTheLast()
    {
        final List<Integer> reported = new ArrayList<>();
        // The listener only records each colour, so the list shows how often and in what order the
        // page reported.
        GridRadioGroup group = showPalette(new OptionColorFragment.ColorOption()
        {
            @Override
            public void changeColor(int color)
            {
                reported.add(color);
            }
        });

        assertEquals(AppData.QRCODE_COLORS.length, group.getChildCount());
        // The first colour starts checked because it is the one passed to newInstance, and that
        // starting choice is never reported.
        assertChecked(group, 0);

        group.getChildAt(3).performClick();
        assertChecked(group, 3);
        group.getChildAt(5).performClick();
        assertChecked(group, 5);
        // the checked one again changes nothing
        group.getChildAt(5).performClick();
        assertChecked(group, 5);

        // There are only two reports, because the repeated click on button 5 is not passed on.
        assertEquals(Arrays.asList(AppData.QRCODE_COLORS[3], AppData.QRCODE_COLORS[5]), reported);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void eachDotIsDrawnInsideItsButtonInItsColour()
    {
        GridRadioGroup group = showPalette(null);
        // Idling lets the pending layout run, so the buttons have measured sizes before they are
        // drawn.
        shadowOf(Looper.getMainLooper()).idle();

        RadioButton button = (RadioButton) group.getChildAt(2);
        // the grid's exact width is taken as the width alone, with no measure spec mode bits
        assertTrue(button.getMeasuredWidth() > 0);
        assertEquals(button.getMeasuredWidth(), button.getMeasuredWidthAndState());
        Bitmap bitmap = Bitmap.createBitmap(button.getMeasuredWidth(), button.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        button.draw(new Canvas(bitmap));
        // The centre pixel must be exactly colour 2, with nothing from the button's background
        // blended in.
        assertEquals(AppData.QRCODE_COLORS[2], bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2));
    }

    /** The colour page in a plain activity, the first colour picked. */
    private static GridRadioGroup showPalette(OptionColorFragment.ColorOption option)
    {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment fragment = OptionColorFragment.newInstance(option, AppData.QRCODE_COLORS[0]);
        // commitNow attaches the fragment at once, so its view exists before this method returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return (GridRadioGroup) fragment.getView().findViewById(R.id.gridRadioGroup);
    }

    private static void assertChecked(GridRadioGroup group, int index)
    {
        for (int i = 0; i < group.getChildCount(); i++)
            assertEquals("button " + i, i == index, ((RadioButton) group.getChildAt(i)).isChecked());
    }
}
