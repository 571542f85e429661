/*
 * Answers BuildInfo queries from the same kind of flat value map that the channel loader fills.
 * Each field is read as a string entry whose name carries the "eva_" prefix. Each getter returns
 * null when its entry is absent.
 */
package com.renvozo.library.channel;

import androidx.annotation.NonNull;

import java.util.Map;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.channel.ConfigReader.ConfigEntry;

class BuildInfoConfig implements BuildInfo {

    private static String EVA_PREFIX;
    private static String BUILD_TIMESTAMP_KEY;
    private static String BUILD_NUMBER_KEY;
    private static String BUILD_TYPE_KEY;
    private static String PROJECT_NAME_KEY;

    static {
        // Key names are built once, when the class loads. For example, the timestamp lookup uses
        // type "string" and name "eva_build_timestamp".
        AnrTracer.enter(53489);
        EVA_PREFIX = "eva_";
        BUILD_TIMESTAMP_KEY = EVA_PREFIX + "build_timestamp";
        BUILD_NUMBER_KEY = EVA_PREFIX + "build_number";
        BUILD_TYPE_KEY = EVA_PREFIX + "build_type";
        PROJECT_NAME_KEY = EVA_PREFIX + "project_name";
        AnrTracer.exit(53489);
    }

    private final Map<String, Object> values;

    BuildInfoConfig(@NonNull Map<String, Object> values) {
        // The map is kept by reference, not copied, so later changes by its owner are visible to
        // the getters.
        this.values = values;
    }

    private <T> T lookup(@NonNull String type, @NonNull String key, T defaultValue) {
        AnrTracer.enter(53488);
        // Type and name are joined through ResourcesParser.buildResourceKey, the same form used
        // for keys everywhere in this package. A present value is cast to T without a check, so
        // the stored object must already be the caller's type.
        final Object result = values.get(ResourcesParser.buildResourceKey(type, key));
        T value = result != null ? (T)result : defaultValue;
        AnrTracer.exit(53488);
        return value;
    }

    @Override
    public String getBuildTimestamp() {
        AnrTracer.enter(53484);
        String value = lookup(ConfigEntry.STRING_TYPE, BUILD_TIMESTAMP_KEY, null);
        AnrTracer.exit(53484);
        return value;
    }

    @Override
    public String getBuildNumber() {
        AnrTracer.enter(53485);
        String value = lookup(ConfigEntry.STRING_TYPE, BUILD_NUMBER_KEY, null);
        AnrTracer.exit(53485);
        return value;
    }

    @Override
    public String getProjectName() {
        AnrTracer.enter(53487);
        String value = lookup(ConfigEntry.STRING_TYPE, PROJECT_NAME_KEY, null);
        AnrTracer.exit(53487);
        return value;
    }

    @Override
    public String getBuildType() {
        AnrTracer.enter(53486);
        String value = lookup(ConfigEntry.STRING_TYPE, BUILD_TYPE_KEY, null);
        AnrTracer.exit(53486);
        return value;
    }
}
