/*
 * Carries the outcome of a failed identity-provider sign-in: a Status, a zzf passed as the default
 * OAuth credential, an email and an optional tenant id. The values are fixed in the constructor
 * and read through getStatus(), r(), z() and y(). writeToParcel writes the two objects with the
 * parcel flags at ids 1 and 2, then the two strings at ids 3 and 4.
 */
package com.google.android.gms.internal.firebase_auth;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.firebase.auth.zzf;

/**
 * 记录失败的第三方登录信息
 */
@SafeParcelable.a(creator = "OnFailedIdpSignInAidlResponseCreator")
public final class zzdz extends AbstractSafeParcelable {

    public static final Parcelable.Creator<zzdz> CREATOR = new k1();

    // 响应状态
    @SafeParcelable.c_2(id = 1, getter = "getStatus")
    private final Status a_4;
    // 默认的OAuth凭据
    @SafeParcelable.c_2(id = 2, getter = "getDefaultOAuthCredential")
    private final zzf b;
    // 邮箱
    @SafeParcelable.c_2(id = 3, getter = "getEmail")
    private final String c;

    @SafeParcelable.c_2(id = 4, getter = "getTenantId")
    private final String d;

    @SafeParcelable.b
    public zzdz(@SafeParcelable.e_2(id = 1) Status status, @SafeParcelable.e_2(id = 2) zzf defaultOAuthCredential,
                @SafeParcelable.e_2(id = 3) String email, @Nullable @SafeParcelable.e_2(id = 4) String tenantId) {
        this.a_4 = status;
        this.b = defaultOAuthCredential;
        this.c = email;
        this.d = tenantId;
    }

    public final Status getStatus() {
        return a_4;
    }

    public final String r() {
        return this.c;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int save = com.google.android.gms.common.internal.safeparcel.a.a(dest);
        com.google.android.gms.common.internal.safeparcel.a.S(dest, 1, this.a_4, flags, false);
        com.google.android.gms.common.internal.safeparcel.a.S(dest, 2, this.b, flags, false);
        com.google.android.gms.common.internal.safeparcel.a.X(dest, 3, this.c, false);
        com.google.android.gms.common.internal.safeparcel.a.X(dest, 4, this.d, false);
        com.google.android.gms.common.internal.safeparcel.a.b(dest, save);
    }

    /**
     * y() returns the tenant id and z() returns the zzf; the Status and the email come from
     * getStatus() and r().
     */
    public final String y() {
        return this.d;
    }

    public final zzf z() {
        return this.b;
    }
}
