/*
 * Sending side of the IGmsCallbacks interface: each method fills a fresh parcel from s with its
 * arguments and sends it through B0 under its own code, which is 1 for A3, 2 for X7 and 3 for K7.
 */
package com.google.android.gms.common.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class k1 extends f.f.b.b.h.b.a implements s {
	k1(IBinder binder) {
		super(binder, "com.google.android.gms.common.internal.IGmsCallbacks");
	}

	@Override
	public final void A3(int code, IBinder binder, Bundle bundle)
			throws RemoteException {
		Parcel parcel = s();
		// The write order (code, binder, bundle) is the wire layout and must match the order in
		// which the receiving side reads.
		parcel.writeInt(code);
		parcel.writeStrongBinder(binder);
		f.f.b.b.h.b.c_2.d(parcel, bundle);
		B0(1, parcel);
	}

	@Override
	public final void K7(int code, IBinder binder,
			zzb connectionInfo) throws RemoteException {
		Parcel parcel = s();
		parcel.writeInt(code);
		parcel.writeStrongBinder(binder);
		f.f.b.b.h.b.c_2.d(parcel, connectionInfo);
		B0(3, parcel);
	}

	@Override
	public final void X7(int code, Bundle bundle)
			throws RemoteException {
		Parcel parcel = s();
		parcel.writeInt(code);
		f.f.b.b.h.b.c_2.d(parcel, bundle);
		B0(2, parcel);
	}
}
