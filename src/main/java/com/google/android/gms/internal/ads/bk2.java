/*
 * Rebuilds a zzsy from a parcel by reading fields until the position reaches the end value from
 * h0. It keeps four strings, two longs, a Bundle and a boolean by field id, then passes them to
 * the zzsy constructor in id order.
 */
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class bk2 implements Parcelable.Creator<zzsy> {
    @Override
    public final zzsy createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.h0(parcel);
        String field2 = null;
        long field3 = 0;
        String field4 = null;
        String field5 = null;
        String field6 = null;
        Bundle bundle = null;
        boolean field8 = false;
        long field9 = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.X(parcel);
            // Handled ids run from 2 to 9. Id 1 and any other unlisted id go to g0, so nothing
            // read for them reaches zzsy.
            switch (SafeParcelReader.O(header)) {
                case 2:
                    field2 = SafeParcelReader.G(parcel, header);
                    break;
                case 3:
                    field3 = SafeParcelReader.c0(parcel, header);
                    break;
                case 4:
                    field4 = SafeParcelReader.G(parcel, header);
                    break;
                case 5:
                    field5 = SafeParcelReader.G(parcel, header);
                    break;
                case 6:
                    field6 = SafeParcelReader.G(parcel, header);
                    break;
                case 7:
                    bundle = SafeParcelReader.g(parcel, header);
                    break;
                case 8:
                    field8 = SafeParcelReader.P(parcel, header);
                    break;
                case 9:
                    field9 = SafeParcelReader.c0(parcel, header);
                    break;
                default:
                    SafeParcelReader.g0(parcel, header);
                    break;
            }
        }
        SafeParcelReader.N(parcel, end);
        // An id absent from the parcel leaves its string or bundle null, its long at 0, or field8
        // false. If an id repeats, the last value read wins.
        return new zzsy(field2, field3, field4, field5, field6, bundle, field8, field9);
    }

    @Override
    public final zzsy[] newArray(int i) {
        return new zzsy[i];
    }
}
