/*
 * Rebuilds a zzdms from a parcel by reading fields until the position reaches the end value from
 * h0, keeping six ints and one string by field id, then passing all seven to zzdms in id order.
 */
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class bj1 implements Parcelable.Creator<zzdms> {
    @Override
    public final zzdms createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.h0(parcel);
        String field5 = null;
        int field1 = 0;
        int field2 = 0;
        int field3 = 0;
        int field4 = 0;
        int field6 = 0;
        int field7 = 0;
        // Each id from 1 to 7 fills the local with the same number. Ids outside that range go to
        // g0 and have no effect on the result.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.X(parcel);
            switch (SafeParcelReader.O(header)) {
                case 1:
                    field1 = SafeParcelReader.Z(parcel, header);
                    break;
                case 2:
                    field2 = SafeParcelReader.Z(parcel, header);
                    break;
                case 3:
                    field3 = SafeParcelReader.Z(parcel, header);
                    break;
                case 4:
                    field4 = SafeParcelReader.Z(parcel, header);
                    break;
                case 5:
                    field5 = SafeParcelReader.G(parcel, header);
                    break;
                case 6:
                    field6 = SafeParcelReader.Z(parcel, header);
                    break;
                case 7:
                    field7 = SafeParcelReader.Z(parcel, header);
                    break;
                default:
                    SafeParcelReader.g0(parcel, header);
                    break;
            }
        }
        SafeParcelReader.N(parcel, end);
        // An id absent from the parcel leaves its local at 0, or null for field5. If an id
        // repeats, the last value read wins. Arguments follow id order, so the string stays in
        // fifth place.
        return new zzdms(field1, field2, field3, field4, field5, field6, field7);
    }

    @Override
    public final zzdms[] newArray(int i) {
        return new zzdms[i];
    }
}
