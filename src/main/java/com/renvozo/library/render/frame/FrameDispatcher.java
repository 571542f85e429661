/*
 * Decides how one frame is drawn. handle asks the filter host for its event nodes and gives the
 * frame to the first SoundListener whose onSoundEnabled accepts the frame's mirror flag, returning
 * that listener's result. Otherwise it applies the frame's viewport, has the GlProgram draw the
 * indexed vertices into the holder's framebuffer, and returns false. A null node list returns
 * false without drawing. setFilterHost and setRenderer must be called before handle.
 */
package com.renvozo.library.render.frame;

import com.renvozo.library.camera.node.NodesServer;
import com.renvozo.library.camera.node.listener.SoundListener;
import com.renvozo.library.render.core.Viewport;
import com.renvozo.library.lifecycle.GlProgram;
import com.renvozo.library.lifecycle.RenderConstants;
import com.renvozo.library.render.core.annotation.GlThreadOnly;
import com.renvozo.library.gl.fbo.Framebuffer;

import java.nio.FloatBuffer;
import java.util.ArrayList;

public class FrameDispatcher implements FrameHandler {

    /**
     * Used only on the default draw path.
     */
    private GlProgram renderer;
    /**
     * Dereferenced first in handle, so it must be set before any frame arrives.
     */
    private NodesServer filterHost;

    public void setFilterHost(NodesServer host) {
        filterHost = host;
    }

    public void setRenderer(GlProgram renderer) {
        this.renderer = renderer;
    }

    @Override
    public boolean handle(FrameData frameData, FrameHolder frameHolder) {
        // Raw list: entries that are not a SoundListener are skipped by the instanceof check.
        ArrayList nodes = filterHost.getEventNodes();
        if (nodes == null) {
            return false;
        }

        // the first node that takes over the frame handles it instead of the default draw
        for (int i = 0; i < nodes.size(); i++) {
            if (nodes.get(i) instanceof SoundListener
                    && ((SoundListener) nodes.get(i)).onSoundEnabled(frameData.mirror)) {

                // The listener's own result is returned, and the default draw is skipped.
                return ((SoundListener) nodes.get(i)).handle(frameData, frameHolder);
            }
        }

        // drawFrame receives vertices as its mvpMatrix and texCoords as its texMatrix.
        drawFrame(frameData.fence, frameData.indices, frameData.count,
                frameHolder.frame, frameData.vertexBuffer, frameData.vertices, frameData.texCoords);

        return false;
    }

    @GlThreadOnly
    private void drawFrame(Viewport fence, int[] indexData, int indexLength, Framebuffer frame,
                           FloatBuffer vertexBuffer, float[] mvpMatrix, float[] texMatrix) {
        // The viewport is applied first so the draw call below uses it.
        fence.apply();
        renderer.draw(RenderConstants.FULL_VERTEX_BUFFER, vertexBuffer,
                indexData, indexLength, frame.getFboId(), mvpMatrix, texMatrix);
    }

    /**
     * 0, 90, 180 and 270 each pick a fixed 4x4 constant; any other value, such as -90 or 360, gets
     * the default. The constant array itself is returned, not a copy.
     */
    public final float[] getRotationMatrix(int rotation) {
        float[] rotationMatrix;
        switch (rotation) {
            case 90:
                rotationMatrix = RenderConstants.MIRROR_Y_MATRIX_4X4;
                break;
            case 270:
                rotationMatrix = RenderConstants.NEGATE_X_MATRIX_4X4;
                break;
            case 180:
                rotationMatrix = RenderConstants.DIAGONAL_MATRIX_4X4;
                break;
            case 0:
                rotationMatrix = RenderConstants.ANTI_DIAGONAL_MATRIX_4X4;
                break;
            default:
                rotationMatrix = RenderConstants.DEFAULT_ROTATION_MATRIX_4X4;
                break;
        }
        return rotationMatrix;
    }

}
