/*
 * Models a multi-factor session holding an optional ID token, a pending credential and a list of
 * zzac factors. The parcel constructor stores the three values unchecked. Factory y builds a
 * session from a factor list and a pending credential, and writeToParcel writes the fields under
 * ids 1 to 3 to match.
 */
package com.google.firebase.auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.firebase.auth.zzac;
import com.google.firebase.auth.zzx;
import com.google.firebase.auth.zzy;

import java.util.ArrayList;
import java.util.List;

@SafeParcelable.Class(creator = "DefaultMultiFactorSessionCreator")
public final class zzr extends zzy {
    public static final Parcelable.Creator<zzr> CREATOR = new n0();
    @Nullable
    @SafeParcelable.Field(getter = "getIdToken", id = 1)
    private String a_4;
    @Nullable
    @SafeParcelable.Field(getter = "getPendingCredential", id = 2)
    private String b;
    @Nullable
    @SafeParcelable.Field(getter = "getPhoneMultiFactorInfoList", id = 3)
    private List<zzac> c;

    /**
     * Only y uses this, filling the fields itself afterwards.
     */
    private zzr() {
    }

    @SafeParcelable.Constructor
    zzr(@SafeParcelable.Param(id = 1) String idToken, @SafeParcelable.Param(id = 2) String pendingCredential, @SafeParcelable.Param(id = 3) List<zzac> list) {
        this.a_4 = idToken;
        this.b = pendingCredential;
        this.c = list;
    }

    /**
     * Keeps only the zzac elements of list and rejects a null list or an empty pending credential.
     * The ID token is left null, so a parcel written from this session carries a null at id 1.
     */
    public static zzr y(List<zzx> list, String pendingCredential) {
        Preconditions.checkNotNull(list);
        Preconditions.checkNotEmpty(pendingCredential);
        zzr session = new zzr();
        session.c = new ArrayList<>();
        for (zzx next : list) {
            if (next instanceof zzac) {
                session.c.add((zzac) next);
            }
        }
        session.b = pendingCredential;
        return session;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Ids 1 to 3 match the parcel constructor's Params; the nullable fields are written as
        // given.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.a_4, false);
        SafeParcelWriter.writeString(parcel, 2, this.b, false);
        SafeParcelWriter.c0(parcel, 3, this.c, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
