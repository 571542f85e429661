/*
 * Rebuilds a zzao from a SafeParcel-formatted Parcel, mirroring zzao.writeToParcel, and supplies
 * typed arrays for Android's Parcelable machinery.
 */
package com.google.firebase.auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.auth.zzac;

import java.util.ArrayList;

public final class u implements Parcelable.Creator<zzao> {
    @Override
    public final zzao createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList<zzac> arrayList = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Only field id 1 carries data, and any other id is skipped, so parcels with extra
            // fields still read.
            if (SafeParcelReader.getFieldId(header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                arrayList = SafeParcelReader.createTypedList(parcel, header, zzac.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // If field 1 never appeared, the list stays null, and the zzao constructor replaces it.
        return new zzao(arrayList);
    }

    @Override
    public final zzao[] newArray(int size) {
        return new zzao[size];
    }
}
