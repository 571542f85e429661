/*
 * Declares a data source for frame-rate analysis that takes per-second analysis entities and input
 * frame timestamps on the main thread, and answers whether a report is needed or suspended.
 */
package com.renvozo.library.camera.statistics.fps;

import androidx.annotation.MainThread;

import com.renvozo.library.camera.statistics.FpsAnalysisSource;
import com.renvozo.library.renderarch.arch.input.camerainput.FpsSampler;

import java.util.Map;

public interface FpsDataSource extends FpsAnalysisSource {
    @MainThread
    void addAnalysisEntities(long timeStamp,
                             Map<String, FpsSampler.AnalysisEntity> analysisMap);

    @MainThread
    void addInputFps(long timeStamp);

    boolean isReportNeeded();

    /**
     *  对同一个app该版本号的上报次数和相机退出次数暂停进行统计累计
     */
    boolean isReportSuspended();
}
