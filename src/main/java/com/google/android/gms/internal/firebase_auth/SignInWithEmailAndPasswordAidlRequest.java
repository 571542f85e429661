/*
 * Bundles an email, a password and an optional tenant id into a SafeParcelable for transport in a
 * Parcel; writeToParcel writes them as fields 1 to 3 inside one object header, and the annotated
 * constructor receives them back by id.
 */
package com.google.android.gms.internal.firebase_auth;

import android.os.Parcel;
import android.os.Parcelable.Creator;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "SignInWithEmailAndPasswordAidlRequestCreator")
public final class SignInWithEmailAndPasswordAidlRequest extends AbstractSafeParcelable {
    public static final Creator<SignInWithEmailAndPasswordAidlRequest> CREATOR = new SignInWithEmailAndPasswordAidlRequestCreator();
    @SafeParcelable.Field(getter = "getEmail", id = 1)
    private final String email;
    @SafeParcelable.Field(getter = "getPassword", id = 2)
    private final String password;
    /**
     * May be null; it is kept and returned as passed.
     */
    @SafeParcelable.Field(getter = "getTenantId", id = 3)
    @Nullable
    private final String tenantId;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Each field write must come after this call and before finishObjectHeader, which fills in
        // the size.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.email, false);
        SafeParcelWriter.writeString(parcel, 2, this.password, false);
        // A null tenant id writes nothing, since writeNull is false.
        SafeParcelWriter.writeString(parcel, 3, this.tenantId, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    /**
     * Parameters bind by their ids 1 to 3, which match the ids used when writing.
     */
    @SafeParcelable.Constructor
    public SignInWithEmailAndPasswordAidlRequest(@SafeParcelable.Param(id = 1) String email, @SafeParcelable.Param(id = 2) String password, @SafeParcelable.Param(id = 3) @Nullable String tenantId) {
        this.email = email;
        this.password = password;
        this.tenantId = tenantId;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getPassword() {
        return this.password;
    }

    @Nullable
    public final String getTenantId() {
        return this.tenantId;
    }
}
