/*
 * Groups an MTDL3D array with the width and height of its image as public fields. OuterRef
 * instances keep a reference to the ModelHolder that created them.
 */
package com.elrovio.camera.detect;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.mtlab.MTAiInterface.MTDL3DModule.MTDL3D;

public class ModelHolder {
    public static final String TAG;

    static {
        AnrTracer.methodEnter(4502);
        TAG = ModelHolder.class.getSimpleName();
        AnrTracer.methodExit(4502);
    }

    public MTDL3D[] models;
    public int imageWidth;
    public int imageHeight;

    public class OuterRef {

        final ModelHolder outer;

        public OuterRef() {
            outer = ModelHolder.this;
        }
    }
}
