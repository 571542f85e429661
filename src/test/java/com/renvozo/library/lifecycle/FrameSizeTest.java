/*
 * Checks that FrameSize equality and hashing follow its current width and height. A probe reused
 * through set and copyFrom finds a set entry only while both values are equal and in the same
 * order.
 */
package com.renvozo.library.lifecycle;

import org.junit.Test;

import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class FrameSizeTest {

    @Test
    public void aReusedProbeFindsAnEqualSizeInASet() {
        Set<FrameSize> allowed = new HashSet<>();
        allowed.add(new FrameSize(1280, 720));
        FrameSize probe = new FrameSize();
        probe.set(720, 1280);
        assertFalse(allowed.contains(probe));
        probe.copyFrom(new FrameSize(1280, 720));
        assertTrue(allowed.contains(probe));
    }
}
