/*
 * Carries an email and an optional tenant id in a Parcel as a SafeParcelable; writeToParcel writes
 * them under field ids 1 and 2 inside an object header, and the annotated constructor receives
 * them back by those ids.
 */
package com.google.android.gms.internal.firebase_auth;

import android.os.Parcel;
import android.os.Parcelable.Creator;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "GetProvidersForEmailAidlRequestCreator")
public final class GetProvidersForEmailAidlRequest extends AbstractSafeParcelable {
    public static final Creator<GetProvidersForEmailAidlRequest> CREATOR = new GetProvidersForEmailAidlRequestCreator();
    @SafeParcelable.Field(getter = "getEmail", id = 1)
    private final String email;
    /**
     * May be null; the constructor and getter accept and return it as is.
     */
    @SafeParcelable.Field(getter = "getTenantId", id = 2)
    @Nullable
    private final String tenantId;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.email, false);
        // A null tenant id is skipped rather than written, because writeNull is false.
        SafeParcelWriter.writeString(parcel, 2, this.tenantId, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    @SafeParcelable.Constructor
    public GetProvidersForEmailAidlRequest(@SafeParcelable.Param(id = 1) String email, @SafeParcelable.Param(id = 2) @Nullable String tenantId) {
        this.email = email;
        this.tenantId = tenantId;
    }

    public final String getEmail() {
        return this.email;
    }

    @Nullable
    public final String getTenantId() {
        return this.tenantId;
    }
}
