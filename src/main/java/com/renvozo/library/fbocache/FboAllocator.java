/*
 * Pools framebuffers by texture size so they can be reused instead of created anew. obtain finds
 * the deque for a width and height and takes its oldest framebuffer, or creates one through
 * FramebufferFactory when none is pooled. recycle appends a framebuffer to the deque for its own
 * texture size. Both turn a size into a string key through keyFor, which caches keys in sizeKeys.
 * clear destroys every pooled framebuffer with its texture and forgets the cached keys.
 */
package com.renvozo.library.fbocache;

import androidx.annotation.Nullable;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.util.CameraLog2;
import com.renvozo.library.gl.fbo.Framebuffer;
import com.renvozo.library.gl.fbo.FramebufferFactory;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class FboAllocator implements FboPool2 {
    /**
     * Size-to-key cache that keyFor searches linearly; entries are only appended, and clear drops
     * them all at once.
     */
    private ArrayList<SizeKey> sizeKeys = new ArrayList<>(16);
    /**
     * Maps a key string to the pooled framebuffers of that size, oldest at the head; clear empties
     * the deques but keeps the map entries.
     */
    private final HashMap<String, ArrayDeque<Framebuffer>> texturesBySize = new HashMap<>(16);

    /**
     * Scans sizeKeys from the last entry back to the first and returns the key of the first exact
     * width and height match. Otherwise it appends a new SizeKey, so each distinct size is stored
     * once until clear.
     */
    private String keyFor(int width, int height) {
        AnrTracer.enter(45718);
        int size = this.sizeKeys.size() - 1;
        while (true) {
            if (size >= 0) {
                SizeKey nowKey = this.sizeKeys.get(size);
                if (SizeKey.getWidth(nowKey) == width && SizeKey.getHeight(nowKey) == height) {
                    String keyString = SizeKey.getKeyString(nowKey);
                    AnrTracer.exit(45718);
                    return keyString;
                } else if (size == 0) {
                    break;
                } else {
                    size--;
                }
            } else {
                break;
            }
        }
        SizeKey nowKey2 = new SizeKey(width, height);
        this.sizeKeys.add(nowKey2);
        String keyString2 = SizeKey.getKeyString(nowKey2);
        AnrTracer.exit(45718);
        return keyString2;
    }

    private static class SizeKey {
        private int height;
        private String keyString;
        private int width;

        private SizeKey(int w, int h) {
            this.width = w;
            this.height = h;
            // Decimal width followed directly by decimal height with no separator, so 1280 by 720
            // gives "1280720".
            this.keyString = w + "" + h;
        }

        static int getWidth(SizeKey key) {
            AnrTracer.enter(45829);
            int i = key.width;
            AnrTracer.exit(45829);
            return i;
        }

        static int getHeight(SizeKey key) {
            AnrTracer.enter(45830);
            int i = key.height;
            AnrTracer.exit(45830);
            return i;
        }

        static String getKeyString(SizeKey key) {
            AnrTracer.enter(45831);
            String str = key.keyString;
            AnrTracer.exit(45831);
            return str;
        }
    }

    @Override
    public void recycle(Framebuffer fbo) {
        AnrTracer.enter(45720);
        if (fbo == null) {
            if (CameraLog2.isDebugEnabled()) {
                CameraLog2.debug("MTFboTextureCache", "recycle fbo is null!");
            }
            AnrTracer.exit(45720);
            return;
        }
        // Keying by the framebuffer's own texture size puts it in the same deque that obtain reads
        // for that width and height.
        String key = keyFor(fbo.getTextureWidth(), fbo.getTextureHeight());
        ArrayDeque<Framebuffer> deque = this.texturesBySize.get(key);
        if (deque == null) {
            deque = new ArrayDeque<>();
            this.texturesBySize.put(key, deque);
        }
        // Appending at the tail while obtain removes from the head hands out the longest-pooled
        // framebuffer first.
        deque.addLast(fbo);
        AnrTracer.exit(45720);
    }

    @Override
    public void clear() {
        AnrTracer.enter(45721);
        if (CameraLog2.isDebugEnabled()) {
            CameraLog2.debug("MTFboTextureCache", "clear");
        }
        for (Map.Entry<String, ArrayDeque<Framebuffer>> entry : this.texturesBySize.entrySet()) {
            ArrayDeque<Framebuffer> textures = entry.getValue();
            if (!(textures == null || textures.isEmpty())) {
                Iterator<Framebuffer> iterator = textures.iterator();
                while (iterator.hasNext()) {
                    Framebuffer fbo = iterator.next();
                    // Teardown order is texture released, texture detached, then framebuffer
                    // released; removing through the iterator leaves each deque empty.
                    fbo.getTexture().release();
                    fbo.detachTexture();
                    fbo.release();
                    iterator.remove();
                }
            }
        }
        // Keys are rebuilt on demand afterwards, and a size yields the same string again, so it
        // finds its old, now empty, map entry.
        this.sizeKeys.clear();
        AnrTracer.exit(45721);
    }

    @Override
    @Nullable
    public Framebuffer obtain(int width, int height) {
        Framebuffer createFbo;
        AnrTracer.enter(45719);
        // A zero or negative width or height gives null instead of a framebuffer.
        if (width > 0 && height > 0) {
            String key = keyFor(width, height);
            ArrayDeque<Framebuffer> deque = this.texturesBySize.get(key);
            if (deque == null) {
                // This deque is local and never stored, so a size with no entry falls through to
                // creating a new framebuffer.
                deque = new ArrayDeque<>(6);
            }
            if (deque.isEmpty()) {
                createFbo = FramebufferFactory.createFbo(width, height);
            } else {
                createFbo = deque.removeFirst();
            }
        } else {
            if (CameraLog2.isDebugEnabled()) {
                CameraLog2.info("MTFboTextureCache", "getFboTexture error! width:" + width + " height:" + height);
            }
            createFbo = null;
        }
        AnrTracer.exit(45719);
        return createFbo;
    }
}
