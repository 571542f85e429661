/*
 * Rebuilds a zzaso from a parcel in safe-parcel form, keeping only the string found in field 2 and
 * skipping every other field.
 */
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class lh implements Parcelable.Creator<zzaso> {
    @Override
    public final zzaso createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.h0(parcel);
        // Stays null when the parcel holds no field 2.
        String value = null;

        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.X(parcel);
            // Skipping every field id other than 2 lets readers pass over extra fields without
            // failing. If field 2 appears more than once, the last value read wins.
            if (SafeParcelReader.O(header) != 2) {
                SafeParcelReader.g0(parcel, header);
            } else {
                value = SafeParcelReader.G(parcel, header);
            }
        }

        SafeParcelReader.N(parcel, end);
        return new zzaso(value);
    }

    @Override
    public final zzaso[] newArray(int size) {
        return new zzaso[size];
    }
}
