package com.elrovio.beautyplus;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.lang.ref.WeakReference;

/**
 * The device camera's preview frames, which Robolectric's camera lacks: while the camera previews
 * into a SurfaceTexture, a new frame reaches that texture at 30 frames a second (the main looper's
 * clock), and the texture posts its onFrameAvailable as the native side does on a device.
 * Registered by VideoRecordJobTest.
 */
@Implements(Camera.class)
public class DeviceCamera extends ShadowCamera {

    private static final long FRAME_MS = 33;

    /** Frames handed to a preview texture so far: the preview shows once there is one. */
    public static volatile int frames;

    private final Handler clock = new Handler(Looper.getMainLooper());
    private SurfaceTexture texture;
    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            if (texture == null || !isPreviewing() || isReleased()) {
                return;
            }
            ReflectionHelpers.callStaticMethod(SurfaceTexture.class, "postEventFromNative",
                    ClassParameter.from(WeakReference.class, new WeakReference<>(texture)));
            frames++;
            clock.postDelayed(this, FRAME_MS);
        }
    };

    @Implementation
    protected void setPreviewTexture(SurfaceTexture texture) {
        this.texture = texture;
    }

    @Implementation
    @Override
    protected void startPreview() {
        super.startPreview();
        clock.removeCallbacks(frame);
        clock.postDelayed(frame, FRAME_MS);
    }
}
