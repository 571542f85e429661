/*
 * Turns activity lifecycle callbacks and camera/render pipeline notifications into reset and flush
 * calls on the six statistics collectors it shares with ApmEventReporter. It keeps two pieces of
 * state. One is a count of activities started minus activities stopped since registration, used to
 * detect that the app has gone to background. The other is a paused flag, set when a camera
 * activity pauses and cleared when any activity resumes. Activities are classified by the
 * ActivityChecker, and with no checker set only the background and pipeline resets and flushes
 * take effect.
 */
package com.renvozo.library.camera.statistics.event;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.util.CameraLog2;

public class EventLifecycleCorrector implements Application.ActivityLifecycleCallbacks {
    /**
     * The constructor fills these fields by position. As ApmEventReporter builds the corrector,
     * captureEvent holds its SwitchRatioEvent and switchRatioEvent holds its CaptureEvent, while
     * the other four match their names.
     */
    private StatisticsEvent openCameraEvent;
    private StatisticsEvent quitCameraEvent;
    private StatisticsEvent switchCameraEvent;
    private StatisticsEvent captureEvent;
    private StatisticsEvent switchRatioEvent;
    private StatisticsEvent takePictureEvent;
    private ApmEventReporter.ActivityChecker activityChecker;
    /**
     * Rises on each start and falls on each stop. For example, start A gives 1, start B gives 2,
     * stop A gives 1, and stop B gives 0, which marks the app as in background.
     */
    private int startedActivityCount;
    /**
     * True from a checker-recognised activity's pause until the next resume of any activity.
     */
    private boolean paused;

    EventLifecycleCorrector(StatisticsEvent open, StatisticsEvent quit,
                            StatisticsEvent picture, StatisticsEvent page,
                            StatisticsEvent camera, StatisticsEvent cameraCapture) {
        openCameraEvent = open;
        quitCameraEvent = quit;
        switchCameraEvent = picture;
        captureEvent = page;
        switchRatioEvent = camera;
        takePictureEvent = cameraCapture;
    }

    private boolean isPreviewActivity(Activity activity) {
        AnrTracer.enter(43607);
        // Returns the checker's isCameraActivity answer, or false when no checker is set.
        boolean result = activityChecker != null && activityChecker.isCameraActivity(activity);
        AnrTracer.exit(43607);
        return result;
    }

    private boolean isCameraActivity(Activity activity) {
        AnrTracer.enter(43608);
        // Returns the checker's isPreviewActivity answer, or false when no checker is set.
        boolean result = activityChecker != null && activityChecker.isPreviewActivity(activity);
        AnrTracer.exit(43608);
        return result;
    }

    /**
     * 相机开始预览的生命周期修正
     */
    public void onCameraStartPreviewInvoke() {
        AnrTracer.enter(43604);
        if (CameraLog2.isDebugEnabled()) {
            Log.d("EventLifecycleCorrector", "[StatisticsLog]onCameraStartPreviewInvoke");
        }
        switchRatioEvent.reset();
        takePictureEvent.reset();
        AnrTracer.exit(43604);
    }

    /**
     * 相机停止预览清除打开相机事件
     */
    public void onCameraStopPreviewInvoke() {
        AnrTracer.enter(43603);
        if (CameraLog2.isDebugEnabled()) {
            Log.d("EventLifecycleCorrector", "[StatisticsLog]onCameraStopPreviewInvoke");
        }
        openCameraEvent.reset();
        AnrTracer.exit(43603);
    }

    /**
     * 分发首帧时标记首帧
     */
    public void onDispatchFirstFrameAvailable() {
        AnrTracer.enter(43606);
        if (CameraLog2.isDebugEnabled()) {
            Log.d("EventLifecycleCorrector", "[StatisticsLog]onDispatchFirstFrameAvailable");
        }
        // These three collectors are flushed rather than reset at the first dispatched frame. The
        // collectors held as switchRatioEvent and takePictureEvent are left untouched.
        openCameraEvent.flush();
        switchCameraEvent.flush();
        captureEvent.flush();
        AnrTracer.exit(43606);
    }

    /**
     * 资源准备的生命周期修正
     */
    public void onPrepareRenderPartnerInvoke() {
        AnrTracer.enter(43601);
        if (CameraLog2.isDebugEnabled()) {
            Log.d("EventLifecycleCorrector", "[StatisticsLog]onPrepareRenderPartnerInvoke");
        }
        // Preparing render resources clears every collector except the open-camera and quit-camera
        // ones.
        switchRatioEvent.reset();
        takePictureEvent.reset();
        switchCameraEvent.reset();
        captureEvent.reset();
        AnrTracer.exit(43601);
    }

    /**
     * 首帧送显的生命周期修正
     */
    public void onScreenOutputReceiverInvoke() {
        AnrTracer.enter(43605);
        if (CameraLog2.isDebugEnabled()) {
            Log.d("EventLifecycleCorrector", "[StatisticsLog]onScreenOutputReceiverInvoke");
        }
        // Screen output, stopping EGL and stopping the render partner all clear the same three
        // collectors: open camera, switch camera and the one held as captureEvent.
        openCameraEvent.reset();
        switchCameraEvent.reset();
        captureEvent.reset();
        AnrTracer.exit(43605);
    }

    /**
     * 关闭EGL的生命周期修正
     */
    public void onStopEGLInvoke() {
        AnrTracer.enter(43602);
        if (CameraLog2.isDebugEnabled()) {
            Log.d("EventLifecycleCorrector", "[StatisticsLog]onStopEGLInvoke");
        }
        openCameraEvent.reset();
        switchCameraEvent.reset();
        captureEvent.reset();
        AnrTracer.exit(43602);
    }

    /**
     * 资源释放的生命周期修正
     */
    public void onStopRenderPartnerInvoke() {
        AnrTracer.enter(43600);
        if (CameraLog2.isDebugEnabled()) {
            Log.d("EventLifecycleCorrector", "[StatisticsLog]onStopRenderPartnerInvoke");
        }
        openCameraEvent.reset();
        switchCameraEvent.reset();
        captureEvent.reset();
        AnrTracer.exit(43600);
    }

    public void setActivityChecker(ApmEventReporter.ActivityChecker checker) {
        AnrTracer.enter(43599);
        this.activityChecker = checker;
        AnrTracer.exit(43599);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        AnrTracer.enter(43592);
        AnrTracer.exit(43592);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        AnrTracer.enter(43598);
        // When the checker approves the destroyed activity, the collectors held as
        // takePictureEvent and switchRatioEvent are cleared.
        if (isCameraActivity(activity)) {
            if (CameraLog2.isDebugEnabled()) {
                Log.d("EventLifecycleCorrector", "[StatisticsLog]a camera activity destroyed,clear capture event");
            }
            takePictureEvent.reset();
            switchRatioEvent.reset();
        }
        AnrTracer.exit(43598);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        AnrTracer.enter(43595);
        if (isCameraActivity(activity)) {
            // paused is set only for activities the checker recognises, so it stays false when no
            // checker is set.
            paused = true;
            openCameraEvent.reset();
        }
        AnrTracer.exit(43595);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        AnrTracer.enter(43594);
        // Any resumed activity clears paused, so the check in onActivityStarted only fires when a
        // different activity starts before anything resumes.
        paused = false;
        AnrTracer.exit(43594);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        AnrTracer.enter(43597);
        AnrTracer.exit(43597);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        AnrTracer.enter(43593);
        startedActivityCount++;
        // For example, a recognised activity pauses and sets paused to true. Another activity that
        // the checker's isCameraActivity rejects then starts, and the quit-camera collector is
        // reset.
        if (paused && !isPreviewActivity(activity)) {
            if (CameraLog2.isDebugEnabled()) {
                Log.d("EventLifecycleCorrector", "[StatisticsLog]camera activity back to other activity,clear quitCameraEvent");
            }
            quitCameraEvent.reset();
        }
        AnrTracer.exit(43593);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        AnrTracer.enter(43596);
        startedActivityCount--;
        // A count of zero means no started activity remains. Four collectors are cleared, leaving
        // the switch-camera one and the one held as captureEvent as they are.
        if (startedActivityCount == 0) {
            if (CameraLog2.isDebugEnabled()) {
                Log.d("EventLifecycleCorrector", "[StatisticsLog]application now is in background,last activity:" + activity);
            }
            openCameraEvent.reset();
            quitCameraEvent.reset();
            takePictureEvent.reset();
            switchRatioEvent.reset();
        }
        AnrTracer.exit(43596);
    }
}
