/*
 * Exercises the sync checker of the XRepository singleton. Timings dispatched while it is paused
 * are held and then delivered on resume, in dispatch order. preload delivers at once despite a
 * pause. Control points sync ordered by level, and only after resume. The tests rely on
 * constructing a MaterialRepository to make it reachable from XRepository.INSTANCE, because none
 * is registered by any other call.
 */
package com.elrovio.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class XRepositoryTest {
    /**
     * Records each timing it receives. It adds its control points with level 2 before level 0, so
     * the third test can see that the level order wins over the insertion order.
     */
    private static final class RecordingRepository extends MaterialRepository {
        final List<Integer> timings = new ArrayList<>();
        final List<String> synced;

        RecordingRepository(List<String> synced) {
            super(1, "Recording");
            this.synced = synced;
        }

        @Override
        public void onInitTiming(int timing) {
            timings.add(timing);
        }

        @Override
        public void addControlPoints(List<ControlPoint> controlList) {
            controlList.add(new NamedPoint(2, "late", synced));
            controlList.add(new NamedPoint(0, "early", synced));
        }
    }

    private static final class NamedPoint extends ControlPoint {
        private final String name;
        private final List<String> synced;

        NamedPoint(int level, String name, List<String> synced) {
            super(level);
            this.name = name;
            this.synced = synced;
        }

        @Override
        public void onSync() {
            synced.add(name);
        }
    }

    @After
    public void resumeChecker() {
        // The checker belongs to the singleton and outlives each test. Without this reset, a
        // checker left paused by one test would hold back the next test's dispatches.
        XRepository.INSTANCE.getSyncChecker().resume();
    }

    @Test
    public void timingsDispatchedWhilePausedArriveOnResumeInOrder() {
        RecordingRepository repository = new RecordingRepository(new ArrayList<String>());
        XRepository.SyncChecker checker = XRepository.INSTANCE.getSyncChecker();
        checker.pause();
        XRepository.INSTANCE.dispatchTiming(1);
        XRepository.INSTANCE.dispatchTiming(4);
        assertTrue(repository.timings.isEmpty());
        checker.resume();
        // Both held timings arrive together on resume, in the order they were dispatched.
        assertEquals(Arrays.asList(1, 4), repository.timings);
    }

    @Test
    public void preloadIgnoresThePause() {
        RecordingRepository repository = new RecordingRepository(new ArrayList<String>());
        XRepository.INSTANCE.getSyncChecker().pause();
        // The checker is still paused here, yet the timing 4 arrives at once. The @After method
        // resumes the checker afterwards.
        XRepository.INSTANCE.preload(4);
        assertEquals(Arrays.asList(4), repository.timings);
    }

    @Test
    public void controlPointsRunByLevelAndNotWhilePaused() {
        List<String> synced = new ArrayList<>();
        new RecordingRepository(synced);
        XRepository.INSTANCE.getSyncChecker().pause();
        XRepository.INSTANCE.refreshAll();
        assertTrue(synced.isEmpty());
        XRepository.INSTANCE.getSyncChecker().resume();
        // Level 0 ("early") syncs before level 2 ("late") even though it was added second. Only
        // the first two entries are checked.
        assertEquals(Arrays.asList("early", "late"), synced.subList(0, 2));
    }
}
