/*
 * Keeps a bounded list of idle OpenGL render targets for reuse, matched by their size text. obtain
 * hands out a listed target of the same size, removing it from the list, or else creates a new
 * one. obtainFromBitmap and obtainCopy build on obtain and then fill the target from a bitmap or
 * from another target. Targets return through recycle, which releases unusable ones, ignores
 * duplicates, and evicts or releases entries to respect totalCapacity. The list holds only idle
 * targets, so releaseAll frees those and does not touch targets that are currently handed out.
 */
package com.elrovio.studio;

import android.graphics.Bitmap;

import com.elrovio.easyeditor.utils.opengl.RenderTarget;
import com.elrovio.easyeditor.utils.opengl.TextureHelper;
import com.renvozo.library.appcia.trace.MethodTracer;

import java.util.ArrayList;
import java.util.Iterator;

public final class FboPool {
    /**
     * Upper bound on idle targets kept; it is 10 when the no-argument constructor is used.
     */
    private int totalCapacity;
    /**
     * Idle targets in the order they were recycled; obtain scans from the front, so the oldest
     * matching entry is reused first.
     */
    private final ArrayList<com.elrovio.easyeditor.utils.opengl.RenderTarget> fboList;
    @org.jetbrains.annotations.NotNull
    public static final String TAG = "FBOPool";
    public static final Companion INSTANCE;

    public FboPool() {
        this(0, 1, null);
    }

    public final int getTotalCapacity() {
        MethodTracer.enter(39766);
        int totalCapacity = this.totalCapacity;
        MethodTracer.exit(39766);
        return totalCapacity;
    }

    /**
     * Builds the key used to match sizes; for example, 1920 and 1080 give "1920*1080".
     */
    private final String toSizeText(int width, int height) {
        MethodTracer.enter(39765);
        StringBuilder builder = new StringBuilder();
        builder.append(width);
        builder.append('*');
        builder.append(height);
        String sb = builder.toString();
        MethodTracer.exit(39765);
        return sb;
    }

    @org.jetbrains.annotations.NotNull
    public final RenderTarget obtain(int width, int height, @org.jetbrains.annotations.NotNull String name) {
        MethodTracer.enter(39762);
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(name, "name");
        String sizeText = toSizeText(width, height);
        // Linear scan in which the first entry whose size text equals the key is removed through
        // the iterator, avoiding a ConcurrentModificationException, and the caller then owns that
        // entry.
        Iterator iterator = this.fboList.iterator();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(iterator, "fboList.iterator()");
        while (iterator.hasNext()) {
            Object next = iterator.next();
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(next, "iterator.next()");
            com.elrovio.easyeditor.utils.opengl.RenderTarget fbo = (com.elrovio.easyeditor.utils.opengl.RenderTarget) next;
            if (kotlin.jvm.internal.Intrinsics.areEqual(fbo.getSizeText(), sizeText)) {
                iterator.remove();
                MethodTracer.exit(39762);
                return fbo;
            }
        }
        // With no match, a fresh target is created and not added to the list; it joins the pool
        // only if it is later recycled.
        com.elrovio.easyeditor.utils.opengl.RenderTarget fbo2 = TextureHelper.createTarget(width, height);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(fbo2, "fbo");
        MethodTracer.exit(39762);
        return fbo2;
    }

    @org.jetbrains.annotations.NotNull
    public final RenderTarget obtainFromBitmap(@org.jetbrains.annotations.NotNull Bitmap bitmap, @org.jetbrains.annotations.NotNull String name) {
        MethodTracer.enter(39760);
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(bitmap, "bitmap");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(name, "name");
        com.elrovio.easyeditor.utils.opengl.RenderTarget fbo = obtain(bitmap.getWidth(), bitmap.getHeight(), name);
        // A recycled target with the bitmap's dimensions is reused when available, and the bitmap
        // is then uploaded into it.
        TextureHelper.uploadBitmapToTexture(bitmap, fbo);
        MethodTracer.exit(39760);
        return fbo;
    }

    @org.jetbrains.annotations.NotNull
    public final RenderTarget obtainCopy(@org.jetbrains.annotations.NotNull RenderTarget srcEntity, @org.jetbrains.annotations.NotNull String name) {
        MethodTracer.enter(39761);
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(srcEntity, "srcEntity");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(name, "name");
        // The target is sized like the source, so drawInto writes into a target of matching
        // dimensions.
        com.elrovio.easyeditor.utils.opengl.RenderTarget fbo = obtain(srcEntity.width, srcEntity.height, name);
        TextureHelper.drawInto(srcEntity, fbo);
        MethodTracer.exit(39761);
        return fbo;
    }

    public final void releaseAll() {
        MethodTracer.enter(39764);
        // Only idle targets are released; any target currently handed out is not in the list and
        // stays alive.
        for (com.elrovio.easyeditor.utils.opengl.RenderTarget it : this.fboList) {
            it.releaseResources();
        }
        this.fboList.clear();
        MethodTracer.exit(39764);
    }

    public final void recycle(@org.jetbrains.annotations.Nullable RenderTarget fboEntity) {
        MethodTracer.enter(39763);
        // Recycling null does nothing.
        if (fboEntity == null) {
            MethodTracer.exit(39763);
            return;
        }
        // OpenGL never generates 0 as an object name, so a zero framebuffer or texture id marks a
        // target that cannot be reused; it is released instead of pooled.
        if (fboEntity.framebufferId == 0 || fboEntity.textureId == 0) {
            fboEntity.releaseResources();
            MethodTracer.exit(39763);
            return;
        }
        // A target recycled twice must not be listed twice, or two obtain calls could hand the
        // same target to two owners.
        if (this.fboList.contains(fboEntity)) {
            MethodTracer.exit(39763);
            return;
        }
        // When the list is full, at most one entry of a different size is evicted and released to
        // make room.
        if (this.fboList.size() >= this.totalCapacity) {
            Iterator it = this.fboList.iterator();
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(it, "fboList.iterator()");
            while (it.hasNext()) {
                Object next = it.next();
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(next, "iterator.next()");
                com.elrovio.easyeditor.utils.opengl.RenderTarget fbo = (com.elrovio.easyeditor.utils.opengl.RenderTarget) next;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(fbo.getSizeText(), fboEntity.getSizeText())) {
                    it.remove();
                    fbo.releaseResources();
                    break;
                }
            }
            // The list is still full when every entry shares the incoming size or the capacity is
            // 0, and the incoming target is then released. With capacity 2 and a list of A and B
            // at 100*100, recycling C at 100*100 releases C. Recycling D at 50*50 instead evicts A
            // and stores B and D.
            if (this.fboList.size() >= this.totalCapacity) {
                fboEntity.releaseResources();
                MethodTracer.exit(39763);
                return;
            }
        }
        this.fboList.add(fboEntity);
        MethodTracer.exit(39763);
    }

    /**
     * The list is not trimmed here. If the capacity is lowered below the current size, each later
     * recycle evicts at most one entry and releases the incoming target, so the list shrinks only
     * through those evictions and through obtain.
     */
    public final void setTotalCapacity(int totalCapacity) {
        MethodTracer.enter(39767);
        this.totalCapacity = totalCapacity;
        MethodTracer.exit(39767);
    }

    public FboPool(int totalCapacity) {
        this.totalCapacity = totalCapacity;
        this.fboList = new ArrayList<>();
    }

    /**
     * Kotlin default-argument constructor: when mask bit 1 is set, totalCapacity was omitted and
     * 10 is used.
     */
    public FboPool(int totalCapacity, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 10 : totalCapacity);
    }

    // Default-argument bridges: an empty name is used when the name's mask bit is set.
    public static RenderTarget obtainFromBitmapDefault(FboPool instance, Bitmap bitmap, String name, int mask, Object obj) {
        MethodTracer.enter(39761);
        if ((mask & 2) != 0) {
            name = "";
        }
        RenderTarget fbo = instance.obtainFromBitmap(bitmap, name);
        MethodTracer.exit(39761);
        return fbo;
    }

    /**
     * name is the third parameter here, so its default bit is 4, not the 2 used by the
     * two-parameter methods.
     */
    public static RenderTarget obtainDefault(FboPool instance, int width, int height, String name, int mask, Object obj) {
        MethodTracer.enter(39762);
        if ((mask & 4) != 0) {
            name = "";
        }
        RenderTarget fbo = instance.obtain(width, height, name);
        MethodTracer.exit(39762);
        return fbo;
    }

    public static RenderTarget obtainCopyDefault(FboPool instance, RenderTarget srcEntity, String name, int mask, Object obj) {
        MethodTracer.enter(39761);
        if ((mask & 2) != 0) {
            name = "";
        }
        RenderTarget fbo = instance.obtainCopy(srcEntity, name);
        MethodTracer.exit(39761);
        return fbo;
    }


    /**
     * Holds no state; its only instance is INSTANCE.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        MethodTracer.enter(39768);
        INSTANCE = new FboPool.Companion(null);
        MethodTracer.exit(39768);
    }
}
