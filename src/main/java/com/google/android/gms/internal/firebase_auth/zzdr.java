/*
 * Single-field parcelable request to unlink an email credential. The cached state string is set in
 * the constructor, read through y() and written under id 1.
 */
package com.google.android.gms.internal.firebase_auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

/**
 * 解绑电子邮箱凭据的请求类
 */
@SafeParcelable.a(creator = "UnlinkEmailCredentialAidlRequestCreator")
public final class zzdr extends AbstractSafeParcelable {

    public static final Parcelable.Creator<zzdr> CREATOR = new g1();

    @SafeParcelable.c_2(id = 1, getter = "getCachedState")
    private final String a_4;

    @SafeParcelable.b
    public zzdr(@SafeParcelable.e_2(id = 1) String cachedState) {
        this.a_4 = cachedState;
    }

    /**
     * Returns the same string that writeToParcel writes at id 1. It may be null, since the
     * constructor does not check its argument.
     */
    public final String y() {
        return this.a_4;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int save = com.google.android.gms.common.internal.safeparcel.a.a(dest);
        com.google.android.gms.common.internal.safeparcel.a.X(dest, 1, this.a_4, false);
        com.google.android.gms.common.internal.safeparcel.a.b(dest, save);
    }
}
