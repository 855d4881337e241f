/*
 * Checks that RawUtils.read returns UTF-8 text unchanged when a multi-byte character straddles the
 * read buffer's boundary. The application context is wrapped so that getResources returns a
 * Resources whose openRawResource serves the built text for any id.
 */
package me.majiajie.playcode.utils;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import me.majiajie.playcode.R;

import static org.junit.Assert.assertEquals;

/**
 * The licence screen's text as read from res/raw.
 */
@RunWith(RobolectricTestRunner.class)
public class RawUtilsTest
{
    @Test
    public void multiByteTextIsReadWholeAcrossTheReadBuffer()
    {
        // 4095 ASCII bytes put the three bytes of the next character across the 4096-byte buffer
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < 4095; i++)
            builder.append('a');
        final String text = builder.append("开源许可").toString();

        final Context base = RuntimeEnvironment.getApplication();
        final Resources resources = new Resources(base.getAssets(), base.getResources().getDisplayMetrics(), base.getResources().getConfiguration())
        {
            @Override
            public InputStream openRawResource(int id)
            {
                // A fresh stream on every call; the id is ignored, so any raw resource id reaches
                // this text.
                return new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8));
            }
        };
        Context context = new ContextWrapper(base)
        {
            @Override
            public Resources getResources()
            {
                return resources;
            }
        };

        // A reader that decoded each buffer on its own would split the first Chinese character's
        // three bytes, and the strings would no longer match.
        assertEquals(text, RawUtils.read(context, R.raw.open_source_license));
    }
}
