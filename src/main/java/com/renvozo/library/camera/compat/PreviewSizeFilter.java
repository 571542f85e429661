/*
 * Flags specific preview sizes as unsupported on specific device models. It uses a map from model
 * name to one preview size, filled once at class load, and the query method scans that map against
 * Build.MODEL.
 */
package com.renvozo.library.camera.compat;

import android.os.Build;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.MTCamera;

import java.util.HashMap;
import java.util.Map;

public class PreviewSizeFilter {
    private static final Map<String, MTCamera.PreviewSize> sizeByModel;

    static {
        AnrTracer.enter(46163);
        // A HashMap keeps one size per model, so putting a second size for the same model replaces
        // the first.
        sizeByModel = new HashMap<>(16);
        sizeByModel.put("GT-I9192", new MTCamera.PreviewSize(1920, 1080));
        sizeByModel.put("HUAWEI MT7-TL10", new MTCamera.PreviewSize(1920, 1080));
        sizeByModel.put("MHA-AL00", new MTCamera.PreviewSize(1920, 1080));
        sizeByModel.put("PRA-AL00", new MTCamera.PreviewSize(1920, 1080));
        AnrTracer.exit(46163);
    }

    // Returns false when the current device model is listed with exactly this preview size.
    public static boolean isSupportedPreviewSize(MTCamera.PreviewSize m) {
        AnrTracer.enter(46162);
        boolean supported = true;
        for (Map.Entry<String, MTCamera.PreviewSize> entry: sizeByModel.entrySet()) {
            String model = entry.getKey();
            MTCamera.PreviewSize size = entry.getValue();
            // Model matching here uses case-sensitive equals, unlike the flash and focus lists.
            // The size test relies on PreviewSize.equals.
            if (model.equals(Build.MODEL) && size.equals(m)) {
               supported = false;
               break;
            }
        }
        AnrTracer.exit(46162);
        return supported;
    }
}
