/*
 * Bundles what is needed to start enrolling a phone number as a second factor: an id token, the
 * phone number, an optional locale header, a timeout in seconds and two SMS session flags. All six
 * values arrive through the annotated constructor and are held in final fields. writeToParcel
 * sends them out again under ids 1 to 6. The class exposes no getters, so writing it to a parcel
 * is the only way its values are read.
 */
package com.google.android.gms.internal.firebase_auth;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

/**
 * 启动电话号码多因子认证请求类
 */
@SafeParcelable.a(creator = "StartMfaPhoneNumberEnrollmentAidlRequestCreator")
public final class zzdl extends AbstractSafeParcelable {

    public static final Parcelable.Creator<zzdl> CREATOR = new d1();

    /**
     * Id token for the enrollment. Like the phone number, it has no null annotation, unlike the
     * locale header at id 3.
     */
    @SafeParcelable.c_2(id = 1, getter = "getIdToken")
    private final String a_4;

    // 绑定的手机号码
    @SafeParcelable.c_2(id = 2, getter = "getPhoneNumber")
    private final String b;

    // 请求的语言环境，可选
    @Nullable
    @SafeParcelable.c_2(id = 3, getter = "getLocaleHeader")
    private final String c;

    // 超时时长
    @SafeParcelable.c_2(id = 4, getter = "getTimeoutInSeconds")
    private final long d;

    // 是否强制新建短信验证会话
    @SafeParcelable.c_2(id = 5, getter = "getForceNewSmsVerificationSession")
    private final boolean f;

    // 是否要求短信验证
    @SafeParcelable.c_2(id = 6, getter = "getRequireSmsVerification")
    private final boolean g;

    /**
     * Keep each parameter's id equal to the id of the field it sets, or the values end up crossed.
     */
    @SafeParcelable.b
    public zzdl(@SafeParcelable.e_2(id = 1) String idToken, @SafeParcelable.e_2(id = 2) String phoneNumber,
                @Nullable @SafeParcelable.e_2(id = 3) String localeHeader, @SafeParcelable.e_2(id = 4) long timeoutInSeconds,
                @SafeParcelable.e_2(id = 5) boolean forceNewSmsVerificationSession, @SafeParcelable.e_2(id = 6) boolean requireSmsVerification) {
        this.a_4 = idToken;
        this.b = phoneNumber;
        this.c = localeHeader;
        this.d = timeoutInSeconds;
        this.f = forceNewSmsVerificationSession;
        this.g = requireSmsVerification;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Ids are written in ascending order, 1 through 6, matching the field annotations. Adding
        // a field means a new id here, on the field and on the constructor parameter.
        int save = com.google.android.gms.common.internal.safeparcel.a.a(dest);
        com.google.android.gms.common.internal.safeparcel.a.X(dest, 1, this.a_4, false);
        com.google.android.gms.common.internal.safeparcel.a.X(dest, 2, this.b, false);
        com.google.android.gms.common.internal.safeparcel.a.X(dest, 3, this.c, false);
        com.google.android.gms.common.internal.safeparcel.a.K(dest, 4, this.d);
        com.google.android.gms.common.internal.safeparcel.a.g(dest, 5, this.f);
        com.google.android.gms.common.internal.safeparcel.a.g(dest, 6, this.g);
        com.google.android.gms.common.internal.safeparcel.a.b(dest, save);
    }
}
