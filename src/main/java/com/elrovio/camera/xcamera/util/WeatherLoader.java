/*
 * Chains two asynchronous requests: the IP location response is converted into an IpLocation and
 * passed to a weather request, whose response is reduced to the first item's first daily forecast.
 * That forecast is delivered through weatherCallback together with the arNumber passed to
 * loadWeather. Any failure or missing piece along the way ends the chain without calling anything.
 */
package com.elrovio.camera.xcamera.util;

import android.content.Context;

import com.elrovio.camera.ardata.ApiCallback;
import com.elrovio.camera.ardata.IpLocation;
import com.elrovio.camera.ardata.LocationRequest;
import com.elrovio.camera.ardata.WeatherRequest;
import com.elrovio.camera.ardata.WeatherResponse;
import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

import app.util.AppContextHolder;
import kotlin.jvm.functions.Function8;

/**
 * Loads the weather of the place the device is in (its IP location, then that place's forecast)
 * for an AR material that shows it, and hands today's forecast to the callback with the
 * material's number: the place, the weather, the lowest and highest temperature and the
 * weather's code.
 */
public class WeatherLoader {
    /**
     * Raw eight-argument callback; loadWeather passes arNumber, the place twice, the day condition
     * text twice, the rounded minimum and maximum temperature as strings, and the day condition
     * code.
     */
    private Function8 weatherCallback;

    public void setWeatherCallback(Function8 weatherCallback) {
        this.weatherCallback = weatherCallback;
    }

    public void loadWeather(final int arNumber) {
        final Context context = AppContextHolder.getContext();
        new LocationRequest(context, new ApiCallback<Map>() {
            @Override
            public void onResponse(Map result) {
                Gson gson = new Gson();
                // Gson turns the untyped map into a JSON tree and then binds it to IpLocation, so
                // only keys matching IpLocation's fields are carried over.
                IpLocation location = gson.fromJson(gson.toJsonTree(result), IpLocation.class);
                new WeatherRequest(context, location, new ApiCallback<WeatherResponse>() {
                    @Override
                    public void onResponse(WeatherResponse response) {
                        List<WeatherResponse.WeatherItem> items = response == null ? null : response.getWeatherItems();
                        // The callback is read when the response arrives, so one set after
                        // loadWeather but before the reply is still used.
                        if (items == null || items.isEmpty() || weatherCallback == null) {
                            return;
                        }
                        WeatherResponse.WeatherItem item = items.get(0);
                        List<WeatherResponse.WeatherItem.DailyForecast> forecasts = item.getDailyForecast();
                        if (item.getBasic() == null || forecasts == null || forecasts.isEmpty()) {
                            return;
                        }
                        WeatherResponse.WeatherItem.DailyForecast today = forecasts.get(0);
                        String place = item.getBasic().getLocation();
                        // Temperatures go through Math.round, so 12.6 becomes "13" and -2.5
                        // becomes "-2".
                        weatherCallback.invoke(arNumber, place, place, today.getCondTextDay(), today.getCondTextDay(),
                                String.valueOf(Math.round(today.getTempMin())), String.valueOf(Math.round(today.getTempMax())),
                                today.getCondCodeDay());
                    }

                    // Errors from either request are dropped and the callback is never invoked.
                    @Override
                    public void onError(String error) {
                    }
                }).execute();
            }

            @Override
            public void onError(String error) {
            }
        }).execute();
    }
}
