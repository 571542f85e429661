/*
 * Rebuilds a FacebookAuthCredential from a parcel: only field id 1 is kept as the access token,
 * every other id is passed to g0, and if id 1 never appears the constructor receives null; a
 * repeated id 1 keeps the last value read.
 */
package com.google.firebase.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** @hide */
public final class b0
    implements Parcelable.Creator<FacebookAuthCredential> {
  @Override
  public final FacebookAuthCredential createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.h0(parcel);
    String accessToken = null;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.X(parcel);
      if (SafeParcelReader.O(header) != 1) {
        SafeParcelReader.g0(parcel, header);
      } else {
        accessToken = SafeParcelReader.G(parcel, header);
      }
    }
    SafeParcelReader.N(parcel, end);
    return new FacebookAuthCredential(accessToken);
  }

  @Override
  public final FacebookAuthCredential[] newArray(int size) {
    return new FacebookAuthCredential[size];
  }
}
