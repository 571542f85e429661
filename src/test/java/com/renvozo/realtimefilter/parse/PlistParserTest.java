/*
 * Checks that PlistParser.loadPlist reads a plist file into MTDict values. The root is tagged as
 * an array and holds one item per top-level dict. Typed getters read keys, arrays and missing
 * entries.
 */
package com.renvozo.realtimefilter.parse;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class PlistParserTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void topLevelDictsBecomeItemsAndValuesKeepTheirTypes() throws IOException {
        // TemporaryFolder creates the file in a fresh directory that it deletes after the test.
        File file = folder.newFile("filter.plist");
        try (FileWriter writer = new FileWriter(file)) {
            // There are two top-level dicts. The first has a hex integer, a real and an array of
            // two strings; the second has only an ID.
            writer.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<plist version=\"1.0\">"
                    + "<dict><key>ID</key><integer>0x1F</integer><key>alpha</key><real>0.75</real>"
                    + "<key>MaskPath</key><array><string>a.png</string><string>b.png</string></array></dict>"
                    + "<dict><key>ID</key><integer>7</integer></dict>"
                    + "</plist>");
        }
        MTDict root = PlistParser.loadPlist(file.getPath(), null);

        assertEquals(PlistParser.TAG_ARRAY, root.tag);
        assertEquals(2, root.size());
        MTDict first = (MTDict) root.getItem(0);
        // integer decodes hex; a real stays text and is read as a number.
        assertEquals(31, first.getInt("ID"));
        assertEquals(0.75f, first.getFloat("alpha"), 0f);
        MTDict masks = first.getDict("MaskPath");
        // An array comes back as an MTDict of its items, read by position.
        assertEquals(2, masks.size());
        assertEquals("b.png", masks.getStringAt(1));
        assertEquals(7, ((MTDict) root.getItem(1)).getInt("ID"));
        // Absent keys give null or 0 rather than failing.
        assertNull(first.getDict("missing"));
        assertEquals(0, first.getInt("missing"));
    }
}
