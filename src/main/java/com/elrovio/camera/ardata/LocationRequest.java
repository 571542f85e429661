/*
 * Fetches the IP location as a raw Map from a URL in string resources, with response logging on;
 * Gson fills the Map with nested maps and Double numbers.
 */
package com.elrovio.camera.ardata;

import android.content.Context;

import androidx.annotation.NonNull;

import com.elrovio.beautyplus.R;
import com.renvozo.library.apputil.ResourceUtils;

import java.util.Map;

public class LocationRequest extends BaseApi<Map> {


    public LocationRequest(Context context, ApiCallback<Map> callback) {
        super(context, callback);
    }

    @NonNull
    @Override
    protected String getCacheKey() {
        // One fixed key for every instance, so only one location request is pending at a time.
        return LocationRequest.class.getSimpleName();
    }

    @Override
    protected String buildUrl(Context context) {
        String url = ResourceUtils.getString(R.string.url_location);
        return url;
    }

    @Override
    protected boolean isLogEnabled() {
        return true;
    }
}
