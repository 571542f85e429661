/*
 * Feeds per-frame AR data to the render kernel and drives the AR hint state machine. Each onRender
 * takes the face mesh, AR matrices, an instant-placement hit test and the ARCore frame from the
 * render proxy and writes them into the kernel's AR data object, then updates a frame-rate
 * counter. The useCameraData flag selects the kernel data source type and which object receives
 * kernel callbacks: the face reconstruction callback for camera data, the ArStateController
 * otherwise. Touch and tracking state are passed to that controller, which reports hint states to
 * the presenter.
 */
package com.elrovio.camera.newrender.renderproxy.ar;

import android.view.MotionEvent;

import com.elrovio.camera.detect.FaceMeshData;
import com.elrovio.camera.detect.FloatArrayPair;
import com.elrovio.camera.detect.SegmentHolder;
import com.elrovio.camera.detect.TrackerHolder;
import com.elrovio.camera.mvp.f.MakeupRequestCallback;
import com.elrovio.camera.newrender.renderproxy.RenderEngine.ApplyTask;
import com.elrovio.camera.param.MakeupParam;
import com.google.ar.core.Plane;
import com.google.ar.core.TrackingState;
import com.renvozo.library.ar.detect.ArCoreConsumer;
import com.renvozo.library.ar.detect.ArCoreInfoHitTestProvider;
import com.renvozo.library.ar.pose.PoseHolder;
import com.renvozo.mtlab.arkernelinterface.core.ARKernelAugmentedRealityDataInterfaceJNI;
import com.renvozo.mtlab.arkernelinterface.core.ARKernelPlistDataInterfaceJNI;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * 把 ARCore 的平面、放置点等数据传给 AR 内核，并维护 AR 提示状态
 */
public class ArRenderProxy extends RenderEffectBase {

    /**
     * Set by applyDataSource; true gives data source type 0 and fallbackCallback, false gives type
     * 2 and the state controller.
     */
    private boolean useCameraData = true;
    private boolean enabled = true;
    /**
     * Set through setTrackingState; outside camera-data mode, TRACKING marks the controller touch
     * active on each frame and any other value marks it inactive.
     */
    private TrackingState trackingState = TrackingState.PAUSED;

    /**
     * Start of the current one-second window used by reportFrameRate.
     */
    private long lastFpsTime = System.currentTimeMillis();
    private int frameCounter = 0;
    /**
     * Scratch buffers overwritten for each tracked plane just before setARPlaneInfo is called with
     * them.
     */
    private float[] poseMatrix = new float[16];
    private float[] planeTranslation = new float[3];
    private float[] planeExtents = new float[2];
    private ArStateController stateController;

    private MakeupRequestCallback presenter;
    private Face3DReconstructCallback fallbackCallback;


    /**
     * True only when a makeup parameter exists and its AR core type is 4; onRender then holds the
     * hint state at 0, as in camera-data mode.
     */
    private boolean isArCoreType4() {
        MakeupParam param = getMakeupParam();
        return param != null && param.getArCoreType() == 4;
    }

    public ArRenderProxy(MakeupRequestCallback presenter) {
        this.presenter = presenter;
        // The controller keeps only a weak reference back to this proxy, so its transitions stop
        // once the proxy is collected.
        this.stateController = new ArStateController(this);
        this.fallbackCallback = new Face3DReconstructCallback(this);
    }

    @Override
    public void onStop3() {

        if (stateController != null) {
            stateController.clearHandlerAndState();
        }
    }

    @Override
    public void requestData(Map<Integer, ARKernelPlistDataInterfaceJNI> plistDataMap, ApplyTask task) {
        // Each detector output is enabled only while the kernel says it needs the matching data
        // type, so unneeded data is not produced.
        getRenderProxy().setDataEnabled(getRenderProxy().getKernel().needDataRequireType(31), FloatArrayPair.class);
        getRenderProxy().setDataEnabled(getRenderProxy().getKernel().needDataRequireType(32), TrackerHolder.class);
        getRenderProxy().setDataEnabled(getRenderProxy().getKernel().needDataRequireType(35), SegmentHolder.class);
    }

    @Override
    public void onStart2() {
        super.onStart2();
        // Reapplies the stored flag, because applyDataSource returns before setting the kernel
        // callback while the render proxy is not ready.
        applyDataSource(useCameraData);
    }

    @Override
    public void onRender(int monotonicityFlag, int faceIndex, boolean smoothEnable) {
        if (!enabled || !getRenderProxy().isReady()) {
            return;
        }
        ARKernelAugmentedRealityDataInterfaceJNI arKernelData = getRenderProxy().getArData();
        arKernelData.setDataSourceType(useCameraData ? 0 : 2);
        // transitionTo ignores a target equal to the pending one, so requesting 0 on every frame
        // does not repost work.
        if (useCameraData || isArCoreType4()) {
            stateController.transitionTo(0);
        } else {
            // Example: outside camera-data mode with tracking state TRACKING this passes true,
            // which for AR core type 2 without freeze leads to state 4.
            stateController.setTouchActive(trackingState == TrackingState.TRACKING);
        }

        //填充底层ARData数据
        FaceMeshData faceMeshData = getRenderProxy().getData(FaceMeshData.class);
        if (faceMeshData != null) {
            faceMeshData.pushToNative(getRenderProxy().getArData());
        }
        FloatArrayPair pair = getRenderProxy().getData(FloatArrayPair.class);
        if (pair != null) {
            getRenderProxy().getArData().setAugmentedRealityMatrix(pair.getFirst(), pair.getSecond());
        }
        SegmentHolder arSegment = getRenderProxy().getData(SegmentHolder.class);
        if (arSegment != null && arSegment.getSegment() != null) {
            updateInstantPlacement(arSegment.getSegment());
        }
        TrackerHolder consumer = getRenderProxy().getData(TrackerHolder.class);
        if (consumer != null) {
            updatePlanes(consumer.getTracker());
        }

        reportFrameRate();
    }

    /**
     * Counts frames and, once more than 1000 ms have passed, reports the count and restarts the
     * window; the reporting frame itself is not counted. Example: 30 counted frames and a frame at
     * 1005 ms report 30 and reset the counter to 0.
     */
    private void reportFrameRate() {
        if (useCameraData) return;

        long currentTime = System.currentTimeMillis();
        if (currentTime - lastFpsTime > 1000) {
            presenter.updateFps(frameCounter);
            frameCounter = 0;
            lastFpsTime = currentTime;
        } else {
            frameCounter++;
        }
    }

    /**
     * Writes one entry per tracked plane, indexed from 0 in iteration order; planes not in
     * TRACKING are skipped without using an index.
     */
    private void updatePlanes(ArCoreConsumer.FrameInfo frameInfo) {
        if (frameInfo != null) {
            Collection<Plane> planes = frameInfo.getAllTrackables(Plane.class);
            if (planes != null && !planes.isEmpty()) {
                int planeIndex = 0;
                for (Plane plane : planes) {
                    if (plane.getTrackingState() != TrackingState.TRACKING) {
                        continue;
                    }

                    plane.getCenterPose().toMatrix(poseMatrix, 0);
                    plane.getCenterPose().getTranslation(planeTranslation, 0);
                    planeExtents[0] = plane.getExtentX();
                    planeExtents[1] = plane.getExtentZ();
                    boolean isWall = plane.getType() == Plane.Type.HORIZONTAL_UPWARD_FACING
                            || plane.getType() == Plane.Type.HORIZONTAL_DOWNWARD_FACING;
                    // The flag passed below ends up 1 only for planes of type VERTICAL.
                    isWall = !isWall && plane.getType() == Plane.Type.VERTICAL;
                    getRenderProxy().getArData().setARPlaneInfo(planeIndex++, 0, isWall ? 1 : 0, planeTranslation, planeExtents, poseMatrix);
                }
            }
        }
    }

    /**
     * Packs the translation of each hit pose as consecutive x, y, z triples and passes them with
     * the vertex count.
     */
    private void updateInstantPlacement(ArCoreInfoHitTestProvider.HitTestResult result) {


        List poses = result.getPoses();
        if (poses == null) {
            return;
        }
        int planeCount = poses.size();
        // Room for 1000 vertices; pose number n fills the three floats starting at n * 3.
        float[] planePolygon = new float[1000 * 3];
        int vertexCount = 0;
        for (int i = 0; i < planeCount; i++) {
            PoseHolder pose = (PoseHolder) poses.get(i);
            float[] poly = pose.copyTranslation();
            planePolygon[vertexCount * 3] = poly[0];
            planePolygon[3 * vertexCount + 1] = poly[1];
            planePolygon[3 * vertexCount + 2] = poly[2];
            vertexCount++;
        }
        getRenderProxy().getArData().setInstantPlacementInfo(null, 0, planePolygon, vertexCount);

    }

    /**
     * Stores the flag first so that onStart2 can apply it later if the render proxy is not ready
     * yet.
     */
    public void applyDataSource(boolean startCameraData) {
        this.useCameraData = startCameraData;
        if (!getRenderProxy().isReady()) {
            return;
        }
        getRenderProxy().getKernel().setCallbackObject(startCameraData ? this.fallbackCallback : stateController);
        if (!startCameraData) {
            // Leaving camera-data mode cancels posted delayed transitions and resets the
            // controller to state 0 without notifying the presenter.
            stateController.clearHandlerAndState();
        }
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setTrackingState(TrackingState trackingState) {
        this.trackingState = trackingState;
    }

    public void resetArKernel() {
        getRenderProxy().getKernel().voidOperation(10);
    }

    public MakeupParam getMakeupParam() {
        Map params = getRenderProxy().getMakeupParams();
        // Returns null when the map is absent or holds nothing under key 144.
        return params != null ? (MakeupParam) params.get(144) : null;
    }

    public MakeupRequestCallback getPresenter() {
        return presenter;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        MakeupParam param = getMakeupParam();
        // For AR core type 3 a touch marks the controller as animating, so later touch-active
        // updates go to state 0 instead of 6.
        if (param != null && param.getArCoreType() == 3) {
            stateController.setAnimating(true);
        }
        // Returns false, reporting the event as not handled.
        return false;
    }
}
