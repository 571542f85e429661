/*
 * Maps points between view, display and source-image coordinates for a face-editing screen, and
 * tracks which detected faces stay visible after a crop. Each setter calls tryInitialize, which
 * lays out once face data, landmark list, image size and view size are all present. Layout builds
 * the preview matrix, a zoom target rectangle and per-face visibility flags, then runs the ready
 * callback. applyEditParams rebuilds the crop transform, shrinks the display area and forces
 * layout to run again. mapToSource applies the image, preview and face matrices in that order, and
 * handleTouch undoes them in reverse to hit-test landmark regions.
 */
package com.elrovio.easyeditor;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;

import com.elrovio.easyeditor.entity.CropState;
import com.elrovio.easyeditor.entity.FaceLandmarks;
import com.elrovio.easyeditor.facelift.FaceEffects;
import com.elrovio.statistics.StatisticsAgent;
import com.elrovio.util.common.GeometryUtils;
import com.renvozo.core.types.FaceData;

import java.util.List;

public class FaceMapper {
    private FaceData faceData;
    private List<FaceLandmarks> faces;
    /**
     * Indexed by face position; a false entry makes isFaceVisible report true.
     */
    private boolean[] hiddenFlags;
    /**
     * Cleared by applyEditParams so that the next tryInitialize lays out again.
     */
    private boolean initialized;
    private OnFaceTouchListener listener;
    private int imageWidth;
    private int imageHeight;

    private int viewWidth;
    private int viewHeight;

    // 用来限制视图与显示区域
    private int displayWidth;
    private int displayHeight;
    // 人脸放大时的目标区域
    private RectF editRect;
    /**
     * Identity until applyEditParams sets straighten, scale, quarter turn and crop offset.
     */
    private Matrix imageMatrix = new Matrix();
    // 处理预览变换
    private Matrix previewMatrix = new Matrix();
    // 美型点移动变换
    private Matrix faceMatrix = new Matrix();
    // 处理编辑参数
    private CropState editParams;
    /**
     * 可见关键点需超过该数量才视为人脸在显示区域内
     * */
    private static final int MIN_VISIBLE_POINTS = 90;
    private Runnable readyCallback;

    public FaceMapper() {
        imageMatrix.reset();
    }

    /**
     * Returns readiness even when layout already ran, so callers use it as a guard; layout runs
     * only on the first ready call after initialized is cleared.
     */
    private boolean tryInitialize() {
        boolean canInitialize = true;
        if (faceData == null || imageWidth == 0 || imageHeight == 0 || viewWidth == 0 || viewHeight == 0 || faces == null) {
            canInitialize = false;
        }
        if (!initialized && canInitialize) {
            initialized = true;
            updateLayout();
        }
        return canInitialize;
    }

    private void updateLayout() {
        previewMatrix = GeometryUtils.createCenterFitMatrix(imageWidth, imageHeight, displayWidth, displayHeight);
        editRect = new RectF();
        // Fixed fractions of the image: a 1000x1000 image gives left about 142.9, top 200, right
        // 800, bottom 700.
        editRect.top = imageHeight / 5f;
        editRect.bottom = imageHeight / 10f * 7;
        editRect.left = imageWidth / 7f;
        editRect.right = imageWidth / 5f * 4;
        for (int i = 0; i < getFaces().size(); ++i) {
            FaceLandmarks faceLandmarks = getFaces().get(i);
            // Stores the negation of isFaceHidden, so a face passing that check counts as visible.
            hiddenFlags[i] = !isFaceHidden(faceLandmarks);
        }
        if (readyCallback != null) {
            readyCallback.run();
        }
    }

    /**
     * Counts landmarks landing inside the display area, edges included, after the image matrix;
     * exactly 90 such points gives false and 91 gives true.
     */
    private boolean isFaceHidden(FaceLandmarks landmarks) {
        // Without edit params, or with params that are neither transformed nor cropped, no
        // per-point check is made.
        if (editParams == null || (!editParams.isTransformed() && !editParams.isCropped())) {
            return true;
        }
        int visibleCount = 0;
        float[] center = new float[2];
        for (PointF pointF : landmarks.getPoints()) {
            center[0] = pointF.x;
            center[1] = pointF.y;
            imageMatrix.mapPoints(center);
            if (!(center[0] < 0 || center[0] > displayWidth) && !(center[1] < 0 || center[1] > displayHeight)) {
                visibleCount++;
            }
        }
        return visibleCount > MIN_VISIBLE_POINTS;
    }

    public int getDisplayHeight() {
        return displayHeight;
    }

    public int getDisplayWidth() {
        return displayWidth;
    }

    public Matrix getImageMatrix() {
        return imageMatrix;
    }

    public FaceData getFaceData() {
        return faceData;
    }

    public List<FaceLandmarks> getFaces() {
        return faces;
    }

    public Matrix getPreviewMatrix() {
        return previewMatrix;
    }

    public Matrix getFaceMatrix() {
        return faceMatrix;
    }

    public int nextVisibleFace(int i) {
        // Scans one cycle from i, wrapping by face count: with faces 0 and 2 visible, a start of 1
        // returns 2 and a start of 3 wraps to 0.
        for (int j = 0; j < hiddenFlags.length; ++j, ++i) {
            i %= faceData.getFaceCount();
            if (isFaceVisible(i)) {
                return i;
            }
        }
        return i;
    }

    public int getVisibleFaceCount() {
        if (hiddenFlags == null) {
            return 0;
        }
        int visibleCount = 0;
        for (boolean hidden : hiddenFlags) {
            if (!hidden) {
                visibleCount++;
            }
        }
        return visibleCount;
    }

    public boolean isFaceVisible(int i) {
        return hiddenFlags != null && !hiddenFlags[i];
    }

    public void mapToSource(float[] result) {
        if (previewMatrix == null || faceMatrix == null) {
            return;
        }
        // Rewrites result in place.
        imageMatrix.mapPoints(result);
        previewMatrix.mapPoints(result);
        faceMatrix.mapPoints(result);
    }

    public void updateFaceMatrix(float[] values) {
        /*
         * 对人脸变换进行放大和平移
         * */
        faceMatrix.reset();
        // values[0] scales about the image centre; values[12] and values[13] shift by half the
        // image size per unit with y negated, so on a 1000x800 image 0.2 and 0.1 move by 100 and
        // -40.
        faceMatrix.postScale(values[0], values[0], imageWidth / 2f, imageHeight / 2f);
        faceMatrix.postTranslate(0.5f * imageWidth * values[12], -0.5f * imageHeight * values[13]);
    }

    public boolean handleTouch(float[] rawPoint) {
        if (!tryInitialize() || rawPoint == null || faceData.getFaceCount() == 0) {
            return false;
        }
        // Works on a copy so the listener still receives the caller's rawPoint unchanged.
        float[] point = new float[2];
        point[0] = rawPoint[0];
        point[1] = rawPoint[1];
        Matrix inverse = new Matrix();
        faceMatrix.invert(inverse);
        inverse.mapPoints(point);
        previewMatrix.invert(inverse);
        inverse.mapPoints(point);
        // Checked in display space before the crop is undone, so touches outside the visible crop
        // return false without notifying the listener.
        if (point[0] < 0 || point[0] > displayWidth || point[1] < 0 || point[1] > displayHeight) {
            return false;
        }
        imageMatrix.invert(inverse);
        inverse.mapPoints(point);
        PointF touch = new PointF(point[0], point[1]);
        // The first visible face whose region contains the touch wins, so lower indices take
        // priority where faces overlap.
        for (int i = 0; i < faces.size(); ++i) {
            if (!isFaceVisible(i)) {
                continue;
            }
            int index = faces.get(i).locateRegion(touch);
            if (index != -1) {
                /*
                 * 统计数据
                 * */
                int value = (index == 4 && FaceData.MTGender.MALE == faceData.getGender(i)) ? 6 : index;
                StatisticsAgent.logEventWithPair("easyeditor_face_clk", "脸部位置", FaceEffects.getRegionName(value));
                if (listener != null) {
                    listener.onFaceTouch(i, value, point, rawPoint);
                }
                return true;
            }
        }
        // A miss still notifies the listener with face 0 and region -1.
        if (listener != null) {
            listener.onFaceTouch(0, -1, point, rawPoint);
        }
        return false;
    }

    public Matrix getFaceRectMatrix(int i) {
        if (!tryInitialize()) {
            return null;
        }
        if (faces.size() > i) {
            RectF srcRect = new RectF(faces.get(i).getBounds());
            imageMatrix.mapRect(srcRect);
            previewMatrix.mapRect(srcRect);
            float ratio = editRect.width() / srcRect.width();
            Matrix matrix = new Matrix();
            // Caps zoom at 8x: with imageWidth 1000 and a 50-wide face the target spans 300 to 700
            // and keeps editRect's height, and CENTER fitting uses the smaller axis scale.
            if (ratio > 8) {
                RectF dstRect = new RectF(editRect);
                dstRect.left = (imageWidth - srcRect.width() * 8) / 2f;
                dstRect.right = (imageWidth + srcRect.width() * 8) / 2f;
                matrix.setRectToRect(srcRect, dstRect, Matrix.ScaleToFit.CENTER);
            } else if (ratio < 1) {
                RectF dstRect = new RectF(editRect);
                dstRect.left = (imageWidth - srcRect.width() - 1) / 2f;
                dstRect.right = (imageWidth + srcRect.width() + 1) / 2f;
                dstRect.top = editRect.centerY() - (srcRect.height() + 1) / 2f;
                dstRect.bottom = editRect.centerY() + (srcRect.height() + 1) / 2f;
                matrix.setRectToRect(srcRect, dstRect, Matrix.ScaleToFit.CENTER);
            } else {
                matrix.setRectToRect(srcRect, editRect, Matrix.ScaleToFit.CENTER);
            }
            return matrix;
        } else {
            return null;
        }
    }

    public void setListener(OnFaceTouchListener listener) {
        this.listener = listener;
    }

    public void setFaceData(FaceData faceData) {
        this.faceData = faceData;
        // All flags start false, so every face counts as visible until layout recomputes them.
        hiddenFlags = new boolean[faceData.getFaceCount()];
        tryInitialize();
    }

    public void setFaces(List<FaceLandmarks> faces) {
        this.faces = faces;
        tryInitialize();
    }

    public void setViewSize(int width, int height) {
        viewWidth = width;
        viewHeight = height;
        displayHeight = height;
        displayWidth = width;
        tryInitialize();
    }

    public void setReadyCallback(Runnable readyCallback) {
        this.readyCallback = readyCallback;
    }

    public void setImageSize(int width, int height) {
        imageWidth = width;
        imageHeight = height;
        tryInitialize();
    }

    public void applyEditParams(CropState params) {
        editParams = params;
        imageMatrix.reset();
        // Straighten and scale pivot on the view centre; the quarter turn pivots on the origin,
        // and the switch shifts it back into positive coordinates.
        imageMatrix.postRotate(params.getStraighten(), viewWidth / 2f, viewHeight  /2f);
        imageMatrix.postScale(params.getScale() * params.getRatioWidth(), params.getScale() * params.getRatioHeight(), viewWidth / 2f, viewHeight / 2f);
        imageMatrix.postRotate(params.getRotation().asInt());
        int w = viewWidth;
        int h = viewHeight;
        // For 90 and 270 the crop uses swapped width and height; any other rotation keeps the view
        // size and adds no shift.
        switch (params.getRotation()) {
            case ROTATION_90:      //顺时针旋转90度
                imageMatrix.postTranslate(viewHeight, 0);
                w = viewHeight;
                h = viewWidth;
                break;
            case ROTATION_180:      //顺时针旋转180度
                imageMatrix.postTranslate(viewWidth, viewHeight);
                break;
            case ROTATION_270:      //顺时针旋转270度
                imageMatrix.postTranslate(0, viewWidth);
                w = viewHeight;
                h = viewWidth;
                break;
        }
        RectF rect = params.getRotatedCropRect();
        // The crop rect is in fractions of the rotated size: a 1000x800 view at ROTATION_90 gives
        // w 800 and h 1000, so a crop at left 0.1, top 0.2, sized 0.5 by 0.5, shifts by -80, -200
        // and gives a 400x500 display area.
        imageMatrix.postTranslate(-w * rect.left, -h * rect.top);
        // Forces layout to rerun with the new display size, recomputing the preview matrix and
        // visibility and firing the ready callback again.
        initialized = false;
        displayWidth = (int) (w * rect.width());
        displayHeight = (int) (h * rect.height());
        tryInitialize();
    }

    /**
     * Receives the face index, the region index or -1, the touch in image coordinates and the raw
     * point.
     */
    public interface OnFaceTouchListener {
        boolean onFaceTouch(int faceIndex, int type, float[] touchPoint, float[] rawPoint);
    }
}
