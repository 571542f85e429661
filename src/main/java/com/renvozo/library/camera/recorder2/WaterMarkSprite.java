/*
 * Uploads a watermark bitmap from a FrameData into one GL texture and draws it as a quad in one of
 * four corners of the viewport, blended over what is already drawn. create checks the input and
 * returns null when the info, its bitmap or its display size is missing, and only then runs the
 * constructor, which calls GL and so needs a current GL context. draw computes the quad through
 * buildVertexBuffer, which caches the vertex buffer for as long as the display size stays the
 * same. releaseTexture deletes the texture and drops the id array.
 */
package com.renvozo.library.camera.recorder2;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import androidx.annotation.NonNull;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.util.CameraLog2;
import com.renvozo.library.lifecycle.FrameSize;
import com.renvozo.library.lifecycle.GlProgram;
import com.renvozo.library.lifecycle.RenderConstants;
import com.renvozo.library.image.BufferUtils;
import com.renvozo.library.renderarch.arch.data.FrameData;

import java.nio.FloatBuffer;

public class WaterMarkSprite {
    private FrameData waterMarkInfo;
    private FloatBuffer vertexBuffer;
    private int[] textureIds;
    /**
     * Starting at -1 by -1 ensures the first buildVertexBuffer call never matches and always
     * builds a buffer.
     */
    private final FrameSize lastDisplaySize = new FrameSize(-1, -1);

    /**
     * create has already checked that the bitmap is non-null; the texture is allocated at the
     * bitmap's size and its pixels are then uploaded to level 0 of the bound texture.
     */
    private WaterMarkSprite(@NonNull FrameData info) {
        waterMarkInfo = info;
        if (textureIds == null) {
            textureIds = new int[1];
        } else {
            GLES20.glDeleteTextures(1, textureIds, 0);
        }
        Bitmap src = waterMarkInfo == null ? null : waterMarkInfo.getBitmap();
        BufferUtils.allocateTextures(textureIds, src.getWidth(), src.getHeight());
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureIds[0]);
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, src, 0);
    }

    private FloatBuffer buildVertexBuffer(FrameSize displaySize, boolean vertexFlip) {
        AnrTracer.recordEnter(44253);
        // The cache is keyed on display size alone; the flip argument and the watermark's position
        // and size are not compared.
        if (lastDisplaySize.width == displaySize.width && lastDisplaySize.height == displaySize.height) {
            if (vertexBuffer != null) {
                AnrTracer.recordExit(44253);
                return vertexBuffer;
            }
        }
        lastDisplaySize.set(displaySize);
        FrameData waterMarkInfo = getWaterMarkInfo();
        int position = waterMarkInfo.getState();
        FrameSize displaySizeWm = waterMarkInfo.getResult();
        float right = 1f;
        float left = -1f;
        // Width and height are converted to clip-space spans across -1..1; for a 200 by 100
        // watermark on a 1000 by 500 display, w and h are both 0.4.
        final float w = (float) displaySizeWm.width / displaySize.width * right * 2;
        final float h = (float) displaySizeWm.height / displaySize.height * right * 2;
        float top = -1f;
        if (vertexFlip) {
            // Adding 2 modulo 4 swaps opposite corners: top-left with bottom-right and top-right
            // with bottom-left.
            position = (position + 2) % 4;
        }
        switch (position) {
            case 0:
                //左上
                left = -right;
                top = right - h;
                break;
            case 1:
                //右上
                left = right - w;
                top = right - h;
                break;
            case 2:
                //右下
                left = right - w;
                top = -right;
                break;
            case 3:
                //左下
                left = -right;
                top = -right;
                break;
            // States outside 0 to 3 throw, and the tracer exit is recorded first.
            default:
                AnrTracer.recordExit(44253);
                throw new RuntimeException("invalid water mark position");
        }
        // left and the unshifted top give the lower-left corner; with the 0.4 example in the
        // top-right case, left 0.6 and top 0.6 become right 1.0 and top 1.0.
        right = left + w;
        top = top + h;
        // Vertex order is bottom-left, bottom-right, top-left, top-right, and each vertex is given
        // as an x, y pair.
        float[] vertices = {
                left, top - h,   // Position 0
                right, top - h,   // Position 1
                left, top,   // Position 2
                right, top    // Position 3
        };
        vertexBuffer = BufferUtils.createFloatBuffer(vertices);
        AnrTracer.recordExit(44253);
        return vertexBuffer;
    }

    /**
     * The checks run in order and log a message on the first missing piece, so the constructor
     * only ever sees info with a bitmap and a display size.
     */
    public static WaterMarkSprite create(FrameData waterMarkInfo) {
        AnrTracer.recordEnter(44254);
        WaterMarkSprite mWaterMarkSprite;
        if (waterMarkInfo == null) {
            CameraLog2.log("WaterMarkSprite", "createWaterMarkSprite failed. water mark info is null!");
            mWaterMarkSprite = null;
        } else if (waterMarkInfo.getBitmap() == null) {
            CameraLog2.log("WaterMarkSprite", "createWaterMarkSprite failed. WaterMarkInfo#getWaterMarkSrc is null!");
            mWaterMarkSprite = null;
        } else if (waterMarkInfo.getResult() == null) {
            CameraLog2.log("WaterMarkSprite", "createWaterMarkSprite failed. WaterMarkInfo#getDisplaySize is null!");
            mWaterMarkSprite = null;
        } else {
            mWaterMarkSprite = new WaterMarkSprite(waterMarkInfo);
        }
        AnrTracer.recordExit(44254);
        return mWaterMarkSprite;
    }

    public void draw(GlProgram program, FrameSize displaySize) {
        AnrTracer.recordEnter(44252);
        FloatBuffer vertexBuffer = buildVertexBuffer(displaySize, false);
        int[] textures = getTextureIds();

        // The viewport covers the whole display so that the clip-space quad maps onto the right
        // corner.
        GLES20.glViewport(0, 0, displaySize.width, displaySize.height);
        GLES20.glEnable(GLES20.GL_BLEND);
        // GL_ONE with one minus source alpha treats the texture colours as already multiplied by
        // alpha, and blending is switched off after the draw so later passes are not blended.
        GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        program.draw(
                vertexBuffer,
                RenderConstants.NORMAL_TEXCOORD_BUFFER,
                textures,
                GLES20.GL_TEXTURE_2D,
                0,
                RenderConstants.IDENTITY_MATRIX,
                RenderConstants.MIRROR_Y_MATRIX_4X4
        );
        GLES20.glDisable(GLES20.GL_BLEND);
        AnrTracer.recordExit(44252);
    }

    public FrameData getWaterMarkInfo() {
        AnrTracer.recordEnter(44250);
        FrameData frameData = waterMarkInfo;
        AnrTracer.recordExit(44250);
        return frameData;
    }

    public int[] getTextureIds() {
        AnrTracer.recordEnter(44251);
        int[] iArr = textureIds;
        AnrTracer.recordExit(44251);
        return iArr;
    }

    public void releaseTexture() {
        AnrTracer.recordEnter(44249);
        // Setting the array to null makes a second call do nothing.
        if (textureIds != null) {
            GLES20.glDeleteTextures(1, textureIds, 0);
            textureIds = null;
        }
        AnrTracer.recordExit(44249);
    }
}
