/*
 * Requests weather for a given IP location by formatting its latitude and longitude into a
 * string-resource URL; responses are parsed into WeatherResponse and logged.
 */
package com.elrovio.camera.ardata;

import android.content.Context;
import com.elrovio.beautyplus.R;

import androidx.annotation.NonNull;

public class WeatherRequest extends BaseApi<WeatherResponse> {
    private IpLocation location;

    public WeatherRequest(Context context, IpLocation location, ApiCallback<WeatherResponse> callback) {
        super(context, callback);
        this.location = location;
    }

    @NonNull
    @Override
    protected String getCacheKey() {
        // Uses the runtime class name, so a subclass gets its own running key.
        return this.getClass().getSimpleName();
    }

    @Override
    protected String buildUrl(Context context) {
        // With no location it returns a null URL instead of building one.
        if (location == null) {
            return null;
        }
        String url = context.getString(R.string.ar_weather2, location.getLatitude(), location.getLongitude());
        return url;
    }

    @Override
    protected boolean isLogEnabled() {
        return true;
    }
}
