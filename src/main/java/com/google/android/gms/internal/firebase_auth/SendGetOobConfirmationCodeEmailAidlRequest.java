/*
 * Bundles an email, ActionCodeSettings and an optional tenant id into a SafeParcelable for
 * transport in a Parcel; writeToParcel emits them as fields 1, 2 and 3 in id order inside one
 * object header, and the constructor maps the same ids back to its parameters.
 */
package com.google.android.gms.internal.firebase_auth;

import android.os.Parcel;
import android.os.Parcelable.Creator;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.firebase.auth.ActionCodeSettings;

@SafeParcelable.Class(creator = "SendGetOobConfirmationCodeEmailAidlRequestCreator")
public final class SendGetOobConfirmationCodeEmailAidlRequest extends AbstractSafeParcelable {
    public static final Creator<SendGetOobConfirmationCodeEmailAidlRequest> CREATOR = new SendGetOobConfirmationCodeEmailAidlRequestCreator();
    /**
     * Written as a nested parcelable; it is declared first though its id is 2, since the encoding
     * keys on ids rather than declaration order.
     */
    @SafeParcelable.Field(getter = "getActionCodeSettings", id = 2)
    private final ActionCodeSettings actionCodeSettings;
    @SafeParcelable.Field(getter = "getEmail", id = 1)
    private final String email;
    /**
     * May be null; the getter returns it unchanged.
     */
    @SafeParcelable.Field(getter = "getTenantId", id = 3)
    @Nullable
    private final String tenantId;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // finishObjectHeader must run after the last field so that the size stored at this offset
        // covers all three.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.email, false);
        SafeParcelWriter.writeParcelable(parcel, 2, this.actionCodeSettings, i, false);
        // Because writeNull is false, a null tenant id produces no field 3 at all.
        SafeParcelWriter.writeString(parcel, 3, this.tenantId, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    @SafeParcelable.Constructor
    public SendGetOobConfirmationCodeEmailAidlRequest(@SafeParcelable.Param(id = 1) String email, @SafeParcelable.Param(id = 2) ActionCodeSettings actionCodeSettings, @SafeParcelable.Param(id = 3) @Nullable String tenantId) {
        this.email = email;
        this.actionCodeSettings = actionCodeSettings;
        this.tenantId = tenantId;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getTenantId() {
        return this.tenantId;
    }

    public final ActionCodeSettings getActionCodeSettings() {
        return this.actionCodeSettings;
    }
}
