/*
 * Maps a device orientation in degrees to a rotation index and to the matrices that
 * ARCoreCameraInput publishes. Only the index and the vertex matrix depend on the angle.
 */
package com.renvozo.library.arcore.input;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.lifecycle.RenderConstants;

public class ARCoreRotationUtils {
    /**
     * 0 gives 1, 270 gives 2 and 180 gives 3. 90 and every other value, including negatives or
     * 360, give 0.
     */
    public static int toRotationIndex(int degree) {
        AnrTracer.enter(43070);
        int index;
        switch (degree) {
            case 0:
                index = 1;
                break;
            case 270:
                index = 2;
                break;
            case 180:
                index = 3;
                break;
            default:
                index = 0;
                break;
        }
        AnrTracer.exit(43070);
        return index;
    }

    /**
     * Ignores degree and returns the shared constant array, so callers must not modify it.
     */
    public static float[] getIdentityMatrix(int degree) {
        AnrTracer.enter(43071);
        float[] matrix = RenderConstants.IDENTITY_MATRIX_4X4;
        AnrTracer.exit(43071);
        return matrix;
    }

    /**
     * Uses the same angle cases as toRotationIndex: 0 picks ROTATE_90_MATRIX, 270 picks
     * NEGATE_XY_MATRIX, 180 picks ROTATE_270_MATRIX, and anything else picks IDENTITY_MATRIX.
     */
    public static float[] getVertexCoords(int degree) {
        AnrTracer.enter(43072);
        float[] coords;
        switch (degree) {
            case 0:
                coords = RenderConstants.ROTATE_90_MATRIX;
                break;
            case 270:
                coords = RenderConstants.NEGATE_XY_MATRIX;
                break;
            case 180:
                coords = RenderConstants.ROTATE_270_MATRIX;
                break;
            default:
                coords = RenderConstants.IDENTITY_MATRIX;
                break;
        }
        AnrTracer.exit(43072);
        return coords;
    }

    /**
     * Also ignores degree and returns MIRROR_Y_MATRIX for every angle.
     */
    public static float[] getTexCoords(int degree) {
        AnrTracer.enter(43073);
        float[] coords = RenderConstants.MIRROR_Y_MATRIX;
        AnrTracer.exit(43073);
        return coords;
    }
}
