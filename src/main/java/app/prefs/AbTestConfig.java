/*
 * Stores a "use local" switch, a local config string and per-type boolean marks under three key
 * prefixes, all in one lazily created shared instance of this preference class. Every public
 * method is static and takes a Context: on a null Context, getters return false or "" and setters
 * do nothing, before the instance is touched. Each mark method only ever writes true, and no
 * method here sets a mark back to false, so once a type is marked it stays marked.
 */
package app.prefs;

import android.content.Context;

import com.elrovio.util.common.PreferenceCache;

public class AbTestConfig extends PreferenceCache {

    /**
     * Passed to the superclass constructor, so every key below lives in this one named store.
     */
    private static final String PREF_NAME = "setting_abtest";

    /**
     * These values are appended to the key prefixes below, e.g. TYPE_SECOND gives
     * "KEY_PULL_TEST_SUFFIX_1"; the methods accept any int, not just these three.
     */
    public static final int TYPE_FIRST = 0;
    public static final int TYPE_SECOND = 1;
    public static final int TYPE_THIRD = 2;
    private static final String USE_LOCAL_KEY = "KEY_USE_LOCAL";
    private static final String LOCAL_CONFIG_KEY = "KEY_LOCAL_CONFIG";

    //标记是否命中ab测试实验组的后缀
    private static final String PULL_TEST_SUFFIX_KEY = "KEY_PULL_TEST_SUFFIX_";
    /**
     * Pull and apply marks use separate prefixes, so the same type number is tracked independently
     * in each.
     */
    private static final String APPLY_TEST_SUFFIX_KEY = "KEY_APPLY_TEST_SUFFIX_";
    //评分标记的后缀
    private static final String SCORE_SUFFIX_KEY = "KEY_S_SCORE_SUFFIX_";

    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a partly
     * built object.
     */
    private static volatile AbTestConfig instance;

    /**
     * Private, so getInstance is the only way an instance is made.
     */
    private AbTestConfig(Context context) {
        super(context, PREF_NAME);
    }

    /**
     * Double-checked locking: only the first call's context reaches the constructor, and later
     * calls return the same instance whatever context they pass.
     */
    private static AbTestConfig getInstance(Context context) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(22748);
        if (instance == null) {
            synchronized (AbTestConfig.class) {
                if (instance == null) {
                    instance = new AbTestConfig(context);
                }
            }
        }
        // Reads the volatile field once into a local so exit is called before returning it.
        AbTestConfig result = instance;
        com.renvozo.library.appcia.anr.AnrTracer.exit(22748);
        return result;
    }

    /**
     * 是否使用本地配置
     *
     * @return true:使用本地配置
     */
    public static boolean isUseLocal(Context context) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(22749);
        if (context == null) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(22749);
            return false;
        }
        // False until setUseLocal has stored a value.
        boolean useLocal = AbTestConfig.getInstance(context).getBoolean(USE_LOCAL_KEY, false);
        com.renvozo.library.appcia.anr.AnrTracer.exit(22749);
        return useLocal;
    }

    public static void setUseLocal(Context context, boolean use) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(22750);
        if (context == null) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(22750);
            return;
        }
        AbTestConfig.getInstance(context).putBoolean(USE_LOCAL_KEY, use);
        com.renvozo.library.appcia.anr.AnrTracer.exit(22750);
    }

    /**
     * 获取本地配置
     */
    public static String getLocalConfig(Context context) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(22751);
        if (context == null) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(22751);
            return "";
        }
        // Returns "" both when nothing was saved and when an empty string was saved; callers
        // cannot tell the two apart.
        String config = AbTestConfig.getInstance(context).getString(LOCAL_CONFIG_KEY, "");
        com.renvozo.library.appcia.anr.AnrTracer.exit(22751);
        return config;
    }

    /**
     * 保存本地配置
     */
    public static void setLocalConfig(Context context, String json) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(22752);
        if (context == null) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(22752);
            return;
        }
        // The string is stored as given; nothing here parses or checks the JSON.
        AbTestConfig.getInstance(context).putString(LOCAL_CONFIG_KEY, json);
        com.renvozo.library.appcia.anr.AnrTracer.exit(22752);
    }

    /**
     * 标记实验组
     */
    public static void markPullTest(Context context, int type) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(22754);
        if (context == null) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(22754);
            return;
        }
        // Key is prefix plus type, e.g. type 2 writes true under "KEY_PULL_TEST_SUFFIX_2".
        AbTestConfig.getInstance(context).putBoolean(PULL_TEST_SUFFIX_KEY + type, true);
        com.renvozo.library.appcia.anr.AnrTracer.exit(22754);
    }

    /**
     * 标记实验组
     */
    public static void markApplyTest(Context context, int type) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(22756);
        if (context == null) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(22756);
            return;
        }
        AbTestConfig.getInstance(context).putBoolean(APPLY_TEST_SUFFIX_KEY + type, true);
        com.renvozo.library.appcia.anr.AnrTracer.exit(22756);
    }

    /**
     * 是否命中
     */
    public static boolean isPullTestEnabled(Context context, int type) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(22753);
        if (context == null) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(22753);
            return false;
        }
        // True only if markPullTest ran earlier with the same type; false otherwise.
        boolean enabled = AbTestConfig.getInstance(context).getBoolean(PULL_TEST_SUFFIX_KEY + type, false);
        com.renvozo.library.appcia.anr.AnrTracer.exit(22753);
        return enabled;
    }

    /**
     * 是否命中
     */
    public static boolean isApplyTestEnabled(Context context, int type) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(22755);
        if (context == null) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(22755);
            return false;
        }
        // Reads the flag written by markApplyTest for the same type, defaulting to false.
        boolean enabled = AbTestConfig.getInstance(context).getBoolean(APPLY_TEST_SUFFIX_KEY + type, false);
        com.renvozo.library.appcia.anr.AnrTracer.exit(22755);
        return enabled;
    }



    /**
     * 标记评分
     */
    public static void markScore(Context context, int type) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(22758);
        if (context == null) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(22758);
            return;
        }
        // Score marks use their own prefix, so marking a score never affects the pull or apply
        // marks for the same type.
        AbTestConfig.getInstance(context).putBoolean(SCORE_SUFFIX_KEY + type, true);
        com.renvozo.library.appcia.anr.AnrTracer.exit(22758);
    }


    public static boolean isScoreEnabled(Context context, int type) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(22757);
        if (context == null) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(22757);
            return false;
        }
        // False until markScore has run with this type.
        boolean enabled = AbTestConfig.getInstance(context).getBoolean(SCORE_SUFFIX_KEY + type, false);
        com.renvozo.library.appcia.anr.AnrTracer.exit(22757);
        return enabled;
    }
}
