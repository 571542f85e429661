package com.elrovio.beautyplus;

import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.view.Surface;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowEGL14;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowNativeSurface;
import org.robolectric.util.ReflectionHelpers;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;

/**
 * The device's hardware video encoder with a surface input, which Robolectric's codec lacks: the
 * codec hands out its input surface (a window that the camera's renderer draws into through EGL);
 * each frame swapped onto that window comes out of the codec as one encoded frame (its
 * presentation time as its data), and signalEndOfInputStream ends the codec's output with an
 * end-of-stream buffer, as a device's encoder does. Registered by the start command (StartApp).
 */
@Implements(MediaCodec.class)
public class DeviceEncoder extends ShadowMediaCodec {

    /** Each encoder by its input surface, and by the EGL window surfaces made on it. */
    private static final Map<Object, DeviceEncoder> BY_WINDOW = Collections.synchronizedMap(new IdentityHashMap<>());

    @RealObject
    private MediaCodec codec;
    private long firstFrameNs = -1;

    @Implementation
    protected Surface createInputSurface() {
        Surface surface = new Surface(new SurfaceTexture(false));
        BY_WINDOW.put(surface, this);
        return surface;
    }

    @Implementation
    protected void signalEndOfInputStream() {
        queue(new byte[0], 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
    }

    private void encodeFrame() {
        long now = System.nanoTime();
        if (firstFrameNs < 0) {
            firstFrameNs = now;
        }
        long ptsUs = (now - firstFrameNs) / 1000;
        queue(ByteBuffer.allocate(8).putLong(ptsUs).array(), ptsUs,
                firstFrameNs == now ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0);
    }

    /** Hands the data to the codec's output through its own buffers (a busy codec drops the frame). */
    private void queue(byte[] data, long ptsUs, int flags) {
        int index = codec.dequeueInputBuffer(100_000);
        if (index < 0) {
            return;
        }
        ByteBuffer buffer = codec.getInputBuffer(index);
        buffer.clear();
        buffer.put(data);
        codec.queueInputBuffer(index, 0, data.length, ptsUs, flags);
    }

    /**
     * EGL's part of it: a window surface made on an encoder's input surface feeds that encoder on
     * each swap; one made on an image reader's surface (Robolectric's reader hands out a Surface
     * subclass that takes posted canvases; under native graphics a Surface whose shadow names its
     * reader) gives the reader an image on each swap, as the GPU does. A window surface made on a
     * surface that the window system handed out (WindowSurfaces) reports that window's size.
     */
    @Implements(EGL14.class)
    public static class Egl extends ShadowEGL14 {

        private static final Map<EGLSurface, Surface> READERS = Collections.synchronizedMap(new IdentityHashMap<>());
        private static final Map<EGLSurface, int[]> SIZES = Collections.synchronizedMap(new IdentityHashMap<>());

        @Implementation
        protected static EGLSurface eglCreateWindowSurface(EGLDisplay display, EGLConfig config, Object window,
                int[] attributes, int offset) {
            EGLSurface surface = ShadowEGL14.eglCreateWindowSurface(display, config, window, attributes, offset);
            int[] size = WindowSurfaces.sizeOf(window);
            if (size != null) {
                SIZES.put(surface, size);
            }
            DeviceEncoder encoder = BY_WINDOW.get(window);
            if (encoder != null) {
                BY_WINDOW.put(surface, encoder);
            } else if (window instanceof Surface && (window.getClass() != Surface.class
                    || Shadow.extract(window) instanceof ShadowNativeSurface
                    && ReflectionHelpers.callInstanceMethod(Shadow.extract(window), "getContainerImageReader") != null)) {
                READERS.put(surface, (Surface) window);
            }
            return surface;
        }

        @Implementation
        protected static boolean eglQuerySurface(EGLDisplay display, EGLSurface surface, int attribute,
                int[] value, int offset) {
            int[] size = SIZES.get(surface);
            if (size == null || attribute != EGL14.EGL_WIDTH && attribute != EGL14.EGL_HEIGHT) {
                return false;
            }
            value[offset] = attribute == EGL14.EGL_WIDTH ? size[0] : size[1];
            return true;
        }

        @Implementation
        protected static boolean eglSwapBuffers(EGLDisplay display, EGLSurface surface) {
            DeviceEncoder encoder = BY_WINDOW.get(surface);
            Surface reader = READERS.get(surface);
            if (encoder != null) {
                encoder.encodeFrame();
            } else if (reader != null) {
                reader.unlockCanvasAndPost(reader.lockCanvas(null));
            }
            return true;
        }
    }
}
