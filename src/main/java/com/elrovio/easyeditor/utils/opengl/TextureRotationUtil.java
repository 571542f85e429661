/*
 * Builds the eight-float texture-coordinate array for a quad, turned in 90-degree steps and
 * optionally mirrored, so an image rotates by moving texture coordinates rather than vertices. The
 * rotation picks one of four fixed tables. Each requested flip then builds a new array with the x
 * or the y of every pair inverted. Corner order matches the vertex order in GlBufferUtil.
 */
package com.elrovio.easyeditor.utils.opengl;

/**
 * 图片旋转时需要基于Texture旋转，所以此处的坐标是Texture层面
 */
public class TextureRotationUtil {

    protected static final float[] NORMAL_TEXTURE_COORDS = {
            0.0f, 1.0f,
            1.0f, 1.0f,
            0.0f, 0.0f,
            1.0f, 0.0f
    };

    protected static final float[] ROTATED_90_TEXTURE_COORDS = {
            1.0f, 1.0f,
            1.0f, 0.0f,
            0.0f, 1.0f,
            0.0f, 0.0f
    };

    protected static final float[] ROTATED_180_TEXTURE_COORDS = {
            1.0f, 0.0f,
            0.0f, 0.0f,
            1.0f, 1.0f,
            0.0f, 1.0f
    };

    protected static final float[] ROTATED_270_TEXTURE_COORDS = {
            0.0f, 0.0f,
            0.0f, 1.0f,
            1.0f, 0.0f,
            1.0f, 1.0f
    };

    private TextureRotationUtil() {

    }

    /**
     * Coordinates here are only 0 or 1, so this swaps them; any nonzero input gives 0.
     */
    private static float flipCoordinate(float coordinate) {
        return coordinate == 0f ? 1.0f : 0.0f;
    }

    public static float[] getRotatedTextureCoords(Rotation rotation, boolean flipHorizontal,
                                                  boolean flipVertical) {
        float[] rotatedData;

        switch (rotation) {
            case ROTATION_90:
                rotatedData = ROTATED_90_TEXTURE_COORDS;
                break;
            case ROTATION_180:
                rotatedData = ROTATED_180_TEXTURE_COORDS;
                break;
            case ROTATION_270:
                rotatedData = ROTATED_270_TEXTURE_COORDS;
                break;
            // Any Rotation value other than the three listed uses the unrotated table.
            default:
                rotatedData = NORMAL_TEXTURE_COORDS;
                break;
        }

        // A flip builds a fresh array, so the shared tables are never written. For ROTATION_90
        // with a horizontal flip, {1,1, 1,0, 0,1, 0,0} becomes {0,1, 0,0, 1,1, 1,0}.
        if (flipHorizontal) {
            rotatedData = new float[]{
                    flipCoordinate(rotatedData[0]), rotatedData[1],
                    flipCoordinate(rotatedData[2]), rotatedData[3],
                    flipCoordinate(rotatedData[4]), rotatedData[5],
                    flipCoordinate(rotatedData[6]), rotatedData[7],
            };
        }

        if (flipVertical) {
            rotatedData = new float[]{
                    rotatedData[0], flipCoordinate(rotatedData[1]),
                    rotatedData[2], flipCoordinate(rotatedData[3]),
                    rotatedData[4], flipCoordinate(rotatedData[5]),
                    rotatedData[6], flipCoordinate(rotatedData[7]),
            };
        }

        // With no flip this is one of the shared constant arrays itself, so a caller writing into
        // it changes every later result.
        return rotatedData;

    }

    public static float[] getNormalTextureCoords() {
        return NORMAL_TEXTURE_COORDS;
    }
}
