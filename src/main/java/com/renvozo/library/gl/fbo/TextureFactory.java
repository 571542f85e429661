/*
 * Allocates GL textures of one size and wraps each in a GlTexture. createTextures passes a
 * count-sized int array and the size to BufferUtils.allocateTextures while holding GlLock.lock. It
 * then reads each array entry back as a texture name and builds one wrapper per entry.
 * createTexture is the case where count is 1.
 */
package com.renvozo.library.gl.fbo;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.util.CameraLog2;
import com.renvozo.library.image.BufferUtils;

import java.util.ArrayList;
import java.util.List;

public class TextureFactory {
    public static GlTexture createTexture(int width, int height) {
        AnrTracer.methodEnter(47049);
        // Uses count 1, so the list has exactly one entry and get(0) is in range.
        GlTexture glTexture = createTextures(1, width, height).get(0);
        AnrTracer.methodExit(47049);
        return glTexture;
    }

    public static List<GlTexture> createTextures(int count, int width, int height) {
        AnrTracer.methodEnter(47048);
        if (CameraLog2.isLogEnabled()) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("createTextures thread:");
            stringBuilder.append(Thread.currentThread().getName());
            stringBuilder.append(" count:");
            stringBuilder.append(count);
            stringBuilder.append(" width: ");
            stringBuilder.append(width);
            stringBuilder.append(" height:");
            stringBuilder.append(height);
            CameraLog2.logDebug("MTTextureFactory", stringBuilder.toString());
        }
        // A negative count makes this throw IllegalArgumentException before any GL work. A count
        // of 0 yields an empty list.
        List arrayList = new ArrayList(count);
        // Starts as all zeros. Entries are used as texture names only after allocateTextures
        // returns.
        int[] textureIds = new int[count];
        try {
            synchronized (GlLock.lock) {
                BufferUtils.allocateTextures(textureIds, width, height);
            }
        } catch (Throwable t) {
            AnrTracer.methodExit(47048);
            throw t;
        }
        int index = 0;
        while (index < count) {
            if (CameraLog2.isLogEnabled()) {
                StringBuilder stringBuilder2 = new StringBuilder();
                stringBuilder2.append("createTexture id:");
                stringBuilder2.append(textureIds[index]);
                CameraLog2.logDebug("MTTextureFactory", stringBuilder2.toString());
            }
            // Every wrapper records the same width and height that were passed to the allocation.
            arrayList.add(new GlTexture(textureIds[index], width, height));
            index++;
        }
        AnrTracer.methodExit(47048);
        return arrayList;
    }
}
