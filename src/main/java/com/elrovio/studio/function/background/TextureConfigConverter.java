package com.elrovio.studio.function.background;

import androidx.room.TypeConverter;

import com.elrovio.util.GsonUtils;
import com.renvozo.webview.utils.JsonUtils;

import kotlin.Metadata;

import org.jetbrains.annotations.Nullable;

import com.renvozo.library.appcia.anr.AnrTracer;
@Metadata(bv = {1, 0, 3}, d1 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\b\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b\n\u0010\u000bJ\u001b\u0010\u0005\u001a\u0004\u0018\u00010\u00042\b\u0010\u0003\u001a\u0004\u0018\u00010\u0002H\u0007\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u001b\u0010\b\u001a\u0004\u0018\u00010\u00022\b\u0010\u0007\u001a\u0004\u0018\u00010\u0004H\u0007\u00a2\u0006\u0004\b\b\u0010\t\u00a8\u0006\f", d2 = {"Lcom/elrovio/studio/function/background/d;", "", "Lcom/elrovio/studio/function/background/TextureConfig;", "config", "", "a", "(Lcom/elrovio/studio/function/background/TextureConfig;)Ljava/lang/String;", "json", "b", "(Ljava/lang/String;)Lcom/elrovio/studio/function/background/TextureConfig;", "<init>", "()V", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
public final class TextureConfigConverter {
    @TypeConverter
    @Nullable
    public final String toJson(@Nullable TextureConfig textureConfig) {
        AnrTracer.begin(20336);
        if (textureConfig == null) {
            AnrTracer.end(20336);
            return null;
        }
        String json = GsonUtils.getGson().toJson(textureConfig);
        AnrTracer.end(20336);
        return json;
    }

    @TypeConverter
    @Nullable
    public final TextureConfig fromJson(@Nullable String str) {
        AnrTracer.begin(20337);
        if (str == null) {
            AnrTracer.end(20337);
            return null;
        }
        TextureConfig textureConfig = (TextureConfig) JsonUtils.fromJson(str, TextureConfig.class);
        AnrTracer.end(20337);
        return textureConfig;
    }
}
