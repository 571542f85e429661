/*
 * Wraps one refresh-token string in a SafeParcelable for transport in a Parcel; writeToParcel
 * stores it under field id 1, and the annotated constructor restores it from that id.
 */
package com.google.android.gms.internal.firebase_auth;

import android.os.Parcel;
import android.os.Parcelable.Creator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "GetAccessTokenAidlRequestCreator")
public final class GetAccessTokenAidlRequest extends AbstractSafeParcelable {
    /**
     * Android uses this CREATOR to rebuild the request from a parcel.
     */
    public static final Creator<GetAccessTokenAidlRequest> CREATOR = new GetAccessTokenAidlRequestCreator();
    @SafeParcelable.Field(getter = "getRefreshToken", id = 1)
    private final String refreshToken;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // Because writeNull is false, a null token writes no field at all.
        SafeParcelWriter.writeString(parcel, 1, this.refreshToken, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    @SafeParcelable.Constructor
    public GetAccessTokenAidlRequest(@SafeParcelable.Param(id = 1) String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public final String getRefreshToken() {
        return this.refreshToken;
    }
}
