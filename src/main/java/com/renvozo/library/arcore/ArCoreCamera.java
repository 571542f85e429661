/*
 * Declares the abstract ARCore camera API, a builder that assembles its node pipeline, and static
 * helpers that check ARCore installation and availability. The Builder collects settings and nodes
 * into a NodesServer. build() then prepares YUV support, makes sure an ArCoreProvider node exists,
 * adds detection and augmented-face providers, creates ArCoreCameraImpl, and notifies the gesture
 * nodes that listen for frames or AR data. SessionHooks supplies defaults that subclasses can
 * override. The static checks delegate to ArCoreCameraManager and log their result only when
 * CameraLog2 debugging is on.
 */
package com.renvozo.library.arcore;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.google.ar.core.ArCoreApk;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.ar.camera.ArCoreFrameListener;
import com.renvozo.library.arcore.input.ARCoreCameraInput;
import com.renvozo.library.ar.detect.ArCoreDetectProvider;
import com.renvozo.library.ar.detect.AugmentedFaceProvider;
import com.renvozo.library.camera.CameraContainer;
import com.renvozo.library.camera.MTCamera;
import com.renvozo.library.camera.YuvInitializer;
import com.renvozo.library.camera.component.preview.MTSurfaceView;
import com.renvozo.library.camera.node.NodeAware;
import com.renvozo.library.camera.node.NodesServer;
import com.renvozo.library.camera.util.CameraLog2;
import com.renvozo.library.camera.util.TraceUtils;
import com.renvozo.library.render.core.annotation.GlThreadOnly;
import com.renvozo.library.render.core.annotation.RenderThreadOnly;

import android.annotation.SuppressLint;
import androidx.annotation.RequiresApi;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.List;

@SuppressLint({"AbstractClassName", "ClassNameUpperCameCase"})
@RequiresApi(21)
public abstract class ArCoreCamera {
    private static final String TAG = "MTArCoreCamera";

    // With SOURCE retention the annotation does not survive compilation, but its string constants
    // stay usable as ordinary error codes.
    @Retention(RetentionPolicy.SOURCE)
    public @interface ArCoreError {
        public static final String ERROR_NOT_AVAILABLE = "AR_CORE_CAMERA_NOT_AVAILABLE";
        public static final String ERROR_OPEN_SESSION = "OPEN_AR_CORE_SESSION_ERROR";
        public static final String ERROR_UNKNOWN = "UNKNOWN";
    }

    // The fields are package-private, and build() passes the whole builder to ArCoreCameraImpl, so
    // the implementation reads these settings directly.
    public static class Builder {
        boolean autoInstall = false;
        CameraContainer camera;
        /**
         * Every node added through the builder, and every provider added by build(), goes into
         * this one server.
         */
        NodesServer pipelineConfig = new NodesServer.Builder().build("ARCORE");
        SessionHooks hooks = new SessionHooks();
        boolean skipDialog = false;

        /**
         * build() later takes the context for YUV initialization from this container.
         */
        public Builder(Object client2) {
            this.camera = new CameraContainer(client2);
        }

        /**
         * Besides storing the flag, this switches TraceUtils tracing on or off for the whole
         * process, not only for this builder.
         */
        public Builder setAutoInstall(boolean autoInstall) {
            AnrTracer.begin(43285);
            this.autoInstall = autoInstall;
            TraceUtils.setTraceEnabled(autoInstall);
            AnrTracer.end(43285);
            return this;
        }

        /**
         * Nothing is stored on the builder. This only toggles CameraLog2 debug output, which also
         * controls the logging in the static check methods below.
         */
        public Builder setRequestInstall(boolean requestInstall) {
            AnrTracer.begin(43284);
            CameraLog2.setDebugEnabled(requestInstall);
            AnrTracer.end(43284);
            return this;
        }

        /**
         * If a component added here is an ArCoreProvider and is returned among the gesture nodes,
         * build() reuses it instead of creating one.
         */
        public Builder addComponent(NodeAware component) {
            AnrTracer.begin(43288);
            this.pipelineConfig.addNode(component);
            AnrTracer.end(43288);
            return this;
        }

        public Builder setHooks(SessionHooks hooks) {
            AnrTracer.begin(43286);
            this.hooks = hooks;
            AnrTracer.end(43286);
            return this;
        }

        /**
         * This returns void, so it cannot be chained like the other setters.
         */
        public void setSkipDialog(boolean skipDialog) {
            AnrTracer.begin(43287);
            this.skipDialog = skipDialog;
            AnrTracer.end(43287);
        }

        /**
         * Returns the first ArCoreProvider render node among the gesture nodes, or null if there is none. This
         * lets build() reuse an engine the caller added instead of adding a second one.
         */
        private com.renvozo.library.ar.detect.ArCoreProvider findEngine() {
            AnrTracer.begin(43290);
            ArrayList<NodeAware> gestureNodes = this.pipelineConfig.getGestureNodes();
            com.renvozo.library.ar.detect.ArCoreProvider engine = null;
            int i = 0;
            while (true) {
                if (i >= gestureNodes.size()) {
                    break;
                } else if (gestureNodes.get(i) instanceof com.renvozo.library.ar.detect.ArCoreProvider) {
                    engine = (com.renvozo.library.ar.detect.ArCoreProvider) gestureNodes.get(i);
                    break;
                } else {
                    i++;
                }
            }
            AnrTracer.end(43290);
            return engine;
        }

        /**
         * Each call adds a new detect provider and face provider to the same NodesServer. Calling
         * build() twice on one builder therefore leaves two of each in the pipeline.
         */
        public ArCoreCamera build() {
            AnrTracer.begin(43289);
            // YUV support is initialized with the container's context before any provider or the
            // camera implementation is created.
            YuvInitializer.init(this.camera.getContext());
            ArCoreDetectProvider arEngine = new ArCoreDetectProvider();
            AugmentedFaceProvider augmentedFaceProvider = new AugmentedFaceProvider();
            com.renvozo.library.ar.detect.ArCoreProvider engine = findEngine();
            if (engine == null) {
                engine = new com.renvozo.library.ar.detect.ArCoreProvider();
                this.pipelineConfig.addNode(engine);
            }
            // The implementation receives the three providers directly. The detect and face
            // providers are added to the pipeline only after it is constructed.
            ArCoreCameraImpl CameraImpl = new ArCoreCameraImpl(this, arEngine, augmentedFaceProvider, engine);
            this.pipelineConfig.addNode(arEngine);
            this.pipelineConfig.addNode(augmentedFaceProvider);
            // The notification loop runs after all providers are added, so they are covered too if
            // getGestureNodes lists them. ArCoreFrameListener nodes get the finished camera
            // through onArDataReady.
            ArrayList<NodeAware> gestureNodes = this.pipelineConfig.getGestureNodes();
            for (int i = 0; i < gestureNodes.size(); i++) {
                // A node implementing both interfaces gets only onFrame, because the
                // FrameListener check comes first. onFrame receives a null frame and a zero
                // timestamp.
                if (gestureNodes.get(i) instanceof com.renvozo.library.camera.node.listener.FrameListener) {
                    ((com.renvozo.library.camera.node.listener.FrameListener) gestureNodes.get(i)).onFrame(null, 0L);
                } else if (gestureNodes.get(i) instanceof ArCoreFrameListener) {
                    ((ArCoreFrameListener) gestureNodes.get(i)).onArDataReady(CameraImpl);
                }
            }
            AnrTracer.end(43289);
            return CameraImpl;
        }
    }

    // Each default hook only returns a fixed value: priority 0 (equal to MODE_OFF), a null name,
    // null preview params, and the config it was given. Subclasses override these to change
    // session setup.
    public static class SessionHooks {
        @HookType
        protected int getPriority(ArCoreProvider arCoreProvider) {
            AnrTracer.begin(43314);
            AnrTracer.end(43314);
            return 0;
        }

        protected String getName() {
            AnrTracer.begin(43313);
            AnrTracer.end(43313);
            return null;
        }

        /**
         * A null result means the hook chooses no preview size.
         */
        protected MTCamera.PreviewSize createPreviewParams(@NonNull ArCoreProvider client) {
            AnrTracer.begin(43312);
            AnrTracer.end(43312);
            return null;
        }

        /**
         * Returns the same instance unchanged, so the default hook leaves the config exactly as
         * passed in.
         */
        protected ArCoreConfig configure(@NonNull ArCoreConfig config) {
            AnrTracer.begin(43311);
            AnrTracer.end(43311);
            return config;
        }

        public @interface HookType {
            public static final int MODE_OFF = 0;
            public static final int MODE_ON = 1;
        }
    }

    public interface ArCoreProvider {
        MTCamera.AspectRatio getCallback();

        MTCamera.PreviewSize getCameraParams();

        List<MTCamera.PreviewSize> getCameraParamsList();

        String getSessionName();
    }

    // The public constructor fixes the camera mode to AR_CORE. The copy constructor hands all
    // state to the base copy constructor.
    @SuppressLint({"WrongConstant"})
    public static class ArCoreConfig extends MTCamera.Config {
        public ArCoreConfig() {
            this.cameraMode = MTCamera.CameraMode.AR_CORE;
        }

        ArCoreConfig(ArCoreConfig other) {
            super(other);
        }

        @RestrictTo({RestrictTo.Scope.LIBRARY})
        public ArCoreConfig copyConfig() {
            AnrTracer.begin(43282);
            ArCoreConfig arCoreConfig = new ArCoreConfig(this);
            AnrTracer.end(43282);
            return arCoreConfig;
        }

        @Override
        @RestrictTo({RestrictTo.Scope.LIBRARY})
        public MTCamera.Config copy() {
            AnrTracer.begin(43283);
            ArCoreConfig copyConfig = copyConfig();
            AnrTracer.end(43283);
            return copyConfig;
        }
    }

    @SuppressLint({"WrongConstant"})
    public interface FrameListener {
        @GlThreadOnly
        void onFrame(int[] iArr, int i, int i2, int i3, FloatBuffer floatBuffer, ARCoreCameraInput.FrameCallback frameCallback);

        void onTrackingChanged(boolean z);
    }

    @RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
    public abstract FrameListener getFrameListener();

    @RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
    public abstract NodesServer getCameraConfig();

    public abstract ArCoreConfig getConfig();

    public abstract boolean setConfig(ArCoreConfig config);

    public abstract boolean isArCoreRunning();

    public abstract boolean isPaused();

    public abstract boolean isReady();

    public abstract void onCreate(@Nullable Bundle bundle);

    public abstract void onDestroy();

    public abstract void onPause();

    public abstract void onRequestPermissionsResult(int i, @NonNull String[] strArr, @NonNull int[] iArr);

    public abstract void onResume();

    public abstract void onSaveInstanceState(@NonNull Bundle bundle);

    public abstract void onStart();

    public abstract void onStop();

    public abstract void onViewCreated(View view, @Nullable Bundle bundle);

    @RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
    public abstract void bindSurfaceView(MTSurfaceView mTSurfaceView);

    @RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
    public abstract void pause();

    @RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
    public abstract void prepareSession();

    @RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
    public abstract void releaseSession();

    @RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
    public abstract void resume();

    @RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
    public abstract void setArCoreEnabled(boolean z);

    @RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
    public abstract void setHandler(Handler handler);

    @RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
    @GlThreadOnly
    public abstract void setMirror(boolean z);

    @RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
    public abstract void start();

    @RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
    public abstract void stop();

    // With a package-private constructor, only classes in this package can extend ArCoreCamera.
    ArCoreCamera() {
    }

    @RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
    @RenderThreadOnly
    public abstract void attach();

    @RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
    public abstract void detach();

    // Always passes true for the log argument.
    public static boolean checkArCoreInstall(Activity activity, boolean installDialog) {
        boolean checkArCoreInstallAndLog = checkArCoreInstallAndLog(activity, installDialog, true);
        return checkArCoreInstallAndLog;
    }

    // The install request happens whether or not logging is on. The debug line only reports the
    // two flags and the boolean result.
    public static boolean checkArCoreInstallAndLog(Activity activity, boolean installDialog, boolean log) {
        boolean requestInstall = ArCoreCameraManager.requestArCoreInstall(activity, installDialog, log);
        if (CameraLog2.isEnabled()) {
            StringBuilder sb = new StringBuilder();
            sb.append("checkArCoreInstall,skipDialogToInstall:");
            sb.append(installDialog);
            sb.append("，install:");
            sb.append(log);
            sb.append(",result is ");
            sb.append(requestInstall);
            Log.d("MTArCoreCamera", sb.toString());
        }
        return requestInstall;
    }

    // Always applies the device-model check.
    public static ArCoreApk.Availability checkArCoreSupport(Context context) {
        ArCoreApk.Availability checkArCoreAvailability = checkArCoreAvailability(context, true);
        return checkArCoreAvailability;
    }

    // If checkModel is true and the device is blacklisted, the result is
    // UNSUPPORTED_DEVICE_NOT_CAPABLE without asking ArCoreCameraManager. If checkModel is false,
    // the manager is always queried.
    public static ArCoreApk.Availability checkArCoreAvailability(Context context, boolean checkModel) {
        ArCoreApk.Availability checkArCoreAvailability = (!checkModel || !DeviceModelChecker.isBlacklistedDevice()) ? ArCoreCameraManager.checkArCoreAvailability(context) : ArCoreApk.Availability.UNSUPPORTED_DEVICE_NOT_CAPABLE;
        if (CameraLog2.isEnabled()) {
            StringBuilder sb = new StringBuilder();
            sb.append("checkArCoreSupport,result is ");
            sb.append(checkArCoreAvailability);
            Log.d("MTArCoreCamera", sb.toString());
        }
        return checkArCoreAvailability;
    }
}
