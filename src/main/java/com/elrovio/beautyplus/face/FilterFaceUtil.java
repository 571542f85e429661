/*
 * Copies face boxes and 2D landmarks into the native filter structure MTFilterFaceDataJNI, either
 * from a FaceData container or straight from a detection result. Both paths set the face count
 * first, then for each index the rect, the point count and the landmark array.
 */
package com.elrovio.beautyplus.face;

import android.graphics.RectF;
import android.util.Log;

import com.renvozo.core.filtergl.facedata.MTFilterFaceDataJNI;
import com.renvozo.core.types.FaceData;
import com.renvozo.library.util.Debug.Debug;
import com.renvozo.mtlab.MTAiInterface.MTFaceModule.MTFace;
import com.renvozo.mtlab.MTAiInterface.MTFaceModule.MTFaceResult;

public class FilterFaceUtil {
    /**
     * Returns a new object filled from face; with a null face it comes back with no count set.
     */
    public static MTFilterFaceDataJNI createFilterFaceData(FaceData face) {
        MTFilterFaceDataJNI filterFaceData = new MTFilterFaceDataJNI();
        fillFilterFaceData(face, filterFaceData);
        return filterFaceData;
    }

    public static void fillFilterFaceData(FaceData face, MTFilterFaceDataJNI filterFaceData) {
        if (filterFaceData == null) {
            Debug.n("MTFilterGLFaceUtil", "filterFaceDataCache is empty");
            return;
        }

        // A null face leaves filterFaceData unchanged. Landmarks arrive as interleaved x,y pairs,
        // so 212 floats mean 106 points; a face with none gets a point count of 0 and no landmark
        // array.
        if (face != null) {
            filterFaceData.setFaceCount(face.getFaceCount());
            int faceCount = face.getFaceCount();
            for (int i = 0; i < faceCount; i++) {
                RectF rect = face.getNormalizedFaceRect(i);
                filterFaceData.setFaceRect(i, rect.left, rect.top, rect.width(), rect.height());
                float[] landmark = face.getFaceLandmarkRatioFloatArray(i, 2);
                int landMarkSize = landmark.length / 2;
                if (landMarkSize > 0) {
                    filterFaceData.setPointCount2D(i, landmark.length / 2);
                    filterFaceData.setFacialLandmark2D(i, landmark);
                } else {
                    filterFaceData.setPointCount2D(i, 0);
                }
            }
        }
    }

    public static MTFilterFaceDataJNI convertToFilterFaceData(
            MTFaceResult faces, MTFilterFaceDataJNI filterFaceDataCache, int imgW, int imgH) {
        // A null input or a non-positive image size logs and returns null without touching the
        // cache; otherwise the filled cache itself is returned.
        if (faces == null || faces.faces == null
                || filterFaceDataCache == null || imgW <= 0 || imgH <= 0) {
            Log.e("lier_MTFilterGLFaceUtil", " convert face data error, beacause params wrong! ");
            return null;
        }
        int faceCount = faces.faces.length;
        filterFaceDataCache.setFaceCount(faceCount);
        float[] landmarks = null;
        for (int i = 0; i < faceCount; i++) {
            MTFace curFace = faces.faces[i];
            RectF rect = curFace.faceBounds;
            // Boxes and points are copied in the result's own coordinates with no scaling.
            filterFaceDataCache.setFaceRect(i, rect.left, rect.top, rect.width(), curFace.faceBounds.height());

            //set landmark
            int landmarkCount = curFace.facePoints.length;
            filterFaceDataCache.setPointCount2D(i, landmarkCount);
            // The interleaved buffer is reused across faces and reallocated only when the point
            // count changes; facePoints must be non-null.
            if (landmarks == null) {
                landmarks = new float[curFace.facePoints.length * 2];
            } else {
                if (landmarks.length != curFace.facePoints.length * 2) {
                    landmarks = new float[curFace.facePoints.length * 2];
                }
            }

            for (int k = 0; k < landmarkCount; k++) {
                landmarks[k * 2] = curFace.facePoints[k].x;
                landmarks[k * 2 + 1] = curFace.facePoints[k].y;
            }

            filterFaceDataCache.setFacialLandmark2D(i, landmarks);
        }
        return filterFaceDataCache;
    }

}
