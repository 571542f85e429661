/*
 * Carries a version number, an integer type and a Bundle across a Parcel as a safe-parcel. The
 * public constructor takes an extension object, fixes version at 1, and copies that object's a()
 * and c() results as type and bundle. writeToParcel stores the three values under ids 1, 2 and 3,
 * and GoogleSignInOptionsExtensionCreator reads them back through the package-private constructor.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.a(creator = "GoogleSignInOptionsExtensionCreator")
public class GoogleSignInOptionsExtensionParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<GoogleSignInOptionsExtensionParcelable> CREATOR = new GoogleSignInOptionsExtensionCreator();
    /**
     * These ids must match both the ids written in writeToParcel and the ids the creator switches
     * on, or values land in the wrong field.
     */
    @SafeParcelable.c_2(getter = "getBundle", id = 3)
    private Bundle c;
    @SafeParcelable.c_2(getter = "getType", id = 2)
    private int b;
    @SafeParcelable.g_2(id = 1)
    private final int a_4;

    @SafeParcelable.b
    GoogleSignInOptionsExtensionParcelable(@SafeParcelable.e_2(id = 1) int version, @SafeParcelable.e_2(id = 2) int type, @SafeParcelable.e_2(id = 3) Bundle bundle) {
        this.a_4 = version;
        this.b = type;
        this.c = bundle;
    }

    public GoogleSignInOptionsExtensionParcelable(com.google.android.gms.auth.api.signin.a googleSignInOptionsExtension) {
        // Objects built here always have version 1; only the creator path can carry another
        // version, taken from the parcel.
        this(1, googleSignInOptionsExtension.a(), googleSignInOptionsExtension.c());
    }

    @Override // com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable, android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        // The start value from a is passed back to b after the last field, so every field write
        // must stay between these two calls.
        int start = com.google.android.gms.common.internal.safeparcel.a.a(parcel);
        com.google.android.gms.common.internal.safeparcel.a.F(parcel, 1, this.a_4);
        com.google.android.gms.common.internal.safeparcel.a.F(parcel, 2, getType());
        // c can be null when the creator found no id 3 field.
        com.google.android.gms.common.internal.safeparcel.a.k(parcel, 3, this.c, false);
        com.google.android.gms.common.internal.safeparcel.a.b(parcel, start);
    }

    @com.google.android.gms.common.annotation.a
    public int getType() {
        return this.b;
    }
}
