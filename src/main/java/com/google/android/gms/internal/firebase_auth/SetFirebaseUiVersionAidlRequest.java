/*
 * Wraps a single version string in a SafeParcelable for transport in a Parcel, writing it as field
 * 1 and reading it back into the constructor by that id.
 */
package com.google.android.gms.internal.firebase_auth;

import android.os.Parcel;
import android.os.Parcelable.Creator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "SetFirebaseUiVersionAidlRequestCreator")
public final class SetFirebaseUiVersionAidlRequest extends AbstractSafeParcelable {
    public static final Creator<SetFirebaseUiVersionAidlRequest> CREATOR = new SetFirebaseUiVersionAidlRequestCreator();
    @SafeParcelable.Field(getter = "getFirebaseUiVersion", id = 1)
    private final String firebaseUiVersion;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // A null version writes no field, because writeNull is false.
        SafeParcelWriter.writeString(parcel, 1, this.firebaseUiVersion, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    /**
     * The parameter id must stay equal to the id used in writeToParcel, or the value will not be
     * matched on read.
     */
    @SafeParcelable.Constructor
    public SetFirebaseUiVersionAidlRequest(@SafeParcelable.Param(id = 1) String firebaseUiVersion) {
        this.firebaseUiVersion = firebaseUiVersion;
    }

    public final String getFirebaseUiVersion() {
        return this.firebaseUiVersion;
    }
}
