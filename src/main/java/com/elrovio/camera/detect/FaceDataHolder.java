/*
 * Holds the face data of one image in two possible forms, a detection result and a FaceData. It
 * also keeps an optional per-face split of the FaceData and the index of the face being edited.
 * The fill methods copy whichever form is present into native effect, filter and kernel
 * structures, and in most of them the detection result takes priority. Per-face entries are used
 * only after splitFaceDataList has run. Derived state is cached next to the inputs:
 * teeth-occlusion flags, point arrays keyed by face index, and an InterPoint computed on first
 * request. getFaceCount prefers the detection result, while the detect size getters prefer the
 * FaceData.
 */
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
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.mtlab.MTAiInterface.MTFaceModule.MTFaceResult;
import com.renvozo.mtlab.arkernelinterface.core.ARKernelFaceInterfaceJNI;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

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
     * Needs faceData set as well as the result: the loop runs to faceData's face count and uses it
     * to index the result's faces, so both must describe the same faces.
     */
    public void detectTeethOcclusion() {
        AnrTracer.enter(30307);
        if (getFaceResult() == null) {
            AnrTracer.exit(30307);
            return;
        }
        ArrayList<PointF[]> pointsList = new ArrayList<>();
        for (int i = 0; i < faceData.getFaceCount(); i++) {
            PointF[] facePoints = getFaceResult().faces[i].facePoints;
            PointF[] scaledPoints = new PointF[facePoints.length];
            for (int i2 = 0; i2 < facePoints.length; i2++) {
                // Landmarks are scaled by the result's size into pixels; for example, x 0.5 on a
                // result 720 wide becomes 360.
                scaledPoints[i2] = new PointF(facePoints[i2].x * ((float) getFaceResult().size.width), facePoints[i2].y * ((float) getFaceResult().size.height));
            }
            pointsList.add(scaledPoints);
        }
        // The stored flags feed countTeethOccluded and getTeethOcclusion until the next detection
        // replaces them.
        this.teethOcclusion = MTOSFacialRegionHide.checkTeethOcclusion(pointsList);
        AnrTracer.exit(30307);
    }

    public void applyFaceResult(int detectWidth, int detectHeight, boolean needFittingMesh) {
        AnrTracer.enter(30315);
        // Only the detection result is passed to the 3D manager; with just FaceData present, this
        // does nothing.
        if (this.faceResult != null) {
            MTFace3DManager.getInstance().updateFaceInfo(this.faceResult, detectWidth, detectHeight, needFittingMesh);
        }
        AnrTracer.exit(30315);
    }

    public MTFaceResult getFaceResult() {
        AnrTracer.enter(30319);
        MTFaceResult result = this.faceResult;
        AnrTracer.exit(30319);
        return result;
    }

    public int getFaceCount() {
        AnrTracer.enter(30318);
        // The order is the result's face array length, then FaceData's count, and otherwise 0.
        if (this.faceResult != null && this.faceResult.faces != null) {
            int length = this.faceResult.faces.length;
            AnrTracer.exit(30318);
            return length;
        } else if (this.faceData != null) {
            int faceCount = this.faceData.getFaceCount();
            AnrTracer.exit(30318);
            return faceCount;
        } else {
            AnrTracer.exit(30318);
            return 0;
        }
    }

    public FaceData getFaceData() {
        AnrTracer.enter(30321);
        FaceData data = this.faceData;
        AnrTracer.exit(30321);
        return data;
    }

    public int getDetectHeight() {
        AnrTracer.enter(30324);
        // Unlike getFaceCount, FaceData wins here, and the result's size is only the fallback.
        if (this.faceData != null) {
            int detectHeight = this.faceData.getDetectHeight();
            AnrTracer.exit(30324);
            return detectHeight;
        } else if (this.faceResult != null) {
            int height = this.faceResult.size.height;
            AnrTracer.exit(30324);
            return height;
        } else {
            AnrTracer.exit(30324);
            return 0;
        }
    }

    public InterPoint getInterPoint() {
        AnrTracer.enter(30328);
        // Built once from the whole FaceData and then cached; setFaceData does not clear it, so
        // later calls return the points of whatever FaceData was present on first use.
        if (this.interPoint == null) {
            this.interPoint = new InterPoint();
            this.interPoint.run(this.faceData);
        }
        InterPoint point = this.interPoint;
        AnrTracer.exit(30328);
        return point;
    }

    public int getCurrentFaceIndex() {
        AnrTracer.enter(30326);
        int index = this.currentFaceIndex;
        AnrTracer.exit(30326);
        return index;
    }

    public FaceData getCurrentFaceData() {
        AnrTracer.enter(30322);
        // A missing or single-entry list falls back to the whole FaceData; with three entries and
        // index 5, the range check below fails and FaceData is returned as well.
        if (this.faceDataList == null || this.faceDataList.size() == 1) {
            FaceData data = this.faceData;
            AnrTracer.exit(30322);
            return data;
        }
        if (this.currentFaceIndex < this.faceDataList.size() && this.currentFaceIndex >= 0) {
            List<FaceData> list = this.faceDataList;
            FaceData current = list.get(this.currentFaceIndex);
            AnrTracer.exit(30322);
            return current;
        }
        FaceData data = this.faceData;
        AnrTracer.exit(30322);
        return data;
    }

    public InterPoint computeCurrentInterPoint() {
        AnrTracer.enter(30329);
        // Computed again on each call and never cached, so it follows the current face index.
        InterPoint point = new InterPoint();
        point.run(getCurrentFaceData());
        AnrTracer.exit(30329);
        return point;
    }

    public int countTeethOccluded() {
        AnrTracer.enter(30308);
        // Returns 0 when detectTeethOcclusion has not stored any flags.
        int i = 0;
        if (this.teethOcclusion != null) {
            for (boolean occluded : this.teethOcclusion) {
                if (occluded) {
                    i++;
                }
            }
        }
        AnrTracer.exit(30308);
        return i;
    }

    public boolean[] getTeethOcclusion() {
        AnrTracer.enter(30309);
        boolean[] occlusion = this.teethOcclusion;
        AnrTracer.exit(30309);
        return occlusion;
    }

    public float[] getPointArray(int i) {
        AnrTracer.enter(30312);
        // Null when nothing was stored for that face index.
        float[] points = this.pointArrays.get(i);
        AnrTracer.exit(30312);
        return points;
    }

    public float[] getSecondaryPointArray(int i) {
        AnrTracer.enter(30313);
        float[] points = this.secondaryPointArrays.get(i);
        AnrTracer.exit(30313);
        return points;
    }

    public int getDetectWidth() {
        AnrTracer.enter(30323);
        if (this.faceData != null) {
            int detectWidth = this.faceData.getDetectWidth();
            AnrTracer.exit(30323);
            return detectWidth;
        } else if (this.faceResult != null) {
            int width = this.faceResult.size.width;
            AnrTracer.exit(30323);
            return width;
        } else {
            AnrTracer.exit(30323);
            return 0;
        }
    }

    public boolean hasFaceDataList() {
        AnrTracer.enter(30310);
        boolean z = this.faceDataList != null;
        AnrTracer.exit(30310);
        return z;
    }

    public void setFaceResult(MTFaceResult faceResult) {
        AnrTracer.enter(30320);
        this.faceResult = faceResult;
        AnrTracer.exit(30320);
    }

    public void setFaceData(FaceData faceData) {
        AnrTracer.enter(30325);
        this.faceData = faceData;
        AnrTracer.exit(30325);
    }

    public void fillFaceInterface(ARKernelFaceInterfaceJNI faceInterface, boolean wholeImage) {
        AnrTracer.enter(30314);
        if (faceInterface == null) {
            AnrTracer.exit(30314);
        } else if (this.faceResult != null && (wholeImage || this.faceData == null || !hasFaceDataList())) {
            FaceJniBridge.applyFaceResult(faceInterface, this.faceResult);
            AnrTracer.exit(30314);
        } else if (this.faceData != null) {
            // Trace: with no result, a FaceData of 3 faces split into a list, index 1 and
            // wholeImage false, list entry 1 is sent; if any of these checks fails, the whole
            // FaceData is sent.
            if (this.currentFaceIndex < 0 || getFaceCount() <= 1 || !hasFaceDataList() || this.currentFaceIndex >= this.faceDataList.size() || wholeImage) {
                FaceJniBridge.applyFaceData(faceInterface, this.faceData);
            } else {
                FaceJniBridge.applyFaceData(faceInterface, this.faceDataList.get(this.currentFaceIndex));
            }
            AnrTracer.exit(30314);
        } else {
            // With neither form present, the interface is reset instead of filled.
            faceInterface.reset();
            AnrTracer.exit(30314);
        }
    }

    public void fillFilterFaceData(MTFilterFaceDataJNI filterFaceData) {
        AnrTracer.enter(30316);
        if (filterFaceData == null) {
            AnrTracer.exit(30316);
            return;
        }
        // The count is set to zero first, so a holder with no data leaves the structure empty.
        filterFaceData.setFaceCount(0);
        if (this.faceResult != null) {
            FilterFaceUtil.convertToFilterFaceData(this.faceResult, filterFaceData, this.faceResult.size.width, this.faceResult.size.height);
        } else if (this.faceData != null) {
            FilterFaceUtil.fillFilterFaceData(this.faceData, filterFaceData);
        }
        AnrTracer.exit(30316);
    }

    public void fillRtEffectFaceData(MTRtEffectFaceData rtEffectFaceData, boolean wholeImage) {
        AnrTracer.enter(30317);
        if (rtEffectFaceData == null) {
            AnrTracer.exit(30317);
            return;
        }
        // The structure is cleared first for the same reason, and the result again takes priority
        // over FaceData.
        rtEffectFaceData.clear();
        if (this.faceResult != null) {
            RtEffectFaceConverter.fillRtEffectFromResult(rtEffectFaceData, this.faceResult);
        } else if (this.faceData != null) {
            // Here a single list entry is chosen only when wholeImage is true, which is the
            // reverse of the condition in fillFaceInterface.
            if (this.currentFaceIndex < 0 || getFaceCount() <= 1 || !hasFaceDataList() || this.currentFaceIndex >= this.faceDataList.size() || !wholeImage) {
                RtEffectFaceConverter.fillRtEffectFromFaceData(rtEffectFaceData, this.faceData);
            } else {
                RtEffectFaceConverter.fillRtEffectFromFaceData(rtEffectFaceData, this.faceDataList.get(this.currentFaceIndex));
            }
        }
        AnrTracer.exit(30317);
    }

    public void setCurrentFaceIndex(int currentFaceIndex) {
        AnrTracer.enter(30327);
        // There is no range check; readers fall back to the whole FaceData when the index lies
        // outside the list.
        this.currentFaceIndex = currentFaceIndex;
        AnrTracer.exit(30327);
    }

    public void storePointArrays(float[] points, float[] secondaryPoints) {
        AnrTracer.enter(30311);
        // Points are kept only once the FaceData has been split, and each call overwrites the
        // entries for the current index.
        if (!hasFaceDataList()) {
            AnrTracer.exit(30311);
            return;
        }
        this.pointArrays.put(this.currentFaceIndex, points);
        this.secondaryPointArrays.put(this.currentFaceIndex, secondaryPoints);
        AnrTracer.exit(30311);
    }

    // one single-face copy of the face data per detected face
    public void splitFaceDataList() {
        AnrTracer.enter(30306);
        if (this.faceData == null) {
            AnrTracer.exit(30306);
            return;
        }
        // Each call replaces the list; a FaceData with zero faces gives an empty but non-null
        // list, so hasFaceDataList then reports true.
        this.faceDataList = new LinkedList<>();
        for (int i = 0; i < this.faceData.getFaceCount(); i++) {
            // copy with a one-element index array keeps face i only.
            this.faceDataList.add(this.faceData.copy(new int[]{i}));
        }
        AnrTracer.exit(30306);
    }
}
