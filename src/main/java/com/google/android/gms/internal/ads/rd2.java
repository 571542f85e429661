/*
 * Parcelable.Creator for zzmk. It rebuilds an instance through zzmk's Parcel constructor and
 * creates empty typed arrays of the requested size.
 */
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

final class rd2 implements Parcelable.Creator<zzmk> {
    @Override // android.os.Parcelable.Creator
    public final zzmk createFromParcel(Parcel parcel) {
        return new zzmk(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final zzmk[] newArray(int size) {
        return new zzmk[size];
    }
}
