/*
 * Backs the config source with ABTestingManager: updateCodes turns the code string into a
 * SparseBooleanArray and passes it to ABTestingManager.S, and getConfig parses the JSON string
 * that ABTestingManager.t returns. Every failure is caught and ignored, leaving a no-op or a null
 * result.
 */
package app.abtest.config;

import android.content.Context;
import android.util.SparseBooleanArray;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.renvozo.library.abtesting.ABTestingManager;

import org.json.JSONObject;

/**
 * AB Test Config from SDK 的配置源.
 */
public class SdkAbConfigSource implements AbConfigSource {

    private final Context context;

    public SdkAbConfigSource(Context context) {
        this.context = context;
    }

    @Override
    public void updateCodes(@Nullable String strCodes) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(55300);
        try {
            if (strCodes != null) {
                // "100, 200,401" splits into "100", "200" and "401"; "," splits to an empty array
                // and is skipped by the length check; "" gives one empty piece, which then fails
                // parseInt.
                String[] split = strCodes.split(",\\s*");
                if (split.length > 0) {
                    // Codes are keys with the value true, so duplicate codes collapse into one
                    // entry.
                    SparseBooleanArray array = new SparseBooleanArray(split.length);
                    for (int i = 0; i < split.length; i++) {
                        array.put(Integer.parseInt(split[i]), true);
                    }

                    ABTestingManager.S(context, array);
                }
            }
        } catch (Throwable e) {
        }

        com.renvozo.library.appcia.anr.AnrTracer.exit(55300);
    }

    @Nullable
    @WorkerThread
    @Override
    public AbConfig getConfig() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(55299);
        try {
            String abConfigJson = ABTestingManager.t(context);
            // A null or empty string, malformed JSON or missing keys all end in the null return
            // below.
            if (abConfigJson != null && abConfigJson.length() > 0) {
                JSONObject jsonObject = new JSONObject(abConfigJson);
                AbConfig config = new AbConfig(jsonObject);
                com.renvozo.library.appcia.anr.AnrTracer.exit(55299);
                return config;
            }

        } catch (Throwable e) {

        }

        // 一切都无效的情况下，返回null
        com.renvozo.library.appcia.anr.AnrTracer.exit(55299);
        return null;
    }

    @Override
    public boolean isEnabled() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(55298);
        com.renvozo.library.appcia.anr.AnrTracer.exit(55298);
        // Reports true even when getConfig would return null.
        return true;
    }
}
