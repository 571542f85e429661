package com.elrovio.studio.function.background;

import androidx.room.TypeConverter;

import com.elrovio.util.GsonUtils;


import org.jetbrains.annotations.Nullable;

import com.renvozo.library.appcia.anr.AnrTracer;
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
        TextureConfig textureConfig = GsonUtils.getGson().fromJson(str, TextureConfig.class);
        AnrTracer.end(20337);
        return textureConfig;
    }
}
