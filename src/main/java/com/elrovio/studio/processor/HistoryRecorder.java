package com.elrovio.studio.processor;

import java.util.ArrayList;

/**
 * What a processor's panel did, step by step: each record is the processor's key and the value it
 * recorded for the step.
 */
public final class HistoryRecorder extends ArrayList<String> {

    public void record(String key, String value) {
        add(key + ":" + value);
    }
}
