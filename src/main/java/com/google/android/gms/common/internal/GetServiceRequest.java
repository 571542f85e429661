/*
 * Describes a request for a service as a safe parcel: a version code, a service id, a second int
 * that defaults to a constant, a package name, a binder, scopes, extras, an account, two feature
 * arrays and a boolean. The public constructor starts a request at version 4 with the boolean
 * true, and the rest is filled in through the package-private fields. The annotated constructor,
 * used by the creator when reading, turns requests older than version 2 into an account resolved
 * from the binder. writeToParcel writes each field back under its id, with no id 9.
 */
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@com.google.android.gms.common.annotation.a
@SafeParcelable.a(creator = "GetServiceRequestCreator")
@SafeParcelable.f_2(9)
public class GetServiceRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<GetServiceRequest> CREATOR = new GetServiceRequestCreator();
    @SafeParcelable.g_2(id = 1)
    private final int a_4;
    @SafeParcelable.c_2(id = 2)
    private final int b;
    @SafeParcelable.c_2(id = 3)
    private int c;
    @SafeParcelable.c_2(id = 4)
    String d;
    @SafeParcelable.c_2(id = 5)
    IBinder f;
    @SafeParcelable.c_2(id = 6)
    Scope[] g;
    @SafeParcelable.c_2(id = 7)
    Bundle p;
    @SafeParcelable.c_2(id = 8)
    Account J;
    @SafeParcelable.c_2(id = 10)
    Feature[] K;
    @SafeParcelable.c_2(id = 11)
    Feature[] L;
    @SafeParcelable.c_2(id = 12)
    private boolean M;

    /**
     * The version written here is 4, so a request built this way and read back keeps its binder
     * and account fields as given.
     */
    public GetServiceRequest(int i) {
        this.a_4 = 4;
        this.c = com.google.android.gms.common.e_2.a_4;
        this.b = i;
        this.M = true;
    }

    @SafeParcelable.b
    GetServiceRequest(@SafeParcelable.e_2(id = 1) int i, @SafeParcelable.e_2(id = 2) int i2, @SafeParcelable.e_2(id = 3) int i3, @SafeParcelable.e_2(id = 4) String str, @SafeParcelable.e_2(id = 5) IBinder iBinder, @SafeParcelable.e_2(id = 6) Scope[] scopeArr, @SafeParcelable.e_2(id = 7) Bundle bundle, @SafeParcelable.e_2(id = 8) Account account, @SafeParcelable.e_2(id = 10) Feature[] featureArr, @SafeParcelable.e_2(id = 11) Feature[] featureArr2, @SafeParcelable.e_2(id = 12) boolean z) {
        Account resolvedAccount;
        this.a_4 = i;
        this.b = i2;
        this.c = i3;
        // An equal name is replaced by the literal, so the stored string is the interned constant
        // rather than the instance read from the parcel; any other value, null included, is kept
        // as it is.
        if ("com.google.android.gms".equals(str)) {
            this.d = "com.google.android.gms";
        } else {
            this.d = str;
        }
        // Before version 2 the binder was used to resolve the account.
        if (i < 2) {
            // For example, a version-1 request with a binder stores only the account resolved from
            // it and leaves f null; with a null binder the account is null too. The account
            // argument is ignored in both cases.
            if (iBinder != null) {
                resolvedAccount = com.google.android.gms.common.internal.a.B0(q.a.Z(iBinder));
            } else {
                resolvedAccount = null;
            }
            this.J = resolvedAccount;
        } else {
            // From version 2 on, the binder and the account are both kept exactly as read.
            this.f = iBinder;
            this.J = account;
        }
        this.g = scopeArr;
        this.p = bundle;
        this.K = featureArr;
        this.L = featureArr2;
        this.M = z;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        int header = com.google.android.gms.common.internal.safeparcel.a.a(parcel);
        com.google.android.gms.common.internal.safeparcel.a.F(parcel, 1, this.a_4);
        com.google.android.gms.common.internal.safeparcel.a.F(parcel, 2, this.b);
        com.google.android.gms.common.internal.safeparcel.a.F(parcel, 3, this.c);
        com.google.android.gms.common.internal.safeparcel.a.X(parcel, 4, this.d, false);
        com.google.android.gms.common.internal.safeparcel.a.B(parcel, 5, this.f, false);
        com.google.android.gms.common.internal.safeparcel.a.b0(parcel, 6, this.g, i, false);
        com.google.android.gms.common.internal.safeparcel.a.k(parcel, 7, this.p, false);
        com.google.android.gms.common.internal.safeparcel.a.S(parcel, 8, this.J, i, false);
        com.google.android.gms.common.internal.safeparcel.a.b0(parcel, 10, this.K, i, false);
        com.google.android.gms.common.internal.safeparcel.a.b0(parcel, 11, this.L, i, false);
        com.google.android.gms.common.internal.safeparcel.a.g(parcel, 12, this.M);
        com.google.android.gms.common.internal.safeparcel.a.b(parcel, header);
    }

    @com.google.android.gms.common.annotation.a
    public Bundle y() {
        return this.p;
    }
}
