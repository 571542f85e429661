/*
 * Builds camera2 capture requests through a chain of builders. A root builder holds the
 * CameraDevice and creates the request from a template. Each child first asks its parent for a
 * request, then adds its own configureBuilder hook, its queued key/value settings and its output
 * surfaces on top. Capture callbacks collect in a set that one composite callback fans out to. A
 * child adds its parent's composite to its own set while building, so the one callback handed to
 * the session reaches every level.
 */
package com.renvozo.library.camera.basecamera.v2.capture2;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.os.Build;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;

import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class CaptureRequestBuilder {

    private CameraDevice device;
    private CaptureRequestBuilder parent;

    private List<Surface> surfaces = new ArrayList<>();
    private Set<CameraCaptureSession.CaptureCallback> callbacks = new HashSet<>();
    /**
     * Wraps the live set rather than a copy, so callbacks added after construction are still
     * notified.
     */
    private CompositeCaptureCallback compositeCallback = new CompositeCaptureCallback(callbacks);

    private final List<SettingEntry<?>> settings = new ArrayList<>();

    public CaptureRequestBuilder(@NonNull CameraDevice device) {
        this.device = device;
    }

    public CaptureRequestBuilder(@NonNull CaptureRequestBuilder parent) {
        this.parent = parent;
    }

    public CameraCaptureSession.CaptureCallback getCaptureCallback() {
        AnrTracer.begin(46729);
        CameraCaptureSession.CaptureCallback callback = compositeCallback;
        AnrTracer.end(46729);
        return callback;
    }

    public CaptureRequest.Builder createRequest(int template) throws CameraAccessException {
        AnrTracer.begin(46730);
        CaptureRequest.Builder builder;

        if (parent != null) {
            builder = parent.createRequest(template);
            // The parent's composite is the same object on each call, so the set keeps one entry
            // however often createRequest runs.
            addCallback(parent.getCaptureCallback());
        } else {
            builder = device.createCaptureRequest(template);
        }
        // The order decides which value wins because builder.set overwrites. The hook and this
        // level's settings replace values from the parent, and a later set() for a key beats an
        // earlier one: set(K, a) then set(K, b) yields b.
        configureBuilder(builder);
        for (SettingEntry<?> entry : settings) {
            entry.applyTo(builder);
        }
        for (Surface surface : surfaces) {
            builder.addTarget(surface);
        }
        AnrTracer.end(46730);
        return builder;
    }

    public <T> CaptureRequestBuilder set(@NonNull CaptureRequest.Key<T> key, T value) {
        AnrTracer.begin(46726);
        settings.add(new SettingEntry<>(key, value));
        AnrTracer.end(46726);
        return this;
    }

    public void addCallback(CameraCaptureSession.CaptureCallback callback) {
        AnrTracer.begin(46728);
        callbacks.add(callback);
        AnrTracer.end(46728);
    }

    protected void configureBuilder(CaptureRequest.Builder builder) {
        AnrTracer.begin(46731);
        AnrTracer.end(46731);
    }

    public void addSurface(@NonNull Surface surface) {
        AnrTracer.begin(46727);
        this.surfaces.add(surface);
        AnrTracer.end(46727);
    }

    private static class SettingEntry<T> {
        private final CaptureRequest.Key<T> key;
        private final T value;

        private SettingEntry(@NonNull CaptureRequest.Key<T> key, T value) {
            this.key = key;
            this.value = value;
        }

        public void applyTo(CaptureRequest.Builder builder) {
            AnrTracer.begin(47157);
            builder.set(key, value);
            AnrTracer.end(47157);
        }
    }
}
