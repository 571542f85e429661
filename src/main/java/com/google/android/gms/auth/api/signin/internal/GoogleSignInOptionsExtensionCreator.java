/*
 * Rebuilds a GoogleSignInOptionsExtensionParcelable from a Parcel. It reads tagged fields until
 * the parcel position reaches the bound returned by h0, keeps the version, type and bundle it
 * finds, and passes them to the package-private constructor. The parcelable class installs an
 * instance of this as its CREATOR.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GoogleSignInOptionsExtensionCreator implements Parcelable.Creator<GoogleSignInOptionsExtensionParcelable> {
    @Override // android.os.Parcelable.Creator
    public final GoogleSignInOptionsExtensionParcelable createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.h0(parcel);
        int version = 0;
        Bundle bundle = null;
        int type = 0;
        // Fields may arrive in any order, because each header's id picks the target. A missing id
        // leaves its default: 0 for version and type, null for the bundle.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.X(parcel);
            int fieldId = SafeParcelReader.O(header);
            if (fieldId == 1) {
                version = SafeParcelReader.Z(parcel, header);
            } else if (fieldId == 2) {
                type = SafeParcelReader.Z(parcel, header);
            } else if (fieldId != 3) {
                // Ids other than 1, 2 and 3 are handed to g0, and the loop goes on with the next
                // header instead of failing.
                SafeParcelReader.g0(parcel, header);
            } else {
                bundle = SafeParcelReader.g(parcel, header);
            }
        }
        SafeParcelReader.N(parcel, end);
        return new GoogleSignInOptionsExtensionParcelable(version, type, bundle);
    }

    @Override // android.os.Parcelable.Creator
    public final GoogleSignInOptionsExtensionParcelable[] newArray(int i) {
        return new GoogleSignInOptionsExtensionParcelable[i];
    }
}
