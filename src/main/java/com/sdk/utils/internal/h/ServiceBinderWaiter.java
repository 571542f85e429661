/*
 * Passes the binder received by the service-connection callback to one caller of takeBinder, which
 * blocks on the queue until that binder arrives.
 */
package com.sdk.utils.internal.h;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class ServiceBinderWaiter implements ServiceConnection {
	boolean consumed = false;
	private final BlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<IBinder>();

	public IBinder takeBinder() throws InterruptedException {
		// Only the first call may wait for the binder; any later call throws
		// IllegalStateException, even if no binder was delivered yet.
		if (!consumed) {
			consumed = true;
			return binderQueue.take();
		} else {
			throw new IllegalStateException();
		}
	}

	@Override
	public void onServiceConnected(ComponentName name, IBinder service) {
		try {
			binderQueue.put(service);
		} catch (InterruptedException e) {
		}
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {
	}
}
