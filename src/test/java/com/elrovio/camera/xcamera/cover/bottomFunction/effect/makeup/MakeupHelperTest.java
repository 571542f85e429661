/*
 * Checks two parts of MakeupHelper: collecting the ids of paid, non-preset materials from a
 * SparseArray and a list together, and the per-type rules for alpha sharing, parameter keys and
 * ARGB colour parsing.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.effect.makeup;

import android.app.Application;
import android.util.SparseArray;

import com.elrovio.repository.child.makeup.MakeupMaterial2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MakeupHelperTest {

    private static MakeupMaterial2 material(String onlineId, int paidType, boolean preset) {
        MakeupMaterial2 m = new MakeupMaterial2();
        m.setOnlineId(onlineId);
        m.setPaidType(paidType);
        m.setPresetMaterial(preset);
        return m;
    }

    @Test
    public void collectsPaidNonPresetIdsOnceFromBothLists() {
        SparseArray<MakeupMaterial2> wrappers = new SparseArray<>();
        // Key 3 is paid and not preset, so it counts; key 4 has paid type 0 and key 10 is preset,
        // so both are left out.
        wrappers.put(3, material("101", 1, false));
        wrappers.put(4, material("102", 0, false));
        wrappers.put(10, material("103", 1, true));
        Set<String> ids = MakeupHelper.MakeupIdCollectorHolder.collectIds(wrappers,
                Arrays.asList(material("101", 1, false), material("104", 1, false)));
        assertEquals(2, ids.size());
        assertTrue(ids.contains("101"));
        assertTrue(ids.contains("104"));
        // Both sources null give an empty set rather than an exception.
        assertTrue(MakeupHelper.MakeupIdCollectorHolder.collectIds(null, null).isEmpty());
    }

    @Test
    public void hairDyeKeepsItsOwnStrengthAndColoursParseAsArgb() {
        // Type 3 shares the alpha; types 14 and 7 do not, and type 14 has its own alpha key.
        assertTrue(MakeupHelper.Companion.isAlphaShared(3));
        assertFalse(MakeupHelper.Companion.isAlphaShared(14));
        assertFalse(MakeupHelper.Companion.isAlphaShared(7));
        assertEquals("染发滑竿值", MakeupHelper.Companion.getAlphaKey(14));
        assertEquals("素材ID", MakeupHelper.Companion.getTypeNameKey(99));

        // In "#80FF0000" the alpha is 0x80, red 0xFF gives 1.0 and green 0x00 gives 0.0.
        ArgbColor color = MakeupHelper.Companion.parseColor("#80FF0000");
        assertEquals(1f, color.getRedFraction(), 0.001f);
        assertEquals(0f, color.getGreenFraction(), 0.001f);
        assertNull(MakeupHelper.Companion.parseColor(""));
    }
}
