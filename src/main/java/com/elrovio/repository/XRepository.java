package com.elrovio.repository;

import com.elrovio.util.common.PreferenceCache;

import app.util.AppContextHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hub of the material repositories: keeps each material type's last update marker, hands the
 * app's init timings to the registered repositories and holds the sync checker.
 */
public final class XRepository {
    public static final XRepository INSTANCE = new XRepository();

    private static final String PREF_NAME = "X_REPOSITORY";

    private final List<MaterialRepository> repositories = new CopyOnWriteArrayList<>();
    private final SyncChecker syncChecker = new SyncChecker();
    private volatile PreferenceCache preferences;

    private XRepository() {
    }

    private PreferenceCache getPreferences() {
        if (preferences == null) {
            synchronized (this) {
                if (preferences == null) {
                    preferences = new PreferenceCache(AppContextHolder.getContext(), PREF_NAME);
                }
            }
        }
        return preferences;
    }

    /**
     * The update marker stored for a material type, or null before the first applied response.
     */
    public static String getString(String key) {
        return INSTANCE.getPreferences().getString(key, null);
    }

    public static void putString(String key, String value) {
        INSTANCE.getPreferences().putString(key, value);
    }

    /**
     * Forgets every stored marker, so the next response of each type is applied again.
     */
    public static void clearCache() {
        INSTANCE.getPreferences().clear();
    }

    public SyncChecker getSyncChecker() {
        return syncChecker;
    }

    void register(MaterialRepository repository) {
        repositories.add(repository);
    }

    /**
     * Hands the timing to every repository at once, paused or not.
     */
    public void preload(int timing) {
        for (MaterialRepository repository : repositories) {
            repository.onInitTiming(timing);
        }
    }

    /**
     * Hands the timing to every repository; while the sync checker is paused the timing waits
     * until it resumes.
     */
    public void dispatchTiming(int timing) {
        if (!syncChecker.deferIfPaused(timing)) {
            preload(timing);
        }
    }

    /**
     * Collects the control points of every repository again and runs them.
     */
    public void refreshAll() {
        List<ControlPoint> points = new ArrayList<>();
        for (MaterialRepository repository : repositories) {
            repository.addControlPoints(points);
        }
        syncChecker.setControlPoints(points);
        syncChecker.runControlPoints();
    }

    /**
     * Pauses and resumes syncing: timings dispatched while paused are kept and handed out, in
     * order, on resume, followed by the control points.
     */
    public static final class SyncChecker {
        private final List<Integer> pendingTimings = new ArrayList<>();
        private List<ControlPoint> controlPoints = Collections.emptyList();
        private boolean paused;

        public synchronized boolean isPaused() {
            return paused;
        }

        public synchronized void pause() {
            paused = true;
        }

        public void resume() {
            List<Integer> timings;
            synchronized (this) {
                paused = false;
                timings = new ArrayList<>(pendingTimings);
                pendingTimings.clear();
            }
            for (int timing : timings) {
                INSTANCE.preload(timing);
            }
            runControlPoints();
        }

        synchronized boolean deferIfPaused(int timing) {
            if (paused) {
                pendingTimings.add(timing);
            }
            return paused;
        }

        synchronized void setControlPoints(List<ControlPoint> points) {
            List<ControlPoint> sorted = new ArrayList<>(points);
            Collections.sort(sorted, new Comparator<ControlPoint>() {
                @Override
                public int compare(ControlPoint first, ControlPoint second) {
                    return Integer.compare(first.getLevel(), second.getLevel());
                }
            });
            controlPoints = sorted;
        }

        void runControlPoints() {
            List<ControlPoint> points;
            synchronized (this) {
                if (paused) {
                    return;
                }
                points = controlPoints;
            }
            for (ControlPoint point : points) {
                point.onSync();
            }
        }
    }
}
