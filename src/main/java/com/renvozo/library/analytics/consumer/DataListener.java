/*
 * Callback receiving a size together with a non-null HttpResponse when data is ready.
 */
package com.renvozo.library.analytics.consumer;

import androidx.annotation.NonNull;

import com.renvozo.library.analytics.http.HttpClient.HttpResponse;

public interface DataListener {

    void onDataReady(long size, @NonNull HttpResponse result);
}
