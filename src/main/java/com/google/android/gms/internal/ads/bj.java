/*
 * Rebuilds a zzaub from a parcel by reading fields until the position reaches the end value from
 * h0, keeping one string and one int, then passing both to the zzaub constructor.
 */
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class bj implements Parcelable.Creator<zzaub> {
    @Override
    public final zzaub createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.h0(parcel);
        String str = null;
        int i = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.X(parcel);
            int fieldId = SafeParcelReader.O(header);
            // Id 2 sets str and id 3 sets i; any other id goes to g0. An id that never appears
            // leaves str null or i at 0.
            if (fieldId != 2) {
                if (fieldId != 3) {
                    SafeParcelReader.g0(parcel, header);
                } else {
                    i = SafeParcelReader.Z(parcel, header);
                }
            } else {
                str = SafeParcelReader.G(parcel, header);
            }
        }
        SafeParcelReader.N(parcel, end);
        return new zzaub(str, i);
    }

    @Override
    public final zzaub[] newArray(int i) {
        return new zzaub[i];
    }
}
