/*
 * Holds the faces found in one image, each with its own makeup settings, and projects their
 * rectangles into view coordinates for drawing. The data constructor records every detected face
 * twice: once as the reference (faceRects/faceData) and once as the current "matched" copy, which
 * the getters and getScaledFaces read. matchFaces re-detects on another bitmap and swaps in a new
 * face for each reference face whose centre agrees with it, so the makeup state keyed by index
 * stays with the same person. selectedIndex is shared by the scaled output, the selected-face
 * getters and the selected makeup state.
 */
package com.elrovio.beautymain.data;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.SparseArray;

import com.elrovio.beautyplus.face.FaceDetector;
import com.elrovio.makeup.widget.MakeupFaceData;
import com.renvozo.core.types.FaceData;
import com.renvozo.core.types.NativeBitmap;

public class FaceTrackingData {

    private int imageWidth;
    private int imageHeight;
    private SparseArray<FaceData> faceData;
    private SparseArray<Rect> faceRects;
    private int selectedIndex = 0;
    private SparseArray<FaceMakeupState> makeupStates;
    private SparseArray<FaceData> matchedFaceData;
    private SparseArray<Rect> matchedRects;

    /**
     * Leaves every collection null and both dimensions zero; of the methods below, only
     * getScaledFaces, getMakeupState, getSelectedMakeupState, hasActiveMakeup and setMakeupState
     * check for null collections.
     */
    public FaceTrackingData() {
        
    }

    /**
     * 
     * @param imageWidth  绘图的图片的宽
     * @param imageHeight 绘图的图片的高
     */
    public FaceTrackingData(FaceData data, int imageWidth, int imageHeight) {
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        faceData = new SparseArray<>();
        faceRects = new SparseArray<>();
        makeupStates = new SparseArray<>();
        matchedFaceData = new SparseArray<>();
        matchedRects = new SparseArray<>();
        // Keys run 0..count-1 with no gaps, which hasActiveMakeup relies on when it calls get(i)
        // with a loop index. The matched arrays start equal to the reference ones and are the only
        // ones matchFaces changes.
        for (int i = 0; i < data.getFaceCount(); i++) {
            Rect faceRect = data.getFaceRect(i, imageWidth, imageHeight);
            faceRects.put(i, faceRect);
            faceData.put(i, data.copy(new int[]{i}));
            makeupStates.put(i, new FaceMakeupState());

            matchedRects.put(i, faceRect);
            matchedFaceData.put(i, data.copy(new int[]{i}));
        }
        selectedIndex = 0;
    }

    public int getFaceCount() {
        return faceData.size();
    }

    public FaceData getFaceData(int index) {
        return matchedFaceData.get(index);
    }

    /**
     * Returns null unless there are at least two faces. Example: image 1000x2000 (ratio 0.5) in a
     * 1080x1920 view; 0.5625 >= 0.5, so height fits: scaleHeight 1920, scaleWidth 960, scale 0.96,
     * dx 60, dy 0.
     */
    public SparseArray<MakeupFaceData> getScaledFaces(int drawWidth, int drawHeight) {
        if (matchedRects == null || matchedRects.size() <= 1) {
            return null;
        }
        // 如果绘制view的尺寸与实际图片尺寸不一致，要考虑缩放和偏移
        float imageRatio = imageWidth * 1.0f / imageHeight;
        int scaleWidth, scaleHeight;
        float scale;
        // A view wider than the image fits by height and is letterboxed left and right; otherwise
        // it fits by width and is letterboxed top and bottom.
        if (drawWidth * 1.0f / drawHeight >= imageRatio) {
            scaleHeight = drawHeight;
            scaleWidth = (int) (imageRatio * scaleHeight);
            scale = drawHeight * 1.0f / imageHeight;
        } else {
            scaleWidth = drawWidth;
            scaleHeight = (int) (scaleWidth / imageRatio);
            scale = drawWidth * 1.0f / imageWidth;
        }
        float dx = (drawWidth - scaleWidth) / 2f;
        float dy = (drawHeight - scaleHeight) / 2f;

        Matrix matrix = new Matrix();
        // Scale first, then translate, so the offset is in view pixels and is not itself scaled.
        matrix.setScale(scale, scale);
        matrix.postTranslate(dx, dy);
        SparseArray<MakeupFaceData> result = new SparseArray<>(matchedRects.size());
        for (int i = 0; i < matchedRects.size(); i++) {
            RectF scaledRect = new RectF(matchedRects.get(i));
            matrix.mapRect(scaledRect);

            MakeupFaceData item = result.get(i);
            if (item == null) {
                item = new MakeupFaceData(scaledRect);
                item.setIndex(i);
                item.setIsSelected(false);
            } else {
                item.setFaceRect(scaledRect);
            }
            item.setIsSelected(i == selectedIndex);
            result.put(i, item);
        }
        return result;
    }

    public FaceMakeupState getMakeupState(int index) {
        // An index at or past the count returns null instead of reaching the array.
        if (makeupStates == null || makeupStates.size() <= index) {
            return null;
        }
        return makeupStates.get(index);
    }

    public FaceData getSelectedFaceData() {
        return matchedFaceData.get(selectedIndex);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public FaceMakeupState getSelectedMakeupState() {
        if (makeupStates == null || makeupStates.size() <= selectedIndex) {
            return null;
        }
        return makeupStates.get(selectedIndex);
    }

    public boolean hasActiveMakeup() {
        if (makeupStates == null || makeupStates.size() <= 0) {
            return false;
        }
        for (int i = 0; i < makeupStates.size(); i++) {
            if (makeupStates.get(i).hasAnyValue()) {
                return true;
            }
        }
        return false;
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    /**
     * Detection is done again on the given bitmap; with no result or just one face, the current
     * matches stay as they are.
     */
    public void matchFaces(NativeBitmap nativeBitmap) {
        FaceData faceData = FaceDetector.getInstance().detectFaceDataFromNative(nativeBitmap);
        if (faceData == null || faceData.getFaceCount() <= 1) {
            return;
        }
        for (int i = 0; i < faceData.getFaceCount(); i++) {
            Rect faceRect = faceData.getFaceRect(i, imageWidth, imageHeight);
            int x = faceRect.centerX(), y = faceRect.centerY();
            for (int j = 0; j < faceRects.size(); j++) {
                Rect current = faceRects.get(j);
                // A pair matches only when each rectangle contains the other's centre, so a new
                // face that merely overlaps a reference face is not taken. When several new faces
                // meet this test for one reference face, the last one in detection order wins.
                if (!faceRect.contains(current.centerX(), current.centerY())) {
                    continue;
                }
                if (current.contains(x, y)) {
                    matchedRects.put(j, faceRect);
                    matchedFaceData.put(j, faceData.copy(new int[]{i}));
                }
            }
        }
    }

    public void setMakeupState(int index, FaceMakeupState state) {
        // Only replaces a state that already exists; an index at or past the face count is
        // ignored.
        if (makeupStates == null || makeupStates.size() <= index) {
            return;
        }
        makeupStates.put(index, state);
    }

    /**
     * Makeup strengths for one face, in fixed-length arrays (eye 5, brow 4, lip 5, blush 4). The
     * getters return the arrays themselves, so callers change the values in place.
     */
    public static class FaceMakeupState {
        private float[] eyeParams = new float[5];
        private float[] browParams = new float[4];
        private float[] lipParams = new float[5];
        private float[] blushParams = new float[4];


        private boolean hasNonZero(float[] values) {
            if (values == null || values.length <= 0) {
                return false;
            }
            for (int i = 0; i < values.length; i++) {
                if (values[i] != 0) {
                    return true;
                }
            }
            return false;
        }

        public float[] getBrowParams() {
            return browParams;
        }

        public float[] getEyeParams() {
            return eyeParams;
        }

        public float[] getBlushParams() {
            return blushParams;
        }

        public float[] getLipParams() {
            return lipParams;
        }

        /**
         * True once any single entry in any of the four arrays is non-zero; a face with all zeros
         * counts as having no makeup.
         */
        public boolean hasAnyValue() {
            return hasNonZero(eyeParams) || hasNonZero(browParams) || hasNonZero(lipParams) || hasNonZero(blushParams);
        }



    }
}
