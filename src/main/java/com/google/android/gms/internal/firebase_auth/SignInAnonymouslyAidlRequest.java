/*
 * Wraps an optional tenant id in a SafeParcelable for transport in a Parcel; it is written as
 * field 1 and restored through the constructor by that id.
 */
package com.google.android.gms.internal.firebase_auth;

import android.os.Parcel;
import android.os.Parcelable.Creator;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "SignInAnonymouslyAidlRequestCreator")
public final class SignInAnonymouslyAidlRequest extends AbstractSafeParcelable {
    public static final Creator<SignInAnonymouslyAidlRequest> CREATOR = new SignInAnonymouslyAidlRequestCreator();
    /**
     * Nullable, and passed through unchanged by the constructor and getter.
     */
    @SafeParcelable.Field(getter = "getTenantId", id = 1)
    @Nullable
    private final String tenantId;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // With writeNull false, a null tenant id leaves the object with a header but no fields.
        SafeParcelWriter.writeString(parcel, 1, this.tenantId, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    @SafeParcelable.Constructor
    public SignInAnonymouslyAidlRequest(@SafeParcelable.Param(id = 1) @Nullable String tenantId) {
        this.tenantId = tenantId;
    }

    @Nullable
    public final String getTenantId() {
        return this.tenantId;
    }
}
