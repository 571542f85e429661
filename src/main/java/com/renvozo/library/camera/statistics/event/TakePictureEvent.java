/*
 * Times picture taking up to the system_callback step and reports the camera API type and the
 * picture size that its listener callbacks supply.
 */
package com.renvozo.library.camera.statistics.event;

import android.text.TextUtils;

import com.renvozo.library.render.listener.SurfaceSizeListener;

import org.json.JSONException;
import org.json.JSONObject;

public class TakePictureEvent extends StatisticsEvent implements SurfaceSizeListener {

    /**
     * Null until onOrientationChanged runs, and while null no camera_type is reported.
     */
    private String cameraType;

    private long pictureWidth;
    private long pictureHeight;

    public TakePictureEvent(EventStatisticsRecorder recorder, Callback2 reporter) {
        super("take_picture_event", recorder, reporter);
    }

    @Override
    public void start() {
        setRotation(4);
        super.startEvent(1);
    }

    @Override
    public boolean isReady() {
        boolean result = super.endEvent(0, "system_callback");
        return result;
    }

    @Override
    protected boolean appendExtras(JSONObject extend, JSONObject esp, JSONObject ext) throws JSONException {
        super.appendExtras(extend, esp, ext);
        if (!TextUtils.isEmpty(cameraType)) {
            extend.put("camera_type", cameraType);
        }
        // Width and height are always added, as 0 if onSizeChanged never ran.
        esp.put("picture_photo_width", pictureWidth);
        esp.put("picture_photo_height", pictureHeight);
        return true;
    }

    @Override
    public void onOrientationChanged(int cameraApi) {
        // The argument is read as the camera API: 1 gives Camera1 and any other value gives
        // Camera2.
        cameraType = cameraApi == 1 ? "Camera1" : "Camera2";
    }

    @Override
    public void onSizeChanged(int width, int height) {
        // The latest size replaces any earlier one; the int values widen into the long fields.
        pictureWidth = width;
        pictureHeight = height;
    }
}
