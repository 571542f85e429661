/*
 * Reads the device's advertising ID and limit-ad-tracking flag from Google Play services over a
 * raw Binder connection. fetch rejects the main thread, checks that the Play Store package is
 * installed, binds to the identifier service, and then blocks until AdIdServiceConnection hands
 * over the binder through a one-slot queue. AdIdServiceProxy makes two transactions on that
 * binder, one for each value. The connection is unbound in the finally block whether the calls
 * succeed or throw.
 */
package com.appsflyer.internal;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import java.io.IOException;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Fetches the current device's Google Advertising ID.
 */
public final class AdvertisingIdFetcher {
    /**
     * @param context the context used to bind to the advertising id service
     * @return the advertising id of the device and its limit-ad-tracking flag
     * @throws Exception if Google Play is missing, the connection fails or the call is interrupted
     */
    public static AdIdInfo fetch(Context context) throws Exception {
        // getBinder waits on the queue until onServiceConnected runs, and Android delivers that
        // callback on the main thread, so waiting here would never return.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot be called from the main thread");
        }

        // The returned info is unused, so this is only a presence check: getPackageInfo throws
        // NameNotFoundException when the package is missing, which ends fetch.
        context.getPackageManager().getPackageInfo("com.android.vending", 0);

        AdIdServiceConnection connection = new AdIdServiceConnection();

        Intent bindIntent = new Intent("com.google.android.gms.ads.identifier.service.START");
        bindIntent.setPackage("com.google.android.gms");
        try {
            // When bindService returns false, control skips to the IOException below, and the
            // finally block still runs.
            if (context.bindService(bindIntent, connection, Context.BIND_AUTO_CREATE)) {
                // Blocks the calling thread until the service connects and its binder is queued.
                AdIdServiceProxy proxy = new AdIdServiceProxy(
                        connection.getBinder());
                return new AdIdInfo(
                        proxy.getAdvertisingId(),
                        proxy.isLimitAdTrackingEnabled());
            }
            throw new IOException("Google Play connection failed");
        } finally {
            if (context != null) {
                context.unbindService(connection);
            }
        }
    }

    /**
     * Immutable pair of the two values read from the service in fetch.
     */
    public static final class AdIdInfo {
        public final String advertisingId;

        private final boolean limitAdTracking;

        AdIdInfo(String advertisingId, boolean limitAdTracking) {
            this.advertisingId = advertisingId;
            this.limitAdTracking = limitAdTracking;
        }

        /**
         * @return true if user has opted-out of ad tracking
         */
        public final boolean isLimitAdTrackingEnabled() {
            return this.limitAdTracking;
        }
    }

    static final class AdIdServiceConnection implements ServiceConnection {
        /**
         * Set by the first getBinder call so that any later call throws instead of blocking on an
         * empty queue.
         */
        boolean consumed;
        final LinkedBlockingQueue<IBinder> binderQueue;

        private AdIdServiceConnection() {
            this.consumed = false;
            // Capacity one, so a second put would block until the first binder is taken.
            this.binderQueue = new LinkedBlockingQueue<>(1);
        }

        @Override // ServiceConnection
        public final void onServiceConnected(ComponentName className, IBinder service) {
            try {
                // Hands the binder to the thread blocked in getBinder.
                this.binderQueue.put(service);
            } catch (InterruptedException e) {
            }
        }

        @Override // ServiceConnection
        public final void onServiceDisconnected(ComponentName name) {
        }

        // The binder can be taken only once per connection.
        public final IBinder getBinder() throws InterruptedException {
            if (this.consumed) {
                throw new IllegalStateException();
            }
            this.consumed = true;
            return this.binderQueue.take();
        }
    }

    static final class AdIdServiceProxy implements IInterface {
        private IBinder asBinderRef;

        AdIdServiceProxy(IBinder asBinderRef) {
            this.asBinderRef = asBinderRef;
        }

        @Override // IInterface
        public final IBinder asBinder() {
            return this.asBinderRef;
        }

        public final String getAdvertisingId() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            String id;
            try {
                data.writeInterfaceToken("com.google.android" +
                        ".gms" +
                        ".ads" +
                        ".identifier.internal" +
                        ".IAdvertisingIdService");
                // Transaction code 1 returns the ID string, and readException rethrows any
                // exception the remote side reported before the string is read.
                this.asBinderRef.transact(1, data, reply, 0);
                reply.readException();
                id = reply.readString();
            } finally {
                reply.recycle();
                data.recycle();
            }
            return id;
        }

        final boolean isLimitAdTrackingEnabled() throws RemoteException {
            // Starts true, and only a reply of exactly 0 clears it, so any nonzero reply counts as
            // limited tracking.
            boolean limitAdTracking = true;
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.google.android" +
                        ".gms" +
                        ".ads" +
                        ".identifier.internal" +
                        ".IAdvertisingIdService");
                int value = 1;
                data.writeInt(value);
                // Transaction code 2 reads the tracking flag, using the int written just above as
                // its argument.
                this.asBinderRef.transact(2, data, reply, 0);
                reply.readException();
                value = reply.readInt();
                if (value == 0) {
                    limitAdTracking = false;
                }
                // Parcels are recycled here on success and again in the catch block, which
                // rethrows the original Throwable unchanged.
                reply.recycle();
                data.recycle();
                return limitAdTracking;
            } catch (Throwable e) {
                reply.recycle();
                data.recycle();
                throw e;
            }
        }
    }

    /**
     * Package-private and unused here, since fetch is static.
     */
    AdvertisingIdFetcher() {
    }
}
