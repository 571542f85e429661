/*
 * Packs a phone credential and a pending-credential string into a SafeParcelable so they can
 * travel in an Android Parcel; each value is tagged with a field id, and the constructor's
 * parameter ids tell the reader where to put each one back.
 */
package com.google.android.gms.internal.firebase_auth;

import android.os.Parcel;
import android.os.Parcelable.Creator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.firebase.auth.PhoneAuthCredential;

@SafeParcelable.Class(creator = "FinalizeMfaSignInAidlRequestCreator")
public final class FinalizeMfaSignInAidlRequest extends AbstractSafeParcelable {
    public static final Creator<FinalizeMfaSignInAidlRequest> CREATOR = new FinalizeMfaSignInAidlRequestCreator();
    @SafeParcelable.Field(getter = "getPhoneAuthCredential", id = 1)
    private final PhoneAuthCredential phoneAuthCredential;
    @SafeParcelable.Field(getter = "getPendingCredential", id = 2)
    private final String pendingCredential;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The header's size is filled in by finishObjectHeader, so every field write must fall
        // between these two calls.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // The flags in i pass to the credential's own writeToParcel; because writeNull is false, a
        // null credential is left out rather than written.
        SafeParcelWriter.writeParcelable(parcel, 1, this.phoneAuthCredential, i, false);
        SafeParcelWriter.writeString(parcel, 2, this.pendingCredential, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    @SafeParcelable.Constructor
    public FinalizeMfaSignInAidlRequest(@SafeParcelable.Param(id = 1) PhoneAuthCredential phoneAuthCredential, @SafeParcelable.Param(id = 2) String pendingCredential) {
        this.phoneAuthCredential = phoneAuthCredential;
        this.pendingCredential = pendingCredential;
    }
}
