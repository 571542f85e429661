/*
 * Builds framebuffers with a newly allocated texture of the requested size attached. createFbo
 * allocates the texture first, then has generateFbo request one framebuffer name from GL under
 * GlLock.lock and wrap it, then attaches the texture.
 */
package com.renvozo.library.gl.fbo;

import android.opengl.GLES20;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.util.CameraLog2;

public class FramebufferFactory {
    private static Framebuffer generateFbo() {
        AnrTracer.methodEnter(44985);
        CameraLog2.logDebug("MTFboFactory", "create");
        int[] fboIds = new int[1];
        try {
            synchronized (GlLock.lock) {
                // Asks GL for one name. The int array is the output slot that the constructor call
                // below reads back.
                GLES20.glGenFramebuffers(1, fboIds, 0);
            }
        } catch (Throwable t) {
            AnrTracer.methodExit(44985);
            throw t;
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("createFbo id:");
        stringBuilder.append(fboIds[0]);
        CameraLog2.logDebug("MTFboFactory", stringBuilder.toString());
        Framebuffer framebuffer = new Framebuffer(fboIds[0]);
        AnrTracer.methodExit(44985);
        return framebuffer;
    }

    public static Framebuffer createFbo(int width, int height) {
        AnrTracer.methodEnter(44986);
        GlTexture createTexture = TextureFactory.createTexture(width, height);
        Framebuffer generateFbo = generateFbo();
        // On failure it tries once more with a fresh texture of the same size. The result of that
        // second attach is not checked, so the framebuffer is returned either way.
        if (!generateFbo.attachTexture(createTexture)) {
            CameraLog2.logError("MTFboFactory", "attachTexture failed, try again", null);
            generateFbo.attachTexture(TextureFactory.createTexture(width, height));
        }
        AnrTracer.methodExit(44986);
        return generateFbo;
    }
}
