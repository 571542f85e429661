/*
 * Value holder pairing a string key with a RenderTarget, with equality based on both.
 * Companion.create loads a target from a file path and uses that path as the key, returning null
 * when loading fails. The key can be replaced later, but the target is fixed. release frees the
 * target's resources. Copies share the same RenderTarget instance, so releasing any copy frees the
 * target for all of them.
 */
package com.elrovio.editengine;

import com.elrovio.easyeditor.utils.opengl.RenderTarget;
import com.elrovio.easyeditor.utils.opengl.TextureHelper;
import com.renvozo.library.appcia.anr.AnrTracer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HwTexture {
    /**
     * Single instance created in the static block; create is reached through it.
     */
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

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored and exists only to reach the private constructor.
         */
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
            // Null result means TextureHelper could not load the path, and no HwTexture is
            // created.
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
        // Mask bit 1 keeps this key and bit 2 keeps this fbo. For example, mask 2 uses the passed
        // key with the existing fbo, and mask 3 makes an identical copy.
        AnrTracer.enter(24802);
        if ((mask & 1) != 0) {
            key = hwTexture.key;
        }
        if ((mask & 2) != 0) {
            fbo = hwTexture.fbo;
        }
        // Only the wrapper is new; the RenderTarget reference is shared with the original.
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
                // Intrinsics.areEqual is a null-tolerant equals, so two instances are equal only
                // when both key and fbo match.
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
        // Acts on the shared target, so every HwTexture holding this fbo is affected.
        this.fbo.releaseResources();
        AnrTracer.exit(24794);
    }

    /**
     * Changing the key changes both equals and hashCode, so an instance stored in a hash-based
     * collection can no longer be found there under its old hash.
     */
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
        // The result is key.hashCode() * 31 + fbo.hashCode(), for example 2 * 31 + 5 = 67.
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
