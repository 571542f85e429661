/*
 * Carries a cached-state string and a phone credential in a Parcel as a SafeParcelable, writing
 * them as fields 1 and 2 between a header begin and finish, and rebuilding through the annotated
 * constructor.
 */
package com.google.android.gms.internal.firebase_auth;

import android.os.Parcel;
import android.os.Parcelable.Creator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.firebase.auth.PhoneAuthCredential;

@SafeParcelable.Class(creator = "LinkPhoneAuthCredentialAidlRequestCreator")
public final class LinkPhoneAuthCredentialAidlRequest extends AbstractSafeParcelable {
    public static final Creator<LinkPhoneAuthCredentialAidlRequest> CREATOR = new LinkPhoneAuthCredentialAidlRequestCreator();
    @SafeParcelable.Field(getter = "getCachedState", id = 1)
    private final String cachedState;
    @SafeParcelable.Field(getter = "getCredential", id = 2)
    private final PhoneAuthCredential credential;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.cachedState, false);
        // Forwards the flags in i to the credential's own writeToParcel; a null credential leaves
        // field 2 out.
        SafeParcelWriter.writeParcelable(parcel, 2, this.credential, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    @SafeParcelable.Constructor
    public LinkPhoneAuthCredentialAidlRequest(@SafeParcelable.Param(id = 1) String cachedState, @SafeParcelable.Param(id = 2) PhoneAuthCredential phoneAuthCredential) {
        this.cachedState = cachedState;
        this.credential = phoneAuthCredential;
    }

    public final String getCachedState() {
        return this.cachedState;
    }

    public final PhoneAuthCredential getCredential() {
        return this.credential;
    }
}
