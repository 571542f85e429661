// Stand-in for Firebase Analytics (not available here): events and user properties go nowhere; the app instance id is a random id kept on the device.
package com.google.firebase.analytics.connector;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/** Keeps the conditional user properties in memory, in the order they were set. */
public final class AnalyticsConnectorImpl implements AnalyticsConnector {
    private static AnalyticsConnectorImpl sInstance;

    /**
     * These properties exist only in this process's memory and are lost when it ends; the real
     * connector passes them on to the Google Analytics service.
     */
    private final List<ConditionalUserProperty> mProperties = new ArrayList<>();

    private AnalyticsConnectorImpl() {
    }

    public static synchronized AnalyticsConnector getInstance() {
        if (sInstance == null) {
            sInstance = new AnalyticsConnectorImpl();
        }
        return sInstance;
    }

    @Override
    public synchronized void setConditionalUserProperty(ConditionalUserProperty property) {
        if (property == null) {
            return;
        }
        for (int i = 0; i < mProperties.size(); i++) {
            ConditionalUserProperty old = mProperties.get(i);
            if (old.name != null && old.name.equals(property.name)) {
                mProperties.set(i, property);
                return;
            }
        }
        mProperties.add(property);
    }

    @Override
    public synchronized void clearConditionalUserProperty(String userPropertyName, String clearEventName,
                                                          Bundle clearEventParams) {
        for (int i = mProperties.size() - 1; i >= 0; i--) {
            String name = mProperties.get(i).name;
            if (name != null && name.equals(userPropertyName)) {
                mProperties.remove(i);
            }
        }
    }

    @Override
    public synchronized List<ConditionalUserProperty> getConditionalUserProperties(String origin,
                                                                                   String propertyNamePrefix) {
        List<ConditionalUserProperty> result = new ArrayList<>();
        for (ConditionalUserProperty property : mProperties) {
            boolean sameOrigin = origin == null || origin.equals(property.origin);
            boolean prefixMatches = propertyNamePrefix == null || propertyNamePrefix.isEmpty()
                    || (property.name != null && property.name.startsWith(propertyNamePrefix));
            if (sameOrigin && prefixMatches) {
                result.add(property);
            }
        }
        return result;
    }
}
