package com.renvozo.library.hwanalytics.spm;

import java.util.List;
import java.util.Map;

/**
 * What the app hands SPMManager: where page events go, and the experiment and beauty records that
 * go with them.
 */
public interface SpmReporter {

    void trackEvent(String eventId, Map<String, String> params);

    List<SpmRecord> getExperimentRecords();

    List<SpmRecord> getBeautyRecords();
}
