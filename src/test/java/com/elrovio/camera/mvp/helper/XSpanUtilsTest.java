/*
 * Checks that a chained span builder applies each font-size call only to the text appended just
 * before it, so mixed sizes on one line each keep to their own segment.
 */
package com.elrovio.camera.mvp.helper;

import android.app.Application;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class XSpanUtilsTest {

    @Test
    public void fontSizeAppliesOnlyToTheSegmentAppendedLast() {
        // "Group" covers 0 to 5 and " - 12" covers 5 to 10, so the two sizes must land on separate
        // ranges that do not overlap.
        SpannableStringBuilder text = new XSpanUtils()
                .append("Group")
                .setFontSize(26, true)
                .append(" - 12")
                .setFontSize(12, true)
                .create();

        assertEquals("Group - 12", text.toString());
        AbsoluteSizeSpan[] spans = text.getSpans(0, text.length(), AbsoluteSizeSpan.class);
        assertEquals(2, spans.length);
        for (AbsoluteSizeSpan span : spans) {
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            // The true argument given to setFontSize must come out as a span measured in dip.
            assertTrue(span.getDip());
            if (span.getSize() == 26) {
                assertEquals(0, start);
                assertEquals(5, end);
            } else {
                assertEquals(12, span.getSize());
                assertEquals(5, start);
                assertEquals(10, end);
            }
        }
    }
}
