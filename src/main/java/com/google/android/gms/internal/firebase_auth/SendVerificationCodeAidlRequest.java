/*
 * Wraps a single SendVerificationCodeRequest in a SafeParcelable so it can travel in a Parcel,
 * writing it as nested field 1 and restoring it through the constructor by that id.
 */
package com.google.android.gms.internal.firebase_auth;

import android.os.Parcel;
import android.os.Parcelable.Creator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "SendVerificationCodeAidlRequestCreator")
public final class SendVerificationCodeAidlRequest extends AbstractSafeParcelable {
    /**
     * Android reads this CREATOR to rebuild the wrapper from a parcel.
     */
    public static final Creator<SendVerificationCodeAidlRequest> CREATOR = new SendVerificationCodeAidlRequestCreator();
    @SafeParcelable.Field(getter = "getSendVerificationCodeRequest", id = 1)
    private final SendVerificationCodeRequest sendVerificationCodeRequest;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // The nested request serializes itself with the flags in i; a null request writes no
        // field.
        SafeParcelWriter.writeParcelable(parcel, 1, this.sendVerificationCodeRequest, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    /**
     * The id 1 here must match the id written in writeToParcel.
     */
    @SafeParcelable.Constructor
    public SendVerificationCodeAidlRequest(@SafeParcelable.Param(id = 1) SendVerificationCodeRequest sendVerificationCodeRequest) {
        this.sendVerificationCodeRequest = sendVerificationCodeRequest;
    }

    public final SendVerificationCodeRequest getSendVerificationCodeRequest() {
        return this.sendVerificationCodeRequest;
    }
}
