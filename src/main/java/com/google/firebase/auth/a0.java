/*
 * Rebuilds an EmailAuthCredential from a parcel by reading fields by id rather than by position,
 * then passes them to the five-argument constructor.
 */
package com.google.firebase.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** @hide */
public final class a0 implements Parcelable.Creator<EmailAuthCredential> {
  @Override
  public final EmailAuthCredential createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.h0(parcel);
    String email = null;
    String password = null;
    String link = null;
    String extra = null;
    boolean flag = false;
    // Reads headers until the position reaches end; the order of fields in the parcel does not
    // matter, and a field that is absent keeps its default of null or false.
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.X(parcel);
      switch (SafeParcelReader.O(header)) {
        case 1:
          email = SafeParcelReader.G(parcel, header);
          break;
        case 2:
          password = SafeParcelReader.G(parcel, header);
          break;
        case 3:
          link = SafeParcelReader.G(parcel, header);
          break;
        case 4:
          extra = SafeParcelReader.G(parcel, header);
          break;
        case 5:
          flag = SafeParcelReader.P(parcel, header);
          break;
        // Any id outside 1 to 5 is passed to g0 instead of being stored.
        default:
          SafeParcelReader.g0(parcel, header);
          break;
      }
    }
    SafeParcelReader.N(parcel, end);
    return new EmailAuthCredential(email, password, link, extra, flag);
  }

  @Override
  public final EmailAuthCredential[] newArray(int size) {
    return new EmailAuthCredential[size];
  }
}
