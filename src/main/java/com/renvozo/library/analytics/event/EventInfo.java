/*
 * Holds one analytics event as an immutable value that only the nested Builder can create, since
 * the constructor is private. A caller sets fields with the chained setters, optionally gathers
 * key/value parameters with putParam, addValues or addParams, and then calls build. build turns
 * the gathered parameters into JSON text for params unless params was set explicitly; fields never
 * set stay 0 or null.
 */
package com.renvozo.library.analytics.event;

import android.content.ContentValues;
import android.text.TextUtils;

import com.renvozo.library.analytics.common.observer.intent.IntentRule.IntentExtra;
import com.renvozo.library.analytics.util.JsonObjectBuilder;
import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.Map;

import org.json.JSONObject;

public class EventInfo {

    private final String eventId;
    private final int eventType;
    private final int eventSource;
    private final long time;
    private final long duration;
    private final long usingTime;
    private final long usingDuration;
    private final String params;
    private final String deviceInfo;

    /**
     * Private so instances come only from Builder.build(), which passes each builder field in this
     * same order.
     */
    private EventInfo(String eventId, int eventType, int eventSource, long time, long duration, long usingTime, long usingDuration, String params, String deviceInfo) {
        this.eventId = eventId;
        this.eventType = eventType;
        this.eventSource = eventSource;
        this.time = time;
        this.duration = duration;
        this.usingTime = usingTime;
        this.usingDuration = usingDuration;
        this.params = params;
        this.deviceInfo = deviceInfo;
    }

    public String getDeviceInfo() {
        AnrTracer.enter(54619);
        String str = this.deviceInfo;
        AnrTracer.exit(54619);
        return str;
    }

    public long getDuration() {
        AnrTracer.enter(54615);
        long j = this.duration;
        AnrTracer.exit(54615);
        return j;
    }

    public String getEventId() {
        AnrTracer.enter(54611);
        String str = this.eventId;
        AnrTracer.exit(54611);
        return str;
    }

    public int getEventSource() {
        AnrTracer.enter(54613);
        int i = this.eventSource;
        AnrTracer.exit(54613);
        return i;
    }

    public int getEventType() {
        AnrTracer.enter(54612);
        int i = this.eventType;
        AnrTracer.exit(54612);
        return i;
    }

    public String getParams() {
        AnrTracer.enter(54618);
        String str = this.params;
        AnrTracer.exit(54618);
        return str;
    }

    public long getTime() {
        AnrTracer.enter(54614);
        long j = this.time;
        AnrTracer.exit(54614);
        return j;
    }

    public long getUsingDuration() {
        AnrTracer.enter(54617);
        long j = this.usingDuration;
        AnrTracer.exit(54617);
        return j;
    }

    public long getUsingTime() {
        AnrTracer.enter(54616);
        long j = this.usingTime;
        AnrTracer.exit(54616);
        return j;
    }

    @Override
    public String toString() {
        AnrTracer.enter(54620);
        StringBuilder stringBuilder = new StringBuilder();
        // Fields print in declaration order as name=value pairs inside brackets, e.g. EventInfo
        // [eventId=e1, eventType=2, ...]; null strings appear as "null".
        stringBuilder.append("EventInfo ");
        stringBuilder.append('[');
        stringBuilder.append("eventId=");
        stringBuilder.append(this.eventId);
        stringBuilder.append(", ");
        stringBuilder.append("eventType=");
        stringBuilder.append(this.eventType);
        stringBuilder.append(", ");
        stringBuilder.append("eventSource=");
        stringBuilder.append(this.eventSource);
        stringBuilder.append(", ");
        stringBuilder.append("time=");
        stringBuilder.append(this.time);
        stringBuilder.append(", ");
        stringBuilder.append("duration=");
        stringBuilder.append(this.duration);
        stringBuilder.append(", ");
        stringBuilder.append("usingTime=");
        stringBuilder.append(this.usingTime);
        stringBuilder.append(", ");
        stringBuilder.append("usingDuration=");
        stringBuilder.append(this.usingDuration);
        stringBuilder.append(", ");
        stringBuilder.append("params=");
        stringBuilder.append(this.params);
        stringBuilder.append(", ");
        stringBuilder.append("deviceInfo=");
        stringBuilder.append(this.deviceInfo);
        stringBuilder.append(']');
        String result = stringBuilder.toString();
        AnrTracer.exit(54620);
        return result;
    }

    /**
     * Mutable collector of field values with no validation; each setter and add method returns
     * this so calls chain.
     */
    public static final class Builder {
        private String deviceInfo;
        private long duration;
        private String eventId;
        private int eventSource;
        private int eventType;
        /**
         * Created by the first putParam; stays null if no parameter is ever added, in which case
         * build leaves params as it is.
         */
        private JsonObjectBuilder.JsonObjectEditor jsonBuilder;
        /**
         * Explicit parameter text; when non-empty at build time it takes precedence over anything
         * gathered in jsonBuilder.
         */
        private String params;
        private long time;
        private long usingDuration;
        private long usingTime;

        /**
         * Copies each ContentValues entry as a string parameter through putParam; null or empty
         * input returns the builder unchanged.
         */
        public Builder addValues(ContentValues contentValues) {
            AnrTracer.enter(54417);
            if (contentValues == null || contentValues.size() == 0) {
                AnrTracer.exit(54417);
                return this;
            }
            for (Map.Entry<String, Object> entry : contentValues.valueSet()) {
                String name = entry.getKey();
                Object value = entry.getValue();
                // Values are stringified with toString, so an Integer 5 becomes "5"; an entry
                // whose key is empty or whose value is null or becomes "" is skipped.
                String str = value == null ? null : value.toString();
                if (!(TextUtils.isEmpty(name) || TextUtils.isEmpty(str))) {
                    putParam(name, str);
                }
            }
            AnrTracer.exit(54417);
            return this;
        }

        public Builder putParam(String key, String value) {
            AnrTracer.enter(54417);
            // The editor is allocated on first use, so a builder with no parameters never creates
            // a JSONObject.
            if (this.jsonBuilder == null) {
                this.jsonBuilder = JsonObjectBuilder.wrap(new JSONObject());
            }
            this.jsonBuilder.put(key, value);
            AnrTracer.exit(54417);
            return this;
        }

        /**
         * Adds each IntentExtra's key and value as a parameter, skipping null extras and extras
         * with an empty key or empty value; a null or empty array is a no-op.
         */
        public Builder addParams(IntentExtra[] intentExtras) {
            AnrTracer.enter(54417);
            if (intentExtras == null || intentExtras.length == 0) {
                AnrTracer.exit(54417);
                return this;
            }
            for (IntentExtra intentExtra : intentExtras) {
                if (!(intentExtra == null || TextUtils.isEmpty(intentExtra.key))) {
                    if (!TextUtils.isEmpty(intentExtra.value)) {
                        putParam(intentExtra.key, intentExtra.value);
                    }
                }
            }
            AnrTracer.exit(54417);
            return this;
        }

        public EventInfo build() {
            AnrTracer.enter(54418);
            // Explicit params win: setParams("{}") plus putParam("a", "1") builds with params
            // "{}". Otherwise the gathered JSON is serialized and stored back in this.params, so a
            // later putParam on the same builder doesn't change what a second build() produces.
            if (TextUtils.isEmpty(this.params) && this.jsonBuilder != null) {
                this.params = this.jsonBuilder.get().toString();
            }
            // The builder isn't reset, so calling build again yields an event with the same
            // values.
            EventInfo eventInfo = new EventInfo(this.eventId, this.eventType, this.eventSource, this.time, this.duration, this.usingTime, this.usingDuration, this.params, this.deviceInfo);
            AnrTracer.exit(54418);
            return eventInfo;
        }

        public Builder setDeviceInfo(String deviceInfo) {
            AnrTracer.enter(54416);
            this.deviceInfo = deviceInfo;
            AnrTracer.exit(54416);
            return this;
        }

        public Builder setDuration(long duration) {
            AnrTracer.enter(54412);
            this.duration = duration;
            AnrTracer.exit(54412);
            return this;
        }

        public Builder setEventId(String eventId) {
            AnrTracer.enter(54408);
            this.eventId = eventId;
            AnrTracer.exit(54408);
            return this;
        }

        public Builder setEventSource(int eventSource) {
            AnrTracer.enter(54410);
            this.eventSource = eventSource;
            AnrTracer.exit(54410);
            return this;
        }

        public Builder setEventType(int eventType) {
            AnrTracer.enter(54409);
            this.eventType = eventType;
            AnrTracer.exit(54409);
            return this;
        }

        /**
         * A non-empty value here makes build ignore everything added with putParam, addValues or
         * addParams.
         */
        public Builder setParams(String params) {
            AnrTracer.enter(54415);
            this.params = params;
            AnrTracer.exit(54415);
            return this;
        }

        public Builder setTime(long time) {
            AnrTracer.enter(54411);
            this.time = time;
            AnrTracer.exit(54411);
            return this;
        }

        public Builder setUsingDuration(long usingDuration) {
            AnrTracer.enter(54414);
            this.usingDuration = usingDuration;
            AnrTracer.exit(54414);
            return this;
        }

        public Builder setUsingTime(long usingTime) {
            AnrTracer.enter(54413);
            this.usingTime = usingTime;
            AnrTracer.exit(54413);
            return this;
        }
    }
}
