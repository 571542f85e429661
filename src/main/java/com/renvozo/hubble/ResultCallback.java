package com.renvozo.hubble;

import androidx.annotation.NonNull;

import com.renvozo.hubble.metrics.MetricsRecord;

/**
 * Listener registered through {@link Hubble#setCallback(ResultCallback)}.
 */
public interface ResultCallback {
    /**
     * @param record the request record
     */
    void onResult(@NonNull MetricsRecord record);
}
