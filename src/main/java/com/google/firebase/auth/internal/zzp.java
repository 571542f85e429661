/*
 * Carries what a multi-factor resolver needs across a parcel: the zzac second factors, a zzr
 * session, the app name and an optional zzf credential. The constructor filters and validates its
 * input, and writeToParcel writes the four fields under the ids the constructor reads, so a parcel
 * round trip rebuilds the same state.
 */
package com.google.firebase.auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.firebase.auth.zzac;
import com.google.firebase.auth.zzf;
import com.google.firebase.auth.zzw;
import com.google.firebase.auth.zzx;

import java.util.ArrayList;
import java.util.List;

@SafeParcelable.Class(creator = "DefaultMultiFactorResolverCreator")
public final class zzp extends zzw {
    public static final Parcelable.Creator<zzp> CREATOR = new l0();
    @SafeParcelable.Field(getter = "getDefaultOAuthCredential", id = 4)
    private final zzf d;
    @SafeParcelable.Field(getter = "getFirebaseAppName", id = 3)
    private final String c;
    @SafeParcelable.Field(getter = "getSession", id = 2)
    private final zzr b;
    /**
     * Starts empty and holds only the zzac elements the constructor copies in.
     */
    @SafeParcelable.Field(getter = "getPhoneMultiFactorInfoList", id = 1)
    private final List<zzac> a_4 = new ArrayList<>();

    /**
     * Copies only the elements that are zzac instances and drops the rest. The session must be
     * non-null and the app name non-empty, or Preconditions throws; the credential may be null.
     */
    @SafeParcelable.Constructor
    public zzp(@SafeParcelable.Param(id = 1) List<zzac> list, @SafeParcelable.Param(id = 2) zzr session, @SafeParcelable.Param(id = 3) String appName, @Nullable @SafeParcelable.Param(id = 4) zzf credential) {
        for (zzx next : list) {
            if (next instanceof zzac) {
                this.a_4.add((zzac) next);
            }
        }
        this.b = Preconditions.checkNotNull(session);
        this.c = Preconditions.checkNotEmpty(appName);
        this.d = credential;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Ids 1 to 4 must stay in step with the constructor's Param ids.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.c0(parcel, 1, this.a_4, false);
        SafeParcelWriter.writeParcelable(parcel, 2, this.b, i, false);
        SafeParcelWriter.writeString(parcel, 3, this.c, false);
        SafeParcelWriter.writeParcelable(parcel, 4, this.d, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
