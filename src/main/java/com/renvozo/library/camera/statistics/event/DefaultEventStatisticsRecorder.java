/*
 * Keeps timing statistics for named events in a concurrent map of analysis entities. A start mark
 * creates the entity if needed and logs a start time, an end mark turns it into a cost, and
 * batches or error samples add costs directly. Compound updates lock on the recorder itself, while
 * single reads go straight to the map. Callers can take a copied snapshot or the live map, and
 * clearAnalysis wipes everything.
 */
package com.renvozo.library.camera.statistics.event;

import com.renvozo.library.camera.util.CameraLog2;
import com.renvozo.library.renderarch.arch.input.camerainput.EventAnalysisEntity;
import com.renvozo.library.renderarch.arch.input.camerainput.FpsSampler;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DefaultEventStatisticsRecorder implements EventStatisticsRecorder {
    /**
     * Keyed by event name; ConcurrentHashMap rejects null keys, so a null event name throws
     * NullPointerException from get or put.
     */
    private Map<String, FpsSampler.AnalysisEntity> entities = new ConcurrentHashMap<>(8);
    /**
     * Changed only by clearAnalysis and setStarted; it feeds isStatisticsEnabled.
     */
    private boolean started;
    /**
     * Written only by setStatisticsEnabled and read only by isRunning.
     */
    private boolean tracing;
    private boolean enabled = true;

    /**
     * Subclass hook; here it returns true, so canReport is true whatever enabled holds.
     */
    protected boolean checkReady() {
        return true;
    }

    @Override
    public void start() {
    }

    @Override
    public void clearEvent(String eventKey) {
        FpsSampler.AnalysisEntity entity = entities.get(eventKey);
        if (entity != null) {
            entity.clearEntity();
        }
    }

    @Override
    public long getTotalTime(String eventKey) {
        FpsSampler.AnalysisEntity entity = entities.get(eventKey);
        long totalTime = 0;
        // No entity means the key never had a start or a recorded cost, so the total is 0 and a
        // warning is logged.
        if (entity == null) {
            if (CameraLog2.isLoggable()) {
                CameraLog2.warn("EventStatisticsData", "want to get total time:" + eventKey + ",but do not has a start tag");
            }
            return totalTime;
        }
        totalTime = entity.getSumTimeConsuming();
        return totalTime;
    }

    @Override
    public final boolean isRunning() {
        return this.tracing;
    }

    @Override
    public void stop() {
    }

    @Override
    public boolean canReport() {
        return enabled || checkReady();
    }

    @Override
    public void startEvent(String eventKey) {
        markStart(eventKey, null);
    }

    @Override
    public long endEvent(String eventKey) {
        return markEnd(eventKey, null);
    }

    @Override
    public void markStart(String eventKey, Long time) {
        // The lock makes lookup, creation and put one step, so two starts for a new key cannot
        // create two entities.
        synchronized (this) {
            FpsSampler.AnalysisEntity entity = entities.get(eventKey);
            if (entity == null) {
                entity = new EventAnalysisEntity();
                entity.generateReportKey(eventKey);
            }
            ((EventAnalysisEntity) entity).logStartTime(time);
            // Re-putting an existing entity changes nothing; for a new one this is what registers
            // it.
            entities.put(eventKey, entity);
            if (CameraLog2.isLoggable()) {
                CameraLog2.debug("EventStatisticsData", "log a event:" + eventKey + " start");
            }
        }
    }

    @Override
    public long markEnd(String eventKey, Long time) {
        synchronized (this) {
            FpsSampler.AnalysisEntity entity = entities.get(eventKey);
            if (entity == null) {
                if (CameraLog2.isLoggable()) {
                    CameraLog2.warn("EventStatisticsData", "want to log event:" + eventKey + ",but do not has a start tag");
                }
                return 0;
            }
            long cost = ((EventAnalysisEntity) entity).logEndTime(time);
            // A cost of 0 or less is taken as an unusable pair, and the pending start is dropped
            // so the next end cannot pair with it; a positive cost is only logged.
            boolean available = cost > 0;
            if (!available) {
                ((EventAnalysisEntity) entity).clearStartTime();
            } else if (CameraLog2.isLoggable()) {
                CameraLog2.debug("EventStatisticsData", "log a event:" + eventKey + ",time consuming:" + cost);
            }
            entities.put(eventKey, entity);
            // Runs for every end on a known key, whether or not the cost was positive, and still
            // inside the lock.
            onEventLogged(eventKey);
            return cost;
        }
    }

    protected void onEventLogged(String eventKey) {
        // Hook for subclasses.
    }

    @Override
    public void recordTimeConsumings(Map<String, Long> timeConsumings) {
        synchronized (this) {
            for (Map.Entry<String, Long> entry : timeConsumings.entrySet()) {
                final String key = entry.getKey();
                final Long value = entry.getValue();
                // Null and negative costs are skipped but 0 is recorded, e.g. {a:10, b:-1, c:null}
                // logs only a.
                if (entry.getValue() == null || entry.getValue() < 0) {
                    continue;
                }
                FpsSampler.AnalysisEntity entity = this.entities.get(key);
                if (entity == null) {
                    entity = new EventAnalysisEntity();
                    entity.generateReportKey(key);
                }
                ((EventAnalysisEntity) entity).logTimeConsuming(value);
                this.entities.put(key, entity);
            }
        }
    }

    @Override
    public void recordErrorData(String tag, long timeConsuming) {
        synchronized (this) {
            // Error samples get their own key, e.g. tag "focus" gives "focus_error_data", so they
            // never mix with the event's own timings.
            final String key = tag + "_error_data";
            // Only positive costs count; 0 or less creates no entity and leaves the map untouched.
            if (timeConsuming > 0) {
                FpsSampler.AnalysisEntity entity = this.entities.get(key);
                if (entity == null) {
                    entity = new EventAnalysisEntity();
                    entity.generateReportKey(key);
                    // Put only at creation, since later samples change the same entity in place.
                    this.entities.put(key, entity);
                }
                ((EventAnalysisEntity) entity).logTimeConsuming(timeConsuming);
            }
        }
    }

    /**
     * Null when the key is unknown, otherwise whatever start time the entity holds.
     */
    @Override
    public final Long getStartTime2(String eventKey) {
        FpsSampler.AnalysisEntity entity = entities.get(eventKey);
        Long result = null;
        if (entity != null) {
            result = ((EventAnalysisEntity) entity).getStartTime();
        }
        return result;
    }

    @Override
    public final void clearStartTime2(String eventKey) {
        FpsSampler.AnalysisEntity entity = entities.get(eventKey);
        if (entity != null) {
            ((EventAnalysisEntity) entity).clearStartTime();
        }
    }

    @Override
    public boolean isStatisticsEnabled() {
        // True while enabled (true by default) holds, or after setStarted(true).
        return enabled || started;
    }

    @Override
    public final void setStatisticsEnabled(boolean tracing) {
        // Sets the flag read by isRunning, not enabled or started.
        this.tracing = tracing;
    }

    @Override
    public void clearAnalysis() {
        synchronized (this) {
            // Resets started too, so afterwards isStatisticsEnabled depends on enabled alone.
            started = false;
            entities.clear();
        }
    }

    @Override
    public Map<String, FpsSampler.AnalysisEntity> getAnalysisMap() {
        synchronized (this) {
            // Copy taken under the lock: later puts or clears don't change it, but it holds the
            // same entity objects.
            HashMap map = new HashMap(8);
            map.putAll(entities);
            return map;
        }
    }

    @Override
    public final Map<String, FpsSampler.AnalysisEntity> getHistoryAnalysisMap() {
        // The live map, returned without locking, so changes show through in both directions.
        return entities;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    protected void setStarted(boolean started) {
        this.started = started;
    }
}
