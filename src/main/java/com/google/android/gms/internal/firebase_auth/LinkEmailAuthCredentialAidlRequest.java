/*
 * Bundles an email, a password and a cached-state string into a SafeParcelable for transport in a
 * Parcel; the three strings go out under ids 1 to 3 and come back into the constructor by the same
 * ids.
 */
package com.google.android.gms.internal.firebase_auth;

import android.os.Parcel;
import android.os.Parcelable.Creator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "LinkEmailAuthCredentialAidlRequestCreator")
public final class LinkEmailAuthCredentialAidlRequest extends AbstractSafeParcelable {
    public static final Creator<LinkEmailAuthCredentialAidlRequest> CREATOR = new LinkEmailAuthCredentialAidlRequestCreator();
    /**
     * Declared first but written third: the encoding follows field ids, not the order of
     * declarations, so reordering these fields is harmless while changing an id is not.
     */
    @SafeParcelable.Field(getter = "getCachedState", id = 3)
    private final String cachedState;
    @SafeParcelable.Field(getter = "getEmail", id = 1)
    private final String email;
    @SafeParcelable.Field(getter = "getPassword", id = 2)
    private final String password;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned offset marks the header whose length finishObjectHeader fills in after the
        // last field.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.email, false);
        SafeParcelWriter.writeString(parcel, 2, this.password, false);
        SafeParcelWriter.writeString(parcel, 3, this.cachedState, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    @SafeParcelable.Constructor
    public LinkEmailAuthCredentialAidlRequest(@SafeParcelable.Param(id = 1) String email, @SafeParcelable.Param(id = 2) String password, @SafeParcelable.Param(id = 3) String cachedState) {
        this.email = email;
        this.password = password;
        this.cachedState = cachedState;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getPassword() {
        return this.password;
    }

    public final String getCachedState() {
        return this.cachedState;
    }
}
