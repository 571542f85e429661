/*
 * Checks that PreferenceCache reads back a write at once, stores a null string as empty, and
 * refuses an empty key.
 */
package com.elrovio.util.common;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PreferenceCacheTest {

    @Test
    public void plainNamesReadPendingWritesAndRejectEmptyKeys() {
        PreferenceCache cache = new PreferenceCache(RuntimeEnvironment.getApplication(), "pref_cache_test");

        assertTrue(cache.putBoolean("flag", true));
        assertTrue(cache.getBoolean("flag", false));

        // A null string reads back as an empty string rather than the given default.
        cache.putString("name", null);
        assertEquals("", cache.getString("name", "default"));

        // An empty key makes put return false and get return the default, as for a key that was
        // never written.
        assertFalse(cache.putInt("", 3));
        assertEquals(5, cache.getInt("", 5));
        assertEquals(7L, cache.getLong("missing", 7L));
    }
}
