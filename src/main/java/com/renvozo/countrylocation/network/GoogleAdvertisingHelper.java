/*
 * Fetches the device advertising ID and its limit-ad-tracking flag by binding to the
 * advertising-ID service in the com.google.android.gms package and calling it through raw Binder
 * transactions. getAdvertisingInfo binds with an AdServiceConnection and blocks until the binder
 * arrives. It then wraps the binder in AdIdServiceProxy for two calls and packs the results into
 * an AdInfo. After a successful bind it unbinds on both the success and the failure path. It must
 * run off the main thread, and the com.android.vending package must be installed.
 */
package com.renvozo.countrylocation.network;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import com.renvozo.library.appcia.anr.AnrTracer;

import java.io.IOException;
import java.util.concurrent.LinkedBlockingQueue;

public class GoogleAdvertisingHelper {

    /**
     * 查询当前用户的广告标识符
     *
     * @param context 上下文
     */
    public static AdInfo getAdvertisingInfo(Context context) throws Exception {
        AnrTracer.methodEnter(59947);
        // ServiceConnection callbacks arrive on the main thread, so waiting there in takeBinder
        // could never finish; the call is refused instead.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            IllegalStateException illegalStateException = new IllegalStateException("Cannot be called from the main thread");
            AnrTracer.methodExit(59947);
            throw illegalStateException;
        }
        try {
            // Serves only as a presence check: a missing package throws NameNotFoundException,
            // which is rethrown to the caller.
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
        } catch (Exception exception) {
            AnrTracer.methodExit(59947);
            throw exception;
        }
        AdServiceConnection serviceConnection = new AdServiceConnection();
        Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START");
        intent.setPackage("com.google.android.gms");
        // When bindService returns false no connection will arrive, so the method fails at once
        // with an IOException instead of blocking.
        if (context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)) {
            AdInfo adInfo;
            try {
                try {
                    // Blocks until onServiceConnected hands over the binder through the
                    // connection's queue.
                    AdIdServiceProxy adIdServiceProxy = new AdIdServiceProxy(serviceConnection.takeBinder());
                    adInfo = new AdInfo(adIdServiceProxy.getId(), adIdServiceProxy.queryAdTrackingLimit(true));
                } catch (Exception exception) {
                    AnrTracer.methodExit(59947);
                    throw exception;
                }
            } catch (Throwable th) {
                context.unbindService(serviceConnection);
                AnrTracer.methodExit(59947);
                throw th;
            }
            context.unbindService(serviceConnection);
            AnrTracer.methodExit(59947);
            return adInfo;
        }
        IOException iOException = new IOException("Google Play connection failed");
        AnrTracer.methodExit(59947);
        throw iOException;
    }

    /**
     * Immutable result holder filled by getAdvertisingInfo; its constructor is package-private.
     */
    public static final class AdInfo {
        private final String adId;
        private final boolean limitAdTracking;

        AdInfo(String adId, boolean limitAdTracking) {
            this.adId = adId;
            this.limitAdTracking = limitAdTracking;
        }

        public String getAdId() {
            AnrTracer.methodEnter(59895);
            String str = this.adId;
            AnrTracer.methodExit(59895);
            return str;
        }

        public boolean getLimitAdTracking() {
            AnrTracer.methodEnter(59896);
            boolean limited = this.limitAdTracking;
            AnrTracer.methodExit(59896);
            return limited;
        }
    }

    private static final class AdServiceConnection implements ServiceConnection {
        /**
         * With a capacity of one, the queue passes the single binder from the callback thread to
         * the caller waiting in takeBinder.
         */
        private final LinkedBlockingQueue<IBinder> binderQueue;
        /**
         * Set on the first takeBinder call so that each connection's binder is taken at most once.
         */
        boolean bound;

        private AdServiceConnection() {
            this.bound = false;
            this.binderQueue = new LinkedBlockingQueue<>(1);
        }

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            AnrTracer.methodEnter(59862);
            try {
                // put blocks only if a binder is already queued; if that wait is interrupted, this
                // binder is dropped.
                this.binderQueue.put(iBinder);
                AnrTracer.methodExit(59862);
            } catch (InterruptedException e) {
                AnrTracer.methodExit(59862);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Disconnects are ignored, and neither the queue nor the bound flag is reset.
            AnrTracer.methodEnter(59863);
            AnrTracer.methodExit(59863);
        }

        public IBinder takeBinder() throws InterruptedException {
            AnrTracer.methodEnter(59864);
            // A second call on the same connection throws IllegalStateException instead of waiting
            // on an empty queue.
            if (!this.bound) {
                this.bound = true;
                IBinder iBinder = this.binderQueue.take();
                AnrTracer.methodExit(59864);
                return iBinder;
            }
            IllegalStateException illegalStateException = new IllegalStateException();
            AnrTracer.methodExit(59864);
            throw illegalStateException;
        }
    }

    private static final class AdIdServiceProxy implements IInterface {
        private IBinder remote;

        public AdIdServiceProxy(IBinder iBinder) {
            this.remote = iBinder;
        }

        @Override
        public IBinder asBinder() {
            AnrTracer.methodEnter(59952);
            IBinder iBinder = this.remote;
            AnrTracer.methodExit(59952);
            return iBinder;
        }

        public String getId() throws RemoteException {
            AnrTracer.methodEnter(59953);
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                // Sends transaction code 1 carrying only the interface token; readException
                // rethrows any exception the service wrote, and otherwise the reply holds the ID
                // string.
                this.remote.transact(1, data, reply, 0);
                reply.readException();
                return reply.readString();
            } finally {
                // Both parcels are returned to the pool after the value is read or an exception is
                // raised.
                reply.recycle();
                data.recycle();
                AnrTracer.methodExit(59953);
            }
        }

        public boolean queryAdTrackingLimit(boolean flag) throws RemoteException {
            AnrTracer.methodEnter(59954);
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                int i = 0;
                if (flag) {
                    i = 1;
                }
                // The flag is sent as an int, so true becomes 1 and false becomes 0.
                data.writeInt(i);
                this.remote.transact(2, data, reply, 0);
                reply.readException();
                // Any nonzero reply means tracking is limited: 1 gives true and 0 gives false.
                return reply.readInt() != 0;
            } finally {
                reply.recycle();
                data.recycle();
                AnrTracer.methodExit(59954);
            }
        }
    }
}
