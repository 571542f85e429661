/*
 * Holds one A/B sampling code with its hit count, status, experiment type and last refresh time,
 * and converts it to and from JSON. parse reads either the server form (ab_code, hit_count) or the
 * local cache form (code, count, lr), and writeJson writes the cache form, so its output can be
 * read back with parse(json, true). isRefreshDue both tests and updates lastRefresh, so each call
 * that returns true starts a new refresh window. Every method is wrapped in AnrTracer start and
 * end calls with its own id.
 */
package com.renvozo.library.abtesting;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

import com.renvozo.library.analytics.logging.AnalyticsLog;
import com.renvozo.library.appcia.anr.AnrTracer;

/**
 * ABTesting抽样code
 */
class ABTestingCode {

    // 抽样状态值
    public final static int STATUS_DEFAULT = 1;
    public final static int STATUS_JOINED = 5;
    private static final String AB_CODE_KEY = "ab_code";
    private static final String EXPERIMENT_TYPE_KEY = "experiment_type";
    private static final String HIT_COUNT_KEY = "hit_count";
    protected static final String STATUS_KEY = "status";
    private static final String CODE_KEY = "code";
    private static final String EXPERIMENT_TYPE_LEGACY_KEY = "experiment_type";
    private static final String COUNT_KEY = "count";
    private static final String LAST_REFRESH_KEY = "lr";
    // 抽样code
    private int code;

    // 访问次数
    private int hits;

    // 上次刷新的时间（毫秒）
    private long lastRefresh;

    // 抽样状态
    private int status;

    // 抽样实验类型
    private int experimentType;

    /**
     * Used only by parse, which overwrites the fields it reads; lastRefresh stays 0 unless the
     * cache form supplies lr.
     */
    private ABTestingCode() {
        this(0, 0, STATUS_DEFAULT, 0);
    }

    public ABTestingCode(int code, int experimentType) {
        this(code, 0, STATUS_DEFAULT, experimentType);
    }

    /**
     * lastRefresh always starts at 0, so the first isRefreshDue call on a newly built code returns
     * true.
     */
    protected ABTestingCode(int code, int hits, int status, int experimentType) {
        this.lastRefresh = 0;
        this.code = code;
        this.hits = hits;
        this.status = status;
        this.experimentType = experimentType;
    }

    /**
     * 解析code字段
     */
    public static ABTestingCode parse(JSONObject json, boolean isLocalCache) {
        AnrTracer.start(51701);
        ABTestingCode result;
        try {
            ABTestingCode item = new ABTestingCode();
            item.status = json.optInt(STATUS_KEY, STATUS_DEFAULT);
            if (isLocalCache) {
                // getInt throws when the code key is missing or not numeric; the catch below turns
                // that into a null result, and the cache loaders and merge skip null entries.
                item.code = json.getInt(CODE_KEY);
                item.hits = json.optInt(COUNT_KEY, 0);
                item.lastRefresh = json.optLong(LAST_REFRESH_KEY, 0);
                item.experimentType = json.optInt(EXPERIMENT_TYPE_LEGACY_KEY, 0);
            } else {
                // The server form carries no refresh time, so lastRefresh stays 0 and the code is
                // due for refresh on its first check.
                item.code = json.getInt(AB_CODE_KEY);
                item.hits = json.optInt(HIT_COUNT_KEY, 0);
                item.experimentType = json.optInt(EXPERIMENT_TYPE_KEY, 0);
            }
            result = item;
        } catch (Exception e) {
            AnalyticsLog.warnFormat("SI", "e", e);
            result = null;
        } finally {
            AnrTracer.end(51701);
        }
        return result;
    }

    /**
     * 将数据写入json
     */
    public void writeJson(JSONStringer jsonStringer) {
        AnrTracer.start(51713);
        try {
            // Writes the cache key names, matching the isLocalCache branch of parse, so a stored
            // code round-trips with its hits and lastRefresh.
            jsonStringer.object()
                    .key(CODE_KEY).value(code)
                    .key(COUNT_KEY).value(hits)
                    .key(EXPERIMENT_TYPE_LEGACY_KEY).value(this.experimentType)
                    .key(STATUS_KEY).value(status)
                    .key(LAST_REFRESH_KEY).value(lastRefresh)
                    .endObject();
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            AnrTracer.end(51713);
        }
    }

    public int getCode() {
        AnrTracer.start(51702);
        int i = code;
        AnrTracer.end(51702);
        return i;
    }

    /**
     * 当前code数据是否需要刷新
     *
     * @return 是否需要刷新
     */
    public boolean isRefreshDue() {
        AnrTracer.start(51707);
        long now = System.currentTimeMillis();
        // Due when more than one hour has passed in either direction, which also covers a clock
        // set backwards; with lastRefresh 0 the gap is far above 3,600,000 ms. Recording now means
        // the next call starts a fresh window, so a true result must be acted on.
        if (Math.abs(now - lastRefresh) > 3600 * 1000) {
            lastRefresh = now;
            AnrTracer.end(51707);
            return true;
        }

        // Within the hour, it is still due when the hour of day changes, taken from epoch millis
        // and so in UTC; e.g. last 10:59:00 and now 11:00:30 are only 90 s apart, but hours 10 and
        // 11 differ, so it returns true.
        long lastHour = (lastRefresh % (24 * 3600 * 1000)) / (3600 * 1000);
        long nowHour = (now % (24 * 3600 * 1000)) / (3600 * 1000);
        if (nowHour != lastHour) {
            lastRefresh = now;
            AnrTracer.end(51707);
            return true;
        }
        AnrTracer.end(51707);
        return false;
    }

    public int getExperimentType() {
        AnrTracer.start(51710);
        int i = experimentType;
        AnrTracer.end(51710);
        return i;
    }

    /**
     * get hit count
     */
    public int getHits() {
        AnrTracer.start(51703);
        int i = hits;
        AnrTracer.end(51703);
        return i;
    }

    /**
     * get last refresh
     */
    public long getLastRefresh() {
        AnrTracer.start(51706);
        long j = lastRefresh;
        AnrTracer.end(51706);
        return j;
    }

    public int getStatus() {
        AnrTracer.start(51708);
        int i = status;
        AnrTracer.end(51708);
        return i;
    }

    /**
     * inc hit count  (hits++)
     */
    public void incrementHits() {
        AnrTracer.start(51704);
        hits++;
        AnrTracer.end(51704);
    }

    /**
     * Return true if status == STATUS_JOINED
     */
    public boolean isJoined() {
        AnrTracer.start(51712);
        boolean z = status == STATUS_JOINED;
        AnrTracer.end(51712);
        return z;
    }

    /**
     * reset hit count  (hits = 0 & lastRefresh = 0)
     */
    public void reset() {
        AnrTracer.start(51705);
        // Clearing lastRefresh too makes the next isRefreshDue call return true.
        hits = 0;
        lastRefresh = 0;
        AnrTracer.end(51705);
    }

    public void setExperimentType(int experimentType) {
        AnrTracer.start(51711);
        this.experimentType = experimentType;
        AnrTracer.end(51711);
    }

    public void setStatus(int status) {
        AnrTracer.start(51709);
        this.status = status;
        AnrTracer.end(51709);
    }

}
