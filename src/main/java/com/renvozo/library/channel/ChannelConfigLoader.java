/*
 * Fills a caller-supplied map with channel config. The config comes from a JSON payload block read
 * out of a file with PayloadReader, or from the bundled asset channel/appconfig.json when no
 * payload is found. load reads the payload, can verify it against a second signature block and the
 * app's public key, and then parses it. readJsonObject hands each key to putJsonValue, which
 * stores the value converted according to the key's type prefix. Read and parse errors are logged
 * or swallowed, so a failure just leaves the map with whatever was stored before it.
 */
package com.renvozo.library.channel;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.channel.ConfigReader.ConfigEntry;
import com.meituan.android.walle.PayloadReader;

final class ChannelConfigLoader {

    private static final String APP_CONFIG_PATH = "channel/appconfig.json";

    /**
     * Holds only static methods. The constructor throws, so even a reflective instantiation fails.
     */
    private ChannelConfigLoader() {
        throw new AssertionError();
    }

    @NonNull
    static void load(Context context, File source,
        @NonNull Map<String, Object> values, boolean requireCheckSignV2) {
        AnrTracer.enter(53466);
        String json = null;
        // A missing or unreadable file leaves json null, which sends control to the asset fallback
        // below.
        if (source.exists() && source.canRead()) {
            json = readPayload(source);
        }

        // Both a null result and an empty payload (readPayload returns "" when the block is
        // absent) fall back to assets. A payload that fails verification is skipped without that
        // fallback, leaving values untouched.
        if (!TextUtils.isEmpty(json)) {
            boolean checked = true;
            if (requireCheckSignV2) {
                // The signature comes from a second block of the same file and is checked against
                // the public key loaded through the context.
                checked = SignatureVerifier.verifySignature(json,
                        readSignature(source), SignatureVerifier.loadPublicKey(context));
            }
            if (checked) {
                parseJson(values, json);
            }
        } else {
            loadFromAssets(context, values);
        }
        AnrTracer.exit(53466);
    }

    /**
     * Read channel config from legacy channel approach.
     *
     * @param source source file.
     * @param values result of channel config.
     */
    @Deprecated
    @NonNull
    static void loadLegacy(File source, @NonNull Map<String, Object> values) {
        AnrTracer.enter(53467);

        // read json payload
        String json = readPayload(source);
        // Unlike load, this path has no existence check, no signature check and no asset fallback.
        // An empty or unreadable payload leaves values untouched.
        if (!TextUtils.isEmpty(json)) {
            parseJson(values, json);
        }
        AnrTracer.exit(53467);
    }

    private static String readPayload(File source) {
        AnrTracer.enter(53468);

        String json;
        try {
            // block id of the config payload
            final byte[] payload = PayloadReader.get(source, 1905336632);
            // A missing block yields "" rather than null. Callers use TextUtils.isEmpty, so an
            // absent block and a failed read (null) are handled alike.
            json = (payload != null) ? new String(payload, "UTF-8") : "";
        } catch (Exception e) {
            Log.e("Eva", "PayloadReader failed.", e);
            // The tracing exit is repeated on every return path, so each enter is matched by an
            // exit with the same number.
            AnrTracer.exit(53468);
            return null;
        }

        AnrTracer.exit(53468);
        return json;
    }

    private static byte[] readSignature(File source) {
        AnrTracer.enter(53469);

        byte[] signature;
        try {
            // block id of the config signature
            signature = PayloadReader.get(source, 1905336633);
        } catch (Exception e) {
            Log.e("Eva", "PayloadReader Sign failed.", e);
            AnrTracer.exit(53469);
            return null;
        }

        AnrTracer.exit(53469);
        return signature;
    }

    public static void parseJson(@NonNull Map<String, Object> map, @Nullable String json) {
        AnrTracer.enter(53470);

        // A null json does nothing. Malformed JSON is caught and ignored, leaving the map as it
        // was.
        if (json != null) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                readJsonObject(map, jsonObject);
            } catch (JSONException e) {
            }
        }
        AnrTracer.exit(53470);
    }

    private static void readJsonObject(@NonNull Map<String, Object> map,
        @NonNull JSONObject jsonObject) {
        AnrTracer.enter(53472);

        try {
            // Each top-level key is handled on its own. putJsonValue catches its own errors, so
            // one bad value does not stop the remaining keys.
            Iterator<?> ites = jsonObject.keys();
            while (ites.hasNext()) {
                String key = ites.next().toString();
                putJsonValue(map, key, jsonObject);
            }
        } catch (Exception ignore) {
        }
        AnrTracer.exit(53472);
    }

    private static void loadFromAssets(@NonNull Context context, @NonNull Map<String, Object> values) {
        AnrTracer.enter(53471);

        // read appconfig.json
        InputStreamReader in = null;
        try {

            // The asset is parsed through a ReaderJsonTokener over the stream. Any failure, such
            // as a missing asset or bad JSON, is ignored, and the reader is closed in finally.
            InputStream inputStream = context.getAssets()
                    .open(APP_CONFIG_PATH);
            in = new InputStreamReader(inputStream, "UTF-8");
            // parse json
            final ReaderJsonTokener tokener = new ReaderJsonTokener(in);
            final JSONObject jsonObject = new JSONObject(tokener);
            readJsonObject(values, jsonObject);
        } catch (Exception ignore) {
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignore) {
                }
            }
            AnrTracer.exit(53471);
        }
    }

    private static void putJsonValue(Map<String, Object> values, String key, JSONObject jsonObject) {
        AnrTracer.enter(53473);

        try {
            // The channel is kept as a string under its bare key. It is the only key without a
            // type prefix that gets stored.
            if ("channel".equals(key)) {
                values.put(key, jsonObject.getString(key));
            } else {

                // Other keys must look like "type/name", and the text before the first '/' picks
                // the conversion. For example, "bool/show_ad" is read with getBoolean and stored
                // as a Boolean. Keys without '/' or with an unlisted type are dropped.
                int pos = key.indexOf('/');
                if (pos != -1) {

                    String type = key.substring(0, pos);
                    switch (type) {
                        case ConfigEntry.BOOL_TYPE:
                            values.put(key, jsonObject.getBoolean(key));
                            break;
                        case ConfigEntry.STRING_TYPE:
                            values.put(key, jsonObject.getString(key));
                            break;
                        case ConfigEntry.FRACTION_TYPE:
                        case ConfigEntry.DIMEN_TYPE:
                        case ConfigEntry.INTEGER_TYPE:
                        case ConfigEntry.COLOR_TYPE:
                            // These four types are all stored as Integer. The readers later decode
                            // dimen and fraction values with TypedValue's complex-unit
                            // conversions, and return color and integer values as they are.
                            values.put(key, jsonObject.getInt(key));
                            break;
                        case ConfigEntry.ARRAY_TYPE:
                        // "array" and "string-array" keys both produce a String[]. An empty JSON
                        // array is not stored at all, so a later lookup finds nothing for that
                        // key.
                        case "string-array":

                            JSONArray array = jsonObject.getJSONArray(key);
                            if (array != null && array.length() > 0) {

                                String[] items = new String[array.length()];
                                for (int i = 0; i < array.length(); ++i) {
                                    items[i] = array.getString(i);
                                }
                                values.put(key, items);
                            }
                            break;
                        case ConfigEntry.INTEGER_ARRAY_TYPE:
                            // Reuses the array variable declared in the case above. The same
                            // empty-array rule applies, and the result is stored as int[].
                            array = jsonObject.getJSONArray(key);
                            if (array != null && array.length() > 0) {

                                int[] items = new int[array.length()];
                                for (int i = 0; i < array.length(); ++i) {
                                    items[i] = array.getInt(i);
                                }
                                values.put(key, items);
                            }
                            break;
                    }
                }
            }
        } catch (Exception ignore) {
        }
        AnrTracer.exit(53473);
    }
}
