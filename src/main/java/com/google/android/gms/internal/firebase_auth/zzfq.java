/*
 * Holds a verify-custom-token response made of an id token, a refresh token, an expiry value and a
 * new-user flag. j copies these from a w7.s message and returns this same object, and m0 returns
 * w7.s.w(), which goes with the message type that j accepts. The parcel constructor and
 * writeToParcel use ids 2 to 5 with id 1 reserved, and the two must match for a round trip to
 * restore every field.
 */
package com.google.android.gms.internal.firebase_auth;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.firebase.auth.api.internal.y2;

@SafeParcelable.Reserved(1)
@SafeParcelable.Class(creator = "VerifyCustomTokenResponseCreator")
public final class zzfq extends AbstractSafeParcelable implements y2 {
    public static final Parcelable.Creator<zzfq> CREATOR = new r2();
    @SafeParcelable.Field(getter = "getIdToken", id = 2)
    private String idToken;
    @SafeParcelable.Field(getter = "getRefreshToken", id = 3)
    private String refreshToken;
    @SafeParcelable.Field(getter = "getExpiresIn", id = 4)
    private long expiresIn;
    @SafeParcelable.Field(getter = "isNewUser", id = 5)
    private boolean newUser;

    /**
     * Leaves both tokens null, expiresIn at 0 and newUser false until j or the parcel constructor
     * sets them.
     */
    public zzfq() {
    }

    @SafeParcelable.Constructor
    zzfq(@SafeParcelable.Param(id = 2) String idToken, @SafeParcelable.Param(id = 3) String refreshToken, @SafeParcelable.Param(id = 4) long expiresIn, @SafeParcelable.Param(id = 5) boolean newUser) {
        this.idToken = idToken;
        this.refreshToken = refreshToken;
        this.expiresIn = expiresIn;
        this.newUser = newUser;
    }

    public final long getExpiresIn() {
        return this.expiresIn;
    }

    @Override
    public final y2 j(s5 proto) {
        // Any other message type throws before a field is touched, so a failed call leaves the
        // earlier values in place.
        if (proto instanceof w7.s) {
            w7.s response = (w7.s) proto;
            // Both token strings pass through b0.a, while the expiry and the flag are copied as
            // they are.
            this.idToken = com.google.android.gms.common.util.b0.a(response.u());
            this.refreshToken = com.google.android.gms.common.util.b0.a(response.x());
            // The expiry is stored exactly as the message reports it, with no conversion of units
            // here.
            this.expiresIn = response.y();
            this.newUser = response.z();
            return this;
        }
        throw new IllegalArgumentException("The passed proto must be an instance of VerifyCustomTokenResponse.");
    }

    @Override
    public final c6<w7.s> m0() {
        return w7.s.w();
    }

    public final boolean isNewUser() {
        return this.newUser;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header must bracket the writes. Null tokens are left out because of the false flag,
        // while the long and boolean are always written.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, this.idToken, false);
        SafeParcelWriter.writeString(parcel, 3, this.refreshToken, false);
        SafeParcelWriter.writeLong(parcel, 4, this.expiresIn);
        SafeParcelWriter.writeBoolean(parcel, 5, this.newUser);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    public final String getIdToken() {
        return this.idToken;
    }

    @NonNull
    public final String getRefreshToken() {
        return this.refreshToken;
    }
}
