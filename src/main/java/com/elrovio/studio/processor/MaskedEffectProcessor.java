package com.elrovio.studio.processor;

import android.graphics.Bitmap;

import androidx.fragment.app.Fragment;

import com.elrovio.easyeditor.utils.opengl.TextureHelper;
import com.elrovio.util.MainThreadUtils;
import com.elrovio.util.SdCardUtils;
import com.renvozo.core.types.NativeBitmap;
import com.renvozo.core.util.MixingUtil;
import com.renvozo.library.util.Debug.Debug;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(bv = {1, 0, 3}, d1 = "\0(\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0017\b&\u0018\0*\u0004\b\0\u0010\u00012\u00020\u0002B\u0007\u00a2\u0006\u0004\b$\u0010\tJ\u0015\u0010\u0006\u001a\u00020\u00052\u0006\u0010\u0004\u001a\u00020\u0003\u00a2\u0006\u0004\b\u0006\u0010\u0007J\r\u0010\b\u001a\u00020\u0005\u00a2\u0006\u0004\b\b\u0010\tJ\u0015\u0010\f\u001a\u00020\u000b2\u0006\u0010\n\u001a\u00028\0\u00a2\u0006\u0004\b\f\u0010\rJ\u0015\u0010\u000f\u001a\u00020\u000b2\u0006\u0010\n\u001a\u00020\u000e\u00a2\u0006\u0004\b\u000f\u0010\u0010J\u001f\u0010\u0012\u001a\u00020\u00052\u0006\u0010\u0011\u001a\u00020\u000e2\u0006\u0010\n\u001a\u00028\0H&\u00a2\u0006\u0004\b\u0012\u0010\u0013J\u001f\u0010\u0014\u001a\u00020\u00052\u0006\u0010\u0011\u001a\u00020\u000e2\u0006\u0010\n\u001a\u00020\u000eH\u0016\u00a2\u0006\u0004\b\u0014\u0010\u0015R\"\u0010\u001c\u001a\u00020\u000e8\u0006@\u0006X\u0086.\u00a2\u0006\u0012\n\u0004\b\u0016\u0010\u0017\u001a\u0004\b\u0018\u0010\u0019\"\u0004\b\u001a\u0010\u001bR\"\u0010\u001f\u001a\u00020\u000e8\u0006@\u0006X\u0086.\u00a2\u0006\u0012\n\u0004\b\u0018\u0010\u0017\u001a\u0004\b\u001d\u0010\u0019\"\u0004\b\u001e\u0010\u001bR\"\u0010#\u001a\u00020\u000b8\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b\b\u0010 \u001a\u0004\b\u0016\u0010!\"\u0004\b\u0001\u0010\"\u00a8\u0006%", d2 = {"Lcom/elrovio/studio/processor/b;", "T", "Lcom/elrovio/studio/processor/BaseEffectProcessor;", "Landroidx/fragment/app/Fragment;", "fragment", "Lcotlin/t1;", "J", "(Landroidx/fragment/app/Fragment;)V", "O", "()V", "mask", "", "R", "(Ljava/lang/Object;)Z", "Landroid/graphics/Bitmap;", "K", "(Landroid/graphics/Bitmap;)Z", "lastEffectBitmap", "Q", "(Landroid/graphics/Bitmap;Ljava/lang/Object;)V", "P", "(Landroid/graphics/Bitmap;Landroid/graphics/Bitmap;)V", "M", "Landroid/graphics/Bitmap;", "N", "()Landroid/graphics/Bitmap;", "U", "(Landroid/graphics/Bitmap;)V", "oriBitmap", "L", "S", "effectBitmap", "Z", "()Z", "(Z)V", "hasInit", "<init>", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
public abstract class MaskedEffectProcessor<T> extends BaseEffectProcessor {
    @org.jetbrains.annotations.NotNull
    public Bitmap effectBitmap;
    private boolean hasInit;
    @org.jetbrains.annotations.NotNull
    public Bitmap oriBitmap;

    public final void attachFragment(@org.jetbrains.annotations.NotNull Fragment fragment) {
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
    }

    public final boolean applyMaskAndRender(@org.jetbrains.annotations.NotNull Bitmap mask) {
        Intrinsics.checkParameterIsNotNull(mask, "mask");
        if (!this.hasInit) {
            return false;
        }
        Bitmap bitmap = this.effectBitmap;
        if (bitmap == null) {
            Intrinsics.throwUninitializedPropertyAccessException("effectBitmap");
        }
        mixOriginalWithMask(bitmap, mask);
        if (!SdCardUtils.hasFreeSpaceAbove(30)) {
            MainThreadUtils.runOnMainThread(EditLockedNoticeForMask.instance);
            return false;
        }
        Bitmap bitmap2 = this.effectBitmap;
        if (bitmap2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("effectBitmap");
        }
        TextureHelper.uploadBitmapToTexture(bitmap2, getDisFBOEntity());
        renderToDisplay(getDisFBOEntity());
        return true;
    }

    @org.jetbrains.annotations.NotNull
    public final Bitmap getEffectBitmap() {
        Bitmap bitmap = this.effectBitmap;
        if (bitmap == null) {
            Intrinsics.throwUninitializedPropertyAccessException("effectBitmap");
        }
        return bitmap;
    }

    public final boolean getHasInit() {
        return this.hasInit;
    }

    @org.jetbrains.annotations.NotNull
    public final Bitmap getOriBitmap() {
        Bitmap bitmap = this.oriBitmap;
        if (bitmap == null) {
            Intrinsics.throwUninitializedPropertyAccessException("oriBitmap");
        }
        return bitmap;
    }

    public final void initBitmaps() {
        Bitmap bitmap = TextureHelper.loadBitmapFromFbo(getSrcFBOEntity());
        Intrinsics.checkExpressionValueIsNotNull(bitmap, "TextureHelper.loadBitmapFromFbo(srcFBOEntity)");
        this.effectBitmap = bitmap;
        if (bitmap == null) {
            Intrinsics.throwUninitializedPropertyAccessException("effectBitmap");
        }
        Bitmap copy = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Intrinsics.checkExpressionValueIsNotNull(copy, "effectBitmap.copy(Bitmap.Config.ARGB_8888, true)");
        this.oriBitmap = copy;
        this.hasInit = true;
    }

    // Mixes the original bitmap into the effect bitmap through the mask.
    public void mixOriginalWithMask(@org.jetbrains.annotations.NotNull Bitmap lastEffectBitmap, @org.jetbrains.annotations.NotNull Bitmap mask) {
        Intrinsics.checkParameterIsNotNull(lastEffectBitmap, "lastEffectBitmap");
        Intrinsics.checkParameterIsNotNull(mask, "mask");
        try {
            Bitmap bitmap = this.oriBitmap;
            if (bitmap == null) {
                Intrinsics.throwUninitializedPropertyAccessException("oriBitmap");
            }
            NativeBitmap bitmap1 = NativeBitmap.createBitmap(bitmap);
            Intrinsics.checkExpressionValueIsNotNull(bitmap1, "NativeBitmap.createBitmap(oriBitmap)");
            Bitmap bitmap2 = this.effectBitmap;
            if (bitmap2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("effectBitmap");
            }
            NativeBitmap bitmap3 = NativeBitmap.createBitmap(bitmap2);
            Intrinsics.checkExpressionValueIsNotNull(bitmap3, "NativeBitmap.createBitmap(effectBitmap)");
            MixingUtil.mixingWidthMask(bitmap1, bitmap3, mask, 1.0f);
            Bitmap image = bitmap3.getImage();
            Intrinsics.checkExpressionValueIsNotNull(image, "tempEffectBitmap.image");
            this.effectBitmap = image;
            bitmap1.recycle();
            bitmap3.recycle();
        } catch (Exception e2) {
            Debug.printStackTrace(e2);
        }
    }

    public abstract void applyEffect(@org.jetbrains.annotations.NotNull Bitmap bitmap, T t);

    public final boolean applyEffectAndRender(T t) {
        if (!this.hasInit) {
            return false;
        }
        Bitmap bitmap = this.effectBitmap;
        if (bitmap == null) {
            Intrinsics.throwUninitializedPropertyAccessException("effectBitmap");
        }
        applyEffect(bitmap, t);
        if (!SdCardUtils.hasFreeSpaceAbove(30)) {
            MainThreadUtils.runOnMainThread(EditLockedNoticeForResult.instance);
            return false;
        }
        Bitmap bitmap2 = this.effectBitmap;
        if (bitmap2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("effectBitmap");
        }
        TextureHelper.uploadBitmapToTexture(bitmap2, getDisFBOEntity());
        renderToDisplay(getDisFBOEntity());
        return true;
    }

    public final void setEffectBitmap(@org.jetbrains.annotations.NotNull Bitmap bitmap) {
        Intrinsics.checkParameterIsNotNull(bitmap, "<set-?>");
        this.effectBitmap = bitmap;
    }

    public final void setHasInit(boolean z) {
        this.hasInit = z;
    }

    public final void setOriBitmap(@org.jetbrains.annotations.NotNull Bitmap bitmap) {
        Intrinsics.checkParameterIsNotNull(bitmap, "<set-?>");
        this.oriBitmap = bitmap;
    }
}
