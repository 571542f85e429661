/*
 * Supplies geometry for drawing a full-screen textured quad with OpenGL: two-float vertex
 * positions in normalized device coordinates and matching texture coordinates, each copied into a
 * direct buffer in native byte order. Corners run bottom-left, bottom-right, top-left, top-right,
 * and vertex pair i goes with texture pair i.
 */
package com.elrovio.easyeditor.utils.opengl;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class GlBufferUtil {

    public static int BYTES_PER_FLOAT = 4;

    public static final float[] CUBE_VERTEX_COORDS = {
            //顶点坐标
            -1.0f, -1.0f,
            1.0f, -1.0f,
            -1.0f, 1.0f,
            1.0f, 1.0f,};
    public static final float[] TEXTURE_COORDS = {
            //纹理坐标
            0.0f, 1.0f,
            1.0f, 1.0f,
            0.0f, 0.0f,
            1.0f, 0.0f,};

    public static final float[] FLIPPED_VERTEX_COORDS = {
            //顶点坐标
            -1.0f, 1.0f,
            1.0f, 1.0f,
            -1.0f, -1.0f,
            1.0f, -1.0f,};

    public static FloatBuffer getVertexBuffer(boolean flipped) {
        // Both vertex arrays hold eight floats, so sizing by the flipped one fits either. The
        // flipped array swaps the top and bottom rows, so the first corner (-1,-1) becomes (-1,1).
        return ByteBuffer.allocateDirect(FLIPPED_VERTEX_COORDS.length * BYTES_PER_FLOAT)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer()
                .put(flipped ? FLIPPED_VERTEX_COORDS : CUBE_VERTEX_COORDS);
    }

    public static FloatBuffer getTextureBuffer() {
        return ByteBuffer.allocateDirect(TEXTURE_COORDS.length * BYTES_PER_FLOAT)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer()
                .put(TEXTURE_COORDS);
    }

}
