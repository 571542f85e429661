/*
 * Declares the calls a render listener offers: queueing named events and tasks that return long
 * values, allocating buffers, looking up ids, writing a JSON config, applying parameter maps, and
 * the open, start, reset and close calls. The camera, size-change and surface-size listeners
 * extend it with their own callbacks.
 */
package com.renvozo.library.render.listener;

import androidx.annotation.NonNull;

import java.util.Map;

import org.json.JSONObject;

public interface RenderListener {

    long queueEvent(@NonNull String name, int position, String param);

    long enqueueWithFlags(@NonNull String name, int position, boolean enabled, String param, Long version);

    long enqueueTask(@NonNull String action, int base, String tag, Long version);

    long allocateBuffer(@NonNull String name, int size);

    void flush();

    long lookupId(String name);

    void writeConfig(@NonNull JSONObject config);

    boolean isReady();

    void setRotation(int rotation);

    void setTag(String tag);

    boolean applyParams(Map<String, String> stringParams, Map<String, Long> longParams, Map<String, String> extraParams);

    void start();

    void reset();

    void close();

    boolean isSupported(int index);

    void open();
}
