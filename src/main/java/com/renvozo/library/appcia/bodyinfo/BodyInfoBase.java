package com.renvozo.library.appcia.bodyinfo;

import androidx.annotation.WorkerThread;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

/**
 * One kind of data that the APM reports (the launch statistics): its name, whether its data is
 * complete, and the report built from it.
 */
public interface BodyInfoBase {

    @NotNull
    String getName();

    boolean isReady();

    @WorkerThread
    @NotNull
    JSONObject buildReportData();
}
