/*
 * A custom event built on IntentRule; the short constructor fixes type at 1 and isReal at 0, and
 * the long one passes every value through.
 */
package com.renvozo.library.analytics;

import com.renvozo.library.analytics.common.observer.intent.IntentRule;

public final class CustomEvent extends IntentRule {
    public CustomEvent(String category, long duration, int sortType, IntentRule.IntentExtra... params) {
        super(1, 0, category, duration, sortType, params);
    }

    public CustomEvent(int type, int isReal, String category, long duration, int sortType, IntentRule.IntentExtra... params) {
        super(type, isReal, category, duration, sortType, params);
    }
}
