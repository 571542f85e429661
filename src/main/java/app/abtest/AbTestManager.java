/*
 * Builds, once in the constructor, three A/B-testing collaborators chosen by which SDKs SdkChecker
 * reports as present: a composite conditional-user-property handler, a config source, and an
 * unmodifiable list of ID providers. Each component gets the same context and executor held here.
 * The getters return those same instances on every call and never rebuild them. Every method
 * brackets its body with AnrTracer enter and exit calls that use one shared id, and exit runs
 * before each return.
 */
package app.abtest;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import app.adid.IdProvider;
import app.adid.firebase.FirebaseIdProvider;
import analytics.gid.GidProvider;
import app.adid.google.AdIdProvider;
import app.abtest.config.AbConfigSource;
import app.abtest.config.NoopAbConfigSource;
import app.abtest.config.SdkAbConfigSource;
import app.belneno.AnalyticsConditionalUserProperty;
import app.belneno.CompositeConditionalUserProperty;
import app.belneno.ConditionalUserPropertyHandler;
import app.belneno.FirebaseConditionalUserProperty;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * AB测试功能管理器.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class AbTestManager {

    /**
     * Read by every create method, so it must be assigned before any of them runs.
     */
    private final Context context;
    private final ExecutorService executor;

    /**
     * A composite over zero, one or two handlers; with neither SDK present it wraps an empty list.
     */
    private final ConditionalUserPropertyHandler store;
    private final AbConfigSource configSource;
    /**
     * Holds the unmodifiable list from createReporters, so callers cannot add or remove providers.
     */
    private final List<IdProvider> reporters;

    public AbTestManager(Context context, ExecutorService executor) {
        this.context = context;
        this.executor = executor;

        // These calls must stay after the two field assignments above, because each create method
        // reads context and executor.
        store = createStore();
        configSource = createConfigSource();
        reporters = createReporters();
    }

    /**
     * Adds a handler for each available SDK in a fixed order, Firebase first and then analytics;
     * the capacity of two matches the most handlers that can be added.
     */
    private ConditionalUserPropertyHandler createStore() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(55219);
        List<ConditionalUserPropertyHandler> handlers = new ArrayList<>(2);
        if (SdkChecker.hasFirebase()) {
            handlers.add(new FirebaseConditionalUserProperty(context));
        }
        if (SdkChecker.hasAnalytics()) {
            handlers.add(new AnalyticsConditionalUserProperty(context, executor));
        }
        ConditionalUserPropertyHandler handler = new CompositeConditionalUserProperty(handlers);
        com.renvozo.library.appcia.anr.AnrTracer.exit(55219);
        return handler;
    }

    /**
     * Provider order follows insertion: Firebase ID, then GID, then Google ad ID, each added only
     * when SdkChecker reports that SDK; with none present the list is empty.
     */
    private List<IdProvider> createReporters() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(55220);
        List<IdProvider> reporters = new ArrayList<>(3);
        if (SdkChecker.hasFirebase()) {
            reporters.add(new FirebaseIdProvider(context, executor));
        }
        if (SdkChecker.hasAnalytics()) {
            reporters.add(new GidProvider(context, executor));
        }
        if (SdkChecker.hasGoogleAdId()) {
            reporters.add(new AdIdProvider(context, executor));
        }

        List<IdProvider> result = Collections.unmodifiableList(reporters);
        com.renvozo.library.appcia.anr.AnrTracer.exit(55220);
        return result;
    }

    /**
     * 创建SDKkey 配置策略.
     */
    private AbConfigSource createConfigSource() {
        // Both branches assign a new object, so the result is never null, which matches the
        // @NonNull on getConfigSource.
        com.renvozo.library.appcia.anr.AnrTracer.enter(55218);
        AbConfigSource source;
        if (SdkChecker.hasAbTestingSdk()) {
            source = new SdkAbConfigSource(context);
        } else {
            source = new NoopAbConfigSource();
        }

        com.renvozo.library.appcia.anr.AnrTracer.exit(55218);
        return source;
    }

    public ConditionalUserPropertyHandler getStore() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(55221);
        ConditionalUserPropertyHandler store = this.store;
        com.renvozo.library.appcia.anr.AnrTracer.exit(55221);
        return store;
    }

    /**
     * Any attempt to mutate the returned list throws UnsupportedOperationException.
     */
    public List<IdProvider> getReporters() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(55222);
        List<IdProvider> reporters = this.reporters;
        com.renvozo.library.appcia.anr.AnrTracer.exit(55222);
        return reporters;
    }

    @NonNull
    public AbConfigSource getConfigSource() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(55223);
        AbConfigSource configSource = this.configSource;
        com.renvozo.library.appcia.anr.AnrTracer.exit(55223);
        return configSource;
    }
}
