/*
 * Tests BaseJsonStorage overlay and save against a real file in a temporary folder. newStorage
 * writes JSON to store.mo and loads an anonymous subclass from it; PREFS_VERSION in that JSON is
 * what getVersion reports. overlayJsonValue takes two flags. The first lets the incoming version
 * replace the stored one. The second limits copying to sync keys.
 */
package com.renvozo.library.abtest.storage;

import android.app.Application;

import com.renvozo.library.abtest.util.FileHelper;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseJsonStorageOverlayTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private BaseJsonStorage newStorage(String json) throws Exception {
        FileHelper file = new FileHelper(folder.getRoot(), "store.mo");
        file.overwriteText(json);
        BaseJsonStorage storage = new BaseJsonStorage(file) {
        };
        // load must run before any getter, since the values come from the file just written.
        storage.load();
        return storage;
    }

    @Test
    public void overlaySkipsBlankStringsAndKeepsOwnVersionUnlessForced() throws Exception {
        BaseJsonStorage storage = newStorage("{\"name\":\"old\",\"PREFS_VERSION\":3}");
        JSONObject from = new JSONObject("{\"name\":\"  \",\"count\":5,\"PREFS_VERSION\":9}");

        // With both flags false, the whitespace-only "name" is skipped and "old" stays. The new
        // key "count" is added, and the version stays 3 although the source has 9.
        storage.overlayJsonValue(from, false, false);
        assertEquals("old", storage.getString("name", null));
        assertEquals(5, storage.getInt("count", 0));
        assertEquals(3L, storage.getVersion());

        // The same source with the first flag true replaces version 3 with 9.
        storage.overlayJsonValue(from, true, false);
        assertEquals(9L, storage.getVersion());
    }

    @Test
    public void syncOverlayCopiesOnlySyncKeysAndVersion() throws Exception {
        BaseJsonStorage storage = newStorage("{\"PREFS_VERSION\":1}");
        JSONObject from = new JSONObject("{\"local\":\"x\",\"PREFS_VERSION\":4}");

        // With the sync flag on, "local" is not copied and the getter returns its default. The
        // version still goes from 1 to 4.
        storage.overlayJsonValue(from, true, true);
        assertEquals("fallback", storage.getString("local", "fallback"));
        assertEquals(4L, storage.getVersion());
    }

    @Test
    public void saveWritesTheNextVersion() throws Exception {
        BaseJsonStorage storage = newStorage("{\"PREFS_VERSION\":4}");
        storage.putString("k", "v");
        // Saving at version 4 writes version 5 along with the new key.
        storage.save();

        BaseJsonStorage reloaded = newStorageFromDisk();
        assertEquals(5L, reloaded.getVersion());
        assertEquals("v", reloaded.getString("k", null));
    }

    /**
     * Reads store.mo without overwriting it, so it sees exactly what save wrote.
     */
    private BaseJsonStorage newStorageFromDisk() {
        BaseJsonStorage storage = new BaseJsonStorage(new FileHelper(folder.getRoot(), "store.mo")) {
        };
        storage.load();
        return storage;
    }
}
