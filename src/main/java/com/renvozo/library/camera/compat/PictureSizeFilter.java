package com.renvozo.library.camera.compat;

import android.os.Build;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.MTCamera;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Per-model blocklist of picture sizes, matched on exact Build.MODEL and exact size.
 */
public class PictureSizeFilter {
    private static final Map<String, MTCamera.PictureSize> sizeByModel;

    static {
        AnrTracer.enter(46888);
        sizeByModel = new IdentityHashMap<>(16);
        sizeByModel.put(new String("ASUS_T00F"), new MTCamera.PictureSize(640, 480));
        // Keys are compared by identity, so this separate key instance keeps 640x480 listed
        // alongside 320x240 for this model.
        sizeByModel.put(new String("ASUS_T00F"), new MTCamera.PictureSize(320, 240));
        AnrTracer.exit(46888);
    }

    // Returns false when the current device model is listed with exactly this picture size.
    public static boolean isSupportedPictureSize(MTCamera.PictureSize m) {
        AnrTracer.enter(46887);
        boolean supported = true;
        // The map may hold several entries for one model, so the loop checks each of them.
        for (Map.Entry<String, MTCamera.PictureSize> entry: sizeByModel.entrySet()) {
            String model = entry.getKey();
            MTCamera.PictureSize size = entry.getValue();
            if (model.equals(Build.MODEL) && size.equals(m)) {
               supported = false;
               break;
            }
        }
        AnrTracer.exit(46887);
        return supported;
    }
}
