package com.renvozo.remote.abt.component;

import android.content.Context;

import androidx.annotation.NonNull;

import com.renvozo.remote.abt.RemoteAbTesting;

import app.belneno.ConditionalUserPropertyHandler;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands out one {@link RemoteAbTesting} per origin (the component that owns the experiments, e.g.
 * "frc" for remote config), all over the same property store.
 */
public class AbtComponent {

    private final ConditionalUserPropertyHandler store;
    private final Map<String, RemoteAbTesting> abtOrigins = new HashMap<>();

    public AbtComponent(Context context, ConditionalUserPropertyHandler store) {
        this.store = store;
    }

    @NonNull
    public synchronized RemoteAbTesting get(@NonNull String origin) {
        RemoteAbTesting abTesting = abtOrigins.get(origin);
        if (abTesting == null) {
            abTesting = new RemoteAbTesting(origin, store);
            abtOrigins.put(origin, abTesting);
        }
        return abTesting;
    }
}
