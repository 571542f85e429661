/*
 * Unit tests of TextureMaterial's state rules: when a download is needed or running, when the new
 * badge shows, and that equality and hashing follow the id alone.
 */
package com.elrovio.studio.function.background;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

public class TextureMaterialTest {

    @Test
    public void builtInMaterialNeverNeedsDownload() {
        TextureMaterial material = new TextureMaterial();
        // Download state 0 needs a download, but internal state 1 clears that need whatever the
        // download state is.
        material.setDownloadState(0);
        assertTrue(material.needDownload());
        material.setInternalState(1);
        assertFalse(material.needDownload());
    }

    @Test
    public void downloadingOnlyWhileNotDownloadedAndProgressAboveZero() {
        TextureMaterial material = new TextureMaterial();
        // A fresh material with progress 40 counts as downloading; download state 1 ends that,
        // even though the progress is still 40.
        material.setDownloadProgress(40);
        assertTrue(material.isDownloading());
        material.setDownloadState(1);
        assertFalse(material.isDownloading());
    }

    @Test
    public void newBadgeFollowsStateAndEndTime() {
        TextureMaterial material = new TextureMaterial();
        material.setNewState(1);
        // A new time of 0 shows the badge, a past end time hides it and a future one shows it
        // again; new state 0 hides it whatever the time.
        material.setNewTime(0);
        assertTrue(material.needShowNew());
        material.setNewTime(System.currentTimeMillis() - 1000);
        assertFalse(material.needShowNew());
        material.setNewTime(System.currentTimeMillis() + 60_000);
        assertTrue(material.needShowNew());
        material.setNewState(0);
        assertFalse(material.needShowNew());
    }

    @Test
    public void equalityAndHashFollowTheId() {
        TextureMaterial a = new TextureMaterial();
        TextureMaterial b = new TextureMaterial();
        a.setId("t1");
        b.setId("t1");
        // The name differs but the id does not, which shows that only the id decides equality and
        // the hash.
        b.setName("other");
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        b.setId("t2");
        assertNotEquals(a, b);
    }
}
