/*
 * Checks that ColorSeekBar clamps its progress into 0 to 100 and calls its listener only when a
 * set value changes, reporting each call as not from the user.
 */
package com.elrovio.studio.function.relight;

import android.app.Application;

import com.elrovio.widget.XSeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.util.AppContextHolder;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ColorSeekBarTest {

    @Test
    public void progressIsClampedAndOnlyChangesAreReported() {
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        ColorSeekBar bar = new ColorSeekBar(RuntimeEnvironment.getApplication());
        List<String> heard = new ArrayList<>();
        // The listener records each report as progress:fromUser, so the whole sequence can be
        // compared as one string.
        bar.setOnProgressChangeListener(new XSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(int progress, float leftDx, boolean fromUser) {
                heard.add(progress + ":" + fromUser);
            }
        });
        // 150 is clamped to 100 and reported; setting 100 again changes nothing and is not
        // reported; -3 is clamped to 0 and reported, which leaves exactly two entries.
        bar.setProgress(150);
        assertEquals(100, bar.getProgress());
        bar.setProgress(100);
        bar.setProgress(-3);
        assertEquals(0, bar.getProgress());
        assertEquals("[100:false, 0:false]", heard.toString());
    }
}
