package app.spotx.context.utils;

import android.util.Log;

import com.brarevio.v4.MapRequest;

import org.json.JSONObject;

/**
 * Builds the player's ad request from the parameters that a mediation adapter got from the server
 * ({"api_key", "channel_id", and any other key as a channel parameter}); logs under the adapter's tag.
 */
public final class LogHolder {

    private LogHolder() {
    }

    public static MapRequest createRequest(String tag, JSONObject params) {
        if (params == null) {
            Log.w(tag, "no ad parameters");
            return null;
        }
        MapRequest request = new MapRequest(params.optString("api_key", null));
        request.channelId = params.optString("channel_id", null);
        java.util.Iterator<String> keys = params.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (!"api_key".equals(key) && !"channel_id".equals(key)) {
                request.putChannelString(key, params.optString(key));
            }
        }
        Log.d(tag, "request for channel " + request.channelId);
        return request;
    }
}
