/*
 * Wraps one cached-state string in a SafeParcelable for transport in a Parcel, written as field 1
 * and read back into the constructor by that id.
 */
package com.google.android.gms.internal.firebase_auth;

import android.os.Parcel;
import android.os.Parcelable.Creator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "ReloadAidlRequestCreator")
public final class ReloadAidlRequest extends AbstractSafeParcelable {
    public static final Creator<ReloadAidlRequest> CREATOR = new ReloadAidlRequestCreator();
    @SafeParcelable.Field(getter = "getCachedState", id = 1)
    private final String cachedState;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Every field write must sit between this call and finishObjectHeader, which writes the
        // object's size into the header.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // A null value writes nothing, because writeNull is false.
        SafeParcelWriter.writeString(parcel, 1, this.cachedState, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    @SafeParcelable.Constructor
    public ReloadAidlRequest(@SafeParcelable.Param(id = 1) String cachedState) {
        this.cachedState = cachedState;
    }

    public final String getCachedState() {
        return this.cachedState;
    }
}
