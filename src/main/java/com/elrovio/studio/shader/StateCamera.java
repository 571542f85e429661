/*
 * Vertex shader shared by the studio programs: it passes each position through and hands the
 * texture coordinate to the fragment stage. On bind, it looks up both attributes and takes the
 * vertex buffer from the parameters, falling back to the shared full-canvas quad. Texture
 * coordinates come from the parameters first, then the flipped table when flipY is set, and
 * otherwise the shared default. Unbind disables the two attribute arrays that bind enabled.
 */
package com.elrovio.studio.shader;

import android.opengl.GLES20;

import com.elrovio.easyeditor.utils.opengl.GlBufferUtil;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * The vertex shader of the studio's programs: a position and a texture coordinate per vertex,
 * a full-canvas quad unless other buffers are set.
 */
public final class StateCamera extends ShaderProgram.Shader<StateCamera.CloseCameraAction> {
    private static final String SOURCE = "attribute vec4 position;\n"
            + "attribute vec2 inputTextureCoordinate;\n"
            + "varying vec2 textureCoordinate;\n"
            + "void main() {\n"
            + "    gl_Position = position;\n"
            + "    textureCoordinate = inputTextureCoordinate;\n"
            + "}\n";

    /**
     * Texture coordinates that keep the texture's own orientation (GL origin at the bottom).
     */
    private static final float[] FLIPPED_TEXTURE_COORDS = {
            0.0f, 0.0f,
            1.0f, 0.0f,
            0.0f, 1.0f,
            1.0f, 1.0f};

    /**
     * Kept from bind so that unbind disables the same attributes; the value is -1 until the first
     * bind.
     */
    private int positionHandle = -1;
    private int textureCoordHandle = -1;

    public StateCamera() {
        super(SOURCE, new CloseCameraAction());
    }

    @Override
    protected void bind(int program) {
        CloseCameraAction params = getParams();
        positionHandle = GLES20.glGetAttribLocation(program, "position");
        textureCoordHandle = GLES20.glGetAttribLocation(program, "inputTextureCoordinate");
        FloatBuffer vertices = params.vertexBuffer != null ? params.vertexBuffer : GlBufferUtil.getVertexBuffer(false);
        // An explicit texture buffer takes priority over flipY. With flipY set, a new direct
        // buffer is built on every bind.
        FloatBuffer texCoords = params.textureCoordBuffer != null ? params.textureCoordBuffer
                : params.flipY ? toBuffer(FLIPPED_TEXTURE_COORDS) : GlBufferUtil.getTextureBuffer();
        // Both buffers are rewound because glVertexAttribPointer reads from the buffer's current
        // position.
        vertices.position(0);
        texCoords.position(0);
        GLES20.glEnableVertexAttribArray(positionHandle);
        // Position is declared as vec4 but fed two components per vertex; GL fills in z as 0 and w
        // as 1.
        GLES20.glVertexAttribPointer(positionHandle, 2, GLES20.GL_FLOAT, false, 0, vertices);
        GLES20.glEnableVertexAttribArray(textureCoordHandle);
        GLES20.glVertexAttribPointer(textureCoordHandle, 2, GLES20.GL_FLOAT, false, 0, texCoords);
    }

    @Override
    protected void unbind(int program) {
        GLES20.glDisableVertexAttribArray(positionHandle);
        GLES20.glDisableVertexAttribArray(textureCoordHandle);
    }

    private static FloatBuffer toBuffer(float[] values) {
        // Four bytes per float, in native byte order, in a direct buffer that GL can read; the
        // eight coordinates take 32 bytes.
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values).position(0);
        return buffer;
    }

    /**
     * Vertex parameters: null buffers mean the full-canvas quad; flipY keeps the texture's GL
     * orientation (texture-to-framebuffer copies) instead of the bitmap orientation.
     */
    public static final class CloseCameraAction {
        private FloatBuffer vertexBuffer;
        private FloatBuffer textureCoordBuffer;
        private boolean flipY;

        public void setVertexBuffer(FloatBuffer vertexBuffer) {
            this.vertexBuffer = vertexBuffer;
        }

        public void setTextureCoordBuffer(FloatBuffer textureCoordBuffer) {
            this.textureCoordBuffer = textureCoordBuffer;
        }

        public void setFlipY(boolean flipY) {
            this.flipY = flipY;
        }
    }
}
