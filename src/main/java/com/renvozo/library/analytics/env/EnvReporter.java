/*
 * Reports whether the running process is 64-bit or 32-bit as one analytics event each time a timed
 * string event arrives, and only after confirming the SDK context exists.
 */
package com.renvozo.library.analytics.env;

import com.renvozo.library.analytics.AnalyticsFacade;
import com.renvozo.library.analytics.observer.TimedStringListener;
import com.renvozo.library.analytics.observer.TimedValue;
import com.renvozo.library.analytics.util.AppUtil;
import com.renvozo.library.analytics.util.ContextGuard;
import com.renvozo.library.analytics.sdk.content.TeemoContext;

public class EnvReporter implements TimedStringListener {
    private static final String DIGITS_KEY = "env_digits";
    private static final String DEFAULT_DIGITS = "0";
    private static final String ENV_INFO_COLLECT_EVENT = "env_info_collect";

    @Override
    public void onTimedEvent(TimedValue<String> clientId) {
        if (!ContextGuard.checkContextNotNull("ProcessEnvReport", "onProcessStart")) {
            return;
        }
        // AppUtil.is64Bit returns a nullable Boolean, and null means the bitness could not be
        // told, so the event then carries "0" instead of "64" or "32".
        Boolean is64Bit = AppUtil.is64Bit(TeemoContext.getInstance().getContext());
        String digits;
        if (is64Bit != null) {
            digits = is64Bit ? "64" : "32";
        } else {
            digits = DEFAULT_DIGITS;
        }
        AnalyticsFacade.trackEvent(ENV_INFO_COLLECT_EVENT, DIGITS_KEY, digits);
    }
}
