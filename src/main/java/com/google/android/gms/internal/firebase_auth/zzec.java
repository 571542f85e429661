/*
 * Holds the result of a create-auth-URI call and can be filled in two ways. One is the annotated
 * six-argument constructor. The other is the no-arg constructor followed by j(), which copies
 * values out of a w7.b proto. m0() supplies the c6 for that same proto type. writeToParcel sends
 * the six fields out under ids 2 to 7. The field f is always assigned through zzfk.A(), zzfk.y()
 * or a new zzfk, never straight from an argument.
 */
package com.google.android.gms.internal.firebase_auth;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建认证URI的响应类
 */
@SafeParcelable.a(creator = "CreateAuthUriResponseCreator")
@SafeParcelable.f_2(1)
public final class zzec extends AbstractSafeParcelable implements com.google.firebase.auth.p.a.y2 {

    public static final Parcelable.Creator<zzec> CREATOR = new p1();

    // 登录的URI
    @SafeParcelable.c_2(id = 2, getter = "getAuthUri")
    private String a_4;

    // 表示已经注册
    @SafeParcelable.c_2(id = 3, getter = "isRegistered")
    private boolean b_4;

    // 登录提供者的id
    @SafeParcelable.c_2(id = 4, getter = "getProviderId")
    private String c;

    // 是否针对已存在的提供者
    @SafeParcelable.c_2(id = 5, getter = "isForExistingProvider")
    private boolean d;

    // 字符串封装类
    @SafeParcelable.c_2(id = 6, getter = "getStringList")
    private zzfk f;

    // 登录方式列表
    @SafeParcelable.c_2(id = 7, getter = "getSignInMethods")
    private List<String> g;

    /**
     * Leaves both strings and the sign-in method list null and both booleans false until j() fills
     * them.
     */
    public zzec() {
        this.f = zzfk.A();
    }

    @SafeParcelable.b
    public zzec(@SafeParcelable.e_2(id = 2) String authUri, @SafeParcelable.e_2(id = 3) boolean registered,
                @SafeParcelable.e_2(id = 4) String providerId, @SafeParcelable.e_2(id = 5) boolean forExistingProvider,
                @SafeParcelable.e_2(id = 6) zzfk stringList, @SafeParcelable.e_2(id = 7) List<String> signInMethods) {
        this.a_4 = authUri;
        this.b_4 = registered;
        this.c = providerId;
        this.d = forExistingProvider;
        // A null stringList is not stored. The zzfk.A() value used by the no-arg constructor takes
        // its place.
        if (stringList == null) {
            this.f = zzfk.A();
        } else {
            this.f = zzfk.y(stringList);
        }
        this.g = signInMethods;
    }

    /**
     * Can be null after the no-arg constructor alone or after a constructor call with a null list.
     * After j() with B() of 0, it is an empty ArrayList.
     */
    @Nullable
    public final List<String> y() {
        return this.g;
    }

    // 从proto响应中填充各字段
    @Override
    public final com.google.firebase.auth.p.a.y2 j(s5 proto) {
        // Any other proto type is rejected with IllegalArgumentException. No field is touched
        // before the type check passes, so a rejected call leaves the object unchanged.
        if (proto instanceof w7.b) {
            w7.b response = (w7.b) proto;
            this.a_4 = com.google.android.gms.common.util.b0.a(response.v());
            this.b_4 = response.y();
            this.c = com.google.android.gms.common.util.b0.a(response.u());
            this.d = response.z();
            // When x() is 0 the zzfk.A() default is used. Otherwise the w() contents are copied
            // into a new ArrayList before being wrapped with 1.
            this.f = response.x() == 0 ? zzfk.A() : new zzfk(1, new ArrayList<>(response.w()));
            // B() of 0 gives g a fresh empty list, so y() returns an empty list instead of null.
            // Otherwise the result of A() is stored without being wrapped in a new list.
            this.g = response.B() == 0 ? new ArrayList<>(0) : response.A();
            return this;
        }
        throw new IllegalArgumentException("The passed proto must be an instance of CreateAuthUriResponse.");
    }

    @Override
    public final c6<w7.b> m0() {
        return w7.b.C();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int save = com.google.android.gms.common.internal.safeparcel.a.a(dest);
        com.google.android.gms.common.internal.safeparcel.a.X(dest, 2, this.a_4, false);
        com.google.android.gms.common.internal.safeparcel.a.g(dest, 3, this.b_4);
        com.google.android.gms.common.internal.safeparcel.a.X(dest, 4, this.c, false);
        com.google.android.gms.common.internal.safeparcel.a.g(dest, 5, this.d);
        com.google.android.gms.common.internal.safeparcel.a.S(dest, 6, this.f, flags, false);
        com.google.android.gms.common.internal.safeparcel.a.Z(dest, 7, this.g, false);
        com.google.android.gms.common.internal.safeparcel.a.b(dest, save);
    }

}
