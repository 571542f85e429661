/*
 * Lets an activity supply the filter arrays that the lifecycle listener attaches on start and
 * stop.
 */
package com.renvozo.library.analytics.lifecycle;

import com.renvozo.library.analytics.common.observer.intent.IntentRule;

public interface ActivityFilterSource {

  IntentRule.IntentExtra[] getStoppedFilters();

  IntentRule.IntentExtra[] getStartedFilters();
}
