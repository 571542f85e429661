/*
 * Wraps a native video-tools object that is reached through a long handle. The static block loads
 * the native libraries before any instance exists, and the public constructor creates the native
 * object and takes ownership of it. qtFastStart passes the handle and two strings to it. release
 * and finalize delete the object once, under the instance lock.
 */
package com.renvozo.media.tools.filter;

import com.renvozo.library.appcia.anr.AnrTracer;
import f.k.nativelib.media.MediaNativeLoader;

public class MTVideoTools {

    static {
        AnrTracer.enter(58326);
        try {
            MediaNativeLoader.loadNativeLibraries();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        AnrTracer.exit(58326);
    }

    protected transient boolean ownsHandle;
    private transient long nativeHandle;

    protected MTVideoTools(long cPtr, boolean cMemoryOwn) {
        this.ownsHandle = cMemoryOwn;
        nativeHandle = cPtr;
    }

    protected static long getHandle(MTVideoTools obj) {
        AnrTracer.enter(58322);
        // A null wrapper maps to handle 0, the same value release treats as already freed.
        long handle = (obj == null) ? 0 : obj.nativeHandle;
        AnrTracer.exit(58322);
        return handle;
    }

    public void release() {
        synchronized (this) {
            AnrTracer.enter(58324);
            long handle = nativeHandle;
            if (nativeHandle != 0) {
                if (ownsHandle) {
                    // Cleared before the delete, so a second release, such as finalize after an
                    // explicit call, skips it.
                    ownsHandle = false;
                    MediaEditJNI.delete_MTVideoTools(handle);
                }
                // Zeroed even when the handle is not owned, so getHandle returns 0 afterwards.
                nativeHandle = 0;
            }
            AnrTracer.exit(58324);
        }
    }

    public MTVideoTools() {
        this(MediaEditJNI.new_MTVideoTools(), true);
    }

    public int qtFastStart(String src, String des) {
        AnrTracer.enter(58325);
        int result = MediaEditJNI.MTVideoTools_qtFastStart(this.nativeHandle, this, src, des);
        AnrTracer.exit(58325);
        return result;
    }

    @Override
    protected void finalize() {
        AnrTracer.enter(58323);
        release();
        AnrTracer.exit(58323);
    }
}
