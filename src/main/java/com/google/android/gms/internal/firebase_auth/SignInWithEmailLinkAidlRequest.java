/*
 * Wraps an EmailAuthCredential in a SafeParcelable for transport in a Parcel, writing it as nested
 * field 1 and restoring it through the constructor by that id.
 */
package com.google.android.gms.internal.firebase_auth;

import android.os.Parcel;
import android.os.Parcelable.Creator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.firebase.auth.EmailAuthCredential;

@SafeParcelable.Class(creator = "SignInWithEmailLinkAidlRequestCreator")
public final class SignInWithEmailLinkAidlRequest extends AbstractSafeParcelable {
    public static final Creator<SignInWithEmailLinkAidlRequest> CREATOR = new SignInWithEmailLinkAidlRequestCreator();
    @SafeParcelable.Field(getter = "getCredential", id = 1)
    private final EmailAuthCredential credential;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // The credential serializes itself with the flags in i; a null credential writes no field.
        SafeParcelWriter.writeParcelable(parcel, 1, this.credential, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    @SafeParcelable.Constructor
    public SignInWithEmailLinkAidlRequest(@SafeParcelable.Param(id = 1) EmailAuthCredential emailAuthCredential) {
        this.credential = emailAuthCredential;
    }

    public final EmailAuthCredential getCredential() {
        return this.credential;
    }
}
