/*
 * Keeps one shared RenderListenerProvider for camera tracing and supplies a do-nothing provider
 * when none has been set. setTracer stores the provider and getTracer reads it on every call, so a
 * change applies from the next lookup on. When nothing is set, getTracer builds NoopCameraEventSet
 * once and keeps it. That provider's render, camera, surface and size listeners do nothing but
 * record an AnrTracer enter/exit pair, then return -1 or false. The public string constants hold
 * values equal to their names in lowercase, apart from the two boot values.
 */
package com.renvozo.library.camera.trace;

import androidx.annotation.NonNull;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.MTCamera;
import com.renvozo.library.render.listener.CameraRenderListener;
import com.renvozo.library.render.listener.RenderListener;
import com.renvozo.library.render.listener.RenderListenerProvider;
import com.renvozo.library.render.listener.SizeChangeListener;
import com.renvozo.library.render.listener.SurfaceSizeListener;

import java.util.Map;

import org.json.JSONObject;

public class CameraTracerHub {
    /**
     * The constants below come in runs whose names share a theme: camera switch, ratio switch,
     * picture taking, build and preview start-up, and release. Each value is its identifier in
     * lowercase.
     */
    public static final String BEFORE_SWITCH_CAMERA = "before_switch_camera";
    public static final String SWITCH_CAMERA_SDK = "switch_camera_sdk";
    public static final String SWITCH_CAMERA_TYPE = "switch_camera_type";
    public static final String BEFORE_SWITCH_RATIO = "before_switch_ratio";
    public static final String SWITCH_RATIO_SDK = "switch_ratio_sdk";
    public static final String SWITCH_RATIO_CHANGE_SIZE = "switch_ratio_change_size";
    public static final String CHANGE_FROM = "change_from";
    public static final String CHANGE_AFTER = "change_after";
    public static final String CAPTURE_TYPE = "capture_type";
    public static final String RATIO = "ratio";
    public static final String IS_OUT_FBO = "is_out_fbo";
    public static final String BEFORE_TAKE_PICTURE = "before_take_picture";
    public static final String CAMERA_THREAD_TAKE_PICTURE = "camera_thread_take_picture";
    public static final String SYSTEM_CALLBACK = "system_callback";
    public static final String TAKE_PIC_SIZE = "take_pic_size";
    public static final String CAMERA_TYPE = "camera_type";
    public static final String PICTURE_PHOTO_HEIGHT = "picture_photo_height";
    public static final String PICTURE_PHOTO_WIDTH = "picture_photo_width";
    public static final String BEFORE_CAMERA_BUILD = "before_camera_build";
    public static final String CAMERA_BUILD = "camera_build";
    public static final String BEFORE_OPEN_PREVIEW = "before_open_preview";
    public static final String OPEN_PREVIEW = "open_preview";
    public static final String EGL_CORE_PREPARE = "egl_core_prepare";
    public static final String START_PREVIEW = "start_preview";
    public static final String HANDLE_FIRST_FRAME = "handle_first_frame";
    public static final String BUILD_TO_CREATE = "build_to_create";
    public static final String CREATE_TO_RESUME = "create_to_resume";
    public static final String RENDER_PARTNER_PREPARE = "render_partner_prepare";
    public static final String GL_RESOURCE_INIT = "gl_resource_init";
    public static final String AFTER_RENDER_PREPARE = "after_render_prepare";
    public static final String INTERNAL_INIT = "internal_init";
    public static final String BOOT_TYPE = "boot_type";
    /**
     * Unlike every other constant here, these two values are bare words rather than their
     * identifiers in lowercase.
     */
    public static final String BOOT_WARM = "warm";
    public static final String BOOT_COLD = "cold";
    public static final String BEFORE_CAMERA_RELEASE = "before_camera_release";
    public static final String CAMERA_RELEASE = "camera_release";
    public static final String AFTER_CAMERA_RELEASE = "after_camera_release";
    public static final String EGL_CORE_RELEASE = "egl_core_release";
    public static final String RENDER_PARTNER_RELEASE = "render_partner_release";
    public static final String GL_RESOURCE_RELEASE = "gl_resource_release";
    public static final String BEFORE_RENDER_RELEASE = "before_render_release";
    public static final String INTERNAL_RELEASE = "internal_release";

    /**
     * Provider stored by setTracer. While it is non-null, getTracer returns it and neither reads
     * nor creates defaultTracer.
     */
    private static RenderListenerProvider customTracer;
    /**
     * No-op provider, built by the first getTracer call that finds customTracer null and then
     * kept. Later fallbacks therefore return the same provider and the same listener objects.
     */
    private static RenderListenerProvider defaultTracer;

    /**
     * RenderListener whose methods have no effect. Each one only brackets itself with an AnrTracer
     * enter/exit pair. Every long-returning method gives -1 and every boolean-returning method
     * gives false, so a caller never gets a usable id, a ready state or a supported sink from it.
     */
    private static class NoopEventTracer implements RenderListener {
        /**
         * The private constructor can still be called from NoopCameraEventSet, because Java lets
         * nested classes of the same outer class use each other's private members.
         */
        private NoopEventTracer() {
        }

        @Override
        public long queueEvent(@NonNull String name, int code, String message) {
            // The enter and exit calls use the same id with nothing between them, so this pair is
            // the only effect of the call.
            AnrTracer.enter(46124);
            AnrTracer.exit(46124);
            // The same -1 comes back from lookupId, allocateBuffer and both enqueue methods,
            // whatever name, code or message is passed.
            return -1;
        }

        @Override
        public long lookupId(String name) {
            AnrTracer.enter(46115);
            AnrTracer.exit(46115);
            return -1;
        }

        @Override
        public void flush() {
            AnrTracer.enter(46116);
            AnrTracer.exit(46116);
        }

        @Override
        public long allocateBuffer(@NonNull String name, int bytes) {
            AnrTracer.enter(46125);
            AnrTracer.exit(46125);
            return -1;
        }

        /**
         * bufId is a boxed Long that is never read, so a null value passes through without error.
         */
        @Override
        public long enqueueTask(@NonNull String name, int code, String message, Long bufId) {
            AnrTracer.enter(46124);
            AnrTracer.exit(46124);
            return -1;
        }

        @Override
        public long enqueueWithFlags(@NonNull String name, int code, boolean flags, String message, Long bufId) {
            AnrTracer.enter(46125);
            AnrTracer.exit(46125);
            return -1;
        }

        @Override
        public boolean isReady() {
            AnrTracer.enter(46113);
            AnrTracer.exit(46113);
            // Every call reports false. Nothing in this class can change that, because start and
            // open do nothing.
            return false;
        }

        @Override
        public void start() {
            AnrTracer.enter(46112);
            AnrTracer.exit(46112);
        }

        @Override
        public boolean applyParams(Map<String, String> params, Map<String, Long> bufParams, Map<String, String> objParams) {
            AnrTracer.enter(46117);
            AnrTracer.exit(46117);
            return false;
        }

        @Override
        public void close() {
            AnrTracer.enter(46120);
            AnrTracer.exit(46120);
        }

        @Override
        public void setTag(String tag) {
            AnrTracer.enter(46114);
            AnrTracer.exit(46114);
        }

        @Override
        public void setRotation(int degree) {
            AnrTracer.enter(46122);
            AnrTracer.exit(46122);
        }

        /**
         * The JSONObject passed in comes back unchanged, since nothing is written to it.
         */
        @Override
        public void writeConfig(@NonNull JSONObject json) {
            AnrTracer.enter(46118);
            AnrTracer.exit(46118);
        }

        @Override
        public void reset() {
            AnrTracer.enter(46119);
            AnrTracer.exit(46119);
        }

        @Override
        public void open() {
            AnrTracer.enter(46121);
            AnrTracer.exit(46121);
        }

        @Override
        public boolean isSupported(int sink) {
            AnrTracer.enter(46123);
            AnrTracer.exit(46123);
            return false;
        }
    }

    /**
     * Provider whose six getters return no-op listeners held in fields. The three RenderListener
     * getters share one NoopEventTracer, and the camera, surface and size getters each return
     * their own anonymous object. Each getter only reads a field, so repeated calls on one
     * instance return the same objects.
     */
    private static class NoopCameraEventSet implements RenderListenerProvider {
        @Override
        public RenderListener getDefaultListener() {
            AnrTracer.enter(44765);
            // The field is read into a local so the exit mark is recorded before returning. The
            // field is set when the instance is built and is never reassigned, so the result is
            // never null.
            NoopEventTracer tracer = noopEventTracer;
            AnrTracer.exit(44765);
            return tracer;
        }

        @Override
        public RenderListener getFallbackListener() {
            // This returns the same object as getDefaultListener and getRenderListener, so the
            // fallback behaves exactly like the default.
            AnrTracer.enter(44764);
            NoopEventTracer tracer = noopEventTracer;
            AnrTracer.exit(44764);
            return tracer;
        }

        /**
         * The body is empty because the listener fields below are filled by their initializers.
         * Java runs those before this body, even though they appear after it in the source.
         */
        public NoopCameraEventSet() {
        }

        private NoopEventTracer noopEventTracer = new NoopEventTracer();
        /**
         * No-op CameraRenderListener. The ratio, size, mirror and enabled setters store nothing,
         * so no later call can observe the values passed in.
         */
        private CameraRenderListener noopCameraTracer = new CameraRenderListener() {
            @Override
            public void setCallback(MTCamera.AspectRatio ratio) {
                AnrTracer.enter(46658);
                AnrTracer.exit(46658);
            }

            @Override
            public void setSize(int width, int height) {
                AnrTracer.enter(46659);
                AnrTracer.exit(46659);
            }

            @Override
            public void setMirror(boolean isPreviewMirror, boolean isSavePictureMirror) {
                AnrTracer.enter(46661);
                AnrTracer.exit(46661);
            }

            @Override
            public void setEnabled(boolean enable) {
                AnrTracer.enter(46660);
                AnrTracer.exit(46660);
            }

            // queueEvent, allocateBuffer and both enqueue methods in this listener share one
            // AnrTracer id, while lookupId and the remaining methods each use a separate one.
            @Override
            public long queueEvent(@NonNull String name, int code, String message) {
                AnrTracer.enter(46674);
                AnrTracer.exit(46674);
                return -1;
            }

            @Override
            public long lookupId(String name) {
                AnrTracer.enter(46665);
                AnrTracer.exit(46665);
                return -1;
            }

            @Override
            public void flush() {
                AnrTracer.enter(46666);
                AnrTracer.exit(46666);
            }

            @Override
            public long allocateBuffer(@NonNull String name, int bytes) {
                AnrTracer.enter(46674);
                AnrTracer.exit(46674);
                return -1;
            }

            @Override
            public long enqueueTask(@NonNull String name, int code, String message, Long bufId) {
                AnrTracer.enter(46674);
                AnrTracer.exit(46674);
                return -1;
            }

            @Override
            public long enqueueWithFlags(@NonNull String name, int code, boolean flags, String message, Long bufId) {
                AnrTracer.enter(46674);
                AnrTracer.exit(46674);
                return -1;
            }

            @Override
            public boolean isReady() {
                AnrTracer.enter(46663);
                AnrTracer.exit(46663);
                return false;
            }

            @Override
            public void start() {
                AnrTracer.enter(46662);
                AnrTracer.exit(46662);
            }

            @Override
            public boolean applyParams(Map<String, String> params, Map<String, Long> bufParams, Map<String, String> objParams) {
                AnrTracer.enter(46667);
                AnrTracer.exit(46667);
                return false;
            }

            @Override
            public void close() {
                AnrTracer.enter(46670);
                AnrTracer.exit(46670);
            }

            @Override
            public void setTag(String tag) {
                AnrTracer.enter(46664);
                AnrTracer.exit(46664);
            }

            @Override
            public void setRotation(int degree) {
                AnrTracer.enter(46672);
                AnrTracer.exit(46672);
            }

            @Override
            public void writeConfig(@NonNull JSONObject json) {
                AnrTracer.enter(46668);
                AnrTracer.exit(46668);
            }

            @Override
            public void reset() {
                AnrTracer.enter(46669);
                AnrTracer.exit(46669);
            }

            @Override
            public void open() {
                AnrTracer.enter(46671);
                AnrTracer.exit(46671);
            }

            @Override
            public boolean isSupported(int sink) {
                AnrTracer.enter(46673);
                AnrTracer.exit(46673);
                return false;
            }
        };

        /**
         * No-op listener for ratio changes. onCameraChanged ignores both the old and the new
         * ratio.
         */
        private SizeChangeListener noopCameraStateTracer = new SizeChangeListener() {
            @Override
            public void onCameraChanged(MTCamera.AspectRatio newRatio, MTCamera.AspectRatio oldRatio) {
                AnrTracer.enter(46092);
                AnrTracer.exit(46092);
            }

            // Apart from onCameraChanged, these overrides follow the other no-op listeners: -1 for
            // longs, false for booleans, and an AnrTracer pair using this listener's own ids.
            @Override
            public long queueEvent(@NonNull String name, int code, String message) {
                AnrTracer.enter(46105);
                AnrTracer.exit(46105);
                return -1;
            }

            @Override
            public long lookupId(String name) {
                AnrTracer.enter(46096);
                AnrTracer.exit(46096);
                return -1;
            }

            @Override
            public void flush() {
                AnrTracer.enter(46097);
                AnrTracer.exit(46097);
            }

            @Override
            public long allocateBuffer(@NonNull String name, int bytes) {
                AnrTracer.enter(46105);
                AnrTracer.exit(46105);
                return -1;
            }

            @Override
            public long enqueueTask(@NonNull String name, int code, String message, Long bufId) {
                AnrTracer.enter(46105);
                AnrTracer.exit(46105);
                return -1;
            }

            @Override
            public long enqueueWithFlags(@NonNull String name, int code, boolean flags, String message, Long bufId) {
                AnrTracer.enter(46105);
                AnrTracer.exit(46105);
                return -1;
            }

            @Override
            public boolean isReady() {
                AnrTracer.enter(46094);
                AnrTracer.exit(46094);
                return false;
            }

            @Override
            public void start() {
                AnrTracer.enter(46093);
                AnrTracer.exit(46093);
            }

            @Override
            public boolean applyParams(Map<String, String> params, Map<String, Long> bufParams, Map<String, String> objParams) {
                AnrTracer.enter(46098);
                AnrTracer.exit(46098);
                return false;
            }

            @Override
            public void close() {
                AnrTracer.enter(46101);
                AnrTracer.exit(46101);
            }

            @Override
            public void setTag(String tag) {
                AnrTracer.enter(46095);
                AnrTracer.exit(46095);
            }

            @Override
            public void setRotation(int degree) {
                AnrTracer.enter(46103);
                AnrTracer.exit(46103);
            }

            @Override
            public void writeConfig(@NonNull JSONObject json) {
                AnrTracer.enter(46099);
                AnrTracer.exit(46099);
            }

            @Override
            public void reset() {
                AnrTracer.enter(46100);
                AnrTracer.exit(46100);
            }

            @Override
            public void open() {
                AnrTracer.enter(46102);
                AnrTracer.exit(46102);
            }

            @Override
            public boolean isSupported(int sink) {
                AnrTracer.enter(46104);
                AnrTracer.exit(46104);
                return false;
            }
        };

        /**
         * No-op SurfaceSizeListener. Orientation and size updates are dropped, so the values
         * passed in leave no trace beyond the AnrTracer marks.
         */
        private SurfaceSizeListener noopPreviewTracer = new SurfaceSizeListener() {
            @Override
            public void onOrientationChanged(int currentOrientation) {
                AnrTracer.enter(46680);
                AnrTracer.exit(46680);
            }

            // No range check is made, so zero or negative sizes are accepted and ignored like any
            // other size.
            @Override
            public void onSizeChanged(int previewWidth, int previewHeight) {
                AnrTracer.enter(46679);
                AnrTracer.exit(46679);
            }

            @Override
            public long queueEvent(@NonNull String name, int code, String message) {
                AnrTracer.enter(46693);
                AnrTracer.exit(46693);
                return -1;
            }

            @Override
            public long lookupId(String name) {
                AnrTracer.enter(46684);
                AnrTracer.exit(46684);
                return -1;
            }

            @Override
            public void flush() {
                AnrTracer.enter(46685);
                AnrTracer.exit(46685);
            }

            @Override
            public long allocateBuffer(@NonNull String name, int bytes) {
                AnrTracer.enter(46693);
                AnrTracer.exit(46693);
                return -1;
            }

            @Override
            public long enqueueTask(@NonNull String name, int code, String message, Long bufId) {
                AnrTracer.enter(46693);
                AnrTracer.exit(46693);
                return -1;
            }

            @Override
            public long enqueueWithFlags(@NonNull String name, int code, boolean flags, String message, Long bufId) {
                AnrTracer.enter(46693);
                AnrTracer.exit(46693);
                return -1;
            }

            @Override
            public boolean isReady() {
                AnrTracer.enter(46682);
                AnrTracer.exit(46682);
                return false;
            }

            @Override
            public void start() {
                AnrTracer.enter(46681);
                AnrTracer.exit(46681);
            }

            @Override
            public boolean applyParams(Map<String, String> params, Map<String, Long> bufParams, Map<String, String> objParams) {
                AnrTracer.enter(46686);
                AnrTracer.exit(46686);
                return false;
            }

            @Override
            public void close() {
                AnrTracer.enter(46689);
                AnrTracer.exit(46689);
            }

            @Override
            public void setTag(String tag) {
                AnrTracer.enter(46683);
                AnrTracer.exit(46683);
            }

            @Override
            public void setRotation(int degree) {
                AnrTracer.enter(46691);
                AnrTracer.exit(46691);
            }

            @Override
            public void writeConfig(@NonNull JSONObject json) {
                AnrTracer.enter(46687);
                AnrTracer.exit(46687);
            }

            @Override
            public void reset() {
                AnrTracer.enter(46688);
                AnrTracer.exit(46688);
            }

            @Override
            public void open() {
                AnrTracer.enter(46690);
                AnrTracer.exit(46690);
            }

            @Override
            public boolean isSupported(int sink) {
                AnrTracer.enter(46692);
                AnrTracer.exit(46692);
                return false;
            }
        };

        @Override
        public RenderListener getRenderListener() {
            AnrTracer.enter(44763);
            NoopEventTracer tracer = noopEventTracer;
            AnrTracer.exit(44763);
            return tracer;
        }

        @Override
        public CameraRenderListener getCameraListener() {
            // Each anonymous listener has its own field, so the camera, surface and size getters
            // never share an object with each other or with noopEventTracer.
            AnrTracer.enter(44767);
            CameraRenderListener listener = noopCameraTracer;
            AnrTracer.exit(44767);
            return listener;
        }

        @Override
        public SurfaceSizeListener getSurfaceListener() {
            AnrTracer.enter(44768);
            SurfaceSizeListener listener = noopPreviewTracer;
            AnrTracer.exit(44768);
            return listener;
        }

        @Override
        public SizeChangeListener getSizeListener() {
            AnrTracer.enter(44766);
            SizeChangeListener listener = noopCameraStateTracer;
            AnrTracer.exit(44766);
            return listener;
        }
    }

    // Returns the tracer set by the host, or a lazily created no-op one.
    public static RenderListenerProvider getTracer() {
        // customTracer is read once into a local, and that local both chooses the branch and is
        // the value returned.
        AnrTracer.enter(45020);
        RenderListenerProvider tracer = customTracer;
        if (tracer == null) {
            // The provider is created only when both fields are null. For example, the first
            // fallback call builds it and the second returns that same object.
            if (defaultTracer == null) {
                defaultTracer = new NoopCameraEventSet();
            }
            RenderListenerProvider renderListenerProvider = defaultTracer;
            AnrTracer.exit(45020);
            return renderListenerProvider;
        }
        // A provider from setTracer takes precedence, and any defaultTracer built earlier is left
        // as it is.
        AnrTracer.exit(45020);
        return tracer;
    }

    /**
     * This replaces the provider that every later getTracer call returns. It does not clear
     * defaultTracer, so passing null brings back the cached no-op provider if one was built, or
     * has one built on the next getTracer call.
     */
    public static void setTracer(RenderListenerProvider tracer) {
        AnrTracer.enter(45019);
        customTracer = tracer;
        AnrTracer.exit(45019);
    }
}
