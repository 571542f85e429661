/*
 * Fetches one zzcf.zza result from a remote service over a client connection that runs on its own
 * HandlerThread. The constructor starts the thread and begins connecting. s(Bundle), a client
 * callback, asks the service using the client id and key and puts the answer into the blocking
 * queue d. The connection callbacks Z and a1 put the fallback from c() instead. Callers then block
 * in d for up to five seconds and get the fallback if nothing arrives.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.HandlerThread;

import com.google.android.gms.common.ConnectionResult;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@com.google.android.gms.common.util.d0
final class gm1 implements com.google.android.gms.common.internal.e_2.a, com.google.android.gms.common.internal.e_2.b {
    private final String b;
    private final String c;
    private final HandlerThread f;
    @com.google.android.gms.common.util.d0
    private bn1 a;
    private final LinkedBlockingQueue<zzcf.zza> d;

    public gm1(Context context, String clientId, String gassKey) {
        this.b = clientId;
        this.c = gassKey;
        HandlerThread handlerThread = new HandlerThread("GassClient");
        this.f = handlerThread;
        // getLooper returns null for a thread that isn't alive, so the thread is started before
        // bn1 is built on its looper.
        handlerThread.start();
        this.a = new bn1(context, handlerThread.getLooper(), this, this, 9200000);
        this.d = new LinkedBlockingQueue();
        // The queue is assigned before x() is called, so any callback that puts into d already
        // finds it.
        this.a.x();
    }

    // Fallback result used when the service cannot deliver one.
    @com.google.android.gms.common.util.d0
    private static zzcf.zza c() {
        return (zzcf.zza) ((f12) zzcf.zza.s0().Z(32768).x9());
    }

    /**
     * Disconnects only when the client is connected or its a() check is true; otherwise nothing is
     * done.
     */
    private final void a() {
        com.google.android.gms.common.internal.e_2 client = this.a;
        if (client != null && (client.isConnected() || this.a.a())) {
            this.a.disconnect();
        }
    }

    /**
     * Returns null when the client throws DeadObjectException or IllegalStateException, and s then
     * skips the request.
     */
    private final dn1 b() {
        try {
            return this.a.k0();
        } catch (DeadObjectException | IllegalStateException unused) {
            return null;
        }
    }

    @Override
    public final void Z(int i) {
        try {
            this.d.put(c());
        } catch (InterruptedException unused) {
        }
    }

    @Override
    public final void a1(ConnectionResult connectionResult) {
        try {
            this.d.put(c());
        } catch (InterruptedException unused) {
        }
    }

    /**
     * The argument i is not read. A null from poll means the 5000 ms wait ran out or the thread
     * was interrupted, and both cases yield c().
     */
    public final zzcf.zza d(int i) {
        zzcf.zza result;
        try {
            result = (zzcf.zza) this.d.poll(5000, TimeUnit.MILLISECONDS);
        } catch (InterruptedException unused) {
            result = null;
        }
        return result == null ? c() : result;
    }

    @Override
    public final void s(Bundle bundle) {
        // With no service, nothing is queued and the thread keeps running, so a waiting d returns
        // the fallback after its five-second timeout.
        dn1 service = b();
        if (service != null) {
            try {
                this.d.put(service.P5(new zzdqt(this.b, this.c)).y());
            } catch (Throwable unused) {
                // Any failure from P5 or y queues the fallback instead, and the finally block
                // still disconnects and quits the thread even if that put is interrupted.
                try {
                    this.d.put(c());
                } catch (InterruptedException ignored) {
                } finally {
                    a();
                    this.f.quit();
                }
                // Returning here keeps the success-path cleanup below from running a second time.
                return;
            }
            a();
            this.f.quit();
        }
    }
}
