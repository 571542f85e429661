/*
 * Holds neck detection output for one image. neckBounds and neckPoints are filled in parallel, one
 * entry per face in detection order. faceCount is set separately by the detector and stays 0 when
 * nothing was found.
 */
package com.elrovio.camera.neck;

import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;

public class NeckResult {

    private int faceCount = 0;
    public ArrayList<RectF> neckBounds;
    public ArrayList<PointF[]> neckPoints;

    public NeckResult() {
        neckBounds = new ArrayList<>();
        neckPoints = new ArrayList<>();
    }

    public int getFaceCount() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(32099);
        int count = faceCount;
        com.renvozo.library.appcia.anr.AnrTracer.exit(32099);
        return count;
    }

    public void setFaceCount(int faceCount) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(32100);
        this.faceCount = faceCount;
        com.renvozo.library.appcia.anr.AnrTracer.exit(32100);
    }
}
