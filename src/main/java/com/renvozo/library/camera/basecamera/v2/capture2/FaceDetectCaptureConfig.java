/*
 * A child request builder that sets face detection to the simple mode on every request it creates,
 * only when the device model string matches one value, on top of its parent's request.
 */
package com.renvozo.library.camera.basecamera.v2.capture2;

import android.hardware.camera2.CaptureRequest;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.renvozo.library.appcia.anr.AnrTracer;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class FaceDetectCaptureConfig extends CaptureRequestBuilder {

    private static boolean isMi8;

    static {
        AnrTracer.begin(46023);
        isMi8 = Build.MODEL.contentEquals("MI 8");
        AnrTracer.end(46023);
    }

    public FaceDetectCaptureConfig(CaptureRequestBuilder parent) {
        super(parent);
    }

    @Override
    protected void configureBuilder(CaptureRequest.Builder builder) {
        AnrTracer.begin(46022);
        super.configureBuilder(builder);
        // The hook runs before this level's queued settings, so an explicit set() of this key
        // still overrides it.
        if (isMi8)
            builder.set(CaptureRequest.STATISTICS_FACE_DETECT_MODE, CaptureRequest.STATISTICS_FACE_DETECT_MODE_SIMPLE);
        AnrTracer.end(46022);
    }
}
