package com.elrovio.easyeditor.utils.opengl;

import android.graphics.RectF;
import android.opengl.GLES20;

import com.elrovio.camera.detect.FaceDataHolder;
import com.elrovio.camera.newrender.renderproxy.RenderProxy;
import com.renvozo.core.types.FaceData;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Effect handler of the easy editor's face stage: scales the area around the current face
 * towards (amount above 0) or away from (amount below 0) the face centre before face shaping.
 * The radius widens the warped area beyond the face box; the offset moves the centre up or down
 * (in face heights). Draws into its own target and returns that texture; with no face or an amount
 * of 0 it returns the input texture unchanged.
 */
public class GlCompositor extends RenderProxy {
    private static final String VERTEX_SHADER =
            "attribute vec4 aPosition;\n"
                    + "attribute vec2 aTextureCoord;\n"
                    + "varying vec2 vTextureCoord;\n"
                    + "void main() {\n"
                    + "    gl_Position = aPosition;\n"
                    + "    vTextureCoord = aTextureCoord;\n"
                    + "}\n";

    private static final String WARP_FRAGMENT_SHADER =
            "precision highp float;\n"
                    + "varying vec2 vTextureCoord;\n"
                    + "uniform sampler2D sTexture;\n"
                    + "uniform vec2 uCenter;\n"
                    + "uniform vec2 uRadius;\n"
                    + "uniform float uAmount;\n"
                    + "void main() {\n"
                    + "    vec2 d = (vTextureCoord - uCenter) / uRadius;\n"
                    + "    float r = length(d);\n"
                    + "    vec2 coord = vTextureCoord;\n"
                    + "    if (r < 1.0) {\n"
                    + "        float w = 1.0 - r * r;\n"
                    + "        coord = uCenter + (vTextureCoord - uCenter) * (1.0 + uAmount * w);\n"
                    + "    }\n"
                    + "    gl_FragColor = texture2D(sTexture, coord);\n"
                    + "}\n";

    private static final float[] QUAD = {-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f};
    private static final float[] QUAD_TEX = {0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f};

    /** Largest share by which the face area is scaled at an amount of 1. */
    private static final float MAX_SCALE = 0.25f;

    private final FloatBuffer quadBuffer = asBuffer(QUAD);
    private final FloatBuffer texBuffer = asBuffer(QUAD_TEX);

    private float warpAmount;
    private float warpRadius;
    private float warpOffset;

    private int program;
    private int positionHandle;
    private int texCoordHandle;
    private int textureHandle;
    private int centerHandle;
    private int radiusHandle;
    private int amountHandle;
    private RenderTarget target;

    private static FloatBuffer asBuffer(float[] values) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer()
                .put(values);
        buffer.position(0);
        return buffer;
    }

    /**
     * The studio remold's eyebrow values by slot, left and right (height 0 and 1, angle 4 and 5,
     * size 6 and 7); the warp above draws none of them.
     */
    private final float[] values = new float[8];

    public void setValue(int slot, float value) {
        values[slot] = value;
    }

    public void setWarpAmount(float warpAmount) {
        this.warpAmount = warpAmount;
    }

    public void setWarpRadius(float warpRadius) {
        this.warpRadius = warpRadius;
    }

    public void setWarpOffset(float warpOffset) {
        this.warpOffset = warpOffset;
    }

    @Override
    public void init() {
        if (program != 0) {
            return;
        }
        int vertex = loadShader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER);
        int fragment = loadShader(GLES20.GL_FRAGMENT_SHADER, WARP_FRAGMENT_SHADER);
        program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertex);
        GLES20.glAttachShader(program, fragment);
        GLES20.glLinkProgram(program);
        GLES20.glDeleteShader(vertex);
        GLES20.glDeleteShader(fragment);
        positionHandle = GLES20.glGetAttribLocation(program, "aPosition");
        texCoordHandle = GLES20.glGetAttribLocation(program, "aTextureCoord");
        textureHandle = GLES20.glGetUniformLocation(program, "sTexture");
        centerHandle = GLES20.glGetUniformLocation(program, "uCenter");
        radiusHandle = GLES20.glGetUniformLocation(program, "uRadius");
        amountHandle = GLES20.glGetUniformLocation(program, "uAmount");
    }

    private static int loadShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }

    @Override
    public void release() {
        if (program != 0) {
            GLES20.glDeleteProgram(program);
            program = 0;
        }
        if (target != null) {
            target.releaseResources();
            target = null;
        }
    }

    /**
     * Called by the face stage as (width, height, input texture, ...); returns the warped texture,
     * or the input texture when there is nothing to warp.
     */
    @Override
    public int renderToTexture2(int width, int height, int inTexture, int format, int rotation, int type, boolean flip) {
        RectF face = currentFaceRect();
        if (warpAmount == 0 || face == null || width <= 0 || height <= 0) {
            return inTexture;
        }
        init();
        target = RenderTarget.obtain(target, width, height);
        float spread = 1.0f + Math.max(0f, warpRadius);
        float centerX = face.centerX();
        float centerY = face.centerY() + warpOffset * face.height();

        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, target.framebufferId);
        GLES20.glViewport(0, 0, width, height);
        GLES20.glUseProgram(program);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, inTexture);
        GLES20.glUniform1i(textureHandle, 0);
        GLES20.glUniform2f(centerHandle, centerX, centerY);
        GLES20.glUniform2f(radiusHandle, face.width() * spread, face.height() * spread);
        GLES20.glUniform1f(amountHandle, warpAmount * MAX_SCALE);
        quadBuffer.position(0);
        GLES20.glVertexAttribPointer(positionHandle, 2, GLES20.GL_FLOAT, false, 0, quadBuffer);
        GLES20.glEnableVertexAttribArray(positionHandle);
        texBuffer.position(0);
        GLES20.glVertexAttribPointer(texCoordHandle, 2, GLES20.GL_FLOAT, false, 0, texBuffer);
        GLES20.glEnableVertexAttribArray(texCoordHandle);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(positionHandle);
        GLES20.glDisableVertexAttribArray(texCoordHandle);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        return target.textureId;
    }

    /** The current face's box in texture coordinates (0..1), or null without face data. */
    private RectF currentFaceRect() {
        FaceDataHolder holder = getData(FaceDataHolder.class);
        if (holder == null) {
            return null;
        }
        FaceData faceData = holder.getFaceData();
        int index = holder.getCurrentFaceIndex();
        if (faceData == null || index < 0 || index >= faceData.getFaceCount()) {
            return null;
        }
        return faceData.getNormalizedFaceRect(index);
    }
}
