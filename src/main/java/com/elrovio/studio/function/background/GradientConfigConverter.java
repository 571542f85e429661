package com.elrovio.studio.function.background;

import androidx.room.TypeConverter;

import com.elrovio.util.GsonUtils;
import com.renvozo.webview.utils.JsonUtils;

import kotlin.Metadata;

import org.jetbrains.annotations.Nullable;

import com.renvozo.library.appcia.anr.AnrTracer;
@Metadata(bv = {1, 0, 3}, d1 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\b\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b\n\u0010\u000bJ\u001b\u0010\u0005\u001a\u0004\u0018\u00010\u00042\b\u0010\u0003\u001a\u0004\u0018\u00010\u0002H\u0007\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u001b\u0010\b\u001a\u0004\u0018\u00010\u00022\b\u0010\u0007\u001a\u0004\u0018\u00010\u0004H\u0007\u00a2\u0006\u0004\b\b\u0010\t\u00a8\u0006\f", d2 = {"Lcom/elrovio/studio/function/background/b;", "", "Lcom/elrovio/studio/function/background/GradientConfig;", "config", "", "a", "(Lcom/elrovio/studio/function/background/GradientConfig;)Ljava/lang/String;", "json", "b", "(Ljava/lang/String;)Lcom/elrovio/studio/function/background/GradientConfig;", "<init>", "()V", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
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
        GradientConfig gradientConfig = (GradientConfig) JsonUtils.fromJson(str, GradientConfig.class);
        AnrTracer.end(635);
        return gradientConfig;
    }
}
