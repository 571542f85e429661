/*
 * Parcelable request to verify a new email address before it replaces the current one. It holds an
 * id token, the new email and an ActionCodeSettings, all set once by the constructor. y(), z() and
 * A() return them in field order. writeToParcel writes them under ids 1 to 3, the settings as a
 * nested object with the parcel flags.
 */
package com.google.android.gms.internal.firebase_auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.firebase.auth.ActionCodeSettings;

/**
 * 先验证再更新电子邮件的请求类
 */
@SafeParcelable.a(creator = "VerifyBeforeUpdateEmailAidlRequestCreator")
public final class zzdx extends AbstractSafeParcelable {

    public static final Parcelable.Creator<zzdx> CREATOR = new j1();

    @SafeParcelable.c_2(id = 1, getter = "getIdToken")
    private final String a_4;

    // 新的电子邮箱
    @SafeParcelable.c_2(id = 2, getter = "getNewEmail")
    private final String b;

    /**
     * Action code settings at id 3. The constructor neither annotates nor checks this argument, so
     * A() returns whatever was passed, null included.
     */
    @SafeParcelable.c_2(id = 3, getter = "getActionCodeSettings")
    private final ActionCodeSettings c;

    @SafeParcelable.b
    public zzdx(@SafeParcelable.e_2(id = 1) String idToken, @SafeParcelable.e_2(id = 2) String newEmail,
                @SafeParcelable.e_2(id = 3) ActionCodeSettings actionCodeSettings) {
        this.a_4 = idToken;
        this.b = newEmail;
        this.c = actionCodeSettings;
    }

    // 获取actionCodeSettings
    public final ActionCodeSettings A() {
        return c;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int save = com.google.android.gms.common.internal.safeparcel.a.a(dest);
        com.google.android.gms.common.internal.safeparcel.a.X(dest, 1, this.a_4, false);
        com.google.android.gms.common.internal.safeparcel.a.X(dest, 2, this.b, false);
        com.google.android.gms.common.internal.safeparcel.a.S(dest, 3, this.c, flags, false);
        com.google.android.gms.common.internal.safeparcel.a.b(dest, save);
    }

    public final String y() {
        return a_4;
    }

    public final String z() {
        return b;
    }
}
