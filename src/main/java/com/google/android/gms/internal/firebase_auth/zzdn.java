/*
 * Carries the data for starting a phone-number second-factor sign-in: a zzac passed as
 * phoneMultiFactorInfo, a pending credential string, an optional locale header, a timeout in
 * seconds and two SMS session flags. It is built only through the annotated constructor, which
 * stores each argument unchecked. writeToParcel writes the values back out under ids 1 to 6, with
 * the zzac sent as a nested object together with the parcel flags.
 */
package com.google.android.gms.internal.firebase_auth;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.firebase.auth.zzac;

/**
 * 开始手机号登录多因子的请求类
 */
@SafeParcelable.a(creator = "StartMfaPhoneNumberSignInAidlRequestCreator")
public final class zzdn extends AbstractSafeParcelable {

    public static final Parcelable.Creator<zzdn> CREATOR = new e1();

    @SafeParcelable.c_2(id = 1, getter = "getPhoneMultiFactorInfo")
    private zzac a_4;

    /**
     * Stored from the constructor argument tempPendingCredential, whose name differs from the
     * getter named in the annotation.
     */
    @SafeParcelable.c_2(id = 2, getter = "getPendingCredential")
    private final String b;

    @Nullable
    @SafeParcelable.c_2(id = 3, getter = "getLocaleHeader")
    private final String c;

    /**
     * Timeout in seconds, held as a long. No range check is made, so zero or a negative value is
     * stored as given.
     */
    @SafeParcelable.c_2(id = 4, getter = "getTimeoutInSeconds")
    private final long d;

    @SafeParcelable.c_2(id = 5, getter = "getForceNewSmsVerificationSession")
    private final boolean f;

    @SafeParcelable.c_2(id = 6, getter = "getRequireSmsVerification")
    private final boolean g;

    @SafeParcelable.b
    public zzdn(@SafeParcelable.e_2(id = 1) zzac phoneMultiFactorInfo,
                @SafeParcelable.e_2(id = 2) String tempPendingCredential,
                @Nullable @SafeParcelable.e_2(id = 3) String localeHeader,
                @SafeParcelable.e_2(id = 4) long timeoutInSeconds,
                @SafeParcelable.e_2(id = 5) boolean forceNewSmsVerificationSession,
                @SafeParcelable.e_2(id = 6) boolean requireSmsVerification) {
        this.a_4 = phoneMultiFactorInfo;
        this.b = tempPendingCredential;
        this.c = localeHeader;
        this.d = timeoutInSeconds;
        this.f = forceNewSmsVerificationSession;
        this.g = requireSmsVerification;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Only the zzac at id 1 is given the flags argument. The string, long and boolean fields
        // are written without it.
        int save = com.google.android.gms.common.internal.safeparcel.a.a(dest);
        com.google.android.gms.common.internal.safeparcel.a.S(dest, 1, this.a_4, flags, false);
        com.google.android.gms.common.internal.safeparcel.a.X(dest, 2, this.b, false);
        com.google.android.gms.common.internal.safeparcel.a.X(dest, 3, this.c, false);
        com.google.android.gms.common.internal.safeparcel.a.K(dest, 4, this.d);
        com.google.android.gms.common.internal.safeparcel.a.g(dest, 5, this.f);
        com.google.android.gms.common.internal.safeparcel.a.g(dest, 6, this.g);
        com.google.android.gms.common.internal.safeparcel.a.b(dest, save);
    }
}
