/*
 * Receives camera, gesture, exposure, recording and detector callbacks and fans each result out to
 * a list of registered RenderProxy objects. Each detector result is wrapped in a holder object
 * that is created on first use, kept in a field, and reused. That holder is handed over with
 * putData, keyed by its class. Most result callbacks deliver only to proxies whose hasData reports
 * that class. The boolean queries scan the same list, so a caller can ask whether any proxy wants
 * a given result type. Tasks reach the render engine's preview or record stage through dispatch
 * and dispatchNow.
 */
package com.elrovio.camera.detection;

import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.opengl.GLES20;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrovio.beautyplus.CrashInfoCollector;
import com.elrovio.camera.aidetect.AiStateListener;
import com.elrovio.camera.aidetect.BodySegmentListener;
import com.elrovio.camera.aidetect.FaceListener;
import com.elrovio.camera.aidetect.HandListener;
import com.elrovio.camera.aidetect.Model3DListener;
import com.elrovio.camera.aidetect.SegmentListener;
import com.elrovio.camera.aidetect.SegmentMaskListener;
import com.elrovio.camera.neck.NeckResult;
import com.elrovio.camera.newrender.renderproxy.BlurRenderProxy;
import com.elrovio.camera.newrender.renderproxy.RenderProxy;
import com.elrovio.camera.detect.AnimalDataHolder;
import com.elrovio.camera.detect.DetectionData;
import com.elrovio.camera.detect.FaceDataHolder;
import com.elrovio.camera.detect.FaceMeshData;
import com.elrovio.camera.detect.FloatArrayPair;
import com.elrovio.camera.detect.FramePlaceholder;
import com.elrovio.camera.detect.LuminanceFrame;
import com.elrovio.camera.detect.ModelHolder;
import com.elrovio.camera.detect.RegionState;
import com.elrovio.camera.detect.SegmentHolder;
import com.elrovio.camera.detect.TextureHolder;
import com.elrovio.camera.detect.TrackerHolder;
import com.elrovio.camera.detect.YuvFrame;
import com.google.ar.core.AugmentedFace;
import com.renvozo.library.camera.MTCamera;
import com.renvozo.library.camera.node.NodesServer;
import com.renvozo.library.camera.node.listener.CameraStateListener;
import com.renvozo.library.camera.node.listener.ExposureListener;
import com.renvozo.library.camera.node.listener.FocusRectsListener;
import com.renvozo.library.camera.node.listener.GestureListener;
import com.renvozo.library.camera.node.listener.RecordListener;
import com.renvozo.library.ar.detect.ArCoreConsumer;
import com.renvozo.library.ar.detect.ArCoreDetectListener;
import com.renvozo.library.ar.detect.ArCoreHitTestListener;
import com.renvozo.library.ar.detect.ArCoreInfoHitTestProvider;
import com.renvozo.library.ar.detect.AugmentedFaceConsumer;
import com.renvozo.library.engine.RenderEngine;
import com.renvozo.library.render.core.annotation.RenderThreadOnly;
import com.renvozo.library.renderarch.arch.data.frame.FrameCache;
import com.renvozo.library.util.Debug.Debug;
import com.renvozo.mtlab.MTAiInterface.MTDL3DModule.MTDL3DResult;
import com.renvozo.mtlab.MTAiInterface.MTFaceModule.MTFaceResult;
import com.renvozo.mtlab.MTAiInterface.MTHandModule.MTHand;
import com.renvozo.mtlab.MTAiInterface.MTHandModule.MTHandResult;
import com.renvozo.mtlab.MTAiInterface.MTSegmentModule.MTSegment;
import com.renvozo.mtlab.MTAiInterface.common.MTAiEngineSize;
import com.renvozo.mtobjdetect.MTAnimalData;
import f.k.animal.AnimalDetectionListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Implements every listener and consumer interface itself, so one instance can be registered with
 * each source, and all of them feed the same proxy list.
 */
public class DetectionDispatcher implements
        AnimalDetectionListener, ArCoreHitTestListener, ArCoreDetectListener,
        CameraStateListener,
        GestureListener,
        FocusRectsListener,
        BodySegmentListener,
        ExposureListener,
        RenderDispatcher,
        RecordListener,
        AiStateListener,
        ArCoreConsumer,
        AugmentedFaceConsumer,
        HandListener,
        FaceListener,
        SegmentListener,
        Model3DListener,
        SegmentMaskListener {
    public static final String NEED_HAND_GESTURE = "NeedHandGesture";

    public static final String NEED_HAND_POSE = "NeedHandPose";

    public static final String TAG = DetectionDispatcher.class.getSimpleName();

    /**
     * Owns the preview and record stages that dispatch and dispatchNow post to. When it is null,
     * both methods drop the task.
     */
    private RenderEngine renderEngine;

    /**
     * A copy-on-write list, so each loop below iterates a snapshot. A proxy added by addListener
     * while a callback is looping is reached only from the next callback on.
     */
    private List<RenderProxy> listeners = new CopyOnWriteArrayList<>();

    /**
     * Like the other holder fields below, this is created lazily and then reused. Every proxy
     * receives the same instance, so the next result overwrites what an earlier call handed out.
     */
    private FloatArrayPair matrixData;

    private FaceDataHolder faceData;

    private AnimalDataHolder animalData;

    /**
     * Shared region state. onSizeChanged, onFocusRectsChanged and both exposure callbacks write
     * it. onCameraSwitch and onPreviewSizeChanged toggle its enabled flag.
     */
    private RegionState viewportState;

    private TrackerHolder depthData;

    private YuvFrame primarySegmentData;

    private TextureHolder secondarySegmentData;

    private FaceMeshData arFaceData;

    private SegmentHolder objectDetectionData;

    private ModelHolder dl3dData;

    private LuminanceFrame maskData;
    /**
     * Reused across onHandResult calls. Its contour points are replaced only when some hand in the
     * new result carries pose points.
     */
    private DetectionData handData;

    /**
     * Guards onRecordStart and onRecordStop so init and release are each called only once per
     * transition. A repeated start or stop is a no-op. The field is volatile because these callbacks may arrive on a different
     * thread from the readers.
     */
    private volatile boolean paused;

    /**
     * renderEngine may be null. The dispatch methods check for that and return without running the
     * task.
     */
    public DetectionDispatcher(RenderEngine renderEngine) {
        this.renderEngine = renderEngine;
    }

    /**
     * Pushes null for ten holder classes to every proxy, whether or not it reports them in
     * hasData. RegionState, ModelHolder and LuminanceFrame are not reset here.
     */
    private void clearModuleData() {
        if (listeners == null) {
            return;
        }
        for (RenderProxy listener : listeners) {
            listener.putData(null, FaceDataHolder.class);
            listener.putData(null, AnimalDataHolder.class);
            listener.putData(null, FloatArrayPair.class);
            listener.putData(null, FaceMeshData.class);
            listener.putData(null, TrackerHolder.class);
            listener.putData(null, DetectionData.class);
            listener.putData(null, YuvFrame.class);
            listener.putData(null, TextureHolder.class);
            listener.putData(null, NeckResult.class);
            listener.putData(null, SegmentHolder.class);
        }
    }

    /**
     * Runs the task synchronously on the calling thread, then issues glFlush. That call only has
     * effect on a thread with a current GL context.
     */
    static void runAndFlush(Runnable runnable) {
        runnable.run();
        GLES20.glFlush();
    }

    /**
     * True as soon as one proxy reports FloatArrayPair, the same test onDetectResult uses before
     * delivering matrixData.
     */
    @Override
    public boolean hasDetectNode() {
        for (RenderProxy listener : listeners) {
            if (listener.hasData(FloatArrayPair.class)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onCameraOpened(MTCamera camera, MTCamera.CameraInfo info) {

    }

    @Override
    public void onCameraOpenFailed(MTCamera.CameraInfo info) {

    }

    /**
     * Checks for TrackerHolder. onFrameData, by contrast, delivers that holder to every proxy
     * without this test.
     */
    @Override
    public boolean isReady() {
        for (RenderProxy listener : listeners) {
            if (listener.hasData(TrackerHolder.class)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only disables the region. onPreviewSizeChanged is the only shown method that enables it
     * again.
     */
    @Override
    public void onCameraSwitch() {
        if (viewportState != null) {
            viewportState.setEnabled(false);
        }
    }

    /**
     * A null result, or one with a null hands array, clears DetectionData on the proxies that
     * report it and returns. Otherwise, each hand fills slot i of parallel arrays for bounds,
     * gesture label, score and key point. These are then pushed to the same proxies.
     */
    @RenderThreadOnly
    @Override
    public void onHandResult(@Nullable MTHandResult result) {
        if (result == null || result.hands == null) {
            for (RenderProxy listener : listeners) {
                if (listener.hasData(DetectionData.class)) {
                    listener.putData(null, DetectionData.class);
                }
            }
            return;
        }
        if (handData == null) {
            handData = new DetectionData();
        }
        // Stays null unless some hand has pose points. In that case the holder keeps contour
        // points from an earlier frame.
        PointF[] contourPoints = null;
        int handNum = result.hands.length;
        // With zero hands, every array below is empty and the count is 0, but the result is still
        // delivered.
        handData.setCount(handNum);
        RectF[] rects = new RectF[handNum];
        int[] gestureLabels = new int[handNum];
        float[] gestureGrades = new float[handNum];
        PointF[] handPoints = new PointF[handNum];
        for (int i = 0; i < handNum; i++) {
            MTHand hand = result.hands[i];
            rects[i] = hand.handBounds;
            gestureLabels[i] = hand.gesture;
            gestureGrades[i] = hand.score;
            handPoints[i] = hand.handPoint;

            PointF[] pushPoints = hand.handPosePoints;
            if (pushPoints != null && pushPoints.length > 0) {
                int contourLen = pushPoints.length;
                // Sized once, from the first hand that has pose points, as contourLen times
                // handNum. For two hands with 21 points each, that gives 42 slots, and hand 1
                // starts at index 21. Every hand must have the same point count, or arraycopy
                // overruns the array. A hand without points leaves its slots null.
                if (contourPoints == null) {
                    contourPoints = new PointF[contourLen * handNum];
                }
                System.arraycopy(pushPoints, 0, contourPoints, i * contourLen, contourLen);
            }
        }
        handData.setRects(rects);
        handData.setLabels(gestureLabels);
        handData.setScores(gestureGrades);
        handData.setKeyPoints(handPoints);
        if (contourPoints != null) {
            handData.setContourPoints(contourPoints);
        }

        for (RenderProxy listener : listeners) {
            if (listener.hasData(DetectionData.class)) {
                listener.putData(handData, DetectionData.class);
            }
        }
    }

    /**
     * Checks for AnimalDataHolder. onAnimalDetected itself delivers to every proxy regardless of
     * this test.
     */
    @Override
    public boolean isActive() {
        for (RenderProxy listener : listeners) {
            if (listener.hasData(AnimalDataHolder.class)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onCameraModeChanged(String s) {

    }

    /**
     * Answers from FramePlaceholder, which no shown callback delivers.
     */
    @Override
    public boolean isHandEnabled() {
        for (RenderProxy listener : listeners) {
            if (listener.hasData(FramePlaceholder.class)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onScale(float v) {

    }

    /**
     * Each call also records the outcome in the CrashInfoCollector singleton's hair-mask flag. So
     * the flag reflects the latest query, not the latest result.
     */
    @Override
    public boolean isBodySegmentEnabled() {
        for (RenderProxy listener : listeners) {
            if (listener.hasData(YuvFrame.class)) {
                CrashInfoCollector.getInstance().isOpenHairMaskDetect = true;
                return true;
            }
        }
        CrashInfoCollector.getInstance().isOpenHairMaskDetect = false;
        return false;
    }

    @Override
    public boolean isFaceEnabled() {
        for (RenderProxy listener : listeners) {
            if (listener.hasData(FaceDataHolder.class)) {
                return true;
            }
        }
        return false;
    }

    /**
     * paused starts false, so a start before any stop returns at once. Only after onRecordStop has
     * run init does a start reach release.
     */
    @Override
    public void onRecordStart() {
        if (!paused) {
            return;
        }
        // The flag is cleared before release is called. This mirrors onRecordStop, so release runs
        // at most once per start.
        paused = false;
        for (RenderProxy listener : listeners) {
            listener.release();
        }
    }

    /**
     * Width and height are stored beside the animal data. Every proxy receives the holder, not
     * just those reporting AnimalDataHolder.
     */
    @Override
    public void onAnimalDetected(MTAnimalData data, int w, int h) {
        if (animalData == null) {
            animalData = new AnimalDataHolder();
        }
        animalData.setWidth(w);
        animalData.setHeight(h);
        animalData.setAnimalData(data);

        for (RenderProxy listener : listeners) {
            listener.putData(animalData, AnimalDataHolder.class);
        }

    }

    /**
     * Sets the debug flag on every proxy currently in the list. A proxy added later keeps its own
     * setting.
     */
    public void setAllEnabled(boolean enabled) {
        for (RenderProxy listener : listeners) {
            listener.setDebug(enabled);
        }
    }

    /**
     * Like isBodySegmentEnabled, this updates a CrashInfoCollector flag (here the body-mask one)
     * on every query.
     */
    @Override
    public boolean isSegmentEnabled() {
        for (RenderProxy listener : listeners) {
            if (listener.hasData(TextureHolder.class)) {
                CrashInfoCollector.getInstance().isOpenBodyMaskDetect = true;
                return true;
            }
        }
        CrashInfoCollector.getInstance().isOpenBodyMaskDetect = false;
        return false;
    }

    /**
     * A null result does not clear anything. The holder is still pushed, carrying the size and
     * texture from the previous result, or defaults on the first call.
     */
    @Override
    public void onSegmentResult(@Nullable MTSegment result) {
        if (secondarySegmentData == null) {
            secondarySegmentData = new TextureHolder();
        }
        if (result != null) {
            secondarySegmentData.setWidth(result.textureWidth);
            secondarySegmentData.setHeight(result.textureHeight);
            secondarySegmentData.createTexture(result.textureID);
        }

        for (RenderProxy listener : listeners) {
            if (listener.hasData(TextureHolder.class)) {
                listener.putData(secondarySegmentData, TextureHolder.class);
            }
        }
    }

    /**
     * Clears cached detector data first, so proxies do not start from a previous session's
     * results. Only then does it switch auto-run on for all of them.
     */
    @Override
    public void onCameraStart() {
        clearModuleData();
        for (RenderProxy listener : listeners) {
            listener.setAutoRun(true);
        }
    }

    /**
     * Checks for SegmentHolder, which onHitTestResult fills.
     */
    @Override
    public boolean wantsHitResults() {
        for (RenderProxy listener : listeners) {
            if (listener.hasData(SegmentHolder.class)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the hit result and delivers the holder to every proxy without a hasData check.
     */
    @Override
    public void onHitTestResult(ArCoreInfoHitTestProvider.HitTestResult hitResult) {
        if (objectDetectionData == null) {
            objectDetectionData = new SegmentHolder();
        }
        objectDetectionData.setSegment(hitResult);
        for (RenderProxy listener : listeners) {
            listener.putData(objectDetectionData, SegmentHolder.class);
        }
    }

    /**
     * Only the frame info is kept. The camera info argument is ignored. Every proxy receives the
     * tracker holder.
     */
    @Override
    public void onFrameData(ArCoreConsumer.FrameInfo arInfo, ArCoreConsumer.CameraInfo arCamera) {
        if (depthData == null) {
            depthData = new TrackerHolder();
        }
        depthData.setTracker(arInfo);
        for (RenderProxy listener : listeners) {
            listener.putData(depthData, TrackerHolder.class);
        }
    }

    @Override
    public void onSizeChanged(@NonNull MTCamera.Size aspectRatio) {
        // The region state is created here if absent, because size changes can arrive before any
        // focus or exposure callback.
        if (viewportState == null) {
            viewportState = new RegionState();
        }
        Debug.P("kxr", "afterAspectRatioChanged");
        // The region is disabled while the ratio changes. onPreviewSizeChanged re-enables it
        // once the change completes, and onCameraSwitch disables it again.
        viewportState.setEnabled(false);
        // Matches on MTCamera.AspectRatio.toString(). Any ratio whose text is not one of these two
        // strings, including full screen, falls back to 16:9.
        switch (aspectRatio.toString()) {
            case "RATIO_4_3":
                // The ratio is stored as a Point of its two terms, so 4:3 becomes (4, 3). Nothing
                // is pushed to proxies here. They see the new value only with the next focus or
                // exposure delivery.
                viewportState.setCenter(new Point(4, 3));
                break;
            case "RATIO_1_1":
                viewportState.setCenter(new Point(1, 1));
                break;
            case "FULL_SCREEN":
            default:
                viewportState.setCenter(new Point(16, 9));
                break;
        }
    }

    /**
     * Reports a proxy that holds ModelHolder directly, and records the outcome in the DL3D flag of
     * CrashInfoCollector.
     */
    @Override
    public boolean isModelActive() {
        for (RenderProxy listener : listeners) {
            if (listener.hasData(ModelHolder.class)) {
                CrashInfoCollector.getInstance().isOpenDL3DDetect = true;
                return true;
            }
        }
        CrashInfoCollector.getInstance().isOpenDL3DDetect = false;
        return false;
    }

    /**
     * Checks the OuterRef marker class, which onModel3DResult also treats as a request for
     * ModelHolder data.
     */
    @Override
    public boolean isModelEnabled() {
        for (RenderProxy listener : listeners) {
            if (listener.hasData(ModelHolder.OuterRef.class)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Follows the same pattern as onSegmentResult, but for LuminanceFrame. A null result pushes
     * the holder unchanged.
     */
    @RenderThreadOnly
    @Override
    public void onSegmentMask(@Nullable MTSegment result) {

        if (maskData == null) {
            maskData = new LuminanceFrame();
        }
        if (result != null) {
            maskData.setWidth(result.textureWidth);
            maskData.setHeight(result.textureHeight);
            maskData.createTexture(result.textureID);
        }

        for (RenderProxy listener : listeners) {
            if (listener.hasData(LuminanceFrame.class)) {
                listener.putData(maskData, LuminanceFrame.class);
            }
        }
    }

    @Override
    public void onFlashModeChanged(String s) {

    }

    /**
     * Hands the proxy this dispatcher as its render context, so it can post work through dispatch
     * and dispatchNow.
     */
    public void addListener(RenderProxy renderProxy) {
        listeners.add(renderProxy);
        renderProxy.setRenderContext(this);
        // Only BlurRenderProxy starts in auto-run. Every other proxy waits until onCameraStart turns auto-run
        // on.
        if (renderProxy instanceof BlurRenderProxy) {
            renderProxy.setAutoRun(true);
        } else {
            renderProxy.setAutoRun(false);
        }
    }

    @Override
    public void onRecordStop() {
        if (paused) {
            return;
        }
        // The flag is set before init is called on the listeners. A second start arriving during init
        // therefore returns early instead of initialising twice.
        paused = true;
        for (RenderProxy listener : listeners) {
            listener.init();
        }
    }

    /**
     * Posts to the preview stage. If the engine or that stage's handler is missing, the task is
     * dropped without running or reporting an error.
     */
    @Override
    public void dispatch(Runnable runnable) {
        if (renderEngine == null || renderEngine.getPreviewStage().getHandler() == null) {
            return;
        }
        renderEngine.getPreviewStage().runOnThread(runnable);
    }

    @Override
    public void onPrepare() {

    }

    /**
     * Copies the three regions into the shared state, then pushes it to every proxy. The mirror
     * and rotation flags are not stored.
     */
    @Override
    public void onFocusRectsChanged(RectF totalRegion, boolean mirror, Rect areaRegion, boolean focusRotate, Rect faceRegion) {
        if (viewportState == null) {
            viewportState = new RegionState();
        }
        viewportState.setBounds(areaRegion);
        viewportState.setInnerRect(totalRegion);
        viewportState.setClipRect(faceRegion);
        for (RenderProxy listener : listeners) {
            listener.putData(viewportState, RegionState.class);
        }
    }

    /**
     * No nodes server is kept. This returns null, and setNodesServer discards its argument.
     */
    @Override
    public NodesServer getNodesServer() {
        return null;
    }

    @Override
    public void setNodesServer(NodesServer nodesServer) {

    }

    @Override
    public void onSessionUpdate() {

    }

    @Override
    public boolean isSegmentMaskEnabled() {
        for (RenderProxy listener : listeners) {
            if (listener.hasData(LuminanceFrame.class)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onFrameUpdate() {

    }

    /**
     * Both sizes are ignored. The method only re-enables a region that already exists, without
     * pushing it.
     */
    @Override
    public void onPreviewSizeChanged(@NonNull MTCamera.Size oldRatio, @NonNull MTCamera.Size newRatio) {
        if (viewportState != null) {
            viewportState.setEnabled(true);
        }
    }

    /**
     * Fixed answer, independent of the proxies.
     */
    @Override
    public boolean isGestureEnabled() {
        return false;
    }

    @Override
    public void dispatchNow(Runnable runnable) {
        // Same silent drop as dispatch when the handler is missing. Only the choice of queue
        // differs, and it depends on renderEngine.getRecordStage().isRunning().
        if (renderEngine == null || renderEngine.getPreviewStage().getHandler() == null) {
            return;
        }
        // When the other stage is active, the task is wrapped so that GL work is flushed after it runs
        if (renderEngine.getRecordStage().isRunning()) {
            // The forwarder wraps the task before it is posted to the record stage. The
            // preview-stage branch posts the task as is.
            RunnableForwarder forwarder = new RunnableForwarder(runnable);
            renderEngine.getRecordStage().runOnThread(forwarder);
        } else {
            renderEngine.getPreviewStage().runOnThread(runnable);
        }
    }

    @RenderThreadOnly
    @Override
    public void onModel3DResult(@Nullable MTDL3DResult result) {
        // Clearing and delivery both use the ModelHolder key, even for proxies that only report
        // ModelHolder.OuterRef.
        if (result == null || result.dl3ds == null) {
            for (RenderProxy listener : listeners) {
                if (listener.hasData(ModelHolder.class) || listener.hasData(ModelHolder.OuterRef.class)) {
                    listener.putData(null, ModelHolder.class);
                }
            }
            return;
        }
        if (dl3dData == null) {
            dl3dData = new ModelHolder();
        }

        // result.size must be non-null here. The dl3ds array is stored by reference, so later
        // changes to it by the detector show through the holder.
        MTAiEngineSize size = result.size;
        dl3dData.imageWidth = size.width;
        dl3dData.imageHeight = size.height;
        dl3dData.models = result.dl3ds;

        for (RenderProxy listener : listeners) {
            if (listener.hasData(ModelHolder.class) || listener.hasData(ModelHolder.OuterRef.class)) {
                listener.putData(dl3dData, ModelHolder.class);
            }
        }
    }

    /**
     * The same DetectionData test that onHandResult uses to choose its recipients.
     */
    @Override
    public boolean isHandActive() {
        for (RenderProxy listener : listeners) {
            if (listener.hasData(DetectionData.class)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks for NeckResult, which clearModuleData resets but no shown callback delivers.
     */
    @Override
    public boolean isAiEnabled() {
        for (RenderProxy listener : listeners) {
            if (listener.hasData(NeckResult.class)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onCameraResume() {

    }

    /**
     * Always reports ready, whatever proxies are registered.
     */
    @Override
    public boolean isAugmentedFaceReady() {
        return true;
    }

    /**
     * Both arrays are stored by reference, not copied. They reach only proxies that report
     * FloatArrayPair.
     */
    @Override
    public void onDetectResult(float[] exterior, float[] eye) {
        if (matrixData == null) {
            matrixData = new FloatArrayPair();
        }
        matrixData.setFirst(exterior);
        matrixData.setSecond(eye);
        for (RenderProxy listener : listeners) {
            if (listener.hasData(FloatArrayPair.class)) {
                listener.putData(matrixData, FloatArrayPair.class);
            }
        }
    }

    /**
     * Follows the same pattern as onSegmentResult, keyed by YuvFrame. A null result leaves the
     * previous texture in place.
     */
    @Override
    public void onBodySegmentResult(@Nullable MTSegment result) {
        if (primarySegmentData == null) {
            primarySegmentData = new YuvFrame();
        }
        if (result != null) {
            primarySegmentData.setWidth(result.textureWidth);
            primarySegmentData.setHeight(result.textureHeight);
            primarySegmentData.createTexture(result.textureID);
        }

        for (RenderProxy listener : listeners) {
            if (listener.hasData(YuvFrame.class)) {
                listener.putData(primarySegmentData, YuvFrame.class);
            }
        }
    }

    /**
     * Combines results with |= rather than ||, so every proxy sees the event even after one has
     * handled it. Returns true if any proxy did.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = false;
        for (RenderProxy listener : listeners) {
            handled |= listener.onTouchEvent(event);
        }
        return handled;
    }

    @Override
    public void onCancel(PointF touchPoint, MotionEvent event) {

    }

    /**
     * Stores the mode in the shared region state, then pushes the whole state, including focus
     * regions set earlier, to every proxy.
     */
    @Override
    public void onExposureChanged(int mode) {
        if (viewportState == null) {
            viewportState = new RegionState();
        }
        viewportState.setMode(mode);
        for (RenderProxy listener : listeners) {
            listener.putData(viewportState, RegionState.class);
        }
    }

    /**
     * Same as onExposureChanged, but stores the step value as the region level.
     */
    @Override
    public void onExposureStepChanged(int delta) {
        if (viewportState == null) {
            viewportState = new RegionState();
        }
        viewportState.setLevel(delta);
        for (RenderProxy listener : listeners) {
            listener.putData(viewportState, RegionState.class);
        }
    }

    /**
     * A null result is stored too, so proxies reporting FaceDataHolder receive a holder whose face
     * result is null.
     */
    @Override
    public void onFaceResult(@Nullable MTFaceResult result) {
        if (faceData == null) {
            faceData = new FaceDataHolder();
        }
        faceData.setFaceResult(result);
        for (RenderProxy listener : listeners) {
            if (listener.hasData(FaceDataHolder.class)) {
                listener.putData(faceData, FaceDataHolder.class);
            }
        }
    }

    /**
     * This and the later gesture callbacks return false, so the dispatcher never consumes a
     * gesture. Touches reach proxies only through onTouchEvent.
     */
    @Override
    public boolean onDoubleTap(MotionEvent downEvent1, MotionEvent downEvent2, MotionEvent moveEvent) {
        return false;
    }

    /**
     * The face list is handed to the holder, and every proxy receives it without a hasData check.
     */
    @Override
    public void onFacesUpdated(List<AugmentedFace> facePool) {
        if (arFaceData == null) {
            arFaceData = new FaceMeshData();
        }
        arFaceData.setFaces(facePool);
        for (RenderProxy listener : listeners) {
            listener.putData(arFaceData, FaceMeshData.class);
        }
    }

    @Override
    public void onScrollFinished(MotionEvent firstMoveStartEvent, MotionEvent lastEvent, boolean isFling) {

    }

    @Override
    public void onPause() {

    }

    @Override
    public boolean onDown(MotionEvent event) {
        return false;
    }

    @Override
    public void onCameraStop() {

    }

    @Override
    public boolean onTap(MotionEvent upDownEvent, MotionEvent upUpEvent) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent downEvent, MotionEvent moveEvent, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onAttach() {

    }

    @Override
    public boolean onMajorFingerDown(MotionEvent majorEvent) {
        return false;
    }

    @Override
    public boolean onMajorFingerUp(MotionEvent majorEvent) {
        return false;
    }

    @Override
    public boolean onMinorFingerDown(MotionEvent minorEvent) {
        return false;
    }

    @Override
    public boolean onMinorFingerUp(MotionEvent minorEvent) {
        return false;
    }

    /**
     * Forwards the frame cache to every proxy's updateFaceState, without a hasData filter.
     */
    @Override
    public void onRecordResult(FrameCache result) {
        for (RenderProxy listener : listeners) {
            listener.updateFaceState(result);
        }
    }

    @Override
    public boolean onMajorScroll(MotionEvent firstUpdate, MotionEvent current, float w, float h) {
        return false;
    }

    @Override
    public boolean onFling(MotionEvent flingDownEvent, MotionEvent flingUpEvent, float yVelocity, float xVelocity) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent event) {

    }

    @Override
    public boolean onFlingFromTopToBottom(MotionEvent start, MotionEvent end, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public boolean onFlingFromLeftToRight(MotionEvent start, MotionEvent end, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public boolean onFlingFromRightToLeft(MotionEvent start, MotionEvent end, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public boolean onFlingFromBottomToTop(MotionEvent start, MotionEvent end, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public void onTouchReset() {

    }

    @Override
    public boolean onLongPress(MotionEvent downEvent) {
        return false;
    }

    @Override
    public boolean onLongPressUp(MotionEvent upEvent) {
        return false;
    }
}
