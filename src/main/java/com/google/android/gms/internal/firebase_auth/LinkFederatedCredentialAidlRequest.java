/*
 * Pairs a cached-state string with a VerifyAssertionRequest in a SafeParcelable so both can travel
 * in a Parcel; the string is written as field 1, the nested request as field 2, and the
 * constructor takes them back by id.
 */
package com.google.android.gms.internal.firebase_auth;

import android.os.Parcel;
import android.os.Parcelable.Creator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "LinkFederatedCredentialAidlRequestCreator")
public final class LinkFederatedCredentialAidlRequest extends AbstractSafeParcelable {
    public static final Creator<LinkFederatedCredentialAidlRequest> CREATOR = new LinkFederatedCredentialAidlRequestCreator();
    @SafeParcelable.Field(getter = "getCachedState", id = 1)
    private final String cachedState;
    /**
     * A nested Parcelable, written through its own writeToParcel inside this object's header.
     */
    @SafeParcelable.Field(getter = "getVerifyAssertionRequest", id = 2)
    private final VerifyAssertionRequest verifyAssertionRequest;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.cachedState, false);
        // The flags in i are forwarded to the nested request; a null request is omitted because
        // writeNull is false.
        SafeParcelWriter.writeParcelable(parcel, 2, this.verifyAssertionRequest, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    @SafeParcelable.Constructor
    public LinkFederatedCredentialAidlRequest(@SafeParcelable.Param(id = 1) String cachedState, @SafeParcelable.Param(id = 2) VerifyAssertionRequest verifyAssertionRequest) {
        this.cachedState = cachedState;
        this.verifyAssertionRequest = verifyAssertionRequest;
    }

    public final String getCachedState() {
        return this.cachedState;
    }

    public final VerifyAssertionRequest getVerifyAssertionRequest() {
        return this.verifyAssertionRequest;
    }
}
