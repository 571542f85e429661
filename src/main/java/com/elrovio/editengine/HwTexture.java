package com.elrovio.editengine;

import com.elrovio.easyeditor.utils.opengl.RenderTarget;
import com.elrovio.easyeditor.utils.opengl.TextureHelper;
import com.renvozo.library.appcia.anr.AnrTracer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(bv = {1, 0, 3}, d1 = {"\u00000\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0010\u000b\n\u0002\b\u000b\b\u0086\b\u0018\u0000 \r2\u00020\u0001:\u0001\u0006B\u0017\u0012\u0006\u0010\u000b\u001a\u00020\u0005\u0012\u0006\u0010\f\u001a\u00020\b\u00a2\u0006\u0004\b\u001d\u0010\u001eJ\r\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u0010\u0010\u0006\u001a\u00020\u0005H\u00c6\u0003\u00a2\u0006\u0004\b\u0006\u0010\u0007J\u0010\u0010\t\u001a\u00020\bH\u00c6\u0003\u00a2\u0006\u0004\b\t\u0010\nJ$\u0010\r\u001a\u00020\u00002\b\b\u0002\u0010\u000b\u001a\u00020\u00052\b\b\u0002\u0010\f\u001a\u00020\bH\u00c6\u0001\u00a2\u0006\u0004\b\r\u0010\u000eJ\u0010\u0010\u000f\u001a\u00020\u0005H\u00d6\u0001\u00a2\u0006\u0004\b\u000f\u0010\u0007J\u0010\u0010\u0011\u001a\u00020\u0010H\u00d6\u0001\u00a2\u0006\u0004\b\u0011\u0010\u0012J\u001a\u0010\u0015\u001a\u00020\u00142\b\u0010\u0013\u001a\u0004\u0018\u00010\u0001H\u00d6\u0003\u00a2\u0006\u0004\b\u0015\u0010\u0016R\u0019\u0010\f\u001a\u00020\b8\u0006@\u0006\u00a2\u0006\f\n\u0004\b\t\u0010\u0017\u001a\u0004\b\u0018\u0010\nR\"\u0010\u000b\u001a\u00020\u00058\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b\u0006\u0010\u0019\u001a\u0004\b\u001a\u0010\u0007\"\u0004\b\u001b\u0010\u001c\u00a8\u0006\u001f"}, d2 = {"Lcom/elrovio/editengine/g;", "", "Lcotlin/t1;", "g", "()V", "", "a", "()Ljava/lang/String;", "Lcom/elrovio/easyeditor/utils/opengl/f;", "b", "()Lcom/elrovio/easyeditor/utils/opengl/f;", "key", "fbo", "c", "(Ljava/lang/String;Lcom/elrovio/easyeditor/utils/opengl/f;)Lcom/elrovio/editengine/g;", "toString", "", "hashCode", "()I", "other", "", "equals", "(Ljava/lang/Object;)Z", "Lcom/elrovio/easyeditor/utils/opengl/f;", "e", "Ljava/lang/String;", "f", "h", "(Ljava/lang/String;)V", "<init>", "(Ljava/lang/String;Lcom/elrovio/easyeditor/utils/opengl/f;)V", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
public final class HwTexture {
    public static final Companion Companion;
    @NotNull
    private String key;
    @NotNull
    private final RenderTarget fbo;

    static {
        AnrTracer.enter(24798);
        Companion = new Companion(null);
        AnrTracer.exit(24798);
    }

    @Metadata(bv = {1, 0, 3}, d1 = {"\u0000\u0014\n\u0000\n\u0002\u0010\u0000\n\u0002\u0010\u000e\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0005\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0007\u0010\bJ\u0017\u0010\u0005\u001a\u0004\u0018\u00010\u00042\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006\u00a8\u0006\t"}, d2 = {"com/elrovio/editengine/g$a", "", "", "path", "Lcom/elrovio/editengine/g;", "a", "(Ljava/lang/String;)Lcom/elrovio/editengine/g;", "<init>", "()V", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Loads the texture at the given path; null if it could not be loaded.
         */
        @Nullable
        public final HwTexture create(@NotNull String path) {
            AnrTracer.enter(16292);
            Intrinsics.checkParameterIsNotNull(path, "path");
            RenderTarget loadTargetFromPath = TextureHelper.loadTargetFromPath(path);
            HwTexture hwTexture = loadTargetFromPath != null ? new HwTexture(path, loadTargetFromPath) : null;
            AnrTracer.exit(16292);
            return hwTexture;
        }
    }

    public HwTexture(@NotNull String key, @NotNull RenderTarget fbo) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        Intrinsics.checkParameterIsNotNull(fbo, "fbo");
        this.key = key;
        this.fbo = fbo;
    }

    /**
     * Copies the texture; bits 1 and 2 of the mask keep the current key and fbo.
     */
    public static HwTexture copy$default(HwTexture hwTexture, String key, RenderTarget fbo, int mask, Object marker) {
        AnrTracer.enter(24802);
        if ((mask & 1) != 0) {
            key = hwTexture.key;
        }
        if ((mask & 2) != 0) {
            fbo = hwTexture.fbo;
        }
        HwTexture copy = hwTexture.copy(key, fbo);
        AnrTracer.exit(24802);
        return copy;
    }

    @NotNull
    public final String getKey() {
        AnrTracer.enter(24799);
        String key = this.key;
        AnrTracer.exit(24799);
        return key;
    }

    @NotNull
    public final RenderTarget getFbo() {
        AnrTracer.enter(24800);
        RenderTarget renderTarget = this.fbo;
        AnrTracer.exit(24800);
        return renderTarget;
    }

    @NotNull
    public final HwTexture copy(@NotNull String key, @NotNull RenderTarget fbo) {
        AnrTracer.enter(24801);
        Intrinsics.checkParameterIsNotNull(key, "key");
        Intrinsics.checkParameterIsNotNull(fbo, "fbo");
        HwTexture hwTexture = new HwTexture(key, fbo);
        AnrTracer.exit(24801);
        return hwTexture;
    }

    @NotNull
    public final RenderTarget getFboField() {
        AnrTracer.enter(24797);
        RenderTarget renderTarget = this.fbo;
        AnrTracer.exit(24797);
        return renderTarget;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        AnrTracer.enter(24805);
        boolean z = true;
        if (this != obj) {
            if (obj instanceof HwTexture) {
                HwTexture hwTexture = (HwTexture) obj;
                if (!Intrinsics.areEqual(this.key, hwTexture.key) || !Intrinsics.areEqual(this.fbo, hwTexture.fbo)) {
                    z = false;
                }
            } else {
                z = false;
            }
        }
        AnrTracer.exit(24805);
        return z;
    }

    @NotNull
    public final String getKeyField() {
        AnrTracer.enter(24795);
        String key = this.key;
        AnrTracer.exit(24795);
        return key;
    }

    public final void release() {
        AnrTracer.enter(24794);
        this.fbo.releaseResources();
        AnrTracer.exit(24794);
    }

    public final void setKey(@NotNull String key) {
        AnrTracer.enter(24796);
        Intrinsics.checkParameterIsNotNull(key, "<set-?>");
        this.key = key;
        AnrTracer.exit(24796);
    }

    @Override
    public int hashCode() {
        AnrTracer.enter(24804);
        String key = this.key;
        int fboHash = 0;
        int hashCode = (key != null ? key.hashCode() : 0) * 31;
        RenderTarget fbo = this.fbo;
        if (fbo != null) {
            fboHash = fbo.hashCode();
        }
        int result = hashCode + fboHash;
        AnrTracer.exit(24804);
        return result;
    }

    @Override
    @NotNull
    public String toString() {
        AnrTracer.enter(24803);
        String result = "HWTexture(key=" + this.key + ", fbo=" + this.fbo + ")";
        AnrTracer.exit(24803);
        return result;
    }
}
