/*
 * Event kinds that are parcelled as their ordinal alone, so the order of the constants fixes the
 * int written for each; reordering them changes that number.
 */
package com.renvozo.library.analytics;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Kinds of events; parcelled as the ordinal.
 */
public enum EventType implements Parcelable {
    ACTION,
    AUTO,
    DEBUG,
    IMAGE;

    public static final Parcelable.Creator<EventType> CREATOR = new EventTypeCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ordinal());
    }
}
