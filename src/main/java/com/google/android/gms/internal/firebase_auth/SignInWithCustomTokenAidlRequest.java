/*
 * Carries a token and an optional tenant id in a Parcel as a SafeParcelable; writeToParcel writes
 * them as fields 1 and 2, and the constructor takes them back by those ids.
 */
package com.google.android.gms.internal.firebase_auth;

import android.os.Parcel;
import android.os.Parcelable.Creator;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "SignInWithCustomTokenAidlRequestCreator")
public final class SignInWithCustomTokenAidlRequest extends AbstractSafeParcelable {
    public static final Creator<SignInWithCustomTokenAidlRequest> CREATOR = new SignInWithCustomTokenAidlRequestCreator();
    /**
     * Declared before the token though its id is 2; the encoding follows ids, so declaration order
     * does not matter.
     */
    @SafeParcelable.Field(getter = "getTenantId", id = 2)
    @Nullable
    private final String tenantId;
    @SafeParcelable.Field(getter = "getToken", id = 1)
    private final String token;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The offset returned here is where finishObjectHeader later writes the total size.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.token, false);
        // A null tenant id is skipped, since writeNull is false.
        SafeParcelWriter.writeString(parcel, 2, this.tenantId, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    @SafeParcelable.Constructor
    public SignInWithCustomTokenAidlRequest(@SafeParcelable.Param(id = 1) String token, @SafeParcelable.Param(id = 2) @Nullable String tenantId) {
        this.token = token;
        this.tenantId = tenantId;
    }

    public final String getToken() {
        return this.token;
    }

    @Nullable
    public final String getTenantId() {
        return this.tenantId;
    }
}
