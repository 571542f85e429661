/*
 * Holds one AB test entry: its code, a hit counter, a status and the time its counter was last
 * reset. Entries are read from either the server's JSON shape or the local cache shape. writeJson
 * emits the local shape, so fromJson with includeHits true can read it back, including status and
 * the lr timestamp. Callers count hits with recordHit, ask shouldReset whether a new hourly window
 * has begun, and clear the counter with reset. None of these methods synchronize.
 */
package com.renvozo.library.abtest.cache;

import com.renvozo.library.appcia.anr.AnrTracer;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

/**
 * 一条单独的AB测试数据
 */
public class AbCode {
    /**
     * New entries use this status, and so does any JSON that omits status; isHit compares against
     * STATE_HIT instead.
     */
    public static final int STATE_NEW = 1;
    public static final int STATE_HIT = 5;
    private static final String KEY_AB_CODE = "ab_code";
    private static final String KEY_HIT_COUNT = "hit_count";
    protected static final String KEY_STATUS = "status";
    private static final String KEY_CODE = "code";
    private static final String KEY_COUNT = "count";
    private static final String KEY_LAST_RESET = "lr";
    private int code;
    private int hits;
    /**
     * Epoch milliseconds; 0 means never reset, which makes the next shouldReset call return true.
     */
    private long lastReset;
    private int status;

    private AbCode() {
        this.lastReset = 0;
        this.status = 1;
    }

    public AbCode(int code) {
        this.lastReset = 0;
        this.code = code;
        this.status = 1;
    }

    protected AbCode(int code, int hits, int status) {
        this.lastReset = 0;
        this.code = code;
        this.hits = hits;
        this.status = status;
    }

    /**
     * Json转bean
     * @param includeHits true 读取本地缓存格式 (code/count/lr)，false 读取服务端格式 (ab_code/hit_count)
     */
    public static AbCode fromJson(JSONObject json, boolean includeHits) {
        AnrTracer.enter(50644);
        try {
            AbCode abCode = new AbCode();
            // A missing status defaults to 1, the STATE_NEW value; both JSON shapes share this
            // key.
            abCode.status = json.optInt("status", 1);
            if (includeHits) {
                // getInt throws when code is absent or not numeric, and the catch below turns that
                // into a null return that the cache parsers skip.
                abCode.code = json.getInt(KEY_CODE);
                abCode.hits = json.optInt(KEY_COUNT, 0);
                abCode.lastReset = json.optLong(KEY_LAST_RESET, 0);
                return abCode;
            }
            // The server shape carries no reset time, so lastReset keeps the 0 set by the private
            // constructor.
            abCode.code = json.getInt("ab_code");
            abCode.hits = json.optInt("hit_count", 0);
            return abCode;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            AnrTracer.exit(50644);
        }
    }

    public void writeJson(JSONStringer stringer) {
        AnrTracer.enter(50654);
        try {
            // Writes the local cache shape with the keys code, count, status and lr, the same ones
            // fromJson reads when includeHits is true.
            stringer.object().key("code").value(this.code).key(KEY_COUNT).value(this.hits).key("status").value(this.status).key(KEY_LAST_RESET).value(this.lastReset).endObject();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AnrTracer.exit(50654);
    }

    public int getCode() {
        AnrTracer.enter(50645);
        int i = this.code;
        AnrTracer.exit(50645);
        return i;
    }

    public boolean shouldReset() {
        AnrTracer.enter(50650);
        long currentTimeMillis = System.currentTimeMillis();
        // First rule: the two times are more than one hour (3600000 ms) apart in either direction,
        // which also covers a clock moved backwards. Both true branches store now as the new reset
        // time.
        if (Math.abs(currentTimeMillis - this.lastReset) > 3600000) {
            this.lastReset = currentTimeMillis;
            AnrTracer.exit(50650);
            return true;
        } else if ((currentTimeMillis % 86400000) / 3600000 != (this.lastReset % 86400000) / 3600000) {
            this.lastReset = currentTimeMillis;
            AnrTracer.exit(50650);
            return true;
        } else {
            AnrTracer.exit(50650);
            return false;
        }
    }

    public int getHits() {
        AnrTracer.enter(50646);
        int i = this.hits;
        AnrTracer.exit(50646);
        return i;
    }

    public long getLastReset() {
        AnrTracer.enter(50649);
        long j = this.lastReset;
        AnrTracer.exit(50649);
        return j;
    }

    public int getStatus() {
        AnrTracer.enter(50651);
        int i = this.status;
        AnrTracer.exit(50651);
        return i;
    }

    public void recordHit() {
        AnrTracer.enter(50647);
        this.hits++;
        AnrTracer.exit(50647);
    }

    public boolean isHit() {
        AnrTracer.enter(50653);
        // Only status 5 (STATE_HIT) counts as hit; 1 and every other value count as not hit.
        if (this.status == 5) {
            AnrTracer.exit(50653);
            return true;
        }
        AnrTracer.exit(50653);
        return false;
    }

    public void reset() {
        AnrTracer.enter(50648);
        this.hits = 0;
        // Zeroing lastReset too makes the next shouldReset return true, because now minus 0 is far
        // beyond one hour.
        this.lastReset = 0;
        AnrTracer.exit(50648);
    }

    public void setStatus(int status) {
        AnrTracer.enter(50652);
        this.status = status;
        AnrTracer.exit(50652);
    }
}
