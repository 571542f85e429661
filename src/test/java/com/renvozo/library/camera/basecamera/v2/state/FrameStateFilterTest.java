/*
 * Checks a filter that decides, frame by frame, when a wait begun by a trigger ends. update takes
 * a frame number, a trigger value and a state. It returns true once, for the first LOCKED state
 * seen in a frame later than the latest trigger.
 */
package com.renvozo.library.camera.basecamera.v2.state;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

public class FrameStateFilterTest {

    private static final int START = 1;
    private static final int SCANNING = 3;
    private static final int LOCKED = 4;

    /**
     * Each filter treats START as its trigger value and has LOCKED as its one end state, so
     * SCANNING is not in the end set.
     */
    private FrameStateFilter newFilter() {
        return new FrameStateFilter(START, new HashSet<>(Arrays.asList(LOCKED)));
    }

    @Test
    public void endStateBeforeAnyTriggerDoesNotCount() {
        FrameStateFilter filter = newFilter();
        assertFalse(filter.update(10, 0, LOCKED));
    }

    @Test
    public void firstEndStateAfterTheTriggerFrameEndsTheWaitOnce() {
        FrameStateFilter filter = newFilter();
        // The trigger frame's own state is stale and does not end the wait.
        assertFalse(filter.update(10, START, LOCKED));
        assertFalse(filter.update(11, 0, SCANNING));
        assertTrue(filter.update(12, 0, LOCKED));
        assertFalse(filter.update(13, 0, LOCKED));
    }

    @Test
    public void resultsOlderThanANewerTriggerAreIgnored() {
        FrameStateFilter filter = newFilter();
        filter.update(10, START, SCANNING);
        filter.update(20, START, SCANNING);
        // Frame 15 belongs to the first trigger, which the second one replaced.
        assertFalse(filter.update(15, 0, LOCKED));
        // A null state in a frame after the trigger neither ends the wait nor throws, and the next
        // LOCKED frame still ends it.
        assertFalse(filter.update(21, 0, null));
        assertTrue(filter.update(22, 0, LOCKED));
    }
}
