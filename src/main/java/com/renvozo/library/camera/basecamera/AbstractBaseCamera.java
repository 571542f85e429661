/*
 * Base for camera implementations that owns a dedicated camera HandlerThread, tracks the preview
 * and picture CameraInfo objects and which one is active, and fans camera events out to registered
 * listeners. Subclasses drive the camera and call the protected dispatch and notify methods. Each
 * of those invokes every listener of the matching list synchronously, on the calling thread, in
 * registration order. Work goes to the camera thread through runOnCameraThread or
 * runCameraThreadDelayed; once release has stopped the thread, the handler is null and these calls
 * do nothing. Frame callbacks are the only list guarded by a lock: registering or removing one
 * sets a dirty flag, and the frame thread copies the list into a snapshot before its next
 * dispatch.
 */
package com.renvozo.library.camera.basecamera;

import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import androidx.annotation.AnyThread;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.MTCamera;
import com.renvozo.library.camera.util.CameraLog;
import com.renvozo.library.render.core.annotation.CameraEvent;
import com.renvozo.library.camera.trace.CameraTracerHub;

import java.util.ArrayList;
import java.util.List;

/**
 * 基础的camera接口，并提供相应回调
 */

public abstract class AbstractBaseCamera implements CameraApi, CameraHost {
    /**
     * Set by setPictureParams; isPictureActive compares activeParams with this object by
     * reference, not by equals.
     */
    protected MTCamera.CameraInfo pictureParams;
    protected MTCamera.CameraInfo previewParams;

    /**
     * Every CameraInfo passed to addParams, kept in insertion order with no duplicate check;
     * findParamsByName searches it from the front.
     */
    protected List<MTCamera.CameraInfo> paramsList = new ArrayList<>();

    /**
     * Null means no camera is active, and release checks exactly that through hasActiveParams
     * before it calls closeCamera.
     */
    protected MTCamera.CameraInfo activeParams;

    /**
     * The listener lists are plain lists without a lock. Each add method skips null and any
     * listener already present by equals, so a listener is notified at most once per dispatch.
     */
    private List<ErrorListener> errorListeners = new ArrayList<>();
    private List<CameraEventListener> eventListeners = new ArrayList<>();
    private List<StateListener> stateListeners = new ArrayList<>();

    /**
     * Created by startCameraThread from the constructor and set back to null, together with
     * cameraHandler, by stopCameraThread.
     */
    private HandlerThread cameraThread;
    private Handler cameraHandler;
    private Handler mainHandler;

    /**
     * Registered frame callbacks; only addFrameCallback and removeFrameCallback change this list,
     * and only while holding lock.
     */
    private List<FrameCallback> frameCallbacks = new ArrayList<>();
    /**
     * Copy of frameCallbacks that dispatchPreviewFrame iterates, so callbacks can be added or
     * removed from another thread while a frame is being delivered.
     */
    private List<FrameCallback> activeFrameCallbacks = new ArrayList<>();
    private List<LifecycleListener> lifecycleListeners = new ArrayList<>();
    private List<ResultListener> resultListeners = new ArrayList<>();

    /**
     * Volatile so the frame thread sees a registration change without taking the lock on every
     * frame; add and remove set it, and the snapshot rebuild clears it.
     */
    private volatile boolean frameListDirty = false;
    private final Object lock = new Object();

    /**
     * Each instance starts its own camera thread at construction and keeps it until release stops
     * it; Looper.getMainLooper binds mainHandler to the main thread.
     */
    public AbstractBaseCamera() {
        mainHandler = new Handler(Looper.getMainLooper());
        startCameraThread();
    }

    protected void dispatchErrorEvent(final String log) {
        for (int i = 0; i < errorListeners.size(); i++) {
            errorListeners.get(i).onError(log);
        }
    }

    /**
     * Reports a non-fatal problem: listeners receive it through onWarning, whereas
     * dispatchErrorEvent uses onError.
     */
    @AnyThread
    protected void dispatchErrorMessage(final String log) {
        for (int i = 0; i < errorListeners.size(); i++) {
            errorListeners.get(i).onWarning(log);
        }
    }

    protected void dispatchMessage(final String msg) {
        for (int i = 0; i < eventListeners.size(); i++) {
            eventListeners.get(i).onMessage(msg);
        }
    }

    @Override
    public void addErrorListener(ErrorListener listener) {
        if (listener != null && !errorListeners.contains(listener)) {
            errorListeners.add(listener);
        }
    }

    @Override
    @MainThread
    public void removeErrorListener(ErrorListener listener) {
        if (listener != null) {
            errorListeners.remove(listener);
        }
    }

    protected void dispatchResults() {
        for (int i = 0; i < resultListeners.size(); i++) {
            resultListeners.get(i).onResult();
        }
    }

    /**
     * Marks the params update in the camera tracer first, then hands the same PreviewSize to each
     * state listener's onParamsUpdated.
     */
    protected void dispatchSizeChanged(MTCamera.PreviewSize info) {
        CameraTracerHub.getTracer().getCameraTrace().markParamsUpdated();
        for (int i = 0; i < stateListeners.size(); i++) {
            stateListeners.get(i).onParamsUpdated(info);
        }
    }

    /**
     * Event dispatchers like this one pass this camera to each listener; an exception thrown by
     * one listener leaves the loop, and the listeners after it are not called.
     */
    @CameraEvent
    protected void dispatchCameraOpening() {
        for (int i = 0; i < eventListeners.size(); i++) {
            eventListeners.get(i).onCameraOpen(this);
        }
    }

    @CameraEvent
    protected void dispatchCameraStarted() {
        for (int i = 0; i < eventListeners.size(); i++) {
            eventListeners.get(i).onCameraStarted(this);
        }
    }

    @CameraEvent
    protected void dispatchCameraStop() {
        for (int i = 0; i < eventListeners.size(); i++) {
            eventListeners.get(i).onCameraClose(this);
        }
    }

    protected void dispatchPreviewSizeChanged(MTCamera.PreviewSize previewSize) {
        for (int i = 0; i < eventListeners.size(); i++) {
            eventListeners.get(i).onPreviewSizeChanged(previewSize);
        }
    }

    /**
     * Lifecycle listeners get no arguments; this method, dispatchCameraOpened,
     * dispatchPreviewStarted and dispatchPreviewStopped map one to one onto the LifecycleListener
     * methods.
     */
    protected void dispatchCameraClosed() {
        for (int i = 0; i < lifecycleListeners.size(); i++) {
            lifecycleListeners.get(i).onCameraClosed();
        }
    }

    protected void dispatchPreviewStarted() {
        for (int i = 0; i < lifecycleListeners.size(); i++) {
            lifecycleListeners.get(i).onPreviewStarted();
        }
    }

    protected void dispatchPreviewStopped() {
        for (int i = 0; i < lifecycleListeners.size(); i++) {
            lifecycleListeners.get(i).onPreviewStopped();
        }
    }

    protected void dispatchCameraOpened() {
        for (int i = 0; i < lifecycleListeners.size(); i++) {
            lifecycleListeners.get(i).onCameraOpened();
        }
    }

    @CameraEvent
    protected void dispatchPreviewStartEvent() {
        for (int i = 0; i < eventListeners.size(); i++) {
            eventListeners.get(i).onPreviewStart(this);
        }
    }

    protected void dispatchParamsChanged(MTCamera.PictureSize s) {
        for (int i = 0; i < eventListeners.size(); i++) {
            eventListeners.get(i).onParamsChanged(s);
        }
    }

    /* 相机状态 */

    @Override
    public boolean hasActiveParams() {
        return activeParams != null;
    }

    @Override
    public boolean hasPreviewParams() {
        return previewParams != null;
    }

    @Override
    public boolean hasPictureParams() {
        return pictureParams != null;
    }

    /**
     * This is a reference comparison, so it is true only when activeParams is the same object as
     * previewParams, which includes the case where both are still null.
     */
    @Override
    public boolean isPreviewActive() {
        return activeParams == previewParams;
    }

    /**
     * When previewParams and pictureParams are the same object and that object is active,
     * isPreviewActive and isPictureActive both return true.
     */
    @Override
    public boolean isPictureActive() {
        return activeParams == pictureParams;
    }

    @Override
    @Nullable
    public String getPreviewParamsName() {
        return previewParams != null ? previewParams.getName() : null;
    }

    @Override
    @Nullable
    public String getPictureParamsName() {
        return pictureParams != null ? pictureParams.getName() : null;
    }

    @Override
    public Handler getCameraHandler() {
        // Returns null once stopCameraThread has run.
        return cameraHandler;
    }

    /* Lifecycle */

    @Override
    @MainThread
    public void release() {
        // Closes the camera first if params are active. It then queues the thread shutdown on the
        // camera thread itself, so runnables already queued there run first. When release is
        // called on the camera thread, runOnCameraThread runs the shutdown at once instead.
        if (hasActiveParams()) {
            closeCamera();
        }
        runOnCameraThread(new Runnable() {
            @Override
            public void run() {
                // Brackets the shutdown in an ANR tracer section, opened and closed with the same
                // id.
                AnrTracer.enter(45523);
                if (CameraLog.isDebug()) {
                    CameraLog.d("AbsBaseCamera","Release camera.");
                }
                stopCameraThread();
                AnrTracer.exit(45523);
            }
        });
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @MainThread
    public void startCameraThread() {
        if (CameraLog.isDebug()) {
            CameraLog.d("AbsBaseCamera","Start camera thread.");
        }
        // getLooper blocks until the newly started thread has prepared its looper, so the handler
        // created next is bound to that thread's looper.
        cameraThread = new HandlerThread("MTCameraThread");
        cameraThread.start();
        cameraHandler = new Handler(cameraThread.getLooper());
        if (CameraLog.isDebug()) {
            CameraLog.d("AbsBaseCamera","startCameraThread cameraHandler obj:" + cameraHandler);
        }
    }

    protected void addParams(MTCamera.CameraInfo params) {
        paramsList.add(params);
    }

    protected void setPreviewParams(MTCamera.CameraInfo params) {
        this.previewParams = params;
    }

    protected void setPictureParams(MTCamera.CameraInfo params) {
        this.pictureParams = params;
    }

    /**
     * @param name Params name.
     * @return The matching params, or null if none matches.
     */
    protected MTCamera.CameraInfo findParamsByName(String name) {
        // Returns the first entry whose name equals the argument, or null if none does. Each
        // entry's getName must be non-null, because equals is called on it.
        for (MTCamera.CameraInfo p : paramsList) {
            if (p.getName().equals(name)) {
                return p;
            }
        }
        return null;
    }

    @MainThread
    public void stopCameraThread() {
        if (CameraLog.isDebug()) {
            CameraLog.d("AbsBaseCamera","Stop camera thread.");
        }
        // On API 18 and later, quitSafely still runs messages that are already due and drops only
        // future delayed ones. On older releases, quit discards every pending message.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            cameraThread.quitSafely();
        } else {
            cameraThread.quit();
        }
        // Clearing both fields makes runOnCameraThread, runCameraThreadDelayed and
        // removeCameraCallback silently skip their work from now on.
        cameraThread = null;
        cameraHandler = null;
    }

    protected void runCameraThreadDelayed(Runnable runnable, long delay) {
        // Reads the field once into a local, so a stopCameraThread between the null check and the
        // post cannot cause a NullPointerException; the runnable is dropped if the thread is gone.
        Handler handler = cameraHandler;
        if (handler != null) {
            handler.postDelayed(runnable, delay);
        }
    }

    protected void removeCameraCallback(Runnable runnable) {
        Handler handler = cameraHandler;
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
    }

    /**
     * notifyStateStop reports onCameraBusy, notifyStateReady reports onCameraReady and
     * notifyStateStart reports onCameraIdle to each state listener.
     */
    protected void notifyStateStop() {
        for (int i = 0; i < stateListeners.size(); i++) {
            stateListeners.get(i).onCameraBusy();
        }
    }

    protected void notifyStateReady() {
        for (int i = 0; i < stateListeners.size(); i++) {
            stateListeners.get(i).onCameraReady();
        }
    }

    protected void notifyStateStart() {
        for (int i = 0; i < stateListeners.size(); i++) {
            stateListeners.get(i).onCameraIdle();
        }
    }

    protected void dispatchAttribute(String attribute) {
        for (int i = 0; i < eventListeners.size(); i++) {
            eventListeners.get(i).onSetting(attribute);
        }
    }

    protected void dispatchCameraPrepared() {
        for (int i = 0; i < eventListeners.size(); i++) {
            eventListeners.get(i).onCameraPrepared(this);
        }
    }

    @CameraEvent
    protected void dispatchCameraReleased() {
        for (int i = 0; i < eventListeners.size(); i++) {
            eventListeners.get(i).onCameraReleased(this);
        }
    }

    @CameraEvent
    protected void dispatchStateChanged(@NonNull String state) {
        for (int i = 0; i < eventListeners.size(); i++) {
            eventListeners.get(i).onCameraStateChanged(this, state);
        }
    }

    protected void dispatchReset() {
        for (int i = 0; i < eventListeners.size(); i++) {
            eventListeners.get(i).onReset();
        }
    }

    @CameraEvent
    protected void dispatchPictureParamsChanged(@NonNull MTCamera.CameraInfo params) {
        for (int i = 0; i < eventListeners.size(); i++) {
            eventListeners.get(i).onPictureParamsChanged(this, params);
        }
    }

    /*事件回调*/

    @Override
    @MainThread
    public void addStateListener(StateListener listener) {
        if (listener != null && !stateListeners.contains(listener)) {
            stateListeners.add(listener);
        }
    }

    @Override
    @MainThread
    public void removeStateListener(StateListener listener) {
        if (listener != null) {
            stateListeners.remove(listener);
        }
    }

    @Override
    @MainThread
    public void addEventListener(CameraEventListener listener) {
        if (listener != null && !eventListeners.contains(listener)) {
            eventListeners.add(listener);
        }
    }

    @Override
    @MainThread
    public void removeEventListener(CameraEventListener listener) {
        if (listener != null) {
            eventListeners.remove(listener);
        }
    }

    protected boolean hasPendingFrameCallbacks() {
        // Looks at the registered list rather than the snapshot and reads it without the lock, so
        // the answer can lag behind a change made on another thread.
        return !frameCallbacks.isEmpty();
    }

    @Override
    public void addFrameCallback(FrameCallback callback) {
        synchronized (lock) {
            // Duplicates are ignored; a new callback starts receiving frames at the next
            // dispatchPreviewFrame that sees the dirty flag.
            if (callback != null && !frameCallbacks.contains(callback)) {
                frameCallbacks.add(callback);
                frameListDirty = true;
            }
        }
    }

    @Override
    public boolean removeFrameCallback(FrameCallback callback) {
        boolean ret = false;
        synchronized (lock) {
            // Returns false for null or an unregistered callback and leaves the dirty flag
            // untouched; otherwise the snapshot is rebuilt on the next frame.
            if (callback != null && frameCallbacks.contains(callback)) {
                frameListDirty = true;
                ret = frameCallbacks.remove(callback);
            }
        }
        return ret;
    }

    /**
     * Execute frame callbacks.
     */
    @WorkerThread
    protected void dispatchPreviewFrame(byte[] yuv, int srcRect, int rotate) {
        // Refresh the snapshot of callbacks only after the registered list changed.
        if (frameListDirty) {
            synchronized (lock) {
                // The flag is tested again under the lock because add or remove may have changed
                // it after the first read. Clearing it inside the lock means any change made after
                // the copy sets it again and is picked up on the next frame.
                if (frameListDirty) {
                    activeFrameCallbacks.clear();
                    if (frameCallbacks != null) {
                        activeFrameCallbacks.addAll(frameCallbacks);
                    }
                    frameListDirty = false;
                }
            }
        }
        // Example: adding A then B marks the list dirty, and the next frame copies [A, B].
        // Removing A during that frame does not affect the loop in progress, and the following
        // frame copies [B]. Every callback gets the same yuv array and int values.
        for (int i = 0; i < activeFrameCallbacks.size(); i++) {
            activeFrameCallbacks.get(i).onPreviewFrame(yuv, srcRect, rotate);
        }
    }

    protected void runOnCameraThread(Runnable runnable) {
        Handler handler = cameraHandler;
        if (handler != null) {
            // On the camera thread the runnable runs inline, so the caller gets synchronous
            // execution; from any other thread it is posted and runs later.
            if (Thread.currentThread() == cameraThread) {
                runnable.run();
            } else {
                handler.post(runnable);
            }
        }
    }

    @Override
    public void addLifecycleListener(LifecycleListener listener) {
        if (listener != null && !lifecycleListeners.contains(listener)) {
            lifecycleListeners.add(listener);
        }
    }

    @Override
    public void removeLifecycleListener(LifecycleListener listener) {
        if (listener != null) {
            lifecycleListeners.remove(listener);
        }
    }

    @Override
    public void addResultListener(ResultListener listener) {
        if (listener != null && !resultListeners.contains(listener)) {
            resultListeners.add(listener);
        }
    }

    @Override
    public void onCameraEvent(String username, String data) {
        //该抽象类中空实现
    }
}
