/*
 * Reports how long a picture capture takes, as the capture_event statistic. The report also
 * records the kind of image captured, the aspect ratio, the picture size, and whether output went
 * to an FBO or a bitmap. Render callbacks fill these fields, start opens a stepped measurement,
 * and isReady closes it with step 15.
 */
package com.renvozo.library.camera.statistics.event;

import androidx.annotation.StringDef;

import com.renvozo.library.camera.MTCamera;
import com.renvozo.library.render.listener.CameraRenderListener;

import org.json.JSONException;
import org.json.JSONObject;

public class CaptureEvent extends StatisticsEvent implements CameraRenderListener {

    @StringDef({CaptureType.ORIGIN, CaptureType.EFFECT, CaptureType.EFFECT_ORIGIN})
    private @interface CaptureType {
        String ORIGIN = "origin";
        String EFFECT = "effect";
        String EFFECT_ORIGIN = "effect_origin";
    }

    @StringDef({OutputType.BITMAP, OutputType.FBO})
    private @interface OutputType {
        String BITMAP = "bitmap";
        String FBO = "fbo";
    }

    @CaptureType
    private String captureType;
    private String ratio;
    private long pictureWidth;
    private long pictureHeight;
    private String outFbo;

    public CaptureEvent(EventStatisticsRecorder data, Callback2 callback) {
        super("capture_event", data, callback);
    }

    @Override
    protected boolean appendExtras(JSONObject label, JSONObject metric, JSONObject baggage) throws JSONException {
        super.appendExtras(label, metric, baggage);
        label.put("capture_type", captureType);
        label.put("ratio", ratio);
        metric.put("picture_photo_width", pictureWidth);
        metric.put("picture_photo_height", pictureHeight);
        label.put("is_out_fbo", outFbo);
        return true;
    }

    @Override
    public boolean isReady() {
        // Step 0 is replaced by the default step 15 set in start. The string names the closing
        // sub-step, which is timed from the last recorded step's end.
        return super.endEvent(0, "dispatcher_effect_image_ext");
    }

    @Override
    public void setMirror(boolean postProcess, boolean takePicture) {
        // When neither flag is set the previous capture type is kept.
        String type = captureType;
        if (takePicture && postProcess) {
            type = CaptureType.EFFECT_ORIGIN;
        } else if (takePicture) {
            type = CaptureType.EFFECT;
        } else if (postProcess) {
            type = CaptureType.ORIGIN;
        }
        captureType = type;
    }

    @Override
    public void setEnabled(boolean enable) {
        outFbo = enable ? OutputType.FBO : OutputType.BITMAP;
    }

    @Override
    public void setCallback(MTCamera.AspectRatio ratio) {
        // A null ratio leaves the last reported ratio in place.
        if (ratio != null) {
            this.ratio = ratio.toString();
        }
    }

    @Override
    public void setSize(int width, int height) {
        pictureWidth = width;
        pictureHeight = height;
    }

    @Override
    public void start() {
        // Sets the closing step to 15 and stepIndex to 0, so startEvent(1) is accepted as the
        // first step. Each recorded step k then advances stepIndex to k + 1, so endEvent(15)
        // passes only after steps 1 to 13.
        setRotation(15);
        super.startEvent(1);
    }

}
