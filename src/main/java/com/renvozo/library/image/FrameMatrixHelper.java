/*
 * Maps an orientation in degrees to one of the constant matrices in RenderConstants.
 * getRotationMatrix returns the plain constants and getFrameMatrix the 4X4 ones, chosen by facing
 * as well. Any angle other than 0, 90, 180 or 270 is logged and yields null.
 */
package com.renvozo.library.image;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.util.CameraLog2;
import com.renvozo.library.lifecycle.RenderConstants;

public class FrameMatrixHelper {
    public static float[] getRotationMatrix(int orientation) {
        float[] value;
        AnrTracer.enter(44757);
        if (orientation == 0) {
            // The shared constant array itself is returned, not a copy, so callers must not write
            // into it.
            value = RenderConstants.ANTI_DIAGONAL_MATRIX;
        } else if (orientation == 90) {
            value = RenderConstants.MIRROR_Y_MATRIX;
        } else if (orientation == 180) {
            value = RenderConstants.DIAGONAL_MATRIX;
        } else if (orientation == 270) {
            value = RenderConstants.NEGATE_X_MATRIX;
        } else {
            if (CameraLog2.isDebugEnabled()) {
                CameraLog2.info("FrameMatrixHelper", "invalid orientation");
            }
            value = null;
        }
        AnrTracer.exit(44757);
        return value;
    }

    public static float[] getFrameMatrix(int facing, int deviceOrientation) {
        float[] value;
        AnrTracer.enter(44758);
        // For facing 2 each angle gets the matrix the other branch uses for the angle plus 90
        // degrees: 0 here matches 90 there, and 270 here matches 0 there.
        if (facing == 2) {
            if (deviceOrientation == 0) {
                value = RenderConstants.MIRROR_Y_MATRIX_4X4;
            } else if (deviceOrientation == 90) {
                value = RenderConstants.DIAGONAL_MATRIX_4X4;
            } else if (deviceOrientation == 180) {
                value = RenderConstants.NEGATE_X_MATRIX_4X4;
            } else if (deviceOrientation == 270) {
                value = RenderConstants.ANTI_DIAGONAL_MATRIX_4X4;
            } else {
                if (CameraLog2.isDebugEnabled()) {
                    CameraLog2.info("FrameMatrixHelper", "invalid deviceOrientation");
                }
                value = null;
            }
            AnrTracer.exit(44758);
            return value;
        } else if (deviceOrientation == 0) {
            value = RenderConstants.ANTI_DIAGONAL_MATRIX_4X4;
        } else if (deviceOrientation == 90) {
            value = RenderConstants.MIRROR_Y_MATRIX_4X4;
        } else if (deviceOrientation == 180) {
            value = RenderConstants.DIAGONAL_MATRIX_4X4;
        } else if (deviceOrientation == 270) {
            value = RenderConstants.NEGATE_X_MATRIX_4X4;
        } else {
            if (CameraLog2.isDebugEnabled()) {
                CameraLog2.info("FrameMatrixHelper", "invalid deviceOrientation");
            }
            value = null;
        }
        AnrTracer.exit(44758);
        return value;
    }
}
