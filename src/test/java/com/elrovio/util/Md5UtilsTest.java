/*
 * Checks the Md5Utils digests of a file and of streams, the null results for a missing path or a
 * directory, and that a stream is closed only on request.
 */
package com.elrovio.util;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class Md5UtilsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void fileDigestIsLowerCaseHexAndKeepsLeadingZeros() throws Exception {
        File file = folder.newFile("a.txt");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("abc".getBytes(StandardCharsets.UTF_8));
        }
        // The digest comes back as 32 lowercase hex characters.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", Md5Utils.getFileMd5(file));
        // The digest of "jk8ssl" starts with a zero byte.
        assertEquals("0000000018e6137ac2caab16074784a6",
                Md5Utils.getStreamMd5(new ByteArrayInputStream("jk8ssl".getBytes(StandardCharsets.UTF_8)), true));
    }

    @Test
    public void missingFileOrDirectoryGivesNull() {
        // Both a path that doesn't exist and a directory yield null rather than a digest or an
        // exception.
        assertNull(Md5Utils.getFileMd5(new File(folder.getRoot(), "missing")));
        assertNull(Md5Utils.getFileMd5(folder.getRoot()));
    }

    @Test
    public void streamIsClosedOnlyWhenAsked() {
        final boolean[] closed = new boolean[1];
        // The subclass records close() instead of closing, so the flag shows whether getStreamMd5
        // called it.
        ByteArrayInputStream in = new ByteArrayInputStream(new byte[]{1, 2, 3}) {
            @Override
            public void close() {
                closed[0] = true;
            }
        };
        Md5Utils.getStreamMd5(in, false);
        assertFalse(closed[0]);
        // The stream was already read to its end by the first call; only the close behaviour is
        // checked here, not the digest.
        Md5Utils.getStreamMd5(in, true);
        assertTrue(closed[0]);
    }
}
