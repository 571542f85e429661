/*
 * Resolves the user's country and GPS position through the localizer library. detectCountry runs a
 * chain over SIM, IP and timezone localizers. On a result it caches the location, may forward the
 * country code to the business and push SDKs, and then either sends a statistics event for an IP
 * result or starts reportIpCountry to compare a fresh IP lookup with the cache. locateByGps checks
 * location permissions, lazily builds one GPS localizer and reuses it, reverse-geocodes the fix
 * into a country and city, and reports through the LocateCallback held in a field until reset
 * clears it. checkCountry uses the SIM country and a stored flag to decide whether detection runs.
 */
package app.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;

import androidx.annotation.IntDef;

import com.elrovio.statistics.StatisticsAgent;
import com.elrovio.util.AppTools;
import com.elrovio.util.CountryUtils;
import androidx.core.content.PermissionChecker;
import com.elrovio.widget.NetworkUtils;
import com.renvozo.countrylocation.GpsLocalizer;
import com.renvozo.countrylocation.LocalizerChain;
import com.renvozo.countrylocation.LocationCallback;
import com.renvozo.countrylocation.LocationConfig;
import com.renvozo.countrylocation.Localizer;
import com.renvozo.countrylocation.LocationBean;
import com.renvozo.countrylocation.network.DeviceInfoUtils;
import com.renvozo.hwbusinesskit.core.HWBusinessSDK;
import app.prefs.AppSettings;
import app.util.AppContextHolder;

import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CountryLocator {

    /**
     * A latitude or longitude exactly equal to this is treated as no fix in the GPS success path.
     */
    private static final double DEFAULT_COORDINATE = 0.0;
    /**
     * Codes passed to LocateCallback.onError; LocateStatus limits the int to these four values at
     * lint time only, since its retention is SOURCE.
     */
    public static final int CODE_FAILED = 1;
    public static final int CODE_SUCCESS = 2;
    public static final int CODE_NO_RESULT = 3;
    public static final int CODE_NO_PERMISSION = 4;
    /**
     * Endpoint given as the first LocationConfig argument in every config built in this class.
     */
    private static final String LOCATION_URL = "https://api.data.example/location";
    private static final int BUSINESS_ID = 104;

    /**
     * Receiver for the latest locateByGps call. The shared GPS callback reads this field when
     * results arrive, so a later call redirects results that an earlier request produces.
     */
    private LocateCallback callback;
    /**
     * Built on the first GPS request and kept until reset; the GPS localizer keeps the config it
     * was created with.
     */
    private LocationConfig locationConfig;
    private GpsLocalizer gpsLocalizer;
    private Geocoder geocoder;
    /**
     * Permissions that must all be granted before GPS locating; filled lazily with fine and coarse
     * location.
     */
    private List<String> permissions;

    /**
     * With isOptionalFixDisabled true the config gets 10000 and 1 instead of 3000 and 0. The last
     * argument is the network-blocked state read at build time.
     */
    private LocationConfig createConfig() {
        Context context = AppContextHolder.getContext();
        boolean isOptionalSDKDelay = AppTools.isOptionalFixDisabled();
        String pushToken = AppSettings.getUnifiedPushToken(context);
        String deviceId = AppTools.getDeviceId(context);
        return new LocationConfig(
                LOCATION_URL,
                pushToken,
                BUSINESS_ID,
                null,
                deviceId,
                isOptionalSDKDelay ? 10000 : 3000,
                false,
                isOptionalSDKDelay ? 1 : 0,
                NetworkUtils.isBlocked(context));
    }

    /**
     * Builds a new chain on each call, so the token, device id and blocked state are read fresh.
     * Timeout, location change and failure are ignored.
     */
    private void detectCountry(Context context) {
        boolean isOptionalSDKDelay = AppTools.isOptionalFixDisabled();
        LocalizerChain localizerChain = new LocalizerChain(context, new LocationConfig(
                LOCATION_URL,
                AppSettings.getUnifiedPushToken(context),
                BUSINESS_ID,
                null,
                AppTools.getDeviceId(context),
                isOptionalSDKDelay ? 10000 : 3000,
                false,
                isOptionalSDKDelay ? 1 : 0,
                NetworkUtils.isBlocked(context)),
                new Localizer.Type[]{Localizer.Type.SIM, Localizer.Type.IP, Localizer.Type.TIMEZONE});
        localizerChain.setCallback(new LocationCallback() {
            @Override
            public void onTimeout() {

            }

            @Override
            public void onSuccess(Localizer.Type from, String country, LocationBean bean) {
                // A success without a bean leaves the cache and the SDKs untouched.
                if (bean == null) {
                    return;
                }
                // The code is forwarded only when the network is not blocked and either the
                // optional fix is enabled or no setting location is in use. For example, with the
                // fix disabled and a setting location in use, forwarding is skipped but caching
                // still happens.
                if (!NetworkUtils.isBlocked(context) && (!AppTools.isOptionalFixDisabled() || !AppSettings.isUseSettingLocation(context))) {
                    HWBusinessSDK.setLocationCountryCode(bean.getCountry_code());
                    PushHelper.bindCountry(context, bean.getCountry_code());
                }
                // Caching runs whatever the forwarding check decided, so each non-null result
                // replaces the stored location and its localizer type.
                CountryUtils.cacheLocation(context, bean);
                CountryUtils.saveLocalizerType(context, from);
                // An IP result sends the event directly with both keys set to its code. A SIM or
                // timezone result starts a separate IP-only lookup that compares against the
                // location just cached.
                if (from == Localizer.Type.IP) {
                    Map<String, String> params = new HashMap<>(4);
                    params.put("from_client", bean.getCountry_code());
                    params.put("from_ip", bean.getCountry_code());
                    StatisticsAgent.sendEvent("multirules_country", params);
                } else {
                    reportIpCountry();
                }

            }

            @Override
            public void onLocationChanged(double latitude, double longitude) {
                //do nothing
            }

            @Override
            public void onFailed() {
                //do nothing
            }
        });
        localizerChain.start();
    }

    /**
     * A missing permission fails synchronously with CODE_NO_PERMISSION before any config or
     * localizer is built; every other outcome arrives later through the callback.
     */
    public void locateByGps(LocateCallback locateCallback) {
        this.callback = locateCallback;
        // The list is rebuilt only after reset has cleared it, or when it is empty.
        if (permissions == null || permissions.isEmpty()) {
            permissions = new ArrayList<>();
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        // A single denied permission stops the request, so both fine and coarse access must be
        // granted.
        for (String permission : permissions) {
            if (PermissionChecker.checkSelfPermission(AppContextHolder.getContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                callback.onError(CODE_NO_PERMISSION);
                return;
            }
        }
        if (locationConfig == null) {
            locationConfig = createConfig();
        }
        // The localizer and its listener are created once. The listener reads the callback field
        // at call time, so after reset sets it to null, pending results are dropped.
        if (gpsLocalizer == null) {
            gpsLocalizer = new GpsLocalizer(AppContextHolder.getContext(), locationConfig);
            gpsLocalizer.setCallback(new LocationCallback() {
                @Override
                public void onTimeout() {
                    if (callback != null) {
                        callback.onError(CODE_SUCCESS);
                    }
                }

                @Override
                public void onSuccess(Localizer.Type from, String country, LocationBean bean) {
                    if (callback == null) {
                        return;
                    }
                    // A zero in either coordinate counts as no fix; for example, latitude 0.0 with
                    // longitude 12.5 still yields CODE_NO_RESULT.
                    if (bean == null || bean.getLatitude() == DEFAULT_COORDINATE || bean.getLongitude() == DEFAULT_COORDINATE) {
                        callback.onError(CODE_NO_RESULT);
                        return;
                    }
                    if (geocoder == null) {
                        geocoder = new Geocoder(AppContextHolder.getContext());
                    }
                    List<Address> addresses = null;
                    // Asks for at most one address. An IOException leaves addresses null, which
                    // then falls through to CODE_NO_RESULT.
                    try {
                        addresses = geocoder.getFromLocation(bean.getLatitude(), bean.getLongitude(), 1);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (addresses == null || addresses.isEmpty()) {
                        callback.onError(CODE_NO_RESULT);
                        return;
                    }
                    // Country name and locality come from the first address and may be null when
                    // the geocoder does not provide them.
                    Address address = addresses.get(0);
                    callback.onLocated(bean,
                            address.getCountryName(),
                            address.getLocality());
                }

                @Override
                public void onLocationChanged(double latitude, double longitude) {

                }

                @Override
                public void onFailed() {
                    if (callback != null) {
                        callback.onError(CODE_FAILED);
                    }
                }
            });
        }
        // Starts on every call, including repeat calls that reuse the existing localizer.
        gpsLocalizer.startLocating();
    }

    /**
     * Runs an IP-only chain and hands every outcome straight to the caller's callback, without
     * caching, SDK binding or statistics.
     */
    public void locateByIp(Context context, LocationCallback callback) {
        boolean isOptionalSDKDelay = AppTools.isOptionalFixDisabled();
        LocalizerChain localizerChain = new LocalizerChain(context, new LocationConfig(
                LOCATION_URL,
                AppSettings.getUnifiedPushToken(context),
                BUSINESS_ID,
                null,
                AppTools.getDeviceId(context),
                isOptionalSDKDelay ? 10000 : 3000,
                false,
                isOptionalSDKDelay ? 1 : 0,
                NetworkUtils.isBlocked(context)),
                new Localizer.Type[]{Localizer.Type.IP});
        localizerChain.setCallback(callback);
        localizerChain.start();
    }

    //上报IP定位的国家与内存中的国家对比
    public void reportIpCountry() {
        // Reads the context from the holder for every config value, so it needs no context
        // parameter.
        boolean isOptionalSDKDelay = AppTools.isOptionalFixDisabled();
        LocalizerChain localizerChain = new LocalizerChain(AppContextHolder.getContext(),
                new LocationConfig(
                        LOCATION_URL,
                        AppSettings.getUnifiedPushToken(AppContextHolder.getContext()),
                        BUSINESS_ID,
                        null,
                        (AppTools.getDeviceId(AppContextHolder.getContext())),
                        isOptionalSDKDelay ? 10000 : 3000,
                        false,
                        isOptionalSDKDelay ? 1 : 0,
                        NetworkUtils.isBlocked(AppContextHolder.getContext()))
                , new Localizer.Type[]{Localizer.Type.IP}
        );
        localizerChain.setCallback(new LocationCallback() {
            @Override
            public void onTimeout() {

            }

            @Override
            public void onSuccess(Localizer.Type from, String country, LocationBean bean) {

                // The cached location is read only when the IP result arrives. from_client is
                // always sent, and from_ip is left out when the bean is null.
                LocationBean location = CountryUtils.getLocation(AppContextHolder.getContext());

                Map<String, String> params = new HashMap<>(4);
                params.put("from_client", location.getCountry_code());
                if (bean != null) {
                    params.put("from_ip", bean.getCountry_code());
                }
                StatisticsAgent.sendEvent("multirules_country", params);

            }

            @Override
            public void onLocationChanged(double latitude, double longitude) {

            }

            @Override
            public void onFailed() {

            }
        });
        localizerChain.start();
    }

    // 根据SIM卡国家与记录的状态决定是否重新检测国家
    public void checkCountry(Context context) {
        // No SIM country with the flag set runs detection and clears the flag. With the flag set
        // and a SIM country, detection reruns only when the two codes differ, ignoring case; for
        // example, SIM "de" against cached "DE" skips it. With the flag clear, detection runs and
        // the flag is set.
        String simCountry = DeviceInfoUtils.getSimCountryIso(context);
        boolean simSp = AppSettings.isSpKeySim(context);
        if (simCountry == null && simSp) {
            detectCountry(context);
            AppSettings.setSpKeySim(context, false);
            return;
        }
        // Here a set flag implies simCountry is non-null, because the null case with the flag set
        // already returned.
        if (simSp) {
            if (!simCountry.equalsIgnoreCase(CountryUtils.getLocation(context).getCountry_code())) {
                detectCountry(context);
            }
        } else {
            detectCountry(context);
            AppSettings.setSpKeySim(context, true);
        }
    }

    /**
     * Drops all lazily built state so the next locateByGps rebuilds the config, localizer and
     * permission list. A localizer already running is not stopped; its results are ignored while
     * callback stays null.
     */
    public void reset() {
        callback = null;
        locationConfig = null;
        gpsLocalizer = null;
        geocoder = null;
        if (permissions != null) {
            permissions.clear();
            permissions = null;
        }
    }

    /**
     * onLocated gets the raw bean plus the geocoded country name and locality; onError gets one of
     * the LocateStatus codes.
     */
    public interface LocateCallback {
        void onLocated(LocationBean location, String country, String city);
        void onError(@LocateStatus int code);
    }

    @IntDef({CODE_FAILED, CODE_SUCCESS, CODE_NO_RESULT, CODE_NO_PERMISSION})
    @Retention(RetentionPolicy.SOURCE)
    public @interface LocateStatus {
    }
}
