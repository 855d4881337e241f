/*
 * Drives the bar-code path end to end under Robolectric with native graphics. The main screen
 * opens the bar-code form, and the form passes its content to GenerateBarCodeActivity. That screen
 * draws the code in a palette colour and saves it as a database row plus a PNG file. Each test
 * starts with startMain from GenerateSupport. The saved row is read back with newestRow, and the
 * image is decoded with zxing, so the stored content and colour are checked against what the
 * picture really holds.
 */
package me.majiajie.playcode.generate;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import me.majiajie.playcode.R;
import me.majiajie.playcode.activity.GenerateActivity;
import me.majiajie.playcode.activity.GenerateBarCodeActivity;
import me.majiajie.playcode.activity.MainActivity;
import me.majiajie.playcode.data.AppData;

import static me.majiajie.playcode.generate.GenerateSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Generate a bar code, pick its colour, and save it to the stars list.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GenerateBarCodeTest
{
    @Test
    public void barCodeInPickedColourIsSavedAndReadsBack() throws Exception
    {
        Activity main = startMain();
        // openForm picks the generate-list entry by its title string resource, so this opens the
        // bar-code form rather than one of the QR forms.
        GenerateActivity form = openForm(main, R.string.generate_bar_number);
        String content = "PlayCode-128";
        type(form, R.id.inputlayout, content);
        // the keyboard's Done key submits the one-field form
        ((TextInputLayout) form.findViewById(R.id.inputlayout)).getEditText().onEditorAction(EditorInfo.IME_ACTION_DONE);
        // getNextStartedActivity removes the intent from the shadow's queue. The form must be
        // finishing once it has handed over to the second step.
        Intent second = shadowOf(form).getNextStartedActivity();
        assertTrue(form.isFinishing());
        assertEquals(content, second.getStringExtra("content"));

        final GenerateBarCodeActivity bar = launch(GenerateBarCodeActivity.class, second);
        // Index 24 of the palette and the radio button tagged 24 must name the same slot, or the
        // colour checks below compare different colours.
        int color = AppData.QRCODE_COLORS[24];
        ((RadioButton) ((View) bar.findViewById(R.id.gridRadioGroup)).findViewWithTag(24)).performClick();

        bar.findViewById(R.id.btn_complete).performClick();
        // Saving finishes off the main thread, so this polls until the return to the main screen
        // has been started.
        waitFor(() -> shadowOf(bar).peekNextStartedActivity() != null);
        Intent back = shadowOf(bar).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        assertTrue(back.getBooleanExtra("refresh_star", false));

        // newestRow gives {type, notes, content, path, color}. Bar-code rows carry type 2, and for
        // them the notes are the content itself.
        String[] row = newestRow();
        assertEquals("2", row[0]);
        assertEquals(content, row[1]);
        assertEquals(content, row[2]);
        assertEquals(String.valueOf(color), row[4]);

        Bitmap saved = readPng(row[3]);
        assertEquals(content, decode(saved));
        // Scans the middle row from the left edge across the white margin to the first bar. That
        // pixel must equal the picked colour exactly.
        int y = saved.getHeight() / 2;
        int x = 0;
        while (saved.getPixel(x, y) == Color.WHITE)
            x++;
        assertEquals(color, saved.getPixel(x, y));
    }

    @Test
    public void contentCode128CannotEncodeReportsAnErrorOnSave() throws Exception
    {
        Activity main = startMain();
        final GenerateBarCodeActivity bar = launch(GenerateBarCodeActivity.class,
                new Intent(main, GenerateBarCodeActivity.class).putExtra("content", "条形码"));

        bar.findViewById(R.id.btn_complete).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // The "generate error: " toast and the absence of any next screen show that the save
        // failed and the screen stayed open.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("generate error: "));
        assertNull(shadowOf(bar).getNextStartedActivity());
    }

    @Test
    public void formRefusesEmptyContentAndWhatCode128CannotEncode()
    {
        Activity main = startMain();
        // Both empty text and text Code 128 cannot carry must leave the form open, with an error
        // set on its field.
        for (String text : new String[]{"", "条形码"})
        {
            GenerateActivity form = openForm(main, R.string.generate_bar_number);
            type(form, R.id.inputlayout, text);
            assertNull(submit(form));
            assertNotNull(((TextInputLayout) form.findViewById(R.id.inputlayout)).getError());
        }
    }
}
