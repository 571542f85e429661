package com.renvozo.remote.abt;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import app.belneno.ConditionalUserPropertyHandler;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Keeps the experiments of an activated config as conditional user properties: one property per
 * experiment, named by its id, holding its variant.
 */
public class RemoteAbTesting {

    private static final String EXPERIMENT_ID_KEY = "experimentId";
    private static final String VARIANT_ID_KEY = "variantId";
    private static final String TIME_TO_LIVE_KEY = "timeToLiveMillis";

    private final String origin;
    private final ConditionalUserPropertyHandler store;

    public RemoteAbTesting(String origin, ConditionalUserPropertyHandler store) {
        this.origin = origin;
        this.store = store;
    }

    /**
     * Sets a property for each current experiment and deletes those of the previous experiments
     * that are no longer listed. Entries without an experiment id are skipped.
     */
    @WorkerThread
    public void replaceAllExperiments(@Nullable JSONArray previous, @Nullable JSONArray current) {
        Set<String> currentIds = new HashSet<>();
        long now = System.currentTimeMillis();
        if (current != null) {
            for (int i = 0; i < current.length(); i++) {
                JSONObject experiment = current.optJSONObject(i);
                String id = experiment == null ? null : experiment.optString(EXPERIMENT_ID_KEY, null);
                if (id == null || id.isEmpty()) {
                    continue;
                }
                currentIds.add(id);
                ConditionalUserPropertyHandler.Property property = new ConditionalUserPropertyHandler.Property();
                property.name = id;
                property.value = experiment.optString(VARIANT_ID_KEY, null);
                property.creationTimestamp = now;
                property.timeToLive = experiment.optLong(TIME_TO_LIVE_KEY, 0L);
                store.insert(property);
            }
        }
        if (previous != null) {
            for (int i = 0; i < previous.length(); i++) {
                JSONObject experiment = previous.optJSONObject(i);
                String id = experiment == null ? null : experiment.optString(EXPERIMENT_ID_KEY, null);
                if (id != null && !id.isEmpty() && !currentIds.contains(id)) {
                    store.delete(id);
                }
            }
        }
    }

    public String getOrigin() {
        return origin;
    }
}
