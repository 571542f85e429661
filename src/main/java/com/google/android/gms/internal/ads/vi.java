/*
 * Forwards ad calls to a delegate object held in field a, turning each RemoteException into a call
 * to aq.e plus a fallback result (false, an empty Bundle, null, or nothing) instead of throwing.
 * Most methods run under the lock c, which also guards the listener holder d and the two strings
 * cached in e and f. The getters P0 and R0 read those strings locally, without any remote call.
 * destroy, pause and resume reuse J0, L0 and I0 with a null Context.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class vi implements com.google.android.gms.ads.y.c_2 {
    private final Context b;
    /**
     * Lock held by most methods around delegate calls and by every read and write of d, e and f.
     */
    private final Object c = new Object();

    @NonNull
    private final hi a;
    /**
     * Created once and never replaced: K0 and J0 change the listener inside it, so the delegate
     * always receives this same object.
     */
    private final ri d = new ri(null);

    private String e;
    private String f;

    public vi(Context context, @Nullable hi remoteAd) {
        // A null remoteAd is replaced by a new jq2, so the delegate field is set from construction
        // on.
        this.a = remoteAd == null ? new jq2() : remoteAd;
        // Only the application context is kept, so the context passed in is not retained by this
        // object.
        this.b = context.getApplicationContext();
    }

    /**
     * Shared path for N0 and O0: bm2.a builds the payload from the application context, the
     * extracted request data and the string, and G9 receives it.
     */
    private final void a(String s, kp2 adRequestData) {
        synchronized (this.c) {
            if (this.a != null) {
                try {
                    this.a.G9(bm2.a(this.b, adRequestData, s));
                } catch (RemoteException e) {
                    // The failure goes to aq.e and is not rethrown, so the caller gets no sign
                    // that the request did not reach the delegate.
                    aq.e("#007 Could not call remote method.", e);
                }
            }
        }
    }

    @Override
    public final void H0(com.google.android.gms.ads.y.a adMetadataListener) {
        synchronized (this.c) {
            if (this.a != null) {
                try {
                    this.a.b1(new yl2(adMetadataListener));
                } catch (RemoteException e) {
                    aq.e("#007 Could not call remote method.", e);
                }
            }
        }
    }

    @Override
    public final void I0(Context context) {
        synchronized (this.c) {
            if (this.a != null) {
                try {
                    this.a.F8(com.google.android.gms.dynamic.f_2.a1(context));
                } catch (RemoteException e) {
                    aq.e("#007 Could not call remote method.", e);
                }
            }
        }
    }

    @Override
    public final void L0(Context context) {
        synchronized (this.c) {
            if (this.a != null) {
                try {
                    this.a.k9(com.google.android.gms.dynamic.f_2.a1(context));
                } catch (RemoteException e) {
                    aq.e("#007 Could not call remote method.", e);
                }
            }
        }
    }

    @Override
    public final com.google.android.gms.ads.y.d_2 Q0() {
        com.google.android.gms.ads.y.d_2 listener;
        synchronized (this.c) {
            // Returns whatever listener d holds at the moment; after J0 this is the null it
            // stored.
            listener = this.d.J5();
        }
        return listener;
    }

    @Override
    public final boolean V() {
        synchronized (this.c) {
            if (this.a != null) {
                try {
                    boolean loaded = this.a.V();
                    return loaded;
                } catch (RemoteException e) {
                    aq.e("#007 Could not call remote method.", e);
                }
            }
            // Reached only when the remote call throws, so an unreachable delegate reads as not
            // loaded.
            return false;
        }
    }

    @Override
    public final com.google.android.gms.ads.t M0() {
        // Stays null if the remote call throws, and that null is still passed to t.c.
        yo2 videoControllerWrapper = null;
        try {
            if (this.a != null) {
                videoControllerWrapper = this.a.o();
            }
        } catch (RemoteException e) {
            aq.e("#007 Could not call remote method.", e);
        }
        return com.google.android.gms.ads.t.c(videoControllerWrapper);
    }

    @Override
    public final Bundle q() {
        synchronized (this.c) {
            if (this.a != null) {
                try {
                    Bundle q = this.a.q();
                    return q;
                } catch (RemoteException e) {
                    aq.e("#007 Could not call remote method.", e);
                }
            }
            // A new empty Bundle is returned when the remote call throws, so callers get a
            // non-null result.
            return new Bundle();
        }
    }

    @Override
    public final void G0(String value) {
        synchronized (this.c) {
            if (this.a != null) {
                try {
                    this.a.G0(value);
                    // Cached only after the delegate accepted the value, so R0 reports the last
                    // value that reached the delegate.
                    this.f = value;
                } catch (RemoteException e) {
                    aq.e("#007 Could not call remote method.", e);
                }
            }
        }
    }

    @Override
    public final void i(String value) {
        synchronized (this.c) {
            // Cached before the remote call, unlike G0, so P0 returns this value even if the call
            // below fails.
            this.e = value;
            if (this.a != null) {
                try {
                    this.a.i(value);
                } catch (RemoteException e) {
                    aq.e("#007 Could not call remote method.", e);
                }
            }
        }
    }

    @Override
    public final void l(boolean mode) {
        synchronized (this.c) {
            if (this.a != null) {
                try {
                    this.a.l(mode);
                } catch (RemoteException e) {
                    aq.e("#007 Could not call remote method.", e);
                }
            }
        }
    }

    @Override
    public final void K0(com.google.android.gms.ads.y.d_2 listener) {
        synchronized (this.c) {
            // The listener is set in d first, and then the same d is registered with the delegate
            // on every call.
            this.d.c6(listener);
            if (this.a != null) {
                try {
                    this.a.v0(this.d);
                } catch (RemoteException e) {
                    aq.e("#007 Could not call remote method.", e);
                }
            }
        }
    }

    @Override
    public final void show() {
        synchronized (this.c) {
            if (this.a != null) {
                try {
                    this.a.show();
                } catch (RemoteException e) {
                    aq.e("#007 Could not call remote method.", e);
                }
            }
        }
    }

    @Override
    public final void N0(String s, com.google.android.gms.ads.d_2 request) {
        // N0 and O0 differ only in how the request data is extracted (k here, n in O0); both
        // continue in a.
        a(s, request.k());
    }

    @Override
    public final String P0() {
        String str;
        synchronized (this.c) {
            str = this.e;
        }
        return str;
    }

    @Override
    public final String R0() {
        String str;
        synchronized (this.c) {
            str = this.f;
        }
        return str;
    }

    @Override
    public final String f() {
        String str = null;
        try {
            if (this.a != null) {
                str = this.a.f();
            }
        } catch (RemoteException e) {
            aq.e("#007 Could not call remote method.", e);
        }
        return str;
    }

    @Override
    public final void O0(String s, com.google.android.gms.ads.doubleclick.d_2 request) {
        a(s, request.n());
    }

    @Override
    public final void destroy() {
        // Destroying means running J0 with a null Context, which also clears the listener in d.
        J0(null);
    }

    @Override
    public final void J0(Context context) {
        synchronized (this.c) {
            // The listener is cleared before the remote call, so it is dropped even if ta throws.
            this.d.c6(null);
            if (this.a != null) {
                try {
                    this.a.ta(com.google.android.gms.dynamic.f_2.a1(context));
                } catch (RemoteException e) {
                    aq.e("#007 Could not call remote method.", e);
                }
            }
        }
    }

    @Override
    public final void pause() {
        // pause reaches the delegate's k9 through L0, and resume reaches F8 through I0, both with
        // a null Context.
        L0(null);
    }

    @Override
    public final void resume() {
        I0(null);
    }
}
