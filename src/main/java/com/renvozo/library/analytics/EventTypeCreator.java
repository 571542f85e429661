/*
 * Parcelable creator that rebuilds an EventType from a parcel holding its ordinal as an int. The
 * overridden methods delegate to the named helpers inside AnrTracer marks. An int outside the
 * range of values() throws ArrayIndexOutOfBoundsException, so both sides must agree on the enum's
 * order.
 */
package com.renvozo.library.analytics;

import android.os.Parcel;
import android.os.Parcelable;

import com.renvozo.library.appcia.anr.AnrTracer;

final class EventTypeCreator implements Parcelable.Creator<EventType> {
    EventTypeCreator() {
    }

    public EventType readEventType(Parcel in) {
        AnrTracer.traceStart(51868);
        EventType eventType = EventType.values()[in.readInt()];
        AnrTracer.traceEnd(51868);
        return eventType;
    }

    public EventType[] newEventTypeArray(int size) {
        AnrTracer.traceStart(51869);
        EventType[] eventTypes = new EventType[size];
        AnrTracer.traceEnd(51869);
        return eventTypes;
    }

    @Override
    public EventType createFromParcel(Parcel parcel) {
        AnrTracer.traceStart(51871);
        EventType eventType = readEventType(parcel);
        AnrTracer.traceEnd(51871);
        return eventType;
    }

    @Override
    public EventType[] newArray(int i) {
        AnrTracer.traceStart(51870);
        EventType[] eventTypes = newEventTypeArray(i);
        AnrTracer.traceEnd(51870);
        return eventTypes;
    }
}
