package com.elrovio.studio.function.background;

import androidx.room.TypeConverter;

import com.elrovio.util.GsonUtils;



import org.jetbrains.annotations.Nullable;

import com.renvozo.library.appcia.anr.AnrTracer;
public final class GradientConfigConverter {
    @TypeConverter
    @Nullable
    public final String toJson(@Nullable GradientConfig config) {
        AnrTracer.begin(634);
        if (config == null) {
            AnrTracer.end(634);
            return null;
        }
        String json = GsonUtils.getGson().toJson(config);
        AnrTracer.end(634);
        return json;
    }

    @TypeConverter
    @Nullable
    public final GradientConfig fromJson(@Nullable String str) {
        AnrTracer.begin(635);
        if (str == null) {
            AnrTracer.end(635);
            return null;
        }
        GradientConfig gradientConfig = (GradientConfig) GsonUtils.fromJson3(str, GradientConfig.class);
        AnrTracer.end(635);
        return gradientConfig;
    }
}
