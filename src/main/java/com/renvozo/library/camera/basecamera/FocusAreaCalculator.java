/*
 * Turns a touch point on the preview surface into a single weighted area in camera coordinates.
 * calculateFocusAreas builds a box around the point, maps it through the matrix from
 * buildFocusMatrix using the facing and display rotation from the camera info, rounds it, then
 * shifts it back inside -1000..1000.
 */
package com.renvozo.library.camera.basecamera;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.MTCamera;
import com.renvozo.library.camera.util.CameraLog2;

import java.util.ArrayList;
import java.util.List;

/**
 * The utils for calculate focus and metering areas.
 */
public class FocusAreaCalculator {

    private static final String TAG = "FocusMeteringAreasCalculator";

    // Builds the matrix that maps view coordinates into the camera's -1000..1000 area space.
    private static Matrix buildFocusMatrix(boolean isFacingFront, int previewOrientation, int previewWidth,
            int previewHeight) {
        // The forward matrix mirrors front cameras, rotates, scales 2000 units to the view size
        // and moves the origin to the view centre; its inverse maps view to camera, e.g. at
        // rotation 0 the centre (500,1000) of a 1000x2000 view maps to (0,0).
        AnrTracer.methodEnter(44631);
        Matrix matrix = new Matrix();
        Matrix adjust = new Matrix();
        matrix.setScale(isFacingFront ? -1 : 1, 1);

        matrix.postRotate(previewOrientation);

        matrix.postScale(previewWidth / 2000f, previewHeight / 2000f);
        matrix.postTranslate(previewWidth / 2f, previewHeight / 2f);

        matrix.invert(adjust);
        AnrTracer.methodExit(44631);
        return adjust;
    }

    public static List<MTCamera.FocusArea> calculateFocusAreas(int x, int y, Rect surfaceRect,
            int focusAreaWidth, int focusAreaHeight, int weight, MTCamera.CameraInfo cameraInfo) {
        AnrTracer.methodEnter(44630);
        // With no camera info it returns null, not an empty list.
        if (cameraInfo == null) {
            CameraLog2.d(TAG, "calculateFocusAreas cameraInfo is null!");
            AnrTracer.methodExit(44630);
            return null;
        }
        String facing = cameraInfo.getFacing();
        int displayRotation = cameraInfo.getDisplayRotation();

        RectF rectF = new RectF();
        // The width and height arguments are half-extents: the box spans twice each value.
        rectF.left = x - focusAreaWidth;
        rectF.top = y - focusAreaHeight;
        rectF.right = x + focusAreaWidth;
        rectF.bottom = y + focusAreaHeight;

        Rect rect = new Rect();
        boolean isFacingFront = "FRONT_FACING".equals(facing);
        Matrix matrix = buildFocusMatrix(isFacingFront, displayRotation, surfaceRect.width(), surfaceRect.height());

        matrix.mapRect(rectF);
        rectF.round(rect);

        // Shift the area back inside the camera's coordinate bounds.
        Rect coefficientRect = new Rect(-1000, -1000, 1000, 1000);
        // The rect is shifted, never resized; e.g. left -1100, right -900 moves by +100 to
        // -1000..-800.
        int offsetX = 0;
        if (rect.left < coefficientRect.left) {
            offsetX = coefficientRect.left - rect.left;
        } else if (rect.right > coefficientRect.right) {
            offsetX = coefficientRect.right - rect.right;
        }

        int offsetY = 0;
        if (rect.top < coefficientRect.top) {
            offsetY = coefficientRect.top - rect.top;
        } else if (rect.bottom > coefficientRect.bottom) {
            offsetY = coefficientRect.bottom - rect.bottom;
        }

        rect.offset(offsetX, offsetY);
        List<MTCamera.FocusArea> list = new ArrayList<>();
        list.add(new MTCamera.FocusArea(weight, rect));
        AnrTracer.methodExit(44630);
        return list;
    }
}
