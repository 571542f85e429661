package com.elrovio.beautyplus;

import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.media.ImageReader;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSurfaceView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The window system's part, which Robolectric lacks: each SurfaceView on the screen, once laid
 * out, gets its surface as a device's compositor hands it one (its holder's callbacks hear
 * surfaceCreated, then surfaceChanged with the view's size). Each surface handed out keeps that
 * size, which an EGL window surface made on it (or on the view's holder) reports
 * (DeviceEncoder.Egl's eglQuerySurface).
 */
public final class WindowSurfaces {
    private static final Set<SurfaceView> GIVEN = Collections.newSetFromMap(new WeakHashMap<>());
    private static final List<ImageReader> READERS = new ArrayList<>();
    /** Each surface handed out, and each view's own holder (EGL takes either as the window). */
    private static final Map<Object, int[]> SIZES = Collections.synchronizedMap(new WeakHashMap<>());

    /** The size of the window that this surface or holder was handed out for, or null. */
    static int[] sizeOf(Object window) {
        return SIZES.get(window);
    }

    public static void give(View view) {
        if (view instanceof SurfaceView && view.isAttachedToWindow() && view.getWidth() > 0
                && view.getHeight() > 0 && GIVEN.add((SurfaceView) view)) {
            int width = view.getWidth();
            int height = view.getHeight();
            Surface surface = new Surface(new SurfaceTexture(false));
            if (!surface.isValid()) {
                // With native graphics a SurfaceTexture's surface has no buffer queue behind it
                // (it is invalid); an image reader's surface has one, as a window's has.
                ImageReader reader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 2);
                READERS.add(reader);
                surface = reader.getSurface();
            }
            Surface given = surface;
            SIZES.put(given, new int[]{width, height});
            SIZES.put(((SurfaceView) view).getHolder(), new int[]{width, height});
            SurfaceHolder holder = new ShadowSurfaceView.FakeSurfaceHolder() {
                @Override
                public Surface getSurface() {
                    return given;
                }

                @Override
                public Rect getSurfaceFrame() {
                    return new Rect(0, 0, width, height);
                }
            };
            ShadowSurfaceView shadow = Shadow.extract(view);
            for (SurfaceHolder.Callback callback : new ArrayList<>(shadow.getFakeSurfaceHolder().getCallbacks())) {
                callback.surfaceCreated(holder);
                callback.surfaceChanged(holder, PixelFormat.RGBA_8888, width, height);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                give(group.getChildAt(i));
            }
        }
    }
}
