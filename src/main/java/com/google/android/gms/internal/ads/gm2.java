/*
 * Rebuilds a zzvj from a SafeParcel-encoded Parcel. It reads the end position of the object, then
 * loops over field headers until it reaches that position. Ids 1 and 2 are read as ints, 3 as a
 * string and 4 as a long, and any other id is skipped. Fields that are absent from the parcel keep
 * their defaults of 0, 0, null and 0.
 */
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class gm2 implements Parcelable.Creator<zzvj> {
    @Override
    public final zzvj createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.h0(parcel);
        String stringValue = null;
        long longValue = 0;
        int firstInt = 0;
        int secondInt = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.X(parcel);
            int fieldId = SafeParcelReader.O(header);
            if (fieldId == 1) {
                firstInt = SafeParcelReader.Z(parcel, header);
            } else if (fieldId == 2) {
                secondInt = SafeParcelReader.Z(parcel, header);
            } else if (fieldId == 3) {
                stringValue = SafeParcelReader.G(parcel, header);
            } else if (fieldId != 4) {
                SafeParcelReader.g0(parcel, header);
            } else {
                longValue = SafeParcelReader.c0(parcel, header);
            }
        }
        SafeParcelReader.N(parcel, end);
        return new zzvj(firstInt, secondInt, stringValue, longValue);
    }

    @Override
    public final zzvj[] newArray(int size) {
        return new zzvj[size];
    }
}
