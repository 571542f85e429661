/*
 * Pools GL textures by size, without framebuffers. acquire takes the oldest pooled texture of the
 * requested width and height, or creates one through TextureFactory. release appends a texture to
 * the list for its own size. destroyAll releases every pooled texture.
 */
package com.renvozo.library.fbocache;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.gl.fbo.GlTexture;
import com.renvozo.library.gl.fbo.TextureFactory;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

public class FboTexturePool {
    private final HashMap<String, LinkedList<GlTexture>> pool = new HashMap<>(16);

    /**
     * Decimal width followed by decimal height with no separator, so 640 by 480 gives "640480".
     */
    private String key(int width, int height) {
        AnrTracer.enter(47020);
        StringBuilder sb = new StringBuilder();
        sb.append(String.valueOf(width));
        sb.append(String.valueOf(height));
        String sb2 = sb.toString();
        AnrTracer.exit(47020);
        return sb2;
    }

    public void destroyAll() {
        AnrTracer.enter(47023);
        for (Map.Entry<String, LinkedList<GlTexture>> entry : this.pool.entrySet()) {
            LinkedList<GlTexture> texturesList = entry.getValue();
            if (!(texturesList == null || texturesList.isEmpty())) {
                Iterator<GlTexture> textureIterator = texturesList.iterator();
                while (textureIterator.hasNext()) {
                    // Lists are emptied but stay in the map, so later releases reuse them.
                    textureIterator.next().release();
                    textureIterator.remove();
                }
            }
        }
        AnrTracer.exit(47023);
    }

    public GlTexture acquire(int width, int height) {
        AnrTracer.enter(47021);
        String key = key(width, height);
        LinkedList<GlTexture> textures = this.pool.get(key);
        if (textures == null) {
            // This list is local and never put into the pool, so a size with no list creates a new
            // texture.
            textures = new LinkedList<>();
        }
        GlTexture createTexture = textures.isEmpty() ? TextureFactory.createTexture(width, height) : textures.removeFirst();
        AnrTracer.exit(47021);
        return createTexture;
    }

    public void release(GlTexture texture) {
        GlTexture glTexture = texture;
        AnrTracer.enter(47022);
        // Null is ignored rather than pooled.
        if (glTexture == null) {
            AnrTracer.exit(47022);
            return;
        }
        String key = key(glTexture.getWidth(), texture.getHeight());
        LinkedList<GlTexture> textures = this.pool.get(key);
        if (textures == null) {
            textures = new LinkedList<>();
            this.pool.put(key, textures);
        }
        // Tail insertion here plus head removal in acquire makes each size's list first-in,
        // first-out.
        textures.addLast(glTexture);
        AnrTracer.exit(47022);
    }
}
