/*
 * Holds a reset-password response made of an email, a new email and a request type name. The
 * fields are filled either by the annotated constructor, which the creator uses when a Parcel is
 * read, or by j, which copies them from a w7.j_2 message and returns this same object. The m0
 * method returns w7.j_2.y(), which goes with the message type that j accepts. writeToParcel stores
 * the three strings under ids 2 to 4, matching the constructor's Param ids.
 */
package com.google.android.gms.internal.firebase_auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.firebase.auth.api.internal.y2;

/**
 * Id 1 is reserved, so no field here may reuse it without breaking parcels read by the generated
 * creator.
 */
@SafeParcelable.Reserved(1)
@SafeParcelable.Class(creator = "ResetPasswordResponseCreator")
public final class zzfd extends AbstractSafeParcelable implements y2 {
    public static final Parcelable.Creator<zzfd> CREATOR = new g2();
    @SafeParcelable.Field(getter = "getEmail", id = 2)
    private String email;
    @SafeParcelable.Field(getter = "getNewEmail", id = 3)
    private String newEmail;
    @SafeParcelable.Field(getter = "getRequestType", id = 4)
    private String requestType;

    /**
     * Leaves all three fields null until j or the parcel constructor sets them.
     */
    public zzfd() {
    }

    @SafeParcelable.Constructor
    zzfd(@SafeParcelable.Param(id = 2) String email, @SafeParcelable.Param(id = 3) String newEmail, @SafeParcelable.Param(id = 4) String requestType) {
        this.email = email;
        this.newEmail = newEmail;
        this.requestType = requestType;
    }

    @Override
    public final y2 j(s5 proto) {
        String mappedType;
        // The type check comes before any assignment, so a wrong message type throws and leaves
        // the fields unchanged.
        if (proto instanceof w7.j_2) {
            w7.j_2 response = (w7.j_2) proto;
            this.email = com.google.android.gms.common.util.b0.a(response.u());
            this.newEmail = com.google.android.gms.common.util.b0.a(response.v());
            zzfw protoType = response.w();
            // Only the two known request types get a name; anything else is null.
            int i = f2.a[protoType.ordinal()];
            if (i == 1) {
                mappedType = "VERIFY_EMAIL";
            } else if (i != 2) {
                mappedType = null;
            } else {
                mappedType = "PASSWORD_RESET";
            }
            this.requestType = mappedType;
            return this;
        }
        throw new IllegalArgumentException("The passed proto must be an instance of ResetPasswordResponse.");
    }

    @Override
    public final c6<w7.j_2> m0() {
        return w7.j_2.y();
    }

    public final String getEmail() {
        return this.email;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header must be opened before the fields and finished after them. Passing false means
        // a null string is left out of the parcel.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, this.email, false);
        SafeParcelWriter.writeString(parcel, 3, this.newEmail, false);
        SafeParcelWriter.writeString(parcel, 4, this.requestType, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    public final String getNewEmail() {
        return this.newEmail;
    }

    public final String getRequestType() {
        return this.requestType;
    }
}
