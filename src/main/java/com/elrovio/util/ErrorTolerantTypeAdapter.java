package com.elrovio.util;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.renvozo.library.appcia.anr.AnrTracer;

import java.io.IOException;

/**
 * Wraps every adapter so that a bad value turns into null and the surrounding parse goes on.
 */
class ErrorTolerantTypeAdapter extends TypeAdapter {
    final TypeAdapter delegate;
    final GsonUtils.ErrorTolerantTypeAdapterFactory factory;

    ErrorTolerantTypeAdapter(GsonUtils.ErrorTolerantTypeAdapterFactory factory, TypeAdapter delegate) {
        this.factory = factory;
        this.delegate = delegate;
    }

    /**
     * Skips at most one value and does nothing when no element remains; a nested array or object
     * only has its first element skipped before the close call.
     */
    private void skipValue(JsonReader in) throws IOException {
        AnrTracer.methodEnter(27811);
        if (in.hasNext()) {
            JsonToken token = in.peek();
            if (token == JsonToken.STRING) {
                in.nextString();
            } else if (token == JsonToken.BEGIN_ARRAY) {
                in.beginArray();
                skipValue(in);
                in.endArray();
            } else if (token == JsonToken.BEGIN_OBJECT) {
                in.beginObject();
                skipValue(in);
                in.endObject();
            } else if (token == JsonToken.END_ARRAY) {
                in.endArray();
            } else if (token == JsonToken.END_OBJECT) {
                in.endObject();
            } else if (token == JsonToken.NUMBER) {
                in.nextString();
            } else if (token == JsonToken.BOOLEAN) {
                in.nextBoolean();
            } else if (token == JsonToken.NAME) {
                in.nextName();
                skipValue(in);
            } else if (token == JsonToken.NULL) {
                in.nextNull();
            }
        }
        AnrTracer.methodExit(27811);
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        AnrTracer.methodEnter(27810);
        try {
            Object object = delegate.read(in);
            AnrTracer.methodExit(27810);
            return object;
        } catch (Throwable e) {
            // Catch anything evil that might happen.
            skipValue(in);
        }
        AnrTracer.methodExit(27810);
        return null;
    }

    @Override
    public void write(JsonWriter out, Object value) {
        AnrTracer.methodEnter(27809);
        try {
            // Write errors are swallowed, so the output may be partial with no signal.
            delegate.write(out, value);
        } catch (Throwable e) {
            // ignore
        }
        AnrTracer.methodExit(27809);
    }
}
