/*
 * Serves remote configuration values through the ConfigReader interface. Each getter calls
 * getPrefs, which reads the Base64-encoded JSON stored under PrefsKey.CLOUD_CONTROL and decodes
 * and parses it only when the stored string has changed. Otherwise it reuses the parsed editor.
 * Getters then read one key with a caller-supplied default, so an empty or undecodable config
 * yields the defaults. The app_wl and app_bl lists are both gated by the applist_switch key.
 */
package com.renvozo.library.analytics.apps;

import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.renvozo.library.analytics.callback.ConfigReader;
import com.renvozo.library.analytics.logging.AnalyticsLog;
import com.renvozo.library.analytics.storage.PrefsKey;
import com.renvozo.library.analytics.storage.StorageManager;
import com.renvozo.library.analytics.util.JsonObjectBuilder;
import com.renvozo.library.analytics.util.StringUtil2;
import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;

public class CloudControlConfig implements ConfigReader {
    private static final int LIST_CAPACITY = 8;
    private static final int SET_CAPACITY = 8;
    private static final String APP_BLACK_LIST_KEY = "app_bl";
    private static final String APP_LIST_SWITCH_KEY = "applist_switch";
    private static final String APP_WHITE_LIST_KEY = "app_wl";
    private static final String SDK_DEBUG_EVENT_KEY = "sdk_debug_event";
    private static final String SESSION_TIME_KEY = "session_time";
    private static final String TRACE_INFO_NUM_KEY = "trace_info_info_num";
    private static final String UP_NUMBER_KEY = "up_number";
    private static final String UP_TIME_KEY = "up_time";
    /**
     * Raw stored string that prefs was last built from; each getPrefs call compares against it to
     * decide whether to re-parse.
     */
    private String cachedConfig;
    private final StorageManager configStore;
    private JsonObjectBuilder.JsonObjectEditor prefs;

    public CloudControlConfig(StorageManager configStore) {
        this.configStore = configStore;
        this.prefs = JsonObjectBuilder.create("");
    }

    @NonNull
    private JsonObjectBuilder.JsonObjectEditor getPrefs() {
        AnrTracer.enter(54683);
        String result = this.configStore.get(PrefsKey.CLOUD_CONTROL);
        // Re-parses only when the stored string differs from the last one seen, so repeated getter
        // calls skip Base64 decoding and JSON parsing.
        if (!StringUtil2.isEqualOrBothEmpty(result, this.cachedConfig)) {
            this.cachedConfig = result;
            try {
                // Flag 0 is Base64.DEFAULT, and the decoded bytes become a String in the platform
                // default charset. An empty stored value maps straight to an empty editor.
                this.prefs = JsonObjectBuilder.create(TextUtils.isEmpty(result) ? "" : new String(Base64.decode(result, 0)));
            } catch (IllegalArgumentException e) {
                // Malformed Base64 falls back to an empty editor. Because cachedConfig was already
                // set above, the same bad string is not decoded again until the stored value
                // changes.
                AnalyticsLog.errorFormat("CloudControl", "", e);
                this.prefs = JsonObjectBuilder.create("");
            }
        }
        JsonObjectBuilder.JsonObjectEditor jsonObjectEditor = this.prefs;
        AnrTracer.exit(54683);
        return jsonObjectEditor;
    }

    @Override
    public boolean hasFlag(String flag) {
        AnrTracer.enter(54687);
        String jsArrays = getPrefs().getString(SDK_DEBUG_EVENT_KEY, null);
        // Matches the quoted flag as a substring of the raw JSON text instead of parsing the
        // array: for sdk_debug_event ["a","bc"], flag "bc" matches and "b" does not. A missing key
        // gives false.
        boolean has = !TextUtils.isEmpty(jsArrays) && jsArrays.contains(String.format("\"%s\"", flag));
        AnrTracer.exit(54687);
        return has;
    }

    @Override
    public int getLimit(int defaultLimit) {
        AnrTracer.enter(54686);
        int result = getPrefs().getInt(UP_NUMBER_KEY, defaultLimit);
        AnrTracer.exit(54686);
        return result;
    }

    @Override
    public boolean isEnabled() {
        AnrTracer.enter(54688);
        boolean enabled = getPrefs().getInt(APP_LIST_SWITCH_KEY, 0) != 0;
        AnrTracer.exit(54688);
        return enabled;
    }

    @Override
    public Set<String> getKeys() {
        AnrTracer.enter(54690);
        Set<String> result = new HashSet<>(8);
        try {
            // Any non-zero applist_switch turns the lists on, and a missing key reads as 0. Null
            // here is distinct from the empty set returned when the switch is on but app_wl is
            // absent and defaults to "[]".
            if (getPrefs().getInt(APP_LIST_SWITCH_KEY, 0) == 0) {
                AnrTracer.exit(54690);
                return null;
            }
            JSONArray jSONArray = new JSONArray(getPrefs().getString(APP_WHITE_LIST_KEY, "[]"));
            for (int i = 0; i < jSONArray.length(); i++) {
                result.add(jSONArray.getString(i));
            }
        } catch (Exception e) {
            AnalyticsLog.errorFormat("CloudControl", "", e);
        }
        AnrTracer.exit(54690);
        return result;
    }

    @Override
    public int getInterval(int defaultInterval) {
        AnrTracer.enter(54684);
        // session_time is stored in seconds and returned in milliseconds. The default is divided
        // down first, so a defaultInterval of 1500 becomes 1 and comes back as 1000.
        int result = getPrefs().getInt(SESSION_TIME_KEY, (int) (((float) defaultInterval) / 1000.0f)) * 1000;
        AnrTracer.exit(54684);
        return result;
    }

    @Override
    public int getRetryCount(int defaultCount) {
        AnrTracer.enter(54691);
        int result = getPrefs().getInt(TRACE_INFO_NUM_KEY, defaultCount);
        AnrTracer.exit(54691);
        return result;
    }

    @Override
    public int getBatchSize(int defaultSize) {
        AnrTracer.enter(54685);
        // Same seconds-to-milliseconds scheme as getInterval, but read from up_time: a stored 30
        // returns 30000, and with no key a default of 60000 returns 60000.
        int result = getPrefs().getInt(UP_TIME_KEY, (int) (((float) defaultSize) / 1000.0f)) * 1000;
        AnrTracer.exit(54685);
        return result;
    }

    @Override
    public Set<String> getNames() {
        AnrTracer.enter(54689);
        Set<String> result = new HashSet<>(8);
        try {
            if (getPrefs().getInt(APP_LIST_SWITCH_KEY, 0) == 0) {
                AnrTracer.exit(54689);
                return null;
            }
            JSONArray jSONArray = new JSONArray(getPrefs().getString(APP_BLACK_LIST_KEY, "[]"));
            for (int i = 0; i < jSONArray.length(); i++) {
                result.add(jSONArray.getString(i));
            }
        } catch (Exception e) {
            AnalyticsLog.errorFormat("CloudControl", "", e);
        }
        AnrTracer.exit(54689);
        return result;
    }
}
