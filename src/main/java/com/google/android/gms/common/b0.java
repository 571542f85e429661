/*
 * Reads a zzk from a Parcel. It loops over tagged fields until the position reaches the bound from
 * h0, keeping id 1 as a String, id 2 as an IBinder, and ids 3 and 4 as booleans. It then passes
 * these to zzk's constructor in id order.
 */
package com.google.android.gms.common;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class b0 implements Parcelable.Creator<zzk> {
    @Override // android.os.Parcelable.Creator
    public final zzk createFromParcel(Parcel parcel) {
        // flag is a shared temporary for both boolean ids, and each branch copies it at once into
        // its own variable.
        boolean flag;
        int end = SafeParcelReader.h0(parcel);
        String stringValue = null;
        IBinder binder = null;
        boolean thirdFlag = false;
        boolean fourthFlag = false;
        // Fields may come in any order. Absent ids leave null, null, false and false.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.X(parcel);
            int fieldId = SafeParcelReader.O(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 4) {
                            // Any id outside 1 to 4 goes to g0, and reading continues.
                            SafeParcelReader.g0(parcel, header);
                        } else {
                            flag = SafeParcelReader.P(parcel, header);
                            fourthFlag = flag;
                        }
                    } else {
                        flag = SafeParcelReader.P(parcel, header);
                        thirdFlag = flag;
                    }
                } else {
                    binder = SafeParcelReader.Y(parcel, header);
                }
            } else {
                stringValue = SafeParcelReader.G(parcel, header);
            }
        }
        SafeParcelReader.N(parcel, end);
        return new zzk(stringValue, binder, thirdFlag, fourthFlag);
    }

    @Override // android.os.Parcelable.Creator
    public final zzk[] newArray(int i) {
        return new zzk[i];
    }
}
