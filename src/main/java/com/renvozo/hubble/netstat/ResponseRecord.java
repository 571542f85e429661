/*
 * Holds one request's result as its JSON form and a size, both taken from a single toJsonPair call
 * on the metrics record, plus a flag set when errorCode is nonzero.
 */
package com.renvozo.hubble.netstat;

import android.util.Pair;

import com.renvozo.hubble.metrics.MetricsRecord;

import org.json.JSONObject;

/**
 * 一个请求的结果
 */
public class ResponseRecord {
    public final JSONObject json;
    public final long size;
    public final boolean hasBody;

    public ResponseRecord(MetricsRecord metricsRecord) {
        hasBody = metricsRecord.errorCode != 0;
        Pair<Long, JSONObject> pair = metricsRecord.toJsonPair();
        size = pair.first;
        json = pair.second;
    }
}
