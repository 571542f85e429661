/*
 * Connects ConditionalUserPropertyHandler to Firebase: properties are set, listed and cleared
 * through an AnalyticsConnector under the fixed origin "app", while events go to
 * FirebaseAnalytics.logEvent. Both Firebase objects are fetched lazily by private getters and
 * cached in fields; a lookup that throws leaves the field null, and the next call tries again.
 * Every Firebase call is wrapped so any Throwable is swallowed, so a missing or failing Firebase
 * turns reads into an empty list and writes and events into silent no-ops.
 */
package app.belneno;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.analytics.connector.AnalyticsConnectorImpl;
import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class FirebaseConditionalUserProperty implements ConditionalUserPropertyHandler {
    /**
     * Origin tag written on every insert and used to filter getProperties, so listing returns
     * properties stored under this same origin.
     */
    private static final String ORIGIN = "app";
    private static final Object LOCK;
    private final Context context;

    private AnalyticsConnector measurement;
    private FirebaseAnalytics firebaseAnalytics;

    static {
        AnrTracer.begin(55239);
        LOCK = new Object();
        AnrTracer.end(55239);
    }

    public FirebaseConditionalUserProperty(Context context) {
        this.context = context;
    }

    /**
     * Returns the cached instance, or null while getInstance has never succeeded; a failed attempt
     * is retried on the next call.
     */
    private FirebaseAnalytics getFirebaseAnalytics() {
        AnrTracer.begin(55234);
        if (firebaseAnalytics == null) {
            try {
                firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            } catch (Throwable ignore) {
            }
        }

        final FirebaseAnalytics result = firebaseAnalytics;
        AnrTracer.end(55234);
        return result;
    }

    /**
     * Same lazy pattern as getFirebaseAnalytics: null means no connector yet, and each call
     * retries until getInstance returns one.
     */
    private AnalyticsConnector getMeasurement() {
        AnrTracer.begin(55233);
        if (measurement == null) {
            try {
                measurement = AnalyticsConnectorImpl.getInstance();
            } catch (Throwable ignore) {
            }
        }

        final AnalyticsConnector result = measurement;
        AnrTracer.end(55233);
        return result;
    }

    @Override
    public List<Property> getProperties() {
        AnrTracer.begin(55238);
        // The second getMeasurement call below returns the instance cached by this first one.
        if (getMeasurement() != null) {
            final List<AnalyticsConnector.ConditionalUserProperty> datum;
            try {
                // An empty name prefix matches every property name within the origin.
                datum = getMeasurement().getConditionalUserProperties(ORIGIN, "");
            } catch (Throwable ignore) {
                // A failing query yields an empty list instead of an exception.
                final List<Property> empty = Collections.emptyList();
                AnrTracer.end(55238);
                return empty;
            }

            final int size = datum.size();
            final List<Property> properties = new ArrayList<>(size);
            // Each connector property is copied into a Property; only these four fields are
            // carried over.
            for (int i = 0; i < size; i++) {
                final AnalyticsConnector.ConditionalUserProperty firebaseProperty = datum.get(i);
                final Property property = new Property();
                property.creationTimestamp = firebaseProperty.creationTimestamp;
                property.name = firebaseProperty.name;
                property.value = firebaseProperty.value;
                property.timeToLive = firebaseProperty.timeToLive;
                properties.add(property);
            }

            AnrTracer.end(55238);
            return properties;
        }

        final List<Property> empty = Collections.emptyList();
        AnrTracer.end(55238);
        return empty;
    }

    @Override
    public void insert(@NonNull Property property) {
        AnrTracer.begin(55236);
        final AnalyticsConnector measurement = getMeasurement();
        if (measurement != null) {
            final AnalyticsConnector.ConditionalUserProperty firebaseProperty =
                    new AnalyticsConnector.ConditionalUserProperty();
            // The name is copied so the property can be read back and deleted by name.
            firebaseProperty.name = property.name;
            // The fixed origin ties the stored property to the filter used in getProperties.
            firebaseProperty.origin = ORIGIN;
            firebaseProperty.creationTimestamp = property.creationTimestamp;
            firebaseProperty.value = property.value;
            firebaseProperty.timeToLive = property.timeToLive;

            try {
                // Without a connector, or when this call throws, the property is not stored and
                // the caller is not told.
                measurement.setConditionalUserProperty(firebaseProperty);
            } catch (Throwable ignore) {
            }
        }
        AnrTracer.end(55236);
    }

    @Override
    public void delete(@NonNull String name) {
        AnrTracer.begin(55237);
        final AnalyticsConnector measurement = getMeasurement();
        if (measurement != null) {
            try {
                // Clears by name with no clear event name or params.
                measurement.clearConditionalUserProperty(name, null, null);
            } catch (Throwable ignore) {
            }
        }
        AnrTracer.end(55237);
    }

    @Override
    public void logEvent(@NonNull String name, @Nullable Bundle params) {
        AnrTracer.begin(55235);
        final FirebaseAnalytics firebaseAnalytics = getFirebaseAnalytics();
        if (firebaseAnalytics != null) {
            try {
                // Params may be null, which FirebaseAnalytics accepts as an event with no
                // parameters.
                firebaseAnalytics.logEvent(name, params);
            } catch (Throwable ignore) {
            }
        }
        AnrTracer.end(55235);
    }

}
