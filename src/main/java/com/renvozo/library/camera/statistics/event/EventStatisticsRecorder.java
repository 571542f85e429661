/*
 * Contract for an event timer that is also an FPS analysis source: events get start and end marks,
 * now or at a given time, ready-made costs can be recorded in bulk or as error samples, and totals
 * or start times are read back per event.
 */
package com.renvozo.library.camera.statistics.event;

import com.renvozo.library.camera.statistics.FpsAnalysisSource;

import java.util.Map;

public interface EventStatisticsRecorder extends FpsAnalysisSource {

    void startEvent(String eventName);

    long markEnd(String eventName, Long endTime);

    long endEvent(String eventName);

    void markStart(String eventName, Long startTime);

    Long getStartTime2(String eventName);

    void recordTimeConsumings(Map<String, Long> timeConsumings);

    void recordErrorData(String tag, long timeConsuming);

    void clearStartTime2(String eventName);

    void clearEvent(String eventName);

    long getTotalTime(String eventName);

    boolean canReport();

    void setEnabled(boolean enabled);

}
