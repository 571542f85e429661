package com.elrovio.home;

import androidx.room.TypeConverter;

import com.elrovio.home.entity.PopupConfig;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
   bv = {1, 0, 3},
   d1 = {"\u0000\u0016\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u000e\n\u0002\b\b\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b\n\u0010\u000bJ\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H\u0007\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u0017\u0010\b\u001a\u00020\u00022\u0006\u0010\u0007\u001a\u00020\u0004H\u0007\u00a2\u0006\u0004\b\b\u0010\t\u00a8\u0006\f"},
   d2 = {"Lcom/elrovio/home/e;", "", "Lcom/elrovio/home/entity/PopupConfig;", "config", "", "a", "(Lcom/elrovio/home/entity/PopupConfig;)Ljava/lang/String;", "value", "b", "(Ljava/lang/String;)Lcom/elrovio/home/entity/PopupConfig;", "<init>", "()V", "app_googleplayRelease"},
   k = 1,
   mv = {1, 1, 15}
)
public final class PopupConfigConverter {
   @TypeConverter
   @org.jetbrains.annotations.NotNull
   public final String fromPopupConfig(@org.jetbrains.annotations.NotNull PopupConfig config) {
      com.renvozo.library.appcia.anr.AnrTracer.enter(4498);
      Intrinsics.checkParameterIsNotNull(config, "config");
      String json = com.renvozo.webview.utils.c_2.b().toJson(config);
      Intrinsics.checkExpressionValueIsNotNull(json, "GsonHelper.getInstance().toJson(config)");
      com.renvozo.library.appcia.anr.AnrTracer.exit(4498);
      return json;
   }

   @TypeConverter
   @org.jetbrains.annotations.NotNull
   public final PopupConfig toPopupConfig(@org.jetbrains.annotations.NotNull String value) {
      com.renvozo.library.appcia.anr.AnrTracer.enter(4499);
      Intrinsics.checkParameterIsNotNull(value, "value");
      Object parsed = com.renvozo.webview.utils.c_2.a(value, PopupConfig.class);
      Intrinsics.checkExpressionValueIsNotNull(parsed, "GsonHelper.fromJsonNoExc\u2026 PopupConfig::class.java)");
      PopupConfig popupConfig = (PopupConfig)parsed;
      com.renvozo.library.appcia.anr.AnrTracer.exit(4499);
      return popupConfig;
   }
}
