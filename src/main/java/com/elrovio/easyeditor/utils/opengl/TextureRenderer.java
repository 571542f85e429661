package com.elrovio.easyeditor.utils.opengl;

import android.opengl.GLES20;
import android.opengl.Matrix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Draws a 2D texture as a quad with one GL program: the plain pass-through program or a darkened
 * one. Every method must run on the GL thread; the program is made on first use when no init
 * method ran before.
 */
public class TextureRenderer {
    private static final String VERTEX_SHADER =
            "uniform mat4 uMVPMatrix;\n"
                    + "attribute vec4 aPosition;\n"
                    + "attribute vec2 aTextureCoord;\n"
                    + "varying vec2 vTextureCoord;\n"
                    + "void main() {\n"
                    + "    gl_Position = uMVPMatrix * aPosition;\n"
                    + "    vTextureCoord = aTextureCoord;\n"
                    + "}\n";

    private static final String PASSTHROUGH_FRAGMENT_SHADER =
            "precision mediump float;\n"
                    + "varying vec2 vTextureCoord;\n"
                    + "uniform sampler2D sTexture;\n"
                    + "void main() {\n"
                    + "    gl_FragColor = texture2D(sTexture, vTextureCoord);\n"
                    + "}\n";

    /**
     * Halves the colour and keeps the alpha, for an overlay shown behind the editing panel.
     */
    private static final String DARKEN_FRAGMENT_SHADER =
            "precision mediump float;\n"
                    + "varying vec2 vTextureCoord;\n"
                    + "uniform sampler2D sTexture;\n"
                    + "void main() {\n"
                    + "    vec4 color = texture2D(sTexture, vTextureCoord);\n"
                    + "    gl_FragColor = vec4(color.rgb * 0.5, color.a);\n"
                    + "}\n";

    /**
     * Texture coordinates that keep a framebuffer texture the way up it was drawn.
     */
    private static final float[] TARGET_TEXTURE_COORDS = {
            0.0f, 0.0f,
            1.0f, 0.0f,
            0.0f, 1.0f,
            1.0f, 1.0f,};

    private static FloatBuffer asBuffer(float[] values) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * GlBufferUtil.BYTES_PER_FLOAT)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer()
                .put(values);
        buffer.position(0);
        return buffer;
    }

    private final float[] identityMatrix = new float[16];
    private final FloatBuffer quadVertices = asBuffer(GlBufferUtil.CUBE_VERTEX_COORDS);
    private final FloatBuffer targetTexCoords = asBuffer(TARGET_TEXTURE_COORDS);
    private final FloatBuffer bitmapTexCoords = asBuffer(GlBufferUtil.TEXTURE_COORDS);

    private int program;
    private int positionHandle;
    private int texCoordHandle;
    private int mvpMatrixHandle;
    private int textureHandle;

    public TextureRenderer() {
        Matrix.setIdentityM(identityMatrix, 0);
    }

    public void initPassthroughProgram() {
        createProgram(PASSTHROUGH_FRAGMENT_SHADER);
    }

    public void initDarkenProgram() {
        createProgram(DARKEN_FRAGMENT_SHADER);
    }

    public void deleteProgram() {
        if (program != 0) {
            GLES20.glDeleteProgram(program);
            program = 0;
        }
    }

    /**
     * Binds the program, the texture and the quad's buffers; drawQuad then draws it into the bound
     * framebuffer and viewport.
     */
    public void drawWithBuffers(int textureId, float[] mvpMatrix, FloatBuffer vertexBuffer, FloatBuffer texCoordBuffer) {
        if (program == 0) {
            initPassthroughProgram();
        }
        GLES20.glUseProgram(program);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        GLES20.glUniform1i(textureHandle, 0);
        GLES20.glUniformMatrix4fv(mvpMatrixHandle, 1, false, mvpMatrix, 0);
        vertexBuffer.position(0);
        GLES20.glVertexAttribPointer(positionHandle, 2, GLES20.GL_FLOAT, false, 0, vertexBuffer);
        GLES20.glEnableVertexAttribArray(positionHandle);
        texCoordBuffer.position(0);
        GLES20.glVertexAttribPointer(texCoordHandle, 2, GLES20.GL_FLOAT, false, 0, texCoordBuffer);
        GLES20.glEnableVertexAttribArray(texCoordHandle);
    }

    public void drawQuad() {
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(positionHandle);
        GLES20.glDisableVertexAttribArray(texCoordHandle);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
    }

    /**
     * Draws an uploaded bitmap texture over the whole viewport of the bound framebuffer, upright.
     */
    public void drawToViewport(int textureId, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
        drawWithBuffers(textureId, identityMatrix, quadVertices, bitmapTexCoords);
        drawQuad();
    }

    /**
     * Draws the source target's texture over the whole destination target, scaled to its size.
     */
    public void renderCropped(RenderTarget source, RenderTarget destination) {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, destination.framebufferId);
        GLES20.glViewport(0, 0, destination.width, destination.height);
        drawWithBuffers(source.textureId, identityMatrix, quadVertices, targetTexCoords);
        drawQuad();
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }

    private void createProgram(String fragmentShader) {
        deleteProgram();
        int vertex = loadShader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER);
        int fragment = loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentShader);
        program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertex);
        GLES20.glAttachShader(program, fragment);
        GLES20.glLinkProgram(program);
        // The shaders are flagged for deletion now and go with the program.
        GLES20.glDeleteShader(vertex);
        GLES20.glDeleteShader(fragment);
        positionHandle = GLES20.glGetAttribLocation(program, "aPosition");
        texCoordHandle = GLES20.glGetAttribLocation(program, "aTextureCoord");
        mvpMatrixHandle = GLES20.glGetUniformLocation(program, "uMVPMatrix");
        textureHandle = GLES20.glGetUniformLocation(program, "sTexture");
    }

    private static int loadShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }
}
