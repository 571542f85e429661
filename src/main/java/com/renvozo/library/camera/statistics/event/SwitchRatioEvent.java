/*
 * Times an aspect-ratio switch up to the switch_ratio_sdk step. As a listener it keeps the old and
 * new ratios and whether the size changed, and appendExtras adds these to the report.
 */
package com.renvozo.library.camera.statistics.event;

import com.renvozo.library.camera.MTCamera;
import com.renvozo.library.render.listener.SizeChangeListener;

import org.json.JSONException;
import org.json.JSONObject;

public class SwitchRatioEvent extends StatisticsEvent implements SizeChangeListener {
    private boolean sizeChanged;
    private String fromRatio;
    private String toRatio;

    public SwitchRatioEvent(EventStatisticsRecorder recorder, Callback2 callback) {
        super("switch_ratio", recorder, callback);
    }

    @Override
    public void start() {
        setRotation(3);
        super.startEvent(1);
    }

    @Override
    public boolean isReady() {
        boolean result = super.endEvent(0, "switch_ratio_sdk");
        return result;
    }

    public void updateSizeChanged(boolean widthChanged, boolean heightChanged) {
        // Overwritten, not accumulated: a later call with both flags false clears an earlier
        // change.
        sizeChanged = widthChanged || heightChanged;
    }

    @Override
    protected boolean appendExtras(JSONObject extend, JSONObject esp, JSONObject ext) throws JSONException {
        super.appendExtras(extend, esp, ext);
        // The flag goes into extend and the ratios into ext; before any callback they are false
        // and null.
        extend.put("switch_ratio_change_size", sizeChanged);
        ext.put("change_from", fromRatio);
        ext.put("change_after", toRatio);
        return true;
    }

    @Override
    public void onCameraChanged(MTCamera.AspectRatio newRatio, MTCamera.AspectRatio oldRatio) {
        // String.valueOf turns a null ratio into the text "null", so the report always gets a
        // string once this has run.
        fromRatio = String.valueOf(oldRatio);
        toRatio = String.valueOf(newRatio);
    }
}
