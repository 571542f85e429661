/*
 * Response for a sign-in that stopped at a second factor. It keeps a pending credential string, a
 * list of zzeu entries and an optional zzf default OAuth credential, all stored as given by the
 * constructor. y() and z() return the string and the zzf, while A() presents the list as zzx
 * values. writeToParcel writes the string, the list and the nested zzf under ids 1 to 3.
 */
package com.google.android.gms.internal.firebase_auth;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.firebase.auth.zzf;
import com.google.firebase.auth.zzx;

import java.util.List;

/**
 * 失败的多因子登录响应类
 */
@SafeParcelable.a(creator = "OnFailedMfaSignInAidlResponseCreator")
public final class zzeb extends AbstractSafeParcelable {

    public static final Parcelable.Creator<zzeb> CREATOR = new m1();

    // 多因子登录的待处理凭据
    @SafeParcelable.c_2(id = 1, getter = "getMfaPendingCredential")
    private String a_4;

    // MFA信息列表
    @SafeParcelable.c_2(id = 2, getter = "getMfaInfoList")
    private List<zzeu> b;

    // 默认的OAuth凭据
    @SafeParcelable.c_2(id = 3, getter = "getDefaultOAuthCredential")
    private zzf c;

    @SafeParcelable.b
    public zzeb(@SafeParcelable.e_2(id = 1) String mfaPendingCredential, @SafeParcelable.e_2(id = 2) List<zzeu> mfaInfo,
                @Nullable @SafeParcelable.e_2(id = 3) zzf defaultOAuthCredential) {
        this.a_4 = mfaPendingCredential;
        this.b = mfaInfo;
        this.c = defaultOAuthCredential;
    }

    // 获取多因子信息列表
    public final List<zzx> A() {
        // The call to s.a sits here rather than in the constructor. So the field keeps its zzeu
        // element type, and the conversion is repeated on every call.
        return com.google.firebase.auth.internal.s.a(this.b);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int save = com.google.android.gms.common.internal.safeparcel.a.a(dest);
        com.google.android.gms.common.internal.safeparcel.a.X(dest, 1, this.a_4, false);
        com.google.android.gms.common.internal.safeparcel.a.c0(dest, 2, this.b, false);
        com.google.android.gms.common.internal.safeparcel.a.S(dest, 3, this.c, flags, false);
        com.google.android.gms.common.internal.safeparcel.a.b(dest, save);
    }

    public final String y() {
        return this.a_4;
    }

    public final zzf z() {
        return this.c;
    }
}
