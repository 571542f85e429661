/*
 * Carries a request to send a phone verification code, made of a phone number, a timeout in
 * seconds, a flag to force a new SMS session, a language header and an optional tenant id. Callers
 * build it directly, and the same constructor serves the creator when a Parcel is read. q turns it
 * into a w7.k_2 message that holds only the phone number and, when present, the tenant id. The
 * timeout, flag and language header travel only through the Parcel, which writeToParcel fills
 * under ids 1 to 5.
 */
package com.google.android.gms.internal.firebase_auth;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.firebase.auth.api.internal.a4;

@SafeParcelable.Class(creator = "SendVerificationCodeRequestCreator")
public final class zzfe extends AbstractSafeParcelable implements a4 {
    public static final Parcelable.Creator<zzfe> CREATOR = new i2();
    @SafeParcelable.Field(getter = "getPhoneNumber", id = 1)
    private final String phoneNumber;
    @SafeParcelable.Field(getter = "getTimeoutInSeconds", id = 2)
    private final long timeoutInSeconds;
    @SafeParcelable.Field(getter = "getForceNewSmsVerificationSession", id = 3)
    private final boolean forceNewSmsVerificationSession;
    @SafeParcelable.Field(getter = "getLanguageHeader", id = 4)
    private final String languageHeader;
    @Nullable
    @SafeParcelable.Field(getter = "getTenantId", id = 5)
    private final String tenantId;

    @SafeParcelable.Constructor
    public zzfe(@SafeParcelable.Param(id = 1) String phoneNumber, @SafeParcelable.Param(id = 2) long timeoutInSeconds, @SafeParcelable.Param(id = 3) boolean forceNewSmsVerificationSession, @SafeParcelable.Param(id = 4) String languageHeader, @Nullable @SafeParcelable.Param(id = 5) String tenantId) {
        // The phone number is passed through b0.g before it is stored; the other fields are kept
        // as given.
        this.phoneNumber = com.google.android.gms.common.internal.b0.g(phoneNumber);
        this.timeoutInSeconds = timeoutInSeconds;
        this.forceNewSmsVerificationSession = forceNewSmsVerificationSession;
        this.languageHeader = languageHeader;
        this.tenantId = tenantId;
    }

    @Override
    public final s5 q() {
        // The builder starts from w7.k_2.v() with the phone number already set.
        w7.k_2.a builder = w7.k_2.v().n(this.phoneNumber);
        String tenant = this.tenantId;
        // A null tenant id leaves that field unset in the message instead of setting it to null.
        if (tenant != null) {
            builder.o(tenant);
        }
        // Za builds the message, which is then cast through k4 to the w7.k_2 type.
        return (w7.k_2) ((k4) builder.Za());
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.phoneNumber, false);
        // The long and the boolean are always written, while null strings such as a missing tenant
        // id are left out because of the false flag.
        SafeParcelWriter.writeLong(parcel, 2, this.timeoutInSeconds);
        SafeParcelWriter.writeBoolean(parcel, 3, this.forceNewSmsVerificationSession);
        SafeParcelWriter.writeString(parcel, 4, this.languageHeader, false);
        SafeParcelWriter.writeString(parcel, 5, this.tenantId, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
