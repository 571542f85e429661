/*
 * Answers an account resolution: a version code, an optional binder for a q interface, a
 * ConnectionResult and two booleans, all sent through a safe parcel. Code builds one from a
 * ConnectionResult or a bare status code, at version 1 with no binder and both booleans false,
 * then sets the rest with the chaining setters Q, l0 and V. y wraps the stored binder back into a
 * q, and equals compares the result together with that wrapped value.
 */
package com.google.android.gms.common.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.a(creator = "ResolveAccountResponseCreator")
public class ResolveAccountResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ResolveAccountResponse> CREATOR = new ResolveAccountResponseCreator();
    @SafeParcelable.g_2(id = 1)
    private final int a_4;
    @SafeParcelable.c_2(id = 2)
    private IBinder b;
    @SafeParcelable.c_2(getter = "getConnectionResult", id = 3)
    private ConnectionResult c;
    @SafeParcelable.c_2(getter = "getSaveDefaultAccount", id = 4)
    private boolean d;
    @SafeParcelable.c_2(getter = "isFromCrossClientAuth", id = 5)
    private boolean f;

    public ResolveAccountResponse(int i) {
        // A bare code becomes a ConnectionResult with that code and null as its second argument,
        // then goes through the constructor below.
        this(new ConnectionResult(i, null));
    }

    @SafeParcelable.b
    ResolveAccountResponse(@SafeParcelable.e_2(id = 1) int i, @SafeParcelable.e_2(id = 2) IBinder iBinder, @SafeParcelable.e_2(id = 3) ConnectionResult connectionResult, @SafeParcelable.e_2(id = 4) boolean z, @SafeParcelable.e_2(id = 5) boolean z2) {
        this.a_4 = i;
        this.b = iBinder;
        this.c = connectionResult;
        this.d = z;
        this.f = z2;
    }

    public ResolveAccountResponse(ConnectionResult connectionResult) {
        this(1, null, connectionResult, false, false);
    }

    public boolean getSaveDefaultAccount() {
        return this.d;
    }

    public boolean isFromCrossClientAuth() {
        return this.f;
    }

    public ResolveAccountResponse Q(q accountInterface) {
        // A null interface clears the binder instead of failing on asBinder; the method returns
        // this for chaining.
        this.b = accountInterface == null ? null : ((IInterface) accountInterface).asBinder();
        return this;
    }

    public ResolveAccountResponse V(boolean z) {
        this.f = z;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResolveAccountResponse)) {
            return false;
        }
        ResolveAccountResponse resolveAccountResponse = (ResolveAccountResponse) obj;
        // Compares the ConnectionResult first and then the q values that y builds from each
        // binder, so two responses that differ only in their booleans or version count as equal.
        if (this.c.equals(resolveAccountResponse.c) && y().equals(resolveAccountResponse.y())) {
            return true;
        }
        return false;
    }

    public ResolveAccountResponse l0(boolean z) {
        this.d = z;
        return this;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        int header = com.google.android.gms.common.internal.safeparcel.a.a(parcel);
        com.google.android.gms.common.internal.safeparcel.a.F(parcel, 1, this.a_4);
        com.google.android.gms.common.internal.safeparcel.a.B(parcel, 2, this.b, false);
        com.google.android.gms.common.internal.safeparcel.a.S(parcel, 3, getConnectionResult(), i, false);
        com.google.android.gms.common.internal.safeparcel.a.g(parcel, 4, getSaveDefaultAccount());
        com.google.android.gms.common.internal.safeparcel.a.g(parcel, 5, isFromCrossClientAuth());
        com.google.android.gms.common.internal.safeparcel.a.b(parcel, header);
    }

    public q y() {
        // Builds a new q from the stored binder on each call instead of keeping one.
        return q.a.Z(this.b);
    }

    public ConnectionResult getConnectionResult() {
        return this.c;
    }
}
