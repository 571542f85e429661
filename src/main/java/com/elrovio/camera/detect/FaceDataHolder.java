package com.elrovio.camera.detect;

import android.graphics.PointF;
import android.util.SparseArray;

import com.elrovio.beautyplus.face.FaceJniBridge;
import com.elrovio.beautyplus.face.FilterFaceUtil;
import com.elrovio.beautyplus.face.RtEffectFaceConverter;
import com.elrovio.camera.util.MTFace3DManager;
import com.renvozo.beautypluseffecttools.MTOSFacialRegionHide;
import com.renvozo.core.MTRtEffectFaceData;
import com.renvozo.core.face.InterPoint;
import com.renvozo.core.filtergl.facedata.MTFilterFaceDataJNI;
import com.renvozo.core.types.FaceData;
import com.renvozo.library.appcia.anr.a;
import com.renvozo.mtlab.MTAiInterface.MTFaceModule.MTFaceResult;
import com.renvozo.mtlab.arkernelinterface.core.ARKernelFaceInterfaceJNI;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Holds one frame's face detection, either as a detection result or as face data, and optionally a
 * per-face split of the face data chosen by currentFaceIndex.
 */
public class FaceDataHolder {
    private MTFaceResult faceResult;
    private FaceData faceData;
    private List<FaceData> faceDataList;
    private SparseArray<float[]> pointArrays = new SparseArray<>();
    private SparseArray<float[]> secondaryPointArrays = new SparseArray<>();
    private InterPoint interPoint;
    private boolean[] teethOcclusion;
    private int currentFaceIndex = 0;

    /**
     * Does nothing without a face result; the loop count comes from faceData, so faceData must be
     * set and its count must not exceed the result's faces.
     */
    public void detectTeethOcclusion() {
        a.e(30307);
        if (getFaceResult() == null) {
            a.a(30307);
            return;
        }
        ArrayList<PointF[]> pointsList = new ArrayList<>();
        for (int i = 0; i < faceData.getFaceCount(); i++) {
            PointF[] facePoints = getFaceResult().faces[i].facePoints;
            PointF[] scaledPoints = new PointF[facePoints.length];
            for (int i2 = 0; i2 < facePoints.length; i2++) {
                // Points are scaled by the result size, turning normalized coordinates into
                // pixels.
                scaledPoints[i2] = new PointF(facePoints[i2].x * ((float) getFaceResult().size.width), facePoints[i2].y * ((float) getFaceResult().size.height));
            }
            pointsList.add(scaledPoints);
        }
        this.teethOcclusion = MTOSFacialRegionHide.checkTeethOcclusion(pointsList);
        a.a(30307);
    }

    public void applyFaceResult(int detectWidth, int detectHeight, boolean needFittingMesh) {
        a.e(30315);
        if (this.faceResult != null) {
            MTFace3DManager.getInstance().updateFaceInfo(this.faceResult, detectWidth, detectHeight, needFittingMesh);
        }
        a.a(30315);
    }

    public MTFaceResult getFaceResult() {
        a.e(30319);
        MTFaceResult result = this.faceResult;
        a.a(30319);
        return result;
    }

    /**
     * The face result wins when both sources are set; zero when neither is.
     */
    public int getFaceCount() {
        a.e(30318);
        if (this.faceResult != null && this.faceResult.faces != null) {
            int length = this.faceResult.faces.length;
            a.a(30318);
            return length;
        } else if (this.faceData != null) {
            int faceCount = this.faceData.getFaceCount();
            a.a(30318);
            return faceCount;
        } else {
            a.a(30318);
            return 0;
        }
    }

    public FaceData getFaceData() {
        a.e(30321);
        FaceData data = this.faceData;
        a.a(30321);
        return data;
    }

    /**
     * Unlike the face count, face data wins here over the face result.
     */
    public int getDetectHeight() {
        a.e(30324);
        if (this.faceData != null) {
            int detectHeight = this.faceData.getDetectHeight();
            a.a(30324);
            return detectHeight;
        } else if (this.faceResult != null) {
            int height = this.faceResult.size.height;
            a.a(30324);
            return height;
        } else {
            a.a(30324);
            return 0;
        }
    }

    /**
     * Computed once from faceData and cached; later changes to faceData do not refresh it.
     */
    public InterPoint getInterPoint() {
        a.e(30328);
        if (this.interPoint == null) {
            this.interPoint = new InterPoint();
            this.interPoint.run(this.faceData);
        }
        InterPoint point = this.interPoint;
        a.a(30328);
        return point;
    }

    public int getCurrentFaceIndex() {
        a.e(30326);
        int index = this.currentFaceIndex;
        a.a(30326);
        return index;
    }

    /**
     * Falls back to the whole face data when there is no split, only one entry, or the index is
     * out of range.
     */
    public FaceData getCurrentFaceData() {
        a.e(30322);
        if (this.faceDataList == null || this.faceDataList.size() == 1) {
            FaceData data = this.faceData;
            a.a(30322);
            return data;
        }
        if (this.currentFaceIndex < this.faceDataList.size() && this.currentFaceIndex >= 0) {
            List<FaceData> list = this.faceDataList;
            FaceData current = list.get(this.currentFaceIndex);
            a.a(30322);
            return current;
        }
        FaceData data = this.faceData;
        a.a(30322);
        return data;
    }

    public InterPoint computeCurrentInterPoint() {
        a.e(30329);
        InterPoint point = new InterPoint();
        point.run(getCurrentFaceData());
        a.a(30329);
        return point;
    }

    public int countTeethOccluded() {
        a.e(30308);
        int i = 0;
        if (this.teethOcclusion != null) {
            for (boolean occluded : this.teethOcclusion) {
                if (occluded) {
                    i++;
                }
            }
        }
        a.a(30308);
        return i;
    }

    public boolean[] getTeethOcclusion() {
        a.e(30309);
        boolean[] occlusion = this.teethOcclusion;
        a.a(30309);
        return occlusion;
    }

    public float[] getPointArray(int i) {
        a.e(30312);
        float[] points = (float[]) this.pointArrays.get(i);
        a.a(30312);
        return points;
    }

    public float[] getSecondaryPointArray(int i) {
        a.e(30313);
        float[] points = (float[]) this.secondaryPointArrays.get(i);
        a.a(30313);
        return points;
    }

    public int getDetectWidth() {
        a.e(30323);
        if (this.faceData != null) {
            int detectWidth = this.faceData.getDetectWidth();
            a.a(30323);
            return detectWidth;
        } else if (this.faceResult != null) {
            int width = this.faceResult.size.width;
            a.a(30323);
            return width;
        } else {
            a.a(30323);
            return 0;
        }
    }

    public boolean hasFaceDataList() {
        a.e(30310);
        boolean z = this.faceDataList != null;
        a.a(30310);
        return z;
    }

    public void setFaceResult(MTFaceResult faceResult) {
        a.e(30320);
        this.faceResult = faceResult;
        a.a(30320);
    }

    public void setFaceData(FaceData faceData) {
        a.e(30325);
        this.faceData = faceData;
        a.a(30325);
    }

    /**
     * The result is used for the whole image or when no split face data exists; otherwise one
     * split face is used only for a valid index with several faces; with no data at all the
     * interface is reset.
     */
    public void fillFaceInterface(ARKernelFaceInterfaceJNI faceInterface, boolean wholeImage) {
        a.e(30314);
        if (faceInterface == null) {
            a.a(30314);
        } else if (this.faceResult != null && (wholeImage || this.faceData == null || !hasFaceDataList())) {
            FaceJniBridge.fillFromResult(faceInterface, this.faceResult);
            a.a(30314);
        } else if (this.faceData != null) {
            if (this.currentFaceIndex < 0 || getFaceCount() <= 1 || !hasFaceDataList() || this.currentFaceIndex >= this.faceDataList.size() || wholeImage) {
                FaceJniBridge.fillFromFaceData(faceInterface, this.faceData);
            } else {
                FaceJniBridge.fillFromFaceData(faceInterface, this.faceDataList.get(this.currentFaceIndex));
            }
            a.a(30314);
        } else {
            faceInterface.reset();
            a.a(30314);
        }
    }

    public void fillFilterFaceData(MTFilterFaceDataJNI filterFaceData) {
        a.e(30316);
        if (filterFaceData == null) {
            a.a(30316);
            return;
        }
        // Count is cleared first so that with no data the filter sees no faces.
        filterFaceData.setFaceCount(0);
        if (this.faceResult != null) {
            FilterFaceUtil.convertToFilterFaceData(this.faceResult, filterFaceData, this.faceResult.size.width, this.faceResult.size.height);
        } else if (this.faceData != null) {
            FilterFaceUtil.fillFilterFaceData(this.faceData, filterFaceData);
        }
        a.a(30316);
    }

    public void fillRtEffectFaceData(MTRtEffectFaceData rtEffectFaceData, boolean wholeImage) {
        a.e(30317);
        if (rtEffectFaceData == null) {
            a.a(30317);
            return;
        }
        // Cleared first so stale faces are dropped when nothing is filled.
        rtEffectFaceData.clear();
        if (this.faceResult != null) {
            RtEffectFaceConverter.fillRtEffectFromResult(rtEffectFaceData, this.faceResult);
        } else if (this.faceData != null) {
            // Here the split face is used only when wholeImage is true.
            if (this.currentFaceIndex < 0 || getFaceCount() <= 1 || !hasFaceDataList() || this.currentFaceIndex >= this.faceDataList.size() || !wholeImage) {
                RtEffectFaceConverter.fillRtEffectFromFaceData(rtEffectFaceData, this.faceData);
            } else {
                RtEffectFaceConverter.fillRtEffectFromFaceData(rtEffectFaceData, this.faceDataList.get(this.currentFaceIndex));
            }
        }
        a.a(30317);
    }

    public void setCurrentFaceIndex(int currentFaceIndex) {
        a.e(30327);
        this.currentFaceIndex = currentFaceIndex;
        a.a(30327);
    }

    /**
     * Stored under the current face index, and only once the face data has been split.
     */
    public void storePointArrays(float[] points, float[] secondaryPoints) {
        a.e(30311);
        if (!hasFaceDataList()) {
            a.a(30311);
            return;
        }
        this.pointArrays.put(this.currentFaceIndex, points);
        this.secondaryPointArrays.put(this.currentFaceIndex, secondaryPoints);
        a.a(30311);
    }

    // one single-face copy of the face data per detected face
    public void splitFaceDataList() {
        a.e(30306);
        if (this.faceData == null) {
            a.a(30306);
            return;
        }
        this.faceDataList = new LinkedList<>();
        for (int i = 0; i < this.faceData.getFaceCount(); i++) {
            this.faceDataList.add(this.faceData.copy(new int[]{i}));
        }
        a.a(30306);
    }
}
