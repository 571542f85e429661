/*
 * Binder proxy for the rewarded-video mediation listener interface named in the constructor. Each
 * method gets a parcel from s(), writes its arguments with o82 helpers or writeInt, and sends the
 * parcel through B0. The transaction codes run from 1 to 12, and no two methods share one, so each
 * code identifies a single callback.
 */
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class wi extends m82 implements ui {

	wi(IBinder binder) {
		super(binder, "com.google.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener");
	}

	@Override
	public final void B2(com.google.android.gms.dynamic.d_2 context) throws RemoteException {
		Parcel parcel = s();
		// o82.c writes the d_2 argument; o82.d is used below for the zzaub and Bundle values.
		o82.c(parcel, context);
		B0(11, parcel);
	}

	@Override
	public final void N1(com.google.android.gms.dynamic.d_2 context, int timeout) throws RemoteException {
		Parcel parcel = s();
		o82.c(parcel, context);
		// The receiver reads code 2 in write order: the object first, then the int.
		parcel.writeInt(timeout);
		B0(2, parcel);
	}

	@Override
	public final void Q9(com.google.android.gms.dynamic.d_2 context) throws RemoteException {
		Parcel parcel = s();
		o82.c(parcel, context);
		B0(5, parcel);
	}

	@Override
	public final void X5(com.google.android.gms.dynamic.d_2 context, zzaub aub) throws RemoteException {
		Parcel parcel = s();
		o82.c(parcel, context);
		// The d_2 value must precede the zzaub value for code 7.
		o82.d(parcel, aub);
		B0(7, parcel);
	}

	@Override
	public final void a0(Bundle bundle) throws RemoteException {
		Parcel parcel = s();
		// This is the only method whose parcel carries no d_2, just the bundle.
		o82.d(parcel, bundle);
		B0(12, parcel);
	}

	@Override
	public final void d8(com.google.android.gms.dynamic.d_2 context) throws RemoteException {
		Parcel parcel = s();
		o82.c(parcel, context);
		B0(1, parcel);
	}

	@Override
	public final void f9(com.google.android.gms.dynamic.d_2 context) throws RemoteException {
		Parcel parcel = s();
		o82.c(parcel, context);
		B0(10, parcel);
	}

	@Override
	public final void k7(com.google.android.gms.dynamic.d_2 context) throws RemoteException {
		Parcel parcel = s();
		o82.c(parcel, context);
		B0(4, parcel);
	}

	@Override
	public final void q8(com.google.android.gms.dynamic.d_2 context) throws RemoteException {
		Parcel parcel = s();
		o82.c(parcel, context);
		B0(8, parcel);
	}

	@Override
	public final void ra(com.google.android.gms.dynamic.d_2 context) throws RemoteException {
		Parcel parcel = s();
		o82.c(parcel, context);
		B0(6, parcel);
	}

	@Override
	public final void u6(com.google.android.gms.dynamic.d_2 context) throws RemoteException {
		Parcel parcel = s();
		o82.c(parcel, context);
		B0(3, parcel);
	}

	@Override
	public final void y2(com.google.android.gms.dynamic.d_2 context, int sdk) throws RemoteException {
		Parcel parcel = s();
		o82.c(parcel, context);
		parcel.writeInt(sdk);
		// Code 9 has the same layout as code 2, a d_2 followed by an int, so only the code tells
		// the two apart.
		B0(9, parcel);
	}
}
