/*
 * Times camera opening from start to the open_preview step and reports only cold boots. start
 * fixes the boot type before timing begins; isReady drops a warm-boot run the first time it sees a
 * recorded start, and appendExtras adds the boot type and a derived GL setup time.
 */
package com.renvozo.library.camera.statistics.event;

import com.renvozo.library.camera.CompatState;
import com.renvozo.library.camera.util.CameraLog2;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenCameraEvent extends StatisticsEvent {
    private boolean coldBoot;
    private String eventName = "open_camera";
    private boolean coldBootChecked;

    public OpenCameraEvent(EventStatisticsRecorder recorder, Callback2 reporter) {
        super("open_camera", recorder, reporter);
    }

    @Override
    public void start() {
        setRotation(5);
        // Read once per start: a cold boot is when the compat state is not enabled.
        coldBoot = !CompatState.getInstance().isEnabled();
        super.startEvent(1);
    }

    @Override
    public boolean isReady() {
        boolean started = super.getEventData() != null && super.getEventData().getStartTime2(super.getEventName()) != null;
        // The boot check runs only on the first poll that finds a start time; later polls go
        // straight to endEvent.
        if (started && !coldBootChecked) {
            coldBootChecked = true;
            if (!coldBoot) {
                if (CameraLog2.isLoggable()) {
                    CameraLog2.debug("StatisticsEvent", "open_camera the current path has not cold-started. ignore");
                }
                reset();
                return false;
            }
        }
        return super.endEvent(0, "open_preview");
    }

    @Override
    protected boolean appendExtras(JSONObject extend, JSONObject esp, JSONObject ext) throws JSONException {
        super.appendExtras(extend, esp, ext);
        extend.put("boot_type", coldBoot ? "cold" : "warm");
        if (esp.has("after_render_prepare")) {
            long internalInit = 0;
            if (esp.has("internal_init")) {
                internalInit = esp.getLong("internal_init");
            }
            // GL setup time is after_render_prepare minus internal_init, with internal_init as 0
            // when absent, e.g. 120 - 45 = 75.
            esp.put("gl_resource_init", esp.getLong("after_render_prepare") - internalInit);
        }
        return true;
    }
}
