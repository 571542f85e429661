/*
 * Plain mutable record with public fields that callers fill directly; nothing is validated or
 * defaulted beyond Java's zero and null.
 */
package com.renvozo.library.analytics.event;

import com.renvozo.library.appcia.anr.AnrTracer;

public class WifiEntity {
    public String data;
    public String name;
    public long rowId;
    public String sessionId;
    public long time;

    @Override
    public String toString() {
        AnrTracer.enter(54425);
        StringBuilder stringBuilder = new StringBuilder();
        // Example: rowId 3, sessionId s, name n, time 10 gives WifiEntity{_id=3, sessionId='s',
        // name='n', time=10}; data is left out.
        stringBuilder.append("WifiEntity{_id=");
        stringBuilder.append(this.rowId);
        stringBuilder.append(", sessionId='");
        stringBuilder.append(this.sessionId);
        stringBuilder.append('\'');
        stringBuilder.append(", name='");
        stringBuilder.append(this.name);
        stringBuilder.append('\'');
        stringBuilder.append(", time=");
        stringBuilder.append(this.time);
        stringBuilder.append('}');
        String result = stringBuilder.toString();
        AnrTracer.exit(54425);
        return result;
    }
}
