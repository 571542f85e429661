/*
 * Carries a phone credential and an optional tenant id as a parcelable sign-in request. Both
 * values are fixed by the annotated constructor. writeToParcel writes them under the same ids 1
 * and 2 that tag the fields, and y() hands back the credential.
 */
package com.google.android.gms.internal.firebase_auth;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.firebase.auth.PhoneAuthCredential;

/**
 * 使用电话凭据登录的请求类
 */
@SafeParcelable.a(creator = "SignInWithPhoneNumberAidlRequestCreator")
public final class zzdj extends AbstractSafeParcelable {

    /**
     * Android's Parcelable mechanism looks up this public static field by the name CREATOR to
     * rebuild instances, so it must keep that name and modifiers.
     */
    public static final Parcelable.Creator<zzdj> CREATOR = new c1();

    // 电话凭据
    @SafeParcelable.c_2(id = 1, getter = "getCredential")
    private final PhoneAuthCredential a_4;
    // 租户Id，可选
    @Nullable
    @SafeParcelable.c_2(id = 2, getter = "getTenantId")
    private final String b;

    // 构造函数需要指定凭据和租户，租户可选
    @SafeParcelable.b
    public zzdj(@SafeParcelable.e_2(id = 1) PhoneAuthCredential credential, @Nullable @SafeParcelable.e_2(id = 2) String tenantId) {
        this.a_4 = credential;
        this.b = tenantId;
    }

    // 获取凭据
    public final PhoneAuthCredential y() {
        return this.a_4;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The value returned here goes to the closing call at the end, so every field write must
        // sit between the two.
        int save = com.google.android.gms.common.internal.safeparcel.a.a(dest);
        com.google.android.gms.common.internal.safeparcel.a.S(dest, 1, this.a_4, flags, false);
        com.google.android.gms.common.internal.safeparcel.a.X(dest, 2, this.b, false);
        com.google.android.gms.common.internal.safeparcel.a.b(dest, save);
    }
}
