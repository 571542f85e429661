/*
 * Holds the API key, placement, user agent and size shared by every ad request, and declares the
 * base, channel and extra JSON parameter groups that subclasses build.
 */
package com.brarevio.v4;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This provides a common interface for both Map<> and List<> based ad requests.
 */
public abstract class BaseRequest {

    public final String apiKey;
    public String placementId;
    public String userAgent = null;
    public int width;
    public int height;

    protected BaseRequest(String apiKey) {
        // The null test runs before length(), so a null key falls back instead of throwing; a key
        // of any length other than 32, such as 31 characters, also falls back.
        if (apiKey == "" || apiKey == null || apiKey.length() != 32) {
            this.apiKey = "apikey-default";
            Log.w("SpotXRequest", SdkConfig.API_KEY_WARNING);
        } else
            this.apiKey = apiKey;
    }

    abstract public JSONObject getBaseParams() throws JSONException;

    abstract public JSONObject getChannelParams() throws JSONException;

    abstract public JSONObject getExtraParams() throws JSONException;

    public Object getCustomData() {
        return JSONObject.NULL;
    }
}
