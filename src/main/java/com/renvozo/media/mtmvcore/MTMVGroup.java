/*
 * Java handle for a native group of tracks, with the same manual lifetime as the track class: a
 * constructor that calls native_setup, a locked release that frees the native side at most once
 * and zeroes the handle, and a finalize that throws if release never ran. The public factories
 * fromVideoGroup and fromPictureGroup take a native timeline handle and return null when native
 * creation yields 0. attachTrack passes a track's handle from MTITrack.getCPtr into the private
 * addTrack, and the remaining members are direct native calls.
 */
package com.renvozo.media.mtmvcore;

import androidx.annotation.Keep;

import com.renvozo.flymedia.glx.utils.GlxNativesLoader;

public class MTMVGroup {

    @Keep
    protected long mNativeContext;

    protected boolean nativeReleased = false;

    protected MTMVGroup(long nativeContext) {
        native_setup(nativeContext);
    }

    public static long getCPtr(MTMVGroup group) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(57624);
        try {
            // Returns 0 for a null group, and also for a released one, since release zeroes the
            // handle.
            return group == null ? 0 : group.mNativeContext;
        } finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(57624);
        }
    }

    private native long getTrack_native(int index);

    public native MTITrack[] getTracks();

    public boolean isNativeReleased() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(57625);
        try {
            return this.nativeReleased;
        } finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(57625);
        }
    }

    public void release() {
        // The lock keeps native_finalize to a single run; the handle is zeroed every time, even on
        // repeat calls.
        synchronized (this) {
            com.renvozo.library.appcia.anr.AnrTracer.enter(57626);
            if (!nativeReleased) {
                native_finalize();
                nativeReleased = true;
            }
            mNativeContext = 0;
            com.renvozo.library.appcia.anr.AnrTracer.exit(57626);
        }
    }

    @Override
    protected void finalize() throws Throwable {
        com.renvozo.library.appcia.anr.AnrTracer.enter(57631);
        if (nativeReleased) {
            super.finalize();
            com.renvozo.library.appcia.anr.AnrTracer.exit(57631);
        } else {
            // Raised when release never ran; the tracer exit runs before the throw so enter and
            // exit stay paired.
            RuntimeException leak = new RuntimeException("MTMVGroup native res leak, please call func `release`");
            com.renvozo.library.appcia.anr.AnrTracer.exit(57631);
            throw leak;
        }
    }

    private native void native_setup(long nativeContext);

    private native void native_cleanup();

    private native void native_finalize();

    public void cleanup() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(57627);
        // Leaves nativeReleased and the handle untouched, so release is still needed afterwards.
        native_cleanup();
        com.renvozo.library.appcia.anr.AnrTracer.exit(57627);
    }

    private native boolean addTrack(long dst);

    public native boolean removeTrack(int index);

    public boolean attachTrack(MTITrack track) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(57630);
        // A null or already released track gives handle 0, which is passed to addTrack unchanged,
        // and its boolean result is returned as is.
        boolean added = addTrack(MTITrack.getCPtr(track));
        com.renvozo.library.appcia.anr.AnrTracer.exit(57630);
        return added;
    }

    private static native long createVideoGroup(long nativeTimeLine);

    public static MTMVGroup fromVideoGroup(long mNativeTimeLine) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(57628);
        long nativeGroup = createVideoGroup(mNativeTimeLine);
        // A zero native handle becomes null, so callers must null-check; any other value is
        // wrapped and passed to native_setup.
        MTMVGroup group = nativeGroup == 0 ? null : new MTMVGroup(nativeGroup);
        com.renvozo.library.appcia.anr.AnrTracer.exit(57628);
        return group;
    }

    private static native long createPictureGroup(long nativeTimeLine);

    public static MTMVGroup fromPictureGroup(long mNativeTimeLine) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(57629);
        long nativeGroup = createPictureGroup(mNativeTimeLine);
        // Same rule as for video groups: 0 from native creation gives null.
        MTMVGroup group = nativeGroup == 0 ? null : new MTMVGroup(nativeGroup);
        com.renvozo.library.appcia.anr.AnrTracer.exit(57629);
        return group;
    }

    public native long getTotalTime();

    public native boolean isVisible();

    public native void setVisible(boolean visible);

    public native float getVolume();

    public native void setVolume(float volume);

    public native float getSpeed();

    public native void setSpeed(float speedValue);

    public native long getDuration();

    public native void setDuration(long duration);

    public final native long getStartPos();

    public native void setStartPos(long startPos);

    public native int getGroupID();

    public native int getGroupType();

    public native int getTrackNum();

    public native void changeZOrder(int trackIndex);

    public native void setZOrder(int groupIndex);

    public native void recycle();

    private static native void native_init();

    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(57632);
        GlxNativesLoader.a();
        // GlxNativesLoader.a() runs before native_init, once when the class loads.
        native_init();
        com.renvozo.library.appcia.anr.AnrTracer.exit(57632);
    }
}
