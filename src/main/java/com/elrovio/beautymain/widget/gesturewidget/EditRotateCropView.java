/*
 * Provides a crop view that adds quarter-turn rotation, free-angle straightening and mirroring on
 * top of EditCropView. Quarter turns rotate and shrink the whole View through its own rotation and
 * scale properties, so measuring and layout get swapped width and height for 90 and 270.
 * Straightening and flips instead go into transformMatrix, which is rebuilt from baseMatrix and
 * used only to draw the bitmap. The crop rectangle is kept as fractions of imageRect so it can be
 * re-applied after resetTransform. getCrfEntity and setCrfEntity move this state to and from a
 * CropState.
 */
package com.elrovio.beautymain.widget.gesturewidget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.UiThread;

import com.elrovio.beautymain.widget.EditCropView;
import com.elrovio.easyeditor.entity.CropState;
import com.elrovio.easyeditor.utils.opengl.Rotation;

public class EditRotateCropView extends EditCropView {
    /**
     * The bitmap's draw matrix: baseMatrix, then the free rotation, then the flip and straighten
     * scale, all about pivotRect's centre.
     */
    private Matrix transformMatrix = new Matrix();
    /**
     * A copy of imageMatrix taken in resetTransform; updateMatrix starts from it every time.
     */
    private Matrix baseMatrix = new Matrix();

    // Rotate angle
    private int rotationDegrees = 0;
    // Free rotate angle
    private float freeAngle = 0;
    // scale between free rotate
    private float rotateScale = 1.0f;
    //裁剪区域（相对原图）
    private RectF cropArea;
    // Flip
    private int flipHorizontalSign = 1;
    /**
     * Each sign is 1 or -1; a -1 mirrors that axis when multiplied into the scale in updateMatrix.
     */
    private int flipVerticalSign = 1;

    //如果为true，将显示裁剪框以外的图像
    private boolean showOutBitmap = false;

    public EditRotateCropView(Context context) {
        this(context, null);
    }

    public EditRotateCropView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditRotateCropView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * For quarter turns, shrinks the view so the rotated frame plus padding fits layoutSize.
     * Example: a 800x600 frame, padding 20 and layoutSize 720 give 720 / 840 ≈ 0.857. Any other
     * angle gives 1.
     */
    private float computeFitScale() {
        float scale = 1.0f;
        if (isQuarterTurn()) {
            float maxLength = frameRect.height() > frameRect.width() ? frameRect.height() : frameRect.width();
            scale = layoutSize / (maxLength + 2 * framePadding);
        }
        return scale;
    }

    private void updateMatrix() {
        transformMatrix.reset();
        transformMatrix.set(baseMatrix);

        // Rotation is applied before scaling, and both use the same pivot, so the flip mirrors the
        // already straightened image.
        transformMatrix.postRotate(freeAngle, pivotRect.centerX(), pivotRect.centerY());

        transformMatrix.postScale(flipHorizontalSign * rotateScale, flipVerticalSign * rotateScale,
                pivotRect.centerX(), pivotRect.centerY());
    }

    private boolean isQuarterTurn() {
        return (rotationDegrees == 90 || rotationDegrees == -90 || rotationDegrees == 270 || rotationDegrees == -270);
    }

    private boolean isHalfTurn() {
        return (rotationDegrees == 180 || rotationDegrees == -180);
    }

    private void refreshRotation() {
        float sc = computeFitScale();
        applyScaleAndRotation(sc, rotationDegrees, false);
    }

    /**
     * Animates or sets the View's own scale and rotation, so the frame turns along with the
     * bitmap. The animation runs for 300 ms.
     */
    private void applyScaleAndRotation(final float scale, final float r, boolean animator) {
        if (animator) {
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(this, View.SCALE_X, scale);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(this, View.SCALE_Y, scale);
            ObjectAnimator rotateZ = ObjectAnimator.ofFloat(this, View.ROTATION, r);

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(scaleX, scaleY, rotateZ);
            animatorSet.setDuration(300);
            animatorSet.start();
        } else {
            setScaleX(scale);
            setScaleY(scale);
            setRotation(r);
        }
    }

    @Override
    protected void adjustMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The view will be rotated 90 degrees, so the height spec is measured as width and vice
        // versa.
        if (isQuarterTurn()) {
            super.adjustMeasure(heightMeasureSpec, widthMeasureSpec);
        } else {
            super.adjustMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void rotate90() {
        if (isBusy()) return;

        rotationDegrees += 90;
        // 360 is kept so the animation from 270 goes forward. The next press gives 450, which
        // wraps to 90, and the view snaps to 0 (which looks the same as 360) before animating to
        // 90.
        if (Math.abs(rotationDegrees) > 360) { // rotate forward for 360 * n, reset back to 0 * n
            rotationDegrees %= 360;
            setRotation(0);
        }

        float sc = computeFitScale();
        applyScaleAndRotation(sc, rotationDegrees, true);
        invalidate();
    }

    public void flip() {
        if (isBusy()) return;

        // When the view is quarter-turned, the image's vertical axis lies horizontal on screen, so
        // the vertical sign is toggled to keep the mirror left-to-right.
        if (!isQuarterTurn()) {
            flipHorizontalSign = -flipHorizontalSign;
        } else {
            flipVerticalSign = -flipVerticalSign;
        }
        updateMatrix();
        invalidate();
    }

    public void refresh() {
        refreshRotation();
    }

    @Override
    protected void drawImage(Canvas canvas) {
        if (!showOutBitmap) {
            // Without this clip, the bitmap is also drawn outside the crop frame.
            canvas.clipRect(frameRect);
        }
        canvas.drawBitmap(bitmap, transformMatrix, bitmapPaint);
    }

    /**
     * Intentionally draws nothing, so no overlay appears in this view.
     */
    @Override
    protected void drawOverlay(int width, int height, float offsetX, float offsetY, Canvas canvas) {

    }

    @Override
    protected Point getCutSize(CutMode cutMode) {
        // In original mode, a 90 or 270 turn swaps the bitmap's width and height for the cut size.
        if (cutMode == CutMode.MODE_ORIGINAL && (rotationDegrees == 90 || rotationDegrees == 270)) {
            return new Point(bitmap.getHeight(), bitmap.getWidth());
        } else {
            return super.getCutSize(cutMode);
        }
    }

    /**
     * Flip signs are stored in the ratio width and height fields; the crop rect is taken as a
     * ratio of the image.
     */
    public CropState getCrfEntity() {
        CropState crop = new CropState();
        crop.setStraighten(getFreeAngle());
        crop.setScale(getRotateScale());
        crop.setCropRect(getCropSelectedRectFRatio());
        crop.setRotation(getCurrentAngle());
        crop.setRatioWidth(getFlipHorizonVector());
        crop.setRatioHeight(getFlipVerticalVector());
        return crop;
    }

    public Rotation getCurrentAngle() {
        // Normalises to 0–359, so -90 maps to 270 and 360 maps to NORMAL.
        int degree = (rotationDegrees + 360) % 360;
        switch (degree) {
            case 90:
                return Rotation.ROTATION_90;
            case 180:
                return Rotation.ROTATION_180;
            case 270:
                return Rotation.ROTATION_270;
            default:
                return Rotation.NORMAL;
        }
    }

    public int getFlipHorizonVector() {
        return flipHorizontalSign;
    }

    public int getFlipVerticalVector() {
        return flipVerticalSign;
    }

    public float getFreeAngle() {
        return freeAngle;
    }

    public float getRotateScale() {
        return rotateScale;
    }

    @Override
    public void resetTransform() {
        super.resetTransform();
        // Takes the freshly reset imageMatrix as the new base, then re-applies the stored crop
        // fractions and the straighten and flip transform.
        baseMatrix.set(imageMatrix);
        transformMatrix.set(baseMatrix);
        setCropArea(cropArea);
        updateMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @UiThread
    public void setCrfEntity(CropState crop) {

        flipHorizontalSign = crop.getRatioWidth();
        flipVerticalSign = crop.getRatioHeight();
        // Flips and the turn are stored before setFreeRotate so that its updateMatrix uses the new
        // signs.
        rotationDegrees = crop.getRotation().asInt();
        setCropArea(crop.getCropRect());
        setFreeRotate(crop.getStraighten());
        setCutMode(crop.getCropType().getCutMode());

        // Before layout, the view has no size for computeFitScale to work with, so the turn is
        // applied later by a posted CrfEntityApplier.
        if (getWidth() == 0 || getHeight() == 0) {
            post(new CrfEntityApplier(this));
        } else {
            float sc = computeFitScale();
            applyScaleAndRotation(sc, rotationDegrees, false);
        }
    }

    /**
     * cropArea holds fractions of imageRect. Example: imageRect (100,50)-(500,350) with left 0.25
     * and right 0.75 gives x from 200 to 400. If the image or area is missing, nothing is stored
     * or changed.
     */
    public void setCropArea(RectF cropArea) {
        if (imageRect == null || imageRect.isEmpty() || cropArea == null) return;

        // A copy is kept so resetTransform can re-apply the same fractions.
        this.cropArea = new RectF(cropArea);

        Rect localCrop = new Rect();
        localCrop.left = Math.round(imageRect.left + imageRect.width() * cropArea.left);
        localCrop.right = Math.round(imageRect.left + imageRect.width() * cropArea.right);
        localCrop.top = Math.round(imageRect.top + imageRect.height() * cropArea.top);
        localCrop.bottom = Math.round(imageRect.top + imageRect.height() * cropArea.bottom);

        cropRect.set(localCrop);
        // Here imageMatrix is used directly to map the image-space rect into view coordinates.
        Matrix matrix = imageMatrix;
        matrix.mapRect(cropRect);

        prepareCropFrame();
        applyCropFrame(cropRect);
        invalidate();
    }

    /**
     * rotateScale is the bounding box of imageRect, rotated by the angle, over its shorter side.
     * Example: 400x300 at 10 degrees gives a height of 400·sin10 + 300·cos10 ≈ 364.9, so the scale
     * is about 1.216. At 0 degrees it is 1.
     */
    public void setFreeRotate(float angle) {
        freeAngle = angle;

        Matrix matrix = new Matrix();
        matrix.reset();
        matrix.postRotate(freeAngle, imageRect.centerX(), imageRect.centerY());
        RectF rotatedRect = new RectF(imageRect);
        matrix.mapRect(rotatedRect);
        if (imageRect.width() > imageRect.height()) {
            rotateScale = rotatedRect.height() / imageRect.height();
        } else {
            rotateScale = rotatedRect.width() / imageRect.width();
        }
        updateMatrix();
        invalidate();
    }

    public void setMaskPaintColor(int color) {
        maskPaint.setColor(color);
    }

    public void setShowOutBitmap(boolean showOutBitmap) {
        this.showOutBitmap = showOutBitmap;
    }

    @Override
    public void adjustLayoutSize(int layoutWidth, int layoutHeight) {
        // This is the same width and height swap as in adjustMeasure, done for quarter turns.
        if (isQuarterTurn()) {
            super.adjustLayoutSize(layoutHeight, layoutWidth);
        } else {
            super.adjustLayoutSize(layoutWidth, layoutHeight);
        }
    }
}
