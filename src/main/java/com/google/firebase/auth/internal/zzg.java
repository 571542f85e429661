/*
 * Implements AuthResult as a SafeParcelable holding a user (field 1), additional user info (field
 * 2) and a credential (field 3), written by writeToParcel and read by creator e0. The public
 * constructor derives the other two values from the user: the info comes from the user's H1()
 * entries and q0(), and the credential from G1().
 */
package com.google.firebase.auth.internal;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.firebase.auth.AdditionalUserInfo;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.zzf;

import java.util.List;

@SafeParcelable.Class(creator="DefaultAuthResultCreator")
public final class zzg
implements AuthResult {
    public static final Parcelable.Creator<zzg> CREATOR = new e0();
    @SafeParcelable.Field(id=2, getter="getAdditionalUserInfo")
    private zze b;
    @SafeParcelable.Field(id=3, getter="getOAuthCredential")
    private zzf c;
    @SafeParcelable.Field(id=1, getter="getUser")
    private zzm a;

    public zzg(zzm user) {
        // A null user fails here, before any other field is derived.
        this.a = user = Preconditions.checkNotNull(user);
        List<zzi> list = user.H1();
        this.b = null;
        for (int i = 0; i < list.size(); ++i) {
            // Entries with an empty y() are skipped, and the loop does not stop at a match, so the
            // last entry with a non-empty y() wins. For example, if indices 0 and 2 both qualify,
            // index 2 is used.
            if (TextUtils.isEmpty(list.get(i).y())) continue;
            this.b = new zze(list.get(i).D0(), list.get(i).y(), user.q0());
        }
        if (this.b == null) {
            // With no usable entry, the info is built from q0() alone, so b is never null after
            // this constructor.
            this.b = new zze(user.q0());
        }
        this.c = user.G1();
    }

    @SafeParcelable.Constructor
    zzg(@SafeParcelable.Param(id=1) zzm user, @SafeParcelable.Param(id=2) zze additionalUserInfo, @SafeParcelable.Param(id=3) zzf credential) {
        this.a = user;
        this.b = additionalUserInfo;
        this.c = credential;
    }

    @Nullable
    @Override
    public final AdditionalUserInfo getAdditionalUserInfo() {
        return this.b;
    }

    @Override
    public final AuthCredential getCredential() {
        return this.c;
    }

    public final int describeContents() {
        return 0;
    }

    @Nullable
    @Override
    public final FirebaseUser getUser() {
        return this.a;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 1, this.getUser(), flags, false);
        SafeParcelWriter.writeParcelable(parcel, 2, this.getAdditionalUserInfo(), flags, false);
        SafeParcelWriter.writeParcelable(parcel, 3, this.c, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
