package com.elrovio.editengine;

import android.text.TextUtils;

import com.elrovio.easyeditor.utils.opengl.RenderTarget;
import com.elrovio.util.ViewUtils;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.util.Debug.Debug;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TexturePool {
    private final HashMap<String, HwTexture> prepareTextureMap = new HashMap<>(16);

    private final HashMap<String, HwTexture> texturePoolMap = new HashMap<>(16);

    private final HashMap<String, Integer> textureUseCountMap = new HashMap<>(16);

    @Nullable
    public final HwTexture obtainTexture(@NotNull String pathKey) {
        AnrTracer.enter(41797);
        Intrinsics.checkParameterIsNotNull(pathKey, "pathKey");
        // Lookup order: textures in use, then prepared textures, then a fresh load.
        HwTexture hwTexture = this.texturePoolMap.get(pathKey);
        String str = "HWTexturePool";
        String str2 = "当前Texture「";
        if (hwTexture != null) {
            StringBuilder stringBuilder2 = new StringBuilder();
            stringBuilder2.append("在使用缓存中拿到Texture:");
            stringBuilder2.append(pathKey);
            ViewUtils.logDefault(stringBuilder2.toString(), str, null, 2, null);
        }
        if (hwTexture == null) {
            hwTexture = this.prepareTextureMap.remove(pathKey);
            if (hwTexture != null) {
                StringBuilder stringBuilder3 = new StringBuilder();
                stringBuilder3.append("在准备缓存中拿到Texture:");
                stringBuilder3.append(pathKey);
                ViewUtils.logDefault(stringBuilder3.toString(), str, null, 2, null);
            }
        }
        if (hwTexture == null) {
            hwTexture = HwTexture.Companion.create(pathKey);
            if (hwTexture != null) {
                StringBuilder stringBuilder4 = new StringBuilder();
                stringBuilder4.append("首次加载Texture:");
                stringBuilder4.append(pathKey);
                ViewUtils.logDefault(stringBuilder4.toString(), str, null, 2, null);
            } else {
                StringBuilder stringBuilder5 = new StringBuilder();
                stringBuilder5.append("加载Texture失败:");
                stringBuilder5.append(pathKey);
                ViewUtils.log(stringBuilder5.toString(), str, Debug.DebugLevel.ERROR);
            }
        }
        if (hwTexture != null) {
            this.texturePoolMap.put(pathKey, hwTexture);
            Map map = this.textureUseCountMap;
            Integer valueOf = Integer.valueOf(0);
            Object obj = map.get(pathKey);
            if (obj == null) {
                obj = valueOf;
            }
            obj = Integer.valueOf(((Number) obj).intValue() + 1);
            int intValue = ((Number) obj).intValue();
            StringBuilder stringBuilder6 = new StringBuilder();
            stringBuilder6.append(str2);
            stringBuilder6.append(pathKey);
            stringBuilder6.append("」的引用次数为：");
            stringBuilder6.append(intValue);
            ViewUtils.logDefault(stringBuilder6.toString(), str, null, 2, null);
            map.put(pathKey, obj);
        }
        AnrTracer.exit(41797);
        return hwTexture;
    }

    @Nullable
    public final RenderTarget getRenderTarget(@Nullable String pathKey) {
        AnrTracer.enter(41798);
        HwTexture hwTexture = this.texturePoolMap.get(pathKey);
        RenderTarget fboField = hwTexture != null ? hwTexture.getFboField() : null;
        AnrTracer.exit(41798);
        return fboField;
    }

    public final void prepareTexture(@NotNull HwTexture texture) {
        AnrTracer.enter(41795);
        Intrinsics.checkParameterIsNotNull(texture, "texture");
        String keyField = texture.getKeyField();
        if (TextUtils.isEmpty(texture.getKeyField())) {
            AnrTracer.exit(41795);
            return;
        }
        // Already in use, no need to keep it as prepared.
        if (this.texturePoolMap.get(keyField) != null) {
            AnrTracer.exit(41795);
            return;
        }
        HwTexture previous = this.prepareTextureMap.put(keyField, texture);
        if (previous != null && previous != texture) {
            previous.release();
        }
        AnrTracer.exit(41795);
    }

    public final void recycleTexture(@Nullable HwTexture texture) {
        AnrTracer.enter(41796);
        if (texture == null) {
            AnrTracer.exit(41796);
            return;
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("回收Texture:");
        stringBuilder.append(texture.getKeyField());
        String str = "HWTexturePool";
        ViewUtils.logDefault(stringBuilder.toString(), str, null, 2, null);
        String keyField = texture.getKeyField();
        HwTexture hwTexture = this.prepareTextureMap.remove(texture.getKeyField());
        if (hwTexture != null) {
            hwTexture.release();
        }
        Integer valueOf = Integer.valueOf(0);
        Object obj = this.textureUseCountMap.get(keyField);
        if (obj == null) {
            obj = valueOf;
        }
        Intrinsics.checkExpressionValueIsNotNull(obj, "textureUseCountMap[key] ?: 0");
        int intValue = ((Number) obj).intValue();
        if (intValue > 0) {
            intValue--;
            this.textureUseCountMap.put(keyField, intValue);
        }
        StringBuilder stringBuilder2 = new StringBuilder();
        String str2 = "当前Texture「";
        stringBuilder2.append(str2);
        stringBuilder2.append(keyField);
        stringBuilder2.append("」的引用次数为：");
        stringBuilder2.append(intValue);
        ViewUtils.logDefault(stringBuilder2.toString(), str, null, 2, null);
        // No references left: release the texture for good.
        if (intValue == 0) {
            texture = this.texturePoolMap.remove(keyField);
            if (texture != null) {
                texture.release();
            }
            this.textureUseCountMap.remove(keyField);
        }
        AnrTracer.exit(41796);
    }

    /**
     * Keeps a texture made elsewhere (a cached render result) under its key, in use once, so
     * getRenderTarget finds it and one recycleTexture frees it.
     */
    public final void put(@NotNull HwTexture texture) {
        this.texturePoolMap.put(texture.getKeyField(), texture);
        this.textureUseCountMap.put(texture.getKeyField(), 1);
    }

    public final void releaseAll() {
        AnrTracer.enter(41799);
        Set entrySet = this.texturePoolMap.entrySet();
        Intrinsics.checkExpressionValueIsNotNull(entrySet, "texturePoolMap.entries");
        Iterator it = entrySet.iterator();
        while (it.hasNext()) {
            ((HwTexture) ((Map.Entry) it.next()).getValue()).release();
        }
        for (HwTexture prepared : this.prepareTextureMap.values()) {
            prepared.release();
        }
        this.prepareTextureMap.clear();
        this.texturePoolMap.clear();
        this.textureUseCountMap.clear();
        AnrTracer.exit(41799);
    }
}
