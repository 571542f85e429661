/*
 * Reports an event to AnalyticsFacade with the handler's in-memory user properties merged into its
 * parameters, each property key given an "up." prefix. The properties sit in a concurrent map
 * created in the constructor, next to a private SharedPreferences file, a main-looper Handler and
 * an executor. Every method wraps its body in AnrTracer.begin and end with one id per method.
 */
package app.belneno;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.renvozo.library.analytics.AnalyticsFacade;
import com.renvozo.library.analytics.common.observer.intent.IntentRule;
import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;

/**
 * 将用户属性（加 "up." 前缀）与事件参数合并后上报事件
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class AnalyticsConditionalUserProperty implements ConditionalUserPropertyHandler {
    private static final String PREFS_NAME = "meituRemoteAnalyticsConditionalUserProperty";

    private final ExecutorService executor;
    /**
     * Keyed by property name without the prefix; ConcurrentHashMap iteration in logEvent does not
     * throw on concurrent changes and may or may not see them.
     */
    private final Map<String, String> properties;
    private final Context context;
    private final Handler handler;
    private final SharedPreferences prefs;

    public AnalyticsConditionalUserProperty(Context context, ExecutorService executor) {
        this.context = context;
        this.executor = executor;
        this.properties = new ConcurrentHashMap<>();
        this.handler = new Handler(Looper.getMainLooper());
        // Opened once at construction in private mode, so only this app can read the file.
        this.prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public List<Property> getProperties() {
        AnrTracer.begin(55279);
        final List<Property> result = Collections.emptyList();
        AnrTracer.end(55279);
        return result;
    }

    @Override
    public void insert(@NonNull Property property) {
        AnrTracer.begin(55277);
        AnrTracer.end(55277);
    }

    @Override
    public void delete(@NonNull String name) {
        AnrTracer.begin(55278);
        AnrTracer.end(55278);
    }

    @Override
    public void logEvent(@NonNull String name, @Nullable Bundle params) {
        AnrTracer.begin(55276);
        // Sized for all user properties plus all params so the list need not grow; with null
        // params only the properties count.
        final List<IntentRule.IntentExtra> datum =
                new ArrayList<>((params != null ? params.size() : 0) + properties.size());
        // User properties go first, so a param that already carries a key such as "up.tier" is
        // appended after the prefixed property and both reach trackEvent.
        for (Map.Entry<String, String> entry : properties.entrySet()) {
            datum.add(new IntentRule.IntentExtra("up." + entry.getKey(), entry.getValue()));
        }

        if (params != null && params.size() > 0) {
            final Set<String> keys = params.keySet();
            for (String key : keys) {
                // Each value is turned into text by String.valueOf, so a null value is sent as
                // "null" and an int 5 as "5"; e.g. properties {tier: gold} and params {id: 5}
                // yield up.tier=gold, id=5.
                datum.add(new IntentRule.IntentExtra(key, String.valueOf(params.get(key))));
            }
        }

        // An empty list still reports the event, as a zero-length extras array.
        AnalyticsFacade.trackEvent(name, datum.toArray(new IntentRule.IntentExtra[0]));
        AnrTracer.end(55276);
    }

}
