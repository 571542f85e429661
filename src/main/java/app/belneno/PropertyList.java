/*
 * Wraps the JSON layout used by the file store: one object holding a "properties" array whose
 * elements are StoredProperty objects with name, value, timeToLive and creationTimestamp. The
 * constructor builds the root object around the given array, toJson hands out that same root, and
 * fromJson reverses it by pulling the array back out. Entries are parsed from the array on each
 * access, not cached.
 */
package app.belneno;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.renvozo.library.appcia.anr.AnrTracer;

final class PropertyList {
    PropertyList(JSONArray properties) throws JSONException {
        // The root holds the given array itself, not a copy, so changes through either reference
        // show up in toJson.
        this.root = new JSONObject().put(PROPERTIES_KEY, properties);
        this.properties = properties;
    }

    private static final String PROPERTIES_KEY = "properties";

    private JSONObject root;
    private JSONArray properties;

    static PropertyList fromJson(JSONObject json) throws JSONException {
        AnrTracer.begin(55257);
        // getJSONArray throws JSONException if the key is missing or is not an array.
        final PropertyList result = new PropertyList(json.getJSONArray(PROPERTIES_KEY));
        AnrTracer.end(55257);
        return result;
    }

    public JSONObject toJson() {
        AnrTracer.begin(55261);
        // Returns the stored root itself, so a caller that changes it changes this list.
        final JSONObject result = this.root;
        AnrTracer.end(55261);
        return result;
    }

    public List<StoredProperty> getEntries() throws JSONException {
        AnrTracer.begin(55260);
        final int size = this.properties.length();
        final List<StoredProperty> properties = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            // The cast throws ClassCastException, not JSONException, if an element is not an
            // object; a missing key inside one throws JSONException and stops the whole list.
            final JSONObject object = (JSONObject) this.properties.get(i);
            properties.add(StoredProperty.fromJson(object));
        }
        AnrTracer.end(55260);
        return properties;
    }

    public int count() {
        AnrTracer.begin(55258);
        final int length = this.properties.length();
        AnrTracer.end(55258);
        return length;
    }

    public StoredProperty get(int i) throws JSONException {
        AnrTracer.begin(55259);
        // JSONArray.get throws JSONException for an index outside 0 to count() - 1.
        final JSONObject object = (JSONObject) this.properties.get(i);
        final StoredProperty result = StoredProperty.fromJson(object);
        AnrTracer.end(55259);
        return result;
    }

    public static class StoredProperty {
        private static final String NAME_KEY = "name";
        private static final String VALUE_KEY = "value";
        private static final String TIME_TO_LIVE_KEY = "timeToLive";
        private static final String CREATION_TIMESTAMP_KEY = "creationTimestamp";

        public final long creationTimestamp;
        public final String name;
        public final String value;
        public final long timeToLive;

        public StoredProperty(String name, String value, long timeToLive, long creationTimestamp) {
            this.name = name;
            this.value = value;
            this.timeToLive = timeToLive;
            this.creationTimestamp = creationTimestamp;
        }

        /**
         * All four keys are required; getString and getLong throw JSONException when one is
         * absent.
         */
        static StoredProperty fromJson(JSONObject object) throws JSONException {
            AnrTracer.begin(55255);
            final StoredProperty result = new StoredProperty(
                    object.getString(NAME_KEY),
                    object.getString(VALUE_KEY),
                    object.getLong(TIME_TO_LIVE_KEY),
                    object.getLong(CREATION_TIMESTAMP_KEY)
            );
            AnrTracer.end(55255);
            return result;
        }

        /**
         * Writes the same four keys fromJson reads, so with a non-null name and value the output
         * parses back into a StoredProperty with the same values.
         */
        JSONObject toJson() throws JSONException {
            AnrTracer.begin(55256);
            final JSONObject object = new JSONObject();
            object.put(NAME_KEY, name);
            object.put(VALUE_KEY, value);
            object.put(TIME_TO_LIVE_KEY, timeToLive);
            object.put(CREATION_TIMESTAMP_KEY, creationTimestamp);
            AnrTracer.end(55256);
            return object;
        }
    }
}
