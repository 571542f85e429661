/*
 * Checks how LayoutParams.apply scales design values by a factor into real sizes on a child view.
 * The first test sets a width, an aspect ratio with a cap, a left margin and a text size with a
 * floor. The second shows that a scale of 0 leaves the sizes as constructed.
 */
package com.renvozo.ratiorelativelayout;

import android.app.Application;
import android.util.TypedValue;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RatioRelativeLayoutTest {

    @Test
    public void designUnitsAreScaledAndTheMissingSideFollowsTheClampedAspectRatio() {
        RatioRelativeLayout.LayoutParams params = new RatioRelativeLayout.LayoutParams(0, 0);
        params.ratioWidth = 100;
        params.aspectRatio = 4;
        params.maxAspectRatio = 2;
        params.ratioLeftMargin = 10;
        TextView child = new TextView(RuntimeEnvironment.getApplication());
        params.ratioTextSize = 12;
        params.minTextSize = 30;

        params.apply(child, 2f);

        assertEquals(200, params.width);
        // Width 100 times scale 2 gives 200. The aspect ratio 4 is clamped to the maximum 2, and
        // 200 / 2 gives the height of 100.
        assertEquals(100, params.height);
        assertEquals(20, params.leftMargin);
        assertEquals(0, params.topMargin);
        // Text size 12 scales to 24, which is below the minimum of 30, so 30 is used.
        assertEquals(30f, child.getTextSize(), 0.01f);
    }

    @Test
    public void noScaleLeavesThePlainValues() {
        RatioRelativeLayout.LayoutParams params = new RatioRelativeLayout.LayoutParams(7, 9);
        params.ratioWidth = 100;
        params.apply(new TextView(RuntimeEnvironment.getApplication()), 0f);
        assertEquals(7, params.width);
        assertEquals(9, params.height);
    }
}
