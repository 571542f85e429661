// Stand-in for the native image core's landmark interpolation (com.renvozo.core SDK, not served): the detected landmarks are given back as they are, padded to the point count of the type.
package com.renvozo.core.face;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.Rect;

import com.renvozo.core.types.FaceData;
import com.renvozo.core.types.NativeBitmap;

import java.util.ArrayList;

public class InterPoint {
    public enum PointType {
        TYPE_171(171), TYPE_310(310);

        final int count;

        PointType(int count) {
            this.count = count;
        }
    }

    private FaceData faceData;
    private int width;
    private int height;

    public void run(FaceData faceData) {
        run(faceData, faceData.getDetectWidth(), faceData.getDetectHeight());
    }

    public void run(Bitmap bitmap, FaceData faceData) {
        run(faceData, bitmap.getWidth(), bitmap.getHeight());
    }

    public void run(NativeBitmap bitmap, FaceData faceData) {
        run(faceData, bitmap.getWidth(), bitmap.getHeight());
    }

    private void run(FaceData faceData, int width, int height) {
        this.faceData = faceData;
        this.width = width;
        this.height = height;
    }

    /**
     * Landmarks of one face in pixels; missing points are filled with the face rectangle's center.
     */
    public ArrayList<PointF> getLandmarks(int faceIndex, PointType type) {
        ArrayList<PointF> points = new ArrayList<>();
        for (PointF p : faceData.getFaceLandmarkRatio(faceIndex, 2)) {
            if (points.size() == type.count) {
                break;
            }
            points.add(new PointF(p.x * width, p.y * height));
        }
        Rect rect = faceData.getFaceRect(faceIndex, width, height);
        while (points.size() < type.count) {
            points.add(new PointF(rect.exactCenterX(), rect.exactCenterY()));
        }
        return points;
    }
}
