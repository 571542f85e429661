package com.renvozo.library.hwanalytics.spm;

import android.os.Bundle;

import java.util.Map;

/**
 * Starts every tracked event's parameters with the current SPM chain (cur, pre and dpre
 * positions), so each event tells where in the app it happened.
 */
public class DataAssembler {

    public Bundle assembleBundle() {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : SPMManager.getInstance().buildSpmParams().entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        return bundle;
    }
}
