/*
 * Times a front/back camera switch up to the switch_camera_sdk step and tags the report with the
 * switch direction.
 */
package com.renvozo.library.camera.statistics.event;

import org.json.JSONException;
import org.json.JSONObject;

public class SwitchCameraEvent extends StatisticsEvent {
    private Boolean frontToBack;

    public SwitchCameraEvent(EventStatisticsRecorder recorder, Callback2 reporter) {
        super("switch_camera", recorder, reporter);
    }

    @Override
    public void start() {
        setRotation(3);
        super.startEvent(1);
    }

    @Override
    public boolean isReady() {
        boolean result = super.endEvent(0, "switch_camera_sdk");
        return result;
    }

    /**
     * Passing null clears the direction, which makes appendExtras return false.
     */
    public void setFrontToBack(Boolean frontToBack) {
        this.frontToBack = frontToBack;
    }

    @Override
    protected boolean appendExtras(JSONObject extend, JSONObject esp, JSONObject ext) throws JSONException {
        super.appendExtras(extend, esp, ext);
        // With no direction, appendExtras returns false; otherwise it adds the switch type and
        // returns true.
        if (frontToBack == null) {
            return false;
        }
        extend.put("switch_camera_type", frontToBack ? "front_to_back" : "back_to_font");
        return true;
    }
}
