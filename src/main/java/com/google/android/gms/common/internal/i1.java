/*
 * Receiving side of the certificate-data Binder interface: Z turns a raw IBinder into an h1, and s
 * answers incoming transactions by calling d or e and writing the result into the reply.
 */
package com.google.android.gms.common.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class i1 extends f.f.b.b.h.b.b implements h1 {

	public i1() {
		super("com.google.android.gms.common.internal.ICertData");
	}

	/**
	 * A null binder gives null, and a same-process h1 is returned as is; anything else is wrapped
	 * in a j1 proxy.
	 */
	public static h1 Z(IBinder binder) {
		if (binder == null) {
			return null;
		}
		IInterface ninterface = binder
				.queryLocalInterface("com.google.android.gms.common.internal.ICertData");
		if (ninterface instanceof h1) {
			return (h1) ninterface;
		}
		return new j1(binder);
	}

	@Override
	protected final boolean s(int code, Parcel data, Parcel reply,
			int flags) throws RemoteException {
		switch (code) {
		default:
			return false;

		case 1:
			com.google.android.gms.dynamic.d_2 wrapper = d();
			reply.writeNoException();
			f.f.b.b.h.b.c_2.c(reply, wrapper);
			return true;

		case 2:
			int result = e();
			reply.writeNoException();
			reply.writeInt(result);
			break;
		}
		return true;
	}
}
