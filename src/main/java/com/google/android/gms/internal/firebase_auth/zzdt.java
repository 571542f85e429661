/*
 * Parcelable request to unlink a federated credential, holding a provider string and a cached
 * state string. Both are fixed in the constructor and exposed through y() and z() respectively.
 * They are written under ids 1 and 2.
 */
package com.google.android.gms.internal.firebase_auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

/**
 * 解绑联合凭据的请求类
 */
@SafeParcelable.a(creator = "UnlinkFederatedCredentialAidlRequestCreator")
public final class zzdt extends AbstractSafeParcelable {

    public static final Parcelable.Creator<zzdt> CREATOR = new h1();

    // 提供者
    @SafeParcelable.c_2(id = 1, getter = "getProvider")
    private final String a_4;

    /**
     * Cached state at id 2, read back through z(), not y(), which returns the provider.
     */
    @SafeParcelable.c_2(id = 2, getter = "getCachedState")
    private final String b;

    @SafeParcelable.b
    public zzdt(@SafeParcelable.e_2(id = 1) String provider, @SafeParcelable.e_2(id = 2) String cachedState) {
        this.a_4 = provider;
        this.b = cachedState;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Id order follows the constructor's argument order: provider first, then cached state.
        int save = com.google.android.gms.common.internal.safeparcel.a.a(dest);
        com.google.android.gms.common.internal.safeparcel.a.X(dest, 1, this.a_4, false);
        com.google.android.gms.common.internal.safeparcel.a.X(dest, 2, this.b, false);
        com.google.android.gms.common.internal.safeparcel.a.b(dest, save);
    }

    // 获取提供者
    public final String y() {
        return this.a_4;
    }

    public final String z() {
        return this.b;
    }
}
