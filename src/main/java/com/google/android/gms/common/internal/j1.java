/*
 * Sending side of the certificate-data interface: each call issues its transaction code through Z,
 * reads the reply in the order i1 writes it, then recycles the reply parcel.
 */
package com.google.android.gms.common.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class j1 extends f.f.b.b.h.b.a implements h1 {

	j1(IBinder binder) {
		super(binder, "com.google.android.gms.common.internal.ICertData");
	}

	@Override
	public final com.google.android.gms.dynamic.d_2 d() throws RemoteException {
		Parcel parcel = Z(1, s());
		com.google.android.gms.dynamic.d_2 wrapper = com.google.android.gms.dynamic.d_2.a.Z(parcel
				.readStrongBinder());
		// Recycling must come after the binder has been read, because the parcel must not be
		// touched once it is recycled.
		parcel.recycle();
		return wrapper;
	}

	@Override
	public final int e() throws RemoteException {
		Parcel parcel = Z(2, s());
		int version = parcel.readInt();
		parcel.recycle();
		return version;
	}
}
