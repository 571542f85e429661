/*
 * Receives each event to record as an IntentRule and, through SubjectHolder, also holds
 * StatusListener subjects.
 */
package com.renvozo.library.analytics.callback;

import com.renvozo.library.analytics.common.observer.intent.IntentRule;
import com.renvozo.library.analytics.observer.StatusListener;
import com.renvozo.library.analytics.observer.SubjectHolder;

/**
 * Receives each event to record.
 */
public interface ResultListener extends SubjectHolder<StatusListener> {
    void onResult(IntentRule intent);
}
