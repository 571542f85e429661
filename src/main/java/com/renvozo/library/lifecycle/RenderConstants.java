/*
 * Shared full-screen quad vertices, texture coordinates and transform matrices for the GL draws.
 * The 2x2 matrices are stored as 4 floats and the 4x4 matrices as 16 floats, and both ROTATION
 * tables are indexed by rotation / 90. The arrays are public and mutable, so a change to one is
 * seen by every user.
 */
package com.renvozo.library.lifecycle;

import com.renvozo.library.image.BufferUtils;

import java.nio.FloatBuffer;

/**
 * 渲染用的顶点、纹理坐标和变换矩阵常量
 */
public class RenderConstants {
    /**
     * Four x, y corners of clip space from -1 to 1, in the same corner order as NORMAL_TEXCOORDS.
     */
    public static final float[] FULL_VERTICES = {-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f};

    // 坐标系是左下角为(0,0)，右上角为(1,1)
    public static final float[] FLIPPED_TEXCOORDS = new float[]{
            //@formatter:off
            0, 1,
            1, 1,
            0, 0,
            1, 0
            //@formatter:on
    };

    // 坐标系是左下角为(0,0)，右上角为(1,1)
    public static final float[] NORMAL_TEXCOORDS = new float[]{
            //@formatter:off
            0f, 0f,
            1f, 0f,
            0f, 1f,
            1f, 1f,
            //@formatter:on
    };


    /**
     * Static fields initialize in textual order, so these buffers must stay below the arrays they
     * are built from; placed above them, they would see null.
     */
    public static final FloatBuffer FULL_VERTEX_BUFFER = BufferUtils.createFloatBuffer(FULL_VERTICES);
    public static final FloatBuffer NORMAL_TEXCOORD_BUFFER = BufferUtils.createFloatBuffer(NORMAL_TEXCOORDS);
    public static final FloatBuffer FLIPPED_TEXCOORD_BUFFER = BufferUtils.createFloatBuffer(FLIPPED_TEXCOORDS);

    // 2*2 变换矩阵
    public static final float[] MIRROR_X_MATRIX = {-1f, 0f, 0f, 1f};
    public static final float[] ROTATE_180_MATRIX = {-1f, 0f, 0f, -1f};
    public static final float[] IDENTITY_MATRIX = {1f, 0f, 0f, 1f};
    public static final float[] MIRROR_Y_MATRIX = {1f, 0f, 0f, -1f};
    public static final float[] ANTI_DIAGONAL_MATRIX = {0f, -1f, -1f, 0f};
    public static final float[] DIAGONAL_MATRIX = {0f, 1f, 1f, 0f};
    public static final float[] NEGATE_X_MATRIX = {-1f, 0f, 0f, 1f};
    public static final float[] NEGATE_XY_MATRIX = new float[]{0f, -1f, 1f, 0f};
    public static final float[] ROTATE_90_MATRIX = new float[]{0f, 1f, -1f, 0f};
    public static final float[] ROTATE_270_MATRIX = new float[]{-1f, 0f, 0f, -1f};

    // 按旋转角度 / 90 取下标
    public static final float[][] ROTATION_MATRICES_2X2 = {
            MIRROR_Y_MATRIX,
            ANTI_DIAGONAL_MATRIX,
            NEGATE_X_MATRIX,
            DIAGONAL_MATRIX,
    };

    public static final float[] IDENTITY_MATRIX_4X4 = {
            1f, 0f, 0f, 0f,
            0f, 1f, 0f, 0f,
            0f, 0f, 1f, 0f,
            0f, 0f, 0f, 1f
    };

    /**
     * Read column-major as in OpenGL, the last four entries are the translation, so y becomes 1 -
     * y (0.25 maps to 0.75) and x is unchanged.
     */
    public static final float[] MIRROR_Y_MATRIX_4X4 = {
            1f, 0f, 0f, 0f,
            0f, -1f, 0f, 0f,
            0f, 0f, 1f, 0f,
            0f, 1f, 0f, 1f
    };

    /**
     * Swaps x and y.
     */
    public static final float[] DIAGONAL_MATRIX_4X4 = {
            0f, 1f, 0f, 0f,
            1f, 0f, 0f, 0f,
            0f, 0f, 1f, 0f,
            0f, 0f, 0f, 1f
    };

    /**
     * With the same layout, x becomes 1 - y and y becomes x, so (1, 0) maps to (1, 1).
     */
    public static final float[] ROTATE_90_MATRIX_4X4 = {
            0f, 1f, 0f, 0f,
            -1f, 0f, 0f, 0f,
            0f, 0f, 1f, 0f,
            1f, 0f, 0f, 1f
    };

    /**
     * x becomes 1 - x, and y is unchanged.
     */
    public static final float[] NEGATE_X_MATRIX_4X4 = {
            -1f, 0f, 0f, 0f,
            0f, 1f, 0f, 0f,
            0f, 0f, 1f, 0f,
            1f, 0f, 0f, 1f
    };

    public static final float[] NEGATE_XY_MATRIX_4X4 = {
            -1f, 0f, 0f, 0f,
            0f, -1f, 0f, 0f,
            0f, 0f, 1f, 0f,
            1f, 1f, 0f, 1f
    };

    /**
     * x becomes 1 - y and y becomes 1 - x, so (0, 0) maps to (1, 1).
     */
    public static final float[] ANTI_DIAGONAL_MATRIX_4X4 = {
            0f, -1f, 0f, 0f,
            -1f, 0f, 0f, 0f,
            0f, 0f, 1f, 0f,
            1f, 1f, 0f, 1f
    };
    public static final float[] ROTATE_270_MATRIX_4X4 = {
            0f, -1f, 0f, 0f,
            1f, 0f, 0f, 0f,
            0f, 0f, 1f, 0f,
            0f, 1f, 0f, 1f
    };

    /**
     * For a rotation that is none of 0, 90, 180 and 270: the texture is drawn untransformed.
     */
    public static final float[] DEFAULT_ROTATION_MATRIX_4X4 = IDENTITY_MATRIX_4X4;

    // 按旋转角度 / 90 取下标
    public static final float[][] ROTATION_MATRICES_4X4 =
            {
                    MIRROR_Y_MATRIX_4X4,
                    ANTI_DIAGONAL_MATRIX_4X4,
                    NEGATE_X_MATRIX_4X4,
                    DIAGONAL_MATRIX_4X4,
            };
}
