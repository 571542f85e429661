/*
 * Carries an account request across a parcel: a version code, a set of scopes, two optional
 * Integer values, and either an Account or, in the deprecated form, a binder from which the
 * account is resolved later. The public constructors fix the version at 3 and fill only one of the
 * account and binder fields. M and Q then set the Integers in a chain. R0 prefers the stored
 * Account and falls back to the binder, and writeToParcel emits every field under the ids the
 * annotated constructor reads them back with.
 */
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

@SafeParcelable.a(creator = "AuthAccountRequestCreator")
public class AuthAccountRequest extends AbstractSafeParcelable {
    /**
     * Creator paired with the annotated constructor, so the field ids below must stay in step with
     * its parameter ids.
     */
    public static final Parcelable.Creator<AuthAccountRequest> CREATOR = new AuthAccountRequestCreator();
    @SafeParcelable.g_2(id = 1)
    private final int a_4;
    @Deprecated
    @SafeParcelable.c_2(id = 2)
    private final IBinder b;
    @SafeParcelable.c_2(id = 3)
    private final Scope[] c;
    @SafeParcelable.c_2(id = 4)
    private Integer d;
    @SafeParcelable.c_2(id = 5)
    private Integer f;
    @SafeParcelable.c_2(id = 6, type = "android.accounts.Account")
    private Account g;

    @SafeParcelable.b
    AuthAccountRequest(@SafeParcelable.e_2(id = 1) int i, @SafeParcelable.e_2(id = 2) IBinder iBinder, @SafeParcelable.e_2(id = 3) Scope[] scopeArr, @SafeParcelable.e_2(id = 4) Integer num, @SafeParcelable.e_2(id = 5) Integer num2, @SafeParcelable.e_2(id = 6) Account account) {
        this.a_4 = i;
        this.b = iBinder;
        this.c = scopeArr;
        this.d = num;
        this.f = num2;
        this.g = account;
    }

    public AuthAccountRequest(Account account, Set<Scope> set) {
        // Copies the scope set into an array of exactly its size and leaves the binder slot null,
        // so R0 returns the given account directly.
        this(3, null, set.toArray(new Scope[set.size()]), null, null, b0.k(account));
    }

    @Deprecated
    public AuthAccountRequest(q accountInterface, Set<Scope> set) {
        // Keeps only the binder of the given interface and leaves the account null, so R0 must
        // resolve the account on demand.
        this(3, ((IInterface) accountInterface).asBinder(), set.toArray(new Scope[set.size()]), null, null, null);
    }

    public Set<Scope> A() {
        // Returns a fresh HashSet, so callers may change it without touching the stored array;
        // duplicate scopes in the array collapse into one entry.
        return new HashSet<>(Arrays.asList(this.c));
    }

    /**
     * Returns this so calls can be chained, e.g. new AuthAccountRequest(account,
     * scopes).M(1).Q(2).
     */
    public AuthAccountRequest M(@javax.annotation.j_2 Integer num) {
        this.d = num;
        return this;
    }

    public AuthAccountRequest Q(@javax.annotation.j_2 Integer num) {
        this.f = num;
        return this;
    }

    /**
     * The binder lookup is not cached: each call made while the account is null goes through the
     * binder again, and with neither field set the result is null.
     */
    public Account R0() {
        // Without a stored account, resolve it through the binder, if any.
        if (this.g == null) {
            IBinder iBinder = this.b;
            if (iBinder != null) {
                return com.google.android.gms.common.internal.a.B0(q.a.Z(iBinder));
            }
        }
        return this.g;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The header position returned here is handed to the final call below, which closes the
        // object, so every field must be written between the two.
        int header = com.google.android.gms.common.internal.safeparcel.a.a(parcel);
        com.google.android.gms.common.internal.safeparcel.a.F(parcel, 1, this.a_4);
        com.google.android.gms.common.internal.safeparcel.a.B(parcel, 2, this.b, false);
        com.google.android.gms.common.internal.safeparcel.a.b0(parcel, 3, this.c, i, false);
        com.google.android.gms.common.internal.safeparcel.a.I(parcel, 4, this.d, false);
        com.google.android.gms.common.internal.safeparcel.a.I(parcel, 5, this.f, false);
        com.google.android.gms.common.internal.safeparcel.a.S(parcel, 6, this.g, i, false);
        com.google.android.gms.common.internal.safeparcel.a.b(parcel, header);
    }

    @javax.annotation.j_2
    public Integer y() {
        return this.d;
    }

    @javax.annotation.j_2
    public Integer z() {
        return this.f;
    }
}
