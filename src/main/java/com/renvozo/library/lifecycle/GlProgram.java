/*
 * Builds a textured-quad shader pair on first use and caches its attribute and uniform locations.
 * Each draw then binds the framebuffer, the program, texture unit 0, the two matrices and the
 * attribute arrays, draws a triangle strip, and resets every binding to 0. createProgram picks the
 * fragment shader by kind, and loadShader compiles each stage. A failed compile or link leaves
 * program at 0, so draw returns without drawing and tries again on the next call. GL objects
 * belong to their context, so draw and release must run where that context is current.
 */
package com.renvozo.library.lifecycle;

import android.opengl.GLES20;

import java.nio.FloatBuffer;

/**
 * A GL program that draws one texture onto a framebuffer (0 for the current surface) through a
 * position matrix and a texture matrix. Kind 5 samples an external (camera, OES) texture, any other
 * kind a 2D texture. The program is built on the first draw, so it is made and used on one GL
 * thread.
 */
public class GlProgram {
    /**
     * Only KIND_TEXTURE_OES is tested, so 1 and every other value select the 2D fragment shader.
     */
    public static final int KIND_TEXTURE_2D = 1;
    public static final int KIND_TEXTURE_OES = 5;

    /**
     * Both kinds share this stage. The texture matrix is applied to each coordinate before its xy
     * is passed on, so a per-frame texture transform needs no change to the buffers.
     */
    private static final String VERTEX_SHADER =
            "uniform mat4 uMVPMatrix;\n"
                    + "uniform mat4 uTexMatrix;\n"
                    + "attribute vec4 aPosition;\n"
                    + "attribute vec4 aTextureCoord;\n"
                    + "varying vec2 vTextureCoord;\n"
                    + "void main() {\n"
                    + "    gl_Position = uMVPMatrix * aPosition;\n"
                    + "    vTextureCoord = (uTexMatrix * aTextureCoord).xy;\n"
                    + "}\n";

    private static final String FRAGMENT_SHADER_2D =
            "precision mediump float;\n"
                    + "varying vec2 vTextureCoord;\n"
                    + "uniform sampler2D sTexture;\n"
                    + "void main() {\n"
                    + "    gl_FragColor = texture2D(sTexture, vTextureCoord);\n"
                    + "}\n";

    /**
     * The extension directive must come before the other statements, and samplerExternalOES
     * samples only GL_TEXTURE_EXTERNAL_OES textures, so the target passed to draw must match the
     * kind.
     */
    private static final String FRAGMENT_SHADER_OES =
            "#extension GL_OES_EGL_image_external : require\n"
                    + "precision mediump float;\n"
                    + "varying vec2 vTextureCoord;\n"
                    + "uniform samplerExternalOES sTexture;\n"
                    + "void main() {\n"
                    + "    gl_FragColor = texture2D(sTexture, vTextureCoord);\n"
                    + "}\n";

    private final int kind;
    /**
     * 0 means not yet built, since glCreateProgram never returns 0 for a usable program.
     */
    private int program;
    private int positionLocation;
    private int texCoordLocation;
    private int mvpMatrixLocation;
    private int texMatrixLocation;

    public GlProgram(int kind) {
        this.kind = kind;
    }

    /**
     * Draws textures[0] with the given target onto the framebuffer; the vertex and texture
     * coordinate buffers hold two floats per vertex, drawn as a triangle strip.
     */
    public void draw(FloatBuffer vertexBuffer, FloatBuffer texCoordBuffer, int[] textures, int textureTarget,
                     int framebuffer, float[] mvpMatrix, float[] texMatrix) {
        // Building is lazy, and a failed build returns silently, so it is retried on every draw
        // until it succeeds.
        if (program == 0 && !createProgram()) {
            return;
        }
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffer);
        GLES20.glUseProgram(program);

        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(textureTarget, textures[0]);

        GLES20.glUniformMatrix4fv(mvpMatrixLocation, 1, false, mvpMatrix, 0);
        GLES20.glUniformMatrix4fv(texMatrixLocation, 1, false, texMatrix, 0);

        vertexBuffer.position(0);
        GLES20.glEnableVertexAttribArray(positionLocation);
        // A stride of 8 bytes is two 4-byte floats, so each buffer must hold tightly packed x,y
        // pairs.
        GLES20.glVertexAttribPointer(positionLocation, 2, GLES20.GL_FLOAT, false, 8, vertexBuffer);
        texCoordBuffer.position(0);
        GLES20.glEnableVertexAttribArray(texCoordLocation);
        GLES20.glVertexAttribPointer(texCoordLocation, 2, GLES20.GL_FLOAT, false, 8, texCoordBuffer);

        // The vertex count comes from the position buffer alone, e.g. 8 floats give 4 vertices,
        // one quad. The texture coordinate buffer must hold at least as many pairs.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, vertexBuffer.limit() / 2);

        // Unbinding afterwards leaves later GL code on this context with no program or texture
        // bound and the default framebuffer active.
        GLES20.glDisableVertexAttribArray(positionLocation);
        GLES20.glDisableVertexAttribArray(texCoordLocation);
        GLES20.glBindTexture(textureTarget, 0);
        GLES20.glUseProgram(0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }

    /** The same draw as {@link #draw}. */
    public void drawTexture(FloatBuffer vertexBuffer, FloatBuffer texCoordBuffer, int[] textures, int textureTarget,
                            int framebuffer, float[] mvpMatrix, float[] texMatrix) {
        draw(vertexBuffer, texCoordBuffer, textures, textureTarget, framebuffer, mvpMatrix, texMatrix);
    }

    /** Deletes the program; the next draw builds it again. */
    public void release() {
        if (program != 0) {
            GLES20.glDeleteProgram(program);
            program = 0;
        }
    }

    private boolean createProgram() {
        String fragment = kind == KIND_TEXTURE_OES ? FRAGMENT_SHADER_OES : FRAGMENT_SHADER_2D;
        int vertexShader = loadShader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER);
        int fragmentShader = loadShader(GLES20.GL_FRAGMENT_SHADER, fragment);
        if (vertexShader == 0 || fragmentShader == 0) {
            return false;
        }
        int id = GLES20.glCreateProgram();
        GLES20.glAttachShader(id, vertexShader);
        GLES20.glAttachShader(id, fragmentShader);
        GLES20.glLinkProgram(id);
        // Deleting the shaders after linking only marks them, and GL frees them together with the
        // program.
        GLES20.glDeleteShader(vertexShader);
        GLES20.glDeleteShader(fragmentShader);
        int[] status = new int[1];
        GLES20.glGetProgramiv(id, GLES20.GL_LINK_STATUS, status, 0);
        // A failed link deletes the new program, so program stays 0.
        if (status[0] != GLES20.GL_TRUE) {
            GLES20.glDeleteProgram(id);
            return false;
        }
        program = id;
        // These locations are read once per build and reused by every draw until release.
        positionLocation = GLES20.glGetAttribLocation(id, "aPosition");
        texCoordLocation = GLES20.glGetAttribLocation(id, "aTextureCoord");
        mvpMatrixLocation = GLES20.glGetUniformLocation(id, "uMVPMatrix");
        texMatrixLocation = GLES20.glGetUniformLocation(id, "uTexMatrix");
        return true;
    }

    private static int loadShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] compiled = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);
        // A failed compile returns 0, which createProgram takes as failure.
        if (compiled[0] == 0) {
            GLES20.glDeleteShader(shader);
            return 0;
        }
        return shader;
    }
}
