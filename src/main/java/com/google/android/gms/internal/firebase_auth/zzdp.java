/*
 * Parcelable request to unenroll a second factor, holding a cached token state string and a uid.
 * Both are set once in the constructor and written under ids 1 and 2.
 */
package com.google.android.gms.internal.firebase_auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

/**
 * 解绑多因子的请求类
 */
@SafeParcelable.a(creator = "UnenrollMfaAidlRequestCreator")
public final class zzdp extends AbstractSafeParcelable {

    public static final Parcelable.Creator<zzdp> CREATOR = new f1();

    /**
     * Cached token state. The class offers no getter, so this is only read when the object is
     * written to a parcel.
     */
    @SafeParcelable.c_2(id = 1, getter = "getCachedTokenState")
    private final String a_4;

    // 解绑的uid
    @SafeParcelable.c_2(id = 2, getter = "getUid")
    private final String b;

    @SafeParcelable.b
    public zzdp(@SafeParcelable.e_2(id = 1) String cachedTokenState, @SafeParcelable.e_2(id = 2) String uid) {
        this.a_4 = cachedTokenState;
        this.b = uid;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Ids 1 and 2 here must match the field annotations and the constructor parameter ids.
        int save = com.google.android.gms.common.internal.safeparcel.a.a(dest);
        com.google.android.gms.common.internal.safeparcel.a.X(dest, 1, this.a_4, false);
        com.google.android.gms.common.internal.safeparcel.a.X(dest, 2, this.b, false);
        com.google.android.gms.common.internal.safeparcel.a.b(dest, save);
    }

}
