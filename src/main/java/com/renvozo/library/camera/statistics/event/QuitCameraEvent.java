/*
 * Times camera quitting from start to the after_camera_release step. It tells an optional quit
 * callback when that end is reached or when notifyQuit is called. It derives a GL release time for
 * the report and sends each enqueued or looked-up step and its cost to the step-time log helper.
 */
package com.renvozo.library.camera.statistics.event;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.renvozo.library.camera.trace.BuglyLogHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class QuitCameraEvent extends StatisticsEvent {
    /**
     * Optional; while null, nothing is told of the quit.
     */
    private QuitCallback quitCallback;

    public QuitCameraEvent(EventStatisticsRecorder recorder, Callback2 callback) {
        super("quit_camera", recorder, callback);
    }

    @Override
    public void start() {
        setRotation(4);
        super.startEvent(1);
    }

    @Override
    public boolean isReady() {
        boolean result = super.endEvent(0, "after_camera_release");
        // The callback runs only when endEvent reports that the end was reached.
        if (result && quitCallback != null) {
            quitCallback.onQuit();
        }
        return result;
    }

    @Override
    protected boolean appendExtras(JSONObject extend, JSONObject esp, JSONObject ext) throws JSONException {
        super.appendExtras(extend, esp, ext);
        if (esp.has("before_render_release")) {
            long internalRelease = 0;
            if (esp.has("internal_release")) {
                internalRelease = esp.getLong("internal_release");
            }
            // Release time is before_render_release minus internal_release, 0 when the latter is
            // absent, e.g. 80 - 30 = 50; without before_render_release nothing is added.
            esp.put("gl_resource_release", esp.getLong("before_render_release") - internalRelease);
        }
        return true;
    }

    /**
     * Fires the callback without ending or reporting the event.
     */
    public void notifyQuit() {
        if (quitCallback != null) {
            quitCallback.onQuit();
        }
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public void setQuitCallback(QuitCallback quitCallback) {
        this.quitCallback = quitCallback;
    }

    @Override
    public synchronized long enqueueWithFlags(@NonNull String esp, int repeatFlag, boolean complete, String ext, Long timeStamp) {
        // The base class cost is logged with its step name, then returned unchanged.
        long cost = super.enqueueWithFlags(esp, repeatFlag, complete, ext, timeStamp);
        BuglyLogHelper.logStepTime(esp, cost);
        return cost;
    }

    @Override
    public synchronized long lookupId(String key) {
        long result = super.lookupId(key);
        BuglyLogHelper.logStepTime(key, result);
        return result;
    }

    public interface QuitCallback {
        void onQuit();
    }
}
