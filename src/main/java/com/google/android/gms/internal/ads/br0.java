/*
 * Writes debug events as one JSON log line when the m1.a flag is on, stamping each event with the
 * clock's current time; when the flag is off, nothing is formatted.
 */
package com.google.android.gms.internal.ads;

import android.util.JsonWriter;

import com.google.android.gms.common.util.g_2;

import java.io.IOException;
import java.io.StringWriter;
import java.util.List;

public final class br0 {
    private final g_2 a;

    public br0(g_2 clock) {
        this.a = clock;
    }

    public final void a(List<Object> components, String source, String event, Object... params) {
        if (!m1.a.a().booleanValue()) {
            return;
        }
        long timestamp = this.a.a();
        StringWriter stringWriter = new StringWriter();
        JsonWriter jsonWriter = new JsonWriter(stringWriter);
        try {
            jsonWriter.beginObject();
            jsonWriter.name("timestamp").value(timestamp);
            jsonWriter.name("source").value(source);
            jsonWriter.name("event").value(event);
            jsonWriter.name("components").beginArray();
            for (Object component : components) {
                jsonWriter.value(component.toString());
            }
            jsonWriter.endArray();
            jsonWriter.name("params").beginArray();
            for (Object param : params) {
                // Null params become JSON null rather than the text "null". For example, source
                // "s", event "e", components [A] and params [1, null] give
                // {"timestamp":t,"source":"s","event":"e","components":["A"],"params":["1",null]}.
                jsonWriter.value(param != null ? param.toString() : null);
            }
            jsonWriter.endArray();
            jsonWriter.endObject();
            jsonWriter.flush();
            jsonWriter.close();
        } catch (IOException e) {
            aq.c("unable to log", e);
        }
        String json = String.valueOf(stringWriter.toString());
        String message;
        // With an empty buffer only the "AD-DBG " prefix is logged.
        if (json.length() != 0) {
            message = "AD-DBG ".concat(json);
        } else {
            message = new String("AD-DBG ");
        }
        aq.h(message);
    }
}
