/*
 * Rebuilds a zzsx from a safe-parcel Parcel that has a single known field, id 2, read as a
 * ParcelFileDescriptor. All other ids are skipped.
 */
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class xj2 implements Parcelable.Creator<zzsx> {
    @Override
    public final zzsx createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.h0(parcel);
        ParcelFileDescriptor descriptor = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.X(parcel);
            // If id 2 is absent, descriptor stays null, and if it appears twice, the later one
            // wins.
            if (SafeParcelReader.O(header) != 2) {
                SafeParcelReader.g0(parcel, header);
            } else {
                descriptor = (ParcelFileDescriptor) SafeParcelReader.C(parcel, header, ParcelFileDescriptor.CREATOR);
            }
        }
        SafeParcelReader.N(parcel, end);
        return new zzsx(descriptor);
    }

    @Override
    public final zzsx[] newArray(int i) {
        return new zzsx[i];
    }
}
