/*
 * Keeps an order-list JSON string and one boolean switch in a store named "mini_config", through a
 * lazily created shared instance built on the application context. The order-list methods are
 * instance methods called on getInstance(), while the switch accessors are static and call
 * getInstance() themselves.
 */
package app.prefs;

import android.content.Context;

import app.util.AppContextHolder;

import com.elrovio.util.common.PreferenceCache;

public class MiniConfig extends PreferenceCache {

    private static final String CONFIG_NAME = "mini_config";
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile MiniConfig instance;

    private static final String ORDER_LIST_JSON_KEY = "mini_order_list_json";

    private static final String IP_STORE_SWITCH_KEY = "IP_STORE_SWITCH";


    public MiniConfig(Context context, String pref_name) {
        super(context, pref_name);
    }

    /**
     * Uses AppContextHolder's context, so callers need no Context and the instance is tied to the
     * application.
     */
    public static MiniConfig getInstance() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(7839);
        if (instance == null) {
            synchronized (MiniConfig.class) {
                if (instance == null) {
                    instance = new MiniConfig(AppContextHolder.getAppContext(), CONFIG_NAME);
                }
            }
        }
        MiniConfig result = instance;
        com.renvozo.library.appcia.anr.AnrTracer.exit(7839);
        return result;
    }
    public String getOrderListJson() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(7840);
        // Returns null when nothing has been saved.
        String json = getString(ORDER_LIST_JSON_KEY, null);
        com.renvozo.library.appcia.anr.AnrTracer.exit(7840);
        return json;
    }

    public void setOrderListJson(String jsonStr) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(7841);
        // Stored as given; no JSON checking here.
        putString(ORDER_LIST_JSON_KEY, jsonStr);
        com.renvozo.library.appcia.anr.AnrTracer.exit(7841);
    }

    public static void setValnoViaEnabled(boolean isEnable) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(7842);
        // Writes under IP_STORE_SWITCH_KEY, the same key isValnoViaEnabled reads.
        getInstance().putBoolean(IP_STORE_SWITCH_KEY, isEnable);
        com.renvozo.library.appcia.anr.AnrTracer.exit(7842);
    }

    public static boolean isValnoViaEnabled() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(7843);
        // Defaults to false until setValnoViaEnabled stores a value.
        boolean enabled = getInstance().getBoolean(IP_STORE_SWITCH_KEY, false);
        com.renvozo.library.appcia.anr.AnrTracer.exit(7843);
        return enabled;
    }


}
