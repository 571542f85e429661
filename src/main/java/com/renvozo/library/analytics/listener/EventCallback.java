/*
 * Library-group callback that receives flushes, events with intent extras, received URIs and
 * custom records.
 */
package com.renvozo.library.analytics.listener;

import android.net.Uri;

import androidx.annotation.RestrictTo;

import com.renvozo.library.analytics.common.observer.intent.IntentRule;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface EventCallback {
    void onFlush();

    void onEvent(final String intent, final IntentRule.IntentExtra... extras);

    void onUriReceived(Uri uri);

    void onRecord(String flag, String category, String value, String immediate);
}
