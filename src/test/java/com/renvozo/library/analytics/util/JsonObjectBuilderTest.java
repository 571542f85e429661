/*
 * Checks that JsonObjectBuilder editors do not fail on bad input. Truncated or empty text gives an
 * empty object whose getters return the defaults passed in. Typed puts chain, survive a toString
 * and fromString round trip, and remove returns the editor.
 */
package com.renvozo.library.analytics.util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class JsonObjectBuilderTest {

    @Test
    public void malformedOrEmptyTextGivesAnEmptyObjectWithDefaults() {
        // The text breaks off inside a literal, so parsing fails. The editor holds an empty object
        // and getBoolean falls back to true.
        JsonObjectBuilder.JsonObjectEditor broken = JsonObjectBuilder.parse("{\"network\": tru");
        assertEquals(0, broken.getJson().length());
        assertTrue(broken.getBoolean("network", true));
        assertEquals(7, JsonObjectBuilder.create("").getInt("count", 7));
    }

    @Test
    public void storedValuesWinOverDefaultsAndSurviveARoundTrip() {
        JsonObjectBuilder.JsonObjectEditor editor = JsonObjectBuilder.create("")
                .putBoolean("wifi", false)
                .putLong("time", 1234567890123L)
                .putString("gid", "g-1");
        JsonObjectBuilder.JsonObjectEditor copy = JsonObjectBuilder.fromString(editor.toString());
        assertFalse(copy.getBoolean("wifi", true));
        // 1234567890123 is beyond int range, so this checks the value is read back as a full long.
        assertEquals(1234567890123L, copy.getLong("time", 0L));
        assertEquals("g-1", copy.getString("gid", null));
        // remove returns the editor, so the read chains directly. With gid gone, the default null
        // comes back.
        assertEquals(null, copy.remove("gid").getString("gid", null));
    }
}
