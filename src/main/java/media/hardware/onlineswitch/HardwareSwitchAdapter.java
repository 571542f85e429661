/*
 * Decides whether hardware encoding, import, record, save, AR, live AR and background features may
 * be used on this device, combining an Android version check with switches fetched from a remote
 * endpoint. The constructor of the lazily created singleton first loads the switches last saved in
 * preferences, so the getters answer at once. A later init call may start a background thread that
 * fetches JSON, overwrites the fields, saves them with a timestamp and notifies the callback. The
 * timestamp then throttles further fetches to one per request interval.
 */
package media.hardware.onlineswitch;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

import com.renvozo.library.hwanalytics.device.NetworkUtil;
import com.renvozo.library.common.prefs.LogHolder;

public class HardwareSwitchAdapter {
    public static final String         TAG                    = HardwareSwitchAdapter.class.getSimpleName();
    /**
     * 3600 * 1000 ms is 3,600,000 ms, one hour between remote fetches unless setRequestInterval
     * changes it.
     */
    public static final long           DEFAULT_REQUEST_INTERVAL = 3600 * 1000;
    public static final String         PREF_NAME                = "HardwareOnlineSwitchAdapter";
    private static final String        API_URL                  = "https://api.hardware-switch.example/update/hardware_switch/data";
    private static final String        BETA_API_URL             = "http://betaapi.hardware-switch.example/update/hardware_switch/data";
    private static final String        KEY_LAST_REQUEST_TIME    = "last_request_time";
    private static final String        KEY_HD_ENCODING          = "hd_encoding";
    private static final String        KEY_HD_IMPORT            = "hd_import";
    private static final String        KEY_HD_RECORD            = "hd_record";
    private static final String        KEY_HD_SAVE              = "hd_save";
    private static final String        KEY_AR                   = "ar";
    private static final String        KEY_LIVE_AR              = "live_ar";
    private static final String        KEY_VARIOUS_BACKGROUND   = "various_background";
    private static final String        KEY_DEVICE               = "device";
    private static final String        KEY_SOFT_ID              = "softid";
    private static final String        OS_VERSION_KEY           = "osversion";
    private static final boolean       ENABLED                  = true;
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built object.
     */
    private static volatile HardwareSwitchAdapter instance;

    /**
     * Every switch starts enabled and keeps that value until saved preferences or a fetched
     * response replace it.
     */
    private boolean   hardwareEncodeEnabled  = ENABLED;
    private boolean   hardwareImportEnabled  = ENABLED;
    private boolean   hardwareSaveEnabled    = ENABLED;
    private boolean   hardwareRecordEnabled  = ENABLED;
    private boolean   arEnabled              = ENABLED;
    private boolean   liveArEnabled          = ENABLED;
    private boolean   fabbyEnabled           = ENABLED;
    private long      requestInterval        = DEFAULT_REQUEST_INTERVAL;
    private boolean   debug                  = false;
    /**
     * Called from the worker thread started by init, not from the caller's thread.
     */
    private Callback2 callback;
    private OkHttpClient httpClient;

    public interface Callback2 {
        void onConfigReceived(String responseJson);
    }

    private HardwareSwitchAdapter() {
        // Loading the switches here means the getters reflect the last saved response even before
        // init or without a network.
        httpClient = new OkHttpClient();
        loadSwitches();
    }

    /**
     * JELLY_BEAN_MR2 is API level 18, so every public getter returns false below it, whatever the
     * switches say.
     */
    private boolean isAndroidVersionSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2;
    }

    private boolean isNeedRequestApi() {
        // A missing timestamp reads as -1, which makes the interval huge and forces a request on
        // first run.
        final long lastRequestTime = LogHolder.getLong(PREF_NAME, KEY_LAST_REQUEST_TIME, -1);
        final long timeInterval = System.currentTimeMillis() - lastRequestTime;
        if (debug) {
            Log.d(TAG, "isNeedRequestAPI timeInterval = " + timeInterval + " mRequestInterval = " + requestInterval);
        }
        // Skip the request only while the last one is still within the interval
        if (timeInterval > 0 && timeInterval <= requestInterval) {
            return false;
        }
        return true;
    }


    /**
     * Each saved value falls back to the field's current value, so a key never written keeps the
     * enabled default.
     */
    private void loadSwitches() {
        hardwareEncodeEnabled = LogHolder.getBoolean(PREF_NAME, KEY_HD_ENCODING, hardwareEncodeEnabled);
        hardwareImportEnabled = LogHolder.getBoolean(PREF_NAME, KEY_HD_IMPORT, hardwareImportEnabled);
        hardwareRecordEnabled = LogHolder.getBoolean(PREF_NAME, KEY_HD_RECORD, hardwareRecordEnabled);
        hardwareSaveEnabled = LogHolder.getBoolean(PREF_NAME, KEY_HD_SAVE, hardwareSaveEnabled);
        arEnabled = LogHolder.getBoolean(PREF_NAME, KEY_AR, arEnabled);
        liveArEnabled = LogHolder.getBoolean(PREF_NAME, KEY_LIVE_AR, liveArEnabled);
        fabbyEnabled = LogHolder.getBoolean(PREF_NAME, KEY_VARIOUS_BACKGROUND, fabbyEnabled);
    }

    /**
     * Runs a blocking HTTP GET and returns the body, or an empty string when the status is not
     * successful or an IOException occurs; must not run on the main thread.
     */
    private String requestConfig(final int softId, boolean beta) {
        String result = "";

        String url;
        if (beta) {
            url = BETA_API_URL;
        } else {
            url = API_URL;
        }
        // Produces a query such as ?device=<model>&softid=5&osversion=29, taking the model and API
        // level from the running device.
        final StringBuilder sb = new StringBuilder(url);
        sb.append("?");

        sb.append(KEY_DEVICE);
        sb.append("=");
        sb.append(Build.MODEL);

        sb.append("&");
        sb.append(KEY_SOFT_ID);
        sb.append("=");
        sb.append(softId);

        sb.append("&");
        sb.append(OS_VERSION_KEY);
        sb.append("=");
        sb.append(Build.VERSION.SDK_INT);

        if (debug) {
            Log.d(TAG, sb.toString());
        }

        final Request request = new Request.Builder().url(sb.toString()).build();
        try {
            final Response response = httpClient.newCall(request).execute();
            if (response.isSuccessful()) {
                result = response.body().string();
            } else {
                // Only the failure path closes the response here; the success path reads the body
                // with string().
                response.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (debug) {
            Log.d(TAG, result);
        }
        return result;
    }

    public static HardwareSwitchAdapter getInstance() {
        if (instance == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating an instance.
            synchronized (HardwareSwitchAdapter.class) {
                if (instance == null) {
                    instance = new HardwareSwitchAdapter();
                }
            }
        }
        return instance;
    }

    public void setCallback(Callback2 callback) {
        this.callback = callback;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void setRequestInterval(long requestInterval) {
        this.requestInterval = requestInterval;
    }

    public boolean isArSupported() {
        return isHardwareEncodeSupported() && arEnabled;
    }

    public boolean isFabbyEnabled() {
        return isHardwareEncodeSupported() && fabbyEnabled;
    }

    /**
     * Every other feature getter requires this result, so turning off hardware encoding also turns
     * off import, record, save, AR, live AR and the background feature.
     */
    public boolean isHardwareEncodeSupported() {
        return isAndroidVersionSupported() && hardwareEncodeEnabled;
    }

    public boolean isHardwareImportSupported() {
        return isHardwareEncodeSupported() && hardwareImportEnabled;
    }

    public boolean isHardwareRecordSupported() {
        return isHardwareEncodeSupported() && hardwareRecordEnabled;
    }

    public boolean isHardwareSaveSupported() {
        return isHardwareEncodeSupported() && hardwareSaveEnabled;
    }

    public boolean isLiveArSupported() {
        return isHardwareEncodeSupported() && liveArEnabled;
    }

    /**
     * Returns without a request on devices below API 18, when there is no network, or while the
     * last successful fetch is still inside the request interval; otherwise the fetch runs on a
     * new thread and this method returns at once.
     */
    public void init(final int softId, final boolean beta, final Context context) {
        if (!isAndroidVersionSupported()) {
            if (debug) {
                Log.d(TAG, "init AndroidVersion = " + Build.VERSION.SDK_INT + " < 18");
            }
            return;
        }

        final boolean canNetwork = NetworkUtil.isNetworkConnected(context);

        if (debug) {
            Log.d(TAG, "init canNetwork = " + canNetwork + " HardwareEncode = " + hardwareEncodeEnabled
                    + " HardwareImport = " + hardwareImportEnabled + " HardwareRecord = " + hardwareRecordEnabled
                    + " HardwareSave = " + hardwareSaveEnabled + " AR = " + arEnabled + " LiveAR = " + liveArEnabled + " Fabby = " + fabbyEnabled);
        }

        if (canNetwork && isNeedRequestApi()) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    final String response = requestConfig(softId, beta);
                    // An empty string from requestConfig means the request failed, so the fields
                    // keep their current values and no timestamp is saved, which lets the next
                    // init try again.
                    if (!TextUtils.isEmpty(response)) {
                        try {
                            final JSONObject json = new JSONObject(response);
                            // optInt returns 0 when code is absent, so a response without a code
                            // is treated like success.
                            final int code = json.optInt("code");
                            if (code == 0) {
                                // getJSONObject throws when data is missing; the catch below then
                                // leaves the fields and preferences as they were.
                                final JSONObject data = json.getJSONObject("data");
                                // A key missing from data resets that switch to enabled instead of
                                // keeping the previous value.
                                hardwareEncodeEnabled = data.optBoolean(KEY_HD_ENCODING, ENABLED);
                                hardwareImportEnabled = data.optBoolean(KEY_HD_IMPORT, ENABLED);
                                hardwareRecordEnabled = data.optBoolean(KEY_HD_RECORD, ENABLED);
                                hardwareSaveEnabled = data.optBoolean(KEY_HD_SAVE, ENABLED);
                                arEnabled = data.optBoolean(KEY_AR, ENABLED);
                                liveArEnabled = data.optBoolean(KEY_LIVE_AR, ENABLED);
                                fabbyEnabled = data.optBoolean(KEY_VARIOUS_BACKGROUND, ENABLED);
                                LogHolder.putBoolean(PREF_NAME, KEY_HD_ENCODING, hardwareEncodeEnabled);
                                LogHolder.putBoolean(PREF_NAME, KEY_HD_IMPORT, hardwareImportEnabled);
                                LogHolder.putBoolean(PREF_NAME, KEY_HD_RECORD, hardwareRecordEnabled);
                                LogHolder.putBoolean(PREF_NAME, KEY_HD_SAVE, hardwareSaveEnabled);
                                LogHolder.putBoolean(PREF_NAME, KEY_AR, arEnabled);
                                LogHolder.putBoolean(PREF_NAME, KEY_LIVE_AR, liveArEnabled);
                                LogHolder.putBoolean(PREF_NAME, KEY_VARIOUS_BACKGROUND, fabbyEnabled);
                                // The timestamp is written only after all switches are stored, so
                                // a response that fails partway does not delay the next fetch.
                                LogHolder.putLong(PREF_NAME, KEY_LAST_REQUEST_TIME, System.currentTimeMillis());

                                // The callback receives the raw response text and runs on this
                                // worker thread.
                                if (callback != null) {
                                    callback.onConfigReceived(response);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (debug) {
                        Log.d(TAG, "after requestOnlineConfigs HardwareEncode = " + hardwareEncodeEnabled
                                + " HardwareImport = " + hardwareImportEnabled
                                + " HardwareRecord = " + hardwareRecordEnabled
                                + " HardwareSave = " + hardwareSaveEnabled
                                + " AR = " + arEnabled + " LiveAR = " + liveArEnabled + " Fabby = " + fabbyEnabled);
                    }
                }
            }).start();
        }
    }
}
