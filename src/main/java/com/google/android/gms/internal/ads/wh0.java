/*
 * Wraps an optional dp2 delegate and an optional jc value, and uses a private lock to guard access
 * to the delegate. E1 and f5 forward to the delegate under that lock. W and getDuration read from
 * jc without locking. Every other method throws RemoteException, so only those four calls do
 * anything useful.
 */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public final class wh0 extends cp2 {

	@javax.annotation.j_2
	private dp2				   c;

	@javax.annotation.j_2
	private final jc d;

	private final Object b = new Object();

	public wh0( @javax.annotation.j_2 dp2 controller,  @javax.annotation.j_2 jc mediaInfo) {
		this.c = controller;
		this.d = mediaInfo;
	}

	@Override
	public final void E1(final ep2 controller) throws RemoteException {
		// Holding the lock makes the null check and the forwarded call one step relative to f5.
		synchronized (b) {
			if (this.c != null)
				this.c.E1(controller);
		}
	}

	@Override
	public final ep2 f5() throws RemoteException {
		synchronized (b) {
			if (this.c == null) {
				// With no delegate, callers get null rather than an exception.
				return null;
			}
			return this.c.f5();
		}
	}

	@Override
	public final float P() throws RemoteException {
		throw new RemoteException();
	}

	@Override
	public final float W() throws RemoteException {
		if (this.d != null) {
			return this.d.g7();
		}
		// Without jc, zero is reported instead of failing; getDuration below does the same.
		return 0.0F;
	}

	@Override
	public final float getDuration() throws RemoteException {
		if (this.d != null) {
			return this.d.s2();
		}
		return 0.0F;
	}

	@Override
	public final int getPlaybackState() throws RemoteException {
		throw new RemoteException();
	}

	@Override
	public final boolean R6() throws RemoteException {
		throw new RemoteException();
	}

	@Override
	public final boolean t1() throws RemoteException {
		throw new RemoteException();
	}

	@Override
	public final void pause() throws RemoteException {
		throw new RemoteException();
	}

	@Override
	public final void play() throws RemoteException {
		throw new RemoteException();
	}

	@Override
	public final void stop() throws RemoteException {
		throw new RemoteException();
	}

	@Override
	public final void x2(boolean mute) throws RemoteException {
		throw new RemoteException();
	}

	@Override
	public final boolean t9() throws RemoteException {
		throw new RemoteException();
	}
}
