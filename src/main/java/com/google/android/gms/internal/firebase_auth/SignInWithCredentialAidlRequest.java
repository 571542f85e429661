/*
 * Wraps a single VerifyAssertionRequest in a SafeParcelable for transport in a Parcel, writing it
 * as nested field 1 and restoring it through the annotated constructor by that id.
 */
package com.google.android.gms.internal.firebase_auth;

import android.os.Parcel;
import android.os.Parcelable.Creator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "SignInWithCredentialAidlRequestCreator")
public final class SignInWithCredentialAidlRequest extends AbstractSafeParcelable {
    /**
     * Android reads this CREATOR to rebuild the request from a parcel.
     */
    public static final Creator<SignInWithCredentialAidlRequest> CREATOR = new SignInWithCredentialAidlRequestCreator();
    @SafeParcelable.Field(getter = "getVerifyAssertionRequest", id = 1)
    private final VerifyAssertionRequest verifyAssertionRequest;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // The nested request writes itself with the flags in i, inside this object's header; a
        // null request is omitted.
        SafeParcelWriter.writeParcelable(parcel, 1, this.verifyAssertionRequest, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    @SafeParcelable.Constructor
    public SignInWithCredentialAidlRequest(@SafeParcelable.Param(id = 1) VerifyAssertionRequest verifyAssertionRequest) {
        this.verifyAssertionRequest = verifyAssertionRequest;
    }

    public final VerifyAssertionRequest getVerifyAssertionRequest() {
        return this.verifyAssertionRequest;
    }
}
