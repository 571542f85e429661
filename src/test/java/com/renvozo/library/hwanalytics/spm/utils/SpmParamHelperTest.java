/*
 * Checks DeviceInfoUtils' base-62 id encoding and how SpmParamHelper.compressParams rewrites long
 * material-id lists. Ids become base-62 text padded to one width. A long mids_ value is replaced
 * by a midc_ entry per content id. A short list and an unrelated key are kept as they are, and an
 * all -1 list loses its key.
 */
package com.renvozo.library.hwanalytics.spm.utils;

import android.app.Application;

import com.renvozo.library.analytics.device.utils.DeviceInfoUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SpmParamHelperTest {

    @Test
    public void idsAreWrittenInBase62AndPaddedToOneWidth() {
        assertEquals("Z", DeviceInfoUtils.encodeValue("61", 7));
        // 61 is the last single base-62 digit, Z, and 62 carries over into two digits, 1 then 0.
        assertEquals("10", DeviceInfoUtils.encodeValue("62", 7));
        // Not a number, or too long once encoded: kept as it is.
        assertEquals("abc", DeviceInfoUtils.encodeValue("abc", 7));
        // 99999999999999 needs eight base-62 digits, more than 7, so it stays in decimal.
        assertEquals("99999999999999", DeviceInfoUtils.encodeValue("99999999999999", 7));
        assertEquals("00Z", DeviceInfoUtils.padToDigits("Z", 3));
        // Padding only adds leading zeros, so 1234, which is wider than 3, is left whole.
        assertEquals("1234", DeviceInfoUtils.padToDigits("1234", 3));
    }

    @Test
    public void longMaterialListIsCompressedPerContentId() {
        StringBuilder value = new StringBuilder();
        for (int i = 0; i < 12; i++) {
            if (i > 0) {
                value.append(',');
            }
            // Each entry reads index_c1_id, so all twelve share content id c1, and the ids run
            // from 1000001 to 1000012.
            value.append(i).append("_c1_").append(1000001 + i);
        }
        assertTrue(value.length() > 100);
        Map<String, String> params = new HashMap<>();
        params.put("mids_material", value.toString());
        params.put("mids_empty", "-1,-1,-1");
        params.put("mids_short", "0_c1_5");
        params.put("other", "x");

        Map<String, String> result = SpmParamHelper.instance.compressParams(params);

        assertFalse(result.containsKey("mids_material"));
        assertFalse(result.containsKey("mids_empty"));
        assertEquals("0_c1_5", result.get("mids_short"));
        assertEquals("x", result.get("other"));
        // 1000001 is "4c93" in base 62: the width 4 comes first, then twelve 4-character ids.
        String compressed = result.get("midc_material_c1");
        // One width digit plus twelve ids of four characters each gives 49 characters. Every id
        // from 1000001 to 1000012 encodes in four digits.
        assertEquals(1 + 12 * 4, compressed.length());
        assertTrue(compressed.startsWith("44c93"));
    }
}
