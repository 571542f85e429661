package com.elrovio.studio.processor;

import android.graphics.Bitmap;

import androidx.fragment.app.Fragment;

import com.elrovio.easyeditor.utils.opengl.TextureHelper;
import com.elrovio.util.MainThreadUtils;
import com.elrovio.util.SdCardUtils;
import com.renvozo.core.types.NativeBitmap;
import com.renvozo.core.util.MixingUtil;
import com.renvozo.library.util.Debug.Debug;

import kotlin.jvm.internal.Intrinsics;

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
