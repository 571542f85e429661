/*
 * Turns queued screen touches into ARCore instant placement points and delivers the poses of the
 * ones still tracked to hit-test listeners. Touches arrive through offerTouchEvent into a bounded
 * queue. Each createResult reads the ArCoreData published under ArCoreProvider's tag, drains the
 * queue against that frame, and appends any points it hits to a list kept across frames. It then
 * packs the poses of tracked points into a HitTestResult, which onDataUpdate hands to the
 * listeners. requestClear empties the list at the start of the next hit test, and the surface and
 * display sizes set the touch coordinate scale.
 */
package com.renvozo.library.ar.detect;

import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.ar.core.Frame;
import com.google.ar.core.HitResult;
import com.google.ar.core.InstantPlacementPoint;
import com.google.ar.core.Pose;
import com.google.ar.core.TrackingState;
import com.renvozo.library.ar.pose.PoseHolder;
import com.renvozo.library.camera.MTCamera;
import com.renvozo.library.camera.node.AbstractRenderNode;
import com.renvozo.library.camera.node.NodesServer;
import com.renvozo.library.camera.node.ProcessorNode;
import com.renvozo.library.camera.node.listener.CameraStatusListener;
import com.renvozo.library.camera.util.CameraLog2;
import com.renvozo.library.lifecycle.FrameSize;
import com.renvozo.library.renderarch.arch.data.frame.FrameData;
import com.renvozo.library.renderarch.arch.data.frame.FrameSnapshot;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

/**
 * 屏幕点击的位置的世界坐标数据处理
 * ArCoreInfoHitTestProvider
 */
public class ArCoreInfoHitTestProvider extends AbstractRenderNode implements CameraStatusListener {
    private static final String TAG = "ArCoreInfoHitTestProvider";
    private static final String TAG_DEBUG = TAG;

    /**
     * Assigned by setNodesServer; isEnabled and onDataUpdate dereference it, so it must be set
     * before either runs.
     */
    private NodesServer nodesServer4;
    /**
     * Size of the area that touch coordinates are measured in, set by setSurfaceSize and null
     * until then.
     */
    private FrameSize surfaceSize;
    /**
     * Set from onCameraStatusChanged; while it or surfaceSize is null, touches are used unscaled.
     */
    private FrameSize displaySize;
    /**
     * Capacity is 16, set in the constructor; when the queue is full, offer returns false and the
     * touch is dropped. ArrayBlockingQueue lets the thread that offers touches differ from the one
     * that drains them.
     */
    private final BlockingQueue<MotionEvent> touchEvents;
    /**
     * Every instant placement point hit so far; the list grows across frames until a requested
     * clear takes effect.
     */
    private List<InstantPlacementPoint> hitPoints = new LinkedList<>();
    private final Object lock = new Object();
    /**
     * Volatile so the unlocked check in performHitTest sees a request made on another thread; the
     * recheck under the lock clears the list once per request.
     */
    private volatile boolean needsClear;
    private boolean debugEnabled = false;

    /**
     * Private; instances come only from ProviderFactory.
     */
    private ArCoreInfoHitTestProvider() {
        touchEvents = new ArrayBlockingQueue<>(16);
    }

    private HitTestResult newHitResult() {
        return new HitTestResult();
    }

    private PoseHolder createHitPose(final Pose pose) {
        final PoseHolder holder = new PoseHolder();
        holder.update(pose);
        return holder;
    }

    /**
     * Example: with surface 1080x1920 and display 720x1280 both scales are 1.5, so a touch at
     * (540, 960) is hit-tested at (360, 640).
     */
    private void processTouchEvents(Frame f) {
        float xScale = 1.0f;
        float yScale = 1.0f;
        if (surfaceSize != null && displaySize != null) {
            // Float division keeps fractional ratios: surface 1080 over display 720 gives 1.5.
            xScale = (float) surfaceSize.width / displaySize.width;
            yScale = (float) surfaceSize.height / displaySize.height;
        }
        MotionEvent e;
        //处理点位
        while (null != (e = touchEvents.poll())) {
            // Touch coordinates are divided by the surface-to-display ratio to map them into the
            // frame's coordinate space; 2.0f is the approximate distance passed to ARCore's instant
            // placement hit test.
            final List<HitResult> hit = f.hitTestInstantPlacement(e.getX() / xScale, e.getY() / yScale, 2.0f);
            // Only the nearest hit is used, and only when it is an instant placement point; plane and other hits are
            // ignored.
            if (!hit.isEmpty() && hit.get(0).getTrackable() instanceof InstantPlacementPoint) {
                final InstantPlacementPoint point = (InstantPlacementPoint) hit.get(0).getTrackable();
                if (point.getTrackingMethod() == InstantPlacementPoint.TrackingMethod.FULL_TRACKING) {
                    if (debugEnabled) {
                        if (CameraLog2.isEnabled()) {
                            CameraLog2.d(TAG_DEBUG, e.getX() + ":" + e.getY() + " real:" + point.getPose().toString());
                        }
                    }
                } else {
                    if (debugEnabled) {
                        if (CameraLog2.isEnabled()) {
                            CameraLog2.d(TAG_DEBUG, e.getX() + ":" + e.getY() + " guess:" + point.getPose().toString());
                        }
                    }
                }
                // There is no duplicate check; every qualifying hit is appended, whatever its
                // tracking method.
                hitPoints.add(point);
            }
        }
    }

    /**
     * The pending clear runs before touches are processed, so points hit in this same frame
     * survive it. cameraInfo is not read.
     */
    private HitTestResult performHitTest(ArCoreConsumer.CameraInfo cameraInfo, ArCoreConsumer.FrameInfo frameInfo) {
        if (needsClear) {
            synchronized (lock) {
                if (needsClear) {
                    hitPoints.clear();
                    needsClear = false;
                }
            }
        }
        final HitTestResult result = newHitResult();
        processTouchEvents(frameInfo.getFrame());
        collectPoses(result);
        return result;
    }

    /**
     * 收集位姿
     */
    private void collectPoses(HitTestResult hitTestResult) {
        // Fills the list owned by the result in place.
        final List<PoseHolder> collect = hitTestResult.getPoses();
        for (InstantPlacementPoint point : hitPoints) {
            // Points that are not TRACKING are skipped but stay in hitPoints, so they are checked
            // again on every frame.
            if (point.getTrackingState() == TrackingState.TRACKING) {
                Pose pose;
                // Both tracking methods read the same getPose; the branch only changes the debug
                // log label.
                if (point.getTrackingMethod() == InstantPlacementPoint.TrackingMethod.FULL_TRACKING) {
                    //获取位姿
                    if (debugEnabled) {
                        if (CameraLog2.isEnabled()) {
                            CameraLog2.d(TAG_DEBUG, "pose real:" + point.getPose().toString());
                        }
                    }
                    pose = point.getPose();
                } else {
                    if (debugEnabled) {
                        if (CameraLog2.isEnabled()) {
                            CameraLog2.d(TAG_DEBUG, "pose guess:" + point.getPose().toString());
                        }
                    }
                    pose = point.getPose();
                }
                // A new PoseHolder is built for each tracked point on every call, so each result
                // lists all accumulated points, not just this frame's touches.
                collect.add(createHitPose(pose));
            }
        }
    }

    @Override
    public String getResultKey() {
        return TAG;
    }

    @Override
    public Object createResult(FrameData frameData, Map<String, Object> dependent) {
        // Depends on ArCoreProvider's result under its tag. A null map, a missing entry or another
        // type gives a null result; no hit test runs then, and pending touches stay queued.
        Object arDataObject = dependent == null ? null : dependent.get(ArCoreProvider.getTag());
        if (arDataObject instanceof ArCoreProvider.ArCoreData) {
            ArCoreProvider.ArCoreData data = (ArCoreProvider.ArCoreData) arDataObject;
            return performHitTest(data.getCameraInfo(), data.getFrameInfo());
        }
        return null;
    }

    @Override
    public boolean isEnabled() {
        // Enabled only while some ArCoreHitTestListener wants results; with no processor nodes it
        // returns false.
        List<ProcessorNode> nodes = getNodesServer().getProcessorNodes();
        int size = nodes.size();
        for (int i = 0; i < size; i++) {
            if (nodes.get(i) instanceof ArCoreHitTestListener && ((ArCoreHitTestListener) nodes.get(i)).wantsHitResults()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int getOrder() {
        // Returns 1, while ArCoreDetectProvider returns 0.
        return 1;
    }

    @Override
    public void onResult(Object result) {
    }

    @Override
    public void onDataUpdate(@Nullable Object result, FrameSnapshot frameSnapshot) {
        // A null result is passed on as null, so listeners must accept null.
        HitTestResult newDataSource = result == null ? null : (HitTestResult) result;
        // Once any listener wants results, every ArCoreHitTestListener receives them, including
        // ones whose wantsHitResults returns false.
        if (isEnabled()) {
            List<ProcessorNode> nodes = getNodesServer().getProcessorNodes();
            for (int i = 0; i < nodes.size(); i++) {
                if (nodes.get(i) instanceof ArCoreHitTestListener) {
                    ((ArCoreHitTestListener) nodes.get(i)).onHitTestResult(newDataSource);
                }
            }
        }
    }

    @Override
    public String getName() {
        return TAG;
    }

    @Override
    public void setNodesServer(NodesServer nodesServer) {
        this.nodesServer4 = nodesServer;
    }

    @Override
    public NodesServer getNodesServer() {
        return nodesServer4;
    }

    /**
     * 屏幕点击的位置
     */
    public void offerTouchEvent(MotionEvent event) {
        touchEvents.offer(event);
    }

    /**
     * Only sets the flag; the list is emptied at the start of the next performHitTest, not here.
     */
    public void requestClear() {
        synchronized (lock) {
            needsClear = true;
        }
    }

    /**
     * 触摸坐标所在区域的大小
     *
     * @param surfaceWidth  宽
     * @param surfaceheight 高
     */
    public void setSurfaceSize(final int surfaceWidth, final int surfaceheight) {
        // Replaces any previous size; together with displaySize it gives the scale that touch
        // coordinates are divided by.
        surfaceSize = new FrameSize(surfaceWidth, surfaceheight);
    }

    /**
     * Discards touches not yet hit-tested; points already in hitPoints are kept.
     */
    public void clearTouchEvents() {
        touchEvents.clear();
    }

    @Override
    public void onCameraParamsChanged(@NonNull MTCamera.Size mtCameraParams) {
    }

    @Override
    public void onCameraStatusChanged(MTCamera.Size mtCameraStatus) {
        // A null status clears displaySize, which puts touch scaling back to 1.
        if (mtCameraStatus != null) {
            displaySize = new FrameSize(mtCameraStatus.width, mtCameraStatus.height);
        } else {
            displaySize = null;
        }
    }

    @Override
    public void onCameraError(@NonNull MTCamera.Size mtCameraError) {
    }

    /**
     * 碰撞结果数据集合
     */
    public static class HitTestResult {
        private final List<PoseHolder> poses = new LinkedList<>();

        public List<PoseHolder> getPoses() {
            return poses;
        }
    }

    /**
     * The only way to construct the provider, since its constructor is private.
     */
    public static class ProviderFactory {
        public ArCoreInfoHitTestProvider createProvider() {
            return new ArCoreInfoHitTestProvider();
        }
    }
}
