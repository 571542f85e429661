/*
 * Checks whether the TeemoContext singleton exists and, if it does not, records an analytics event
 * naming where the check failed. isContextAvailable and reportContextNull both pass their message
 * to sendContextNullEvent, and each brackets its work with AnrTracer enter and exit calls under
 * its own numeric id.
 */
package com.renvozo.library.analytics.util;

import androidx.annotation.RestrictTo;
import androidx.annotation.RestrictTo.Scope;
import com.renvozo.library.analytics.apps.EventCollector;
import com.renvozo.library.analytics.common.observer.intent.IntentRule;
import com.renvozo.library.analytics.sdk.content.TeemoContext;
import com.renvozo.library.appcia.anr.AnrTracer;

@RestrictTo({Scope.LIBRARY_GROUP})
public final class ContextGuard {
    // Returns false when the instance is null, after reporting the failure. For className "Foo"
    // and methodName "bar", the reported text is "Foo.bar: TeemoContext.instance() == null".
    public static boolean isContextAvailable(String className, String methodName) {
        AnrTracer.enter(54753);
        TeemoContext instance = TeemoContext.getInstance();
        if (instance == null) {
            sendContextNullEvent(className + "." + methodName + ": TeemoContext.instance() == null");
        }
        boolean available = instance != null;
        AnrTracer.exit(54753);
        return available;
    }

    // The name the callers use for isContextAvailable.
    public static boolean checkContextNotNull(String className, String methodName) {
        return isContextAvailable(className, methodName);
    }

    // Reports without checking the context and passes the caller's text through unchanged as
    // error_info.
    public static void reportContextNull(String errorInfo) {
        AnrTracer.enter(54754);
        sendContextNullEvent(errorInfo);
        AnrTracer.exit(54754);
    }

    // Records an "exp_context_null" event carrying the error info and extra detail.
    private static void sendContextNullEvent(String errorInfo) {
        AnrTracer.enter(54755);
        // A new EventCollector is built for every report, and ErrorDetail.build() runs each time
        // to fill the detail extra.
        new EventCollector().onResult(new IntentRule(5, 1, "exp_context_null", 0L, 0, new IntentRule.IntentExtra("error_info", errorInfo), new IntentRule.IntentExtra("detail", ErrorDetail.build())));
        AnrTracer.exit(54755);
    }
}
