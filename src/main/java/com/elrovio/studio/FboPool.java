package com.elrovio.studio;

import android.graphics.Bitmap;

import com.elrovio.easyeditor.utils.opengl.RenderTarget;
import com.elrovio.easyeditor.utils.opengl.TextureHelper;
import com.renvozo.library.appcia.trace.MethodTracer;

import java.util.ArrayList;
import java.util.Iterator;

@kotlin.Metadata(bv = {1, 0, 3}, d1 = "\0<\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\b\n\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\0 $2\u00020\u0001:\u0001\u0011B\u0011\u0012\b\b\u0002\u0010\u001e\u001a\u00020\u0002\u00a2\u0006\u0004\b#\u0010\u001dJ\u001f\u0010\u0006\u001a\u00020\u00052\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0004\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b\u0006\u0010\u0007J\u001f\u0010\f\u001a\u00020\u000b2\u0006\u0010\t\u001a\u00020\b2\b\b\u0002\u0010\n\u001a\u00020\u0005\u00a2\u0006\u0004\b\f\u0010\rJ\u001f\u0010\u000f\u001a\u00020\u000b2\u0006\u0010\u000e\u001a\u00020\u000b2\b\b\u0002\u0010\n\u001a\u00020\u0005\u00a2\u0006\u0004\b\u000f\u0010\u0010J'\u0010\u0011\u001a\u00020\u000b2\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0004\u001a\u00020\u00022\b\b\u0002\u0010\n\u001a\u00020\u0005\u00a2\u0006\u0004\b\u0011\u0010\u0012J\u0017\u0010\u0015\u001a\u00020\u00142\b\u0010\u0013\u001a\u0004\u0018\u00010\u000b\u00a2\u0006\u0004\b\u0015\u0010\u0016J\r\u0010\u0017\u001a\u00020\u0014\u00a2\u0006\u0004\b\u0017\u0010\u0018R\"\u0010\u001e\u001a\u00020\u00028\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b\f\u0010\u0019\u001a\u0004\b\u001a\u0010\u001b\"\u0004\b\u001c\u0010\u001dR&\u0010\"\u001a\u0012\u0012\u0004\u0012\u00020\u000b0\u001fj\b\u0012\u0004\u0012\u00020\u000b` 8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0011\u0010!\u00a8\u0006%", d2 = {"Lcom/elrovio/studio/s;", "", "", "width", "height", "", "g", "(II)Ljava/lang/String;", "Landroid/graphics/Bitmap;", "bitmap", "name", "Lcom/elrovio/easyeditor/utils/opengl/f;", "b", "(Landroid/graphics/Bitmap;Ljava/lang/String;)Lcom/elrovio/easyeditor/utils/opengl/f;", "srcEntity", "c", "(Lcom/elrovio/easyeditor/utils/opengl/f;Ljava/lang/String;)Lcom/elrovio/easyeditor/utils/opengl/f;", "a", "(IILjava/lang/String;)Lcom/elrovio/easyeditor/utils/opengl/f;", "fboEntity", "Lcotlin/t1;", "j", "(Lcom/elrovio/easyeditor/utils/opengl/f;)V", "i", "()V", "I", "h", "()I", "k", "(I)V", "totalCapacity", "Ljava/util/ArrayList;", "Lcotlin/collections/ArrayList;", "Ljava/util/ArrayList;", "fboList", "<init>", "d", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
public final class FboPool {
    private int totalCapacity;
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
        TextureHelper.uploadBitmapToTexture(bitmap, fbo);
        MethodTracer.exit(39760);
        return fbo;
    }

    @org.jetbrains.annotations.NotNull
    public final RenderTarget obtainCopy(@org.jetbrains.annotations.NotNull RenderTarget srcEntity, @org.jetbrains.annotations.NotNull String name) {
        MethodTracer.enter(39761);
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(srcEntity, "srcEntity");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(name, "name");
        com.elrovio.easyeditor.utils.opengl.RenderTarget fbo = obtain(srcEntity.width, srcEntity.height, name);
        TextureHelper.drawInto(srcEntity, fbo);
        MethodTracer.exit(39761);
        return fbo;
    }

    public final void releaseAll() {
        MethodTracer.enter(39764);
        for (com.elrovio.easyeditor.utils.opengl.RenderTarget it : this.fboList) {
            it.releaseResources();
        }
        this.fboList.clear();
        MethodTracer.exit(39764);
    }

    public final void recycle(@org.jetbrains.annotations.Nullable RenderTarget fboEntity) {
        MethodTracer.enter(39763);
        if (fboEntity == null) {
            MethodTracer.exit(39763);
            return;
        }
        if (fboEntity.framebufferId == 0 || fboEntity.textureId == 0) {
            fboEntity.releaseResources();
            MethodTracer.exit(39763);
            return;
        }
        if (this.fboList.contains(fboEntity)) {
            MethodTracer.exit(39763);
            return;
        }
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
            if (this.fboList.size() >= this.totalCapacity) {
                fboEntity.releaseResources();
                MethodTracer.exit(39763);
                return;
            }
        }
        this.fboList.add(fboEntity);
        MethodTracer.exit(39763);
    }

    public final void setTotalCapacity(int totalCapacity) {
        MethodTracer.enter(39767);
        this.totalCapacity = totalCapacity;
        MethodTracer.exit(39767);
    }

    public FboPool(int totalCapacity) {
        this.totalCapacity = totalCapacity;
        this.fboList = new ArrayList<>();
    }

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


    @kotlin.Metadata(bv = {1, 0, 3}, d1 = "\0\u000e\n\0\n\u0002\u0010\0\n\u0002\u0010\u000e\n\u0002\b\u0005\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006R\u0016\u0010\u0003\u001a\u00020\u00028\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\u0003\u0010\u0004\u00a8\u0006\u0007", d2 = {"com/elrovio/studio/s$a", "", "", "TAG", "Ljava/lang/String;", "<init>", "()V", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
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
