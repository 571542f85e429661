package com.renvozo.library.camera.compat;

import android.os.Build;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.MTCamera;

import java.util.HashMap;
import java.util.Map;

/**
 * Per-model blocklist of picture sizes, matched on exact Build.MODEL and exact size.
 */
public class PictureSizeFilter {
    private static final Map<String, MTCamera.PictureSize> sizeByModel;

    static {
        AnrTracer.enter(46888);
        sizeByModel = new HashMap<>(16);
        sizeByModel.put("ASUS_T00F", new MTCamera.PictureSize(640, 480));
        // Same key as the line above, so this put replaces 640x480; only 320x240 stays listed for
        // this model.
        sizeByModel.put("ASUS_T00F", new MTCamera.PictureSize(320, 240));
        AnrTracer.exit(46888);
    }

    // Returns false when the current device model is listed with exactly this picture size.
    public static boolean isSupportedPictureSize(MTCamera.PictureSize m) {
        AnrTracer.enter(46887);
        boolean supported = true;
        // The map holds one entry, so the loop rejects at most one size.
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
