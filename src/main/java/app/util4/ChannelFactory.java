/*
 * Builds a MapRequest from a channel JSON object. Only a non-empty channelid is required, and
 * apikey is passed as null when missing. Three optional sub-objects are then copied key by key,
 * with each value dispatched by its JSON type. param goes to the channel setters, custom to the
 * base setters and playback to the extra setters.
 */
package app.util4;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChannelFactory {
    public static com.brarevio.v4.MapRequest create(String tag, JSONObject channel) {
        String apikey;
        try {
            apikey = channel.getString("apikey");
        } catch (JSONException e1) {
            // A missing apikey is not fatal; the request is still built with a null key.
            apikey = null;
        }
        String channelId;
        try {
            channelId = channel.getString("channelid");
        }
        catch (JSONException e) {
            channelId = null;
        }
        // Without a channel id, no request is built and the caller gets null.
        if (channelId == null || channelId.length() == 0) {
            Logger2.debug(tag, "Unable to fetch channel ID from JSON");
            return null;
        }
        com.brarevio.v4.MapRequest outChan = new com.brarevio.v4.MapRequest(apikey);
        outChan.channelId = channelId;
        // getJSONObject throws JSONException when param is missing or not an object. That skips
        // only this section; the custom and playback sections are still read.
        try {
            JSONObject params = channel.getJSONObject("param");
            Iterator<String> iter = params.keys();
            // Arrays become string lists. Nested objects, JSON null and any other type are skipped
            // without a log.
            while (iter.hasNext()) {
                final String key = iter.next();
                final Object val = params.get(key);

                if (val instanceof JSONArray) {
                    outChan.putChannelList(key, toStringList((JSONArray)val));
                }
                else if (val instanceof String) {
                    outChan.putChannelString(key, (String)val);
                }
                else if (val instanceof Boolean) {
                    outChan.putChannelBoolean(key, (Boolean)val);
                }
                else if (val instanceof Number) {
                    // Numbers are narrowed to long, so 2.9 is stored as 2.
                    outChan.putChannelLong(key, ((Number)val).longValue());
                }
            }
        }
        catch (JSONException e) {
            // there are no params
        }
        try {
            JSONObject custom = channel.getJSONObject("custom");
            Iterator<String> iter = custom.keys();
            while (iter.hasNext()) {
                final String key = iter.next();
                final Object val = custom.get(key);

                if (val instanceof JSONArray) {
                    outChan.putBaseList(key, toStringList((JSONArray)val));
                }
                else if (val instanceof String) {
                    outChan.putBaseString(key, (String)val);
                }
                else if (val instanceof Boolean) {
                    outChan.putBaseBoolean(key, (Boolean)val);
                }
                else if (val instanceof Number) {
                    outChan.putBaseLong(key, ((Number)val).longValue());
                }
            }
        }
        catch (JSONException e) {
            // there is no custom
        }
        // Same type dispatch as the two sections above, sent to the extra setters.
        try {
            JSONObject playback = channel.getJSONObject("playback");
            Iterator<String> iter = playback.keys();
            while (iter.hasNext()) {
                final String key = iter.next();
                final Object val = playback.get(key);

                if (val instanceof JSONArray) {
                    outChan.putExtraList(key, toStringList((JSONArray)val));
                }
                else if (val instanceof String) {
                    outChan.putExtraString(key, (String)val);
                }
                else if (val instanceof Boolean) {
                    outChan.putExtraBoolean(key, (Boolean)val);
                }
                else if (val instanceof Number) {
                    outChan.putExtraLong(key, ((Number)val).longValue());
                }
            }
        }
        catch (JSONException e) {
            // there are no playback extras
        }

        // Values are added to each group in the order the key iterators return them.
        return outChan;
    }

    /**
     * Entries for which getString throws are dropped, so the list can be shorter than the array.
     * An empty array yields an empty list.
     */
    private static ArrayList<String> toStringList(JSONArray arr) {
        ArrayList<String> a = new ArrayList<String>();
        for (int i = 0, n = arr.length(); i<n; i++) {
            String s = null;
            try {
                s = arr.getString(i);
            }
            catch (JSONException e) {
                // skip
            }
            if (s != null) {
                a.add(s);
            }
        }
        return a;
    }
}
