/*
 * Carries a token and optional ActionCodeSettings in a Parcel as a SafeParcelable; the token is
 * field 1, the settings are field 2, and the constructor takes both back by id.
 */
package com.google.android.gms.internal.firebase_auth;

import android.os.Parcel;
import android.os.Parcelable.Creator;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.firebase.auth.ActionCodeSettings;

@SafeParcelable.Class(creator = "SendEmailVerificationWithSettingsAidlRequestCreator")
public final class SendEmailVerificationWithSettingsAidlRequest extends AbstractSafeParcelable {
    public static final Creator<SendEmailVerificationWithSettingsAidlRequest> CREATOR = new SendEmailVerificationWithSettingsAidlRequestCreator();
    /**
     * Nullable, so callers of getActionCodeSettings must handle a missing value.
     */
    @SafeParcelable.Field(getter = "getActionCodeSettings", id = 2)
    @Nullable
    private final ActionCodeSettings actionCodeSettings;
    /**
     * Declared after the settings but written first, which works because readers match by id, not
     * by order.
     */
    @SafeParcelable.Field(getter = "getToken", id = 1)
    private final String token;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.token, false);
        // When the settings are null the field is skipped; when present, the flags in i go to
        // their own writeToParcel.
        SafeParcelWriter.writeParcelable(parcel, 2, this.actionCodeSettings, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    @SafeParcelable.Constructor
    public SendEmailVerificationWithSettingsAidlRequest(@SafeParcelable.Param(id = 1) String token, @SafeParcelable.Param(id = 2) @Nullable ActionCodeSettings actionCodeSettings) {
        this.token = token;
        this.actionCodeSettings = actionCodeSettings;
    }

    public final String getToken() {
        return this.token;
    }

    @Nullable
    public final ActionCodeSettings getActionCodeSettings() {
        return this.actionCodeSettings;
    }
}
