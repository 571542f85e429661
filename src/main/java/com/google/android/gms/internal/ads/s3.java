/*
 * Adapts a remote r3 delegate to the NativeCustomTemplateAd API. Most methods forward to the
 * delegate; a RemoteException is logged through aq.c and becomes a null result or a no-op instead
 * of being thrown. The constructor prepares a MediaView from the delegate's context. A single
 * VideoController wrapper is refreshed on each getVideoController call, and the open-measurement
 * object is created lazily and then cached. Callers must therefore expect null from any getter
 * that returns an object.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.VideoController;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeCustomTemplateAd;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.List;

public final class s3 implements NativeCustomTemplateAd {
    @Override
    public final void V0(final String s) {
        try {
            this.b.V0(s);
        } catch (RemoteException ex) {
            aq.c("", ex);
        }
    }

    @Override
    public final CharSequence W0(final String s) {
        try {
            return this.b.O3(s);
        } catch (RemoteException ex) {
            aq.c("", ex);
            return null;
        }
    }

    /**
     * Returns null both when the delegate has no image and when the remote call fails. Otherwise
     * the image is wrapped in a new v2 on every call.
     */
    @Override
    public final NativeAd.Image X0(final String s) {
        try {
            final u2 image = this.b.C4(s);
            if (image == null) {
                return null;
            }
            return new v2(image);
        } catch (RemoteException ex) {
            aq.c("", ex);
            return null;
        }
    }

    @Override
    public final NativeCustomTemplateAd.DisplayOpenMeasurement Y0() {
        try {
            if (this.e == null && this.b.s9()) {
                this.e = new q2(this.b);
            }
        } catch (RemoteException ex) {
            aq.c("", ex);
        }
        return this.e;
    }

    @Override
    public final MediaView Z0() {
        return this.c;
    }

    /**
     * Gives direct access to the delegate, bypassing the exception handling that the other methods
     * add.
     */
    public final r3 a() {
        return this.b;
    }

    @Override
    public final void destroy() {
        try {
            this.b.destroy();
        } catch (RemoteException ex) {
            aq.c("", ex);
        }
    }

    @Override
    public final VideoController getVideoController() {
        try {
            final dp2 videoController = this.b.getVideoController();
            if (videoController != null) {
                this.d.o(videoController);
            }
        } catch (RemoteException ex) {
            aq.c("Exception occurred while getting video controller", ex);
        }
        return this.d;
    }

    @Override
    public final void h() {
        try {
            this.b.h();
        } catch (RemoteException ex) {
            aq.c("", ex);
        }
    }

    @Override
    public final String h0() {
        try {
            return this.b.h0();
        } catch (RemoteException ex) {
            aq.c("", ex);
            return null;
        }
    }

    @Override
    public final List<String> r0() {
        try {
            return this.b.r0();
        } catch (RemoteException ex) {
            aq.c("", ex);
            return null;
        }
    }

    /**
     * The context comes from unwrapping W9. If that throws a RemoteException or
     * NullPointerException, the context is null, no MediaView is made, and Z0 later returns null.
     */
    @com.google.android.gms.common.util.d0
    public s3(final r3 delegate) {
        this.d = new VideoController();
        this.b = delegate;
        Context context;
        try {
            context = (Context) ObjectWrapper.unwrap(delegate.W9());
        } catch (NullPointerException | RemoteException ex) {
            aq.c("", ex);
            context = null;
        }
        MediaView mediaView = null;
        if (context != null) {
            // The view is built before asking the delegate, because v3 needs the wrapped view as
            // its argument.
            final MediaView mediaView2 = new MediaView(context);
            try {
                // The view is only kept when the delegate accepts it
                if (this.b.v3(ObjectWrapper.wrap(mediaView2))) {
                    mediaView = mediaView2;
                }
            } catch (RemoteException ex3) {
                aq.c("", ex3);
            }
        }
        this.c = mediaView;
    }

    private final r3 b;
    /**
     * Not final because Y0 fills it lazily, and it stays null until s9 first reports true.
     */
    private NativeCustomTemplateAd.DisplayOpenMeasurement e;
    /**
     * Null when no context was available, or when v3 returned false or threw.
     */
    private final MediaView c;
    private final VideoController d;
}
