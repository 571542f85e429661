package com.renvozo.library.analytics.callback;

import com.renvozo.library.analytics.common.observer.intent.IntentRule;
import com.renvozo.library.analytics.observer.StatusListener;
import com.renvozo.library.analytics.observer.SubjectHolder;

/**
 * Receives the start and the end of a page with its parameters.
 */
public interface PageEvents extends SubjectHolder<StatusListener> {
    void startPage(String pageId, IntentRule.IntentExtra... params);

    void endPage(String pageId, IntentRule.IntentExtra... params);
}
