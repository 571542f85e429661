/*
 * Defines the contract for an A/B config source: updateCodes pushes a comma-separated code string
 * in, getConfig reads back an AbConfig, and isEnabled reports whether the source acts at all.
 * AbConfig carries a version and an array of AbCode, each a code with a count. Both types can be
 * built from JSON objects with the keys "version", "ab_codes", "code" and "count". toCodeString
 * turns a config back into the same comma format that updateCodes accepts.
 */
package app.abtest.config;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * AB Test Config 的配置源.
 */
public interface AbConfigSource {

    /**
     * 拉取实验变量后更新分组实验策略.
     *
     * @param strCodes ab codes in format 100,200,401
     */
    @WorkerThread
    void updateCodes(@Nullable String strCodes);

    /**
     * 获取配置.
     *
     * @return 合并所有code 具体可类型的信息
     */
    @Nullable
    @WorkerThread
    AbConfig getConfig();

    /**
     * 当前是否启用.
     *
     * @return true 是启用，false 是没有启用
     */
    boolean isEnabled();

    /**
     * AB测试分组实验.
     */
    final class AbConfig {

        private final String version;
        /**
         * Stored as the array passed in, without a copy; getCodes hands out that same array, so a
         * caller's writes change this config.
         */
        private final AbCode[] codes;

        AbConfig(String version, @NonNull AbCode... codes) {
            this.version = version;
            this.codes = codes;
        }

        /**
         * A missing "version" or "ab_codes" key, or one of the wrong type, makes org.json throw
         * JSONException, so no half-built config is returned.
         */
        AbConfig(JSONObject jsonObject) throws JSONException {
            this(
                    jsonObject.getString("version"),
                    AbCode.parseArray(jsonObject.getJSONArray("ab_codes"))
            );
        }

        public AbCode[] getCodes() {
            com.renvozo.library.appcia.anr.AnrTracer.enter(55250);
            AbCode[] codes = this.codes;
            com.renvozo.library.appcia.anr.AnrTracer.exit(55250);
            return codes;
        }

        /**
         * @return code string in format 100,200,400
         */
        public String toCodeString() {
            com.renvozo.library.appcia.anr.AnrTracer.enter(55251);
            // An empty code array yields null rather than an empty string, so callers must check
            // for null.
            if (codes.length == 0) {
                com.renvozo.library.appcia.anr.AnrTracer.exit(55251);
                return null;
            }

            StringBuilder sb = new StringBuilder();
            // Commas go only between entries: codes 100, 200 and 401 give "100,200,401", with no
            // trailing comma.
            for (int i = 0; i < codes.length; i++) {
                sb.append(AbCode.codeOf(codes[i]));

                if (i + 1 < codes.length) {
                    sb.append(',');
                }
            }

            String result = sb.toString();
            com.renvozo.library.appcia.anr.AnrTracer.exit(55251);
            return result;
        }

        public String getVersion() {
            com.renvozo.library.appcia.anr.AnrTracer.enter(55249);
            String version = this.version;
            com.renvozo.library.appcia.anr.AnrTracer.exit(55249);
            return version;
        }
    }

    /**
     * Describe AB Test.
     */
    final class AbCode {
        private final int code;
        private final int count;

        AbCode(int code, int count) {
            this.code = code;
            this.count = count;
        }

        /**
         * Both keys are required; if either is missing, getInt throws JSONException.
         */
        AbCode(JSONObject jsonObject) throws JSONException {
            this(jsonObject.getInt("code"), jsonObject.getInt("count"));
        }

        static int codeOf(AbCode abCode) {
            com.renvozo.library.appcia.anr.AnrTracer.enter(55217);
            int code = abCode.code;
            com.renvozo.library.appcia.anr.AnrTracer.exit(55217);
            return code;
        }

        /**
         * Null and empty input both give a new zero-length array, so a config always holds a
         * non-null array.
         */
        static AbCode[] parseArray(@Nullable JSONArray array) throws JSONException {
            com.renvozo.library.appcia.anr.AnrTracer.enter(55214);
            if (array == null || array.length() == 0) {
                com.renvozo.library.appcia.anr.AnrTracer.exit(55214);
                return new AbCode[0];
            }

            AbCode[] codes = new AbCode[array.length()];
            // Each element must be a JSON object with code and count; the first bad element throws
            // and the whole parse fails.
            for (int i = 0; i < array.length(); i++) {
                codes[i] = new AbCode(array.getJSONObject(i));
            }

            com.renvozo.library.appcia.anr.AnrTracer.exit(55214);
            return codes;
        }

        public int getCode() {
            com.renvozo.library.appcia.anr.AnrTracer.enter(55215);
            int code = this.code;
            com.renvozo.library.appcia.anr.AnrTracer.exit(55215);
            return code;
        }

        public int getCount() {
            com.renvozo.library.appcia.anr.AnrTracer.enter(55216);
            int count = this.count;
            com.renvozo.library.appcia.anr.AnrTracer.exit(55216);
            return count;
        }
    }
}
