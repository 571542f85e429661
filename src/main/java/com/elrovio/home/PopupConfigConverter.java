/*
 * Converts PopupConfig to and from a JSON string for Room, so a config can be stored in a single
 * text column and rebuilt with the shared Gson setup.
 */
package com.elrovio.home;

import androidx.room.TypeConverter;

import com.elrovio.home.entity.PopupConfig;

import kotlin.jvm.internal.Intrinsics;

public final class PopupConfigConverter {
   @TypeConverter
   @org.jetbrains.annotations.NotNull
   public final String fromPopupConfig(@org.jetbrains.annotations.NotNull PopupConfig config) {
      com.renvozo.library.appcia.anr.AnrTracer.enter(4498);
      Intrinsics.checkParameterIsNotNull(config, "config");
      String json = com.renvozo.webview.utils.GsonUtils.getGson().toJson(config);
      // Fails fast with an IllegalStateException if serialization returns null, keeping the
      // non-null return contract.
      Intrinsics.checkExpressionValueIsNotNull(json, "GsonHelper.getInstance().toJson(config)");
      com.renvozo.library.appcia.anr.AnrTracer.exit(4498);
      return json;
   }

   @TypeConverter
   @org.jetbrains.annotations.NotNull
   public final PopupConfig toPopupConfig(@org.jetbrains.annotations.NotNull String value) {
      com.renvozo.library.appcia.anr.AnrTracer.enter(4499);
      Intrinsics.checkParameterIsNotNull(value, "value");
      // Parses through GsonUtils.fromJson; a null result, e.g. for JSON text "null", fails the
      // next check instead of returning null.
      Object parsed = com.renvozo.webview.utils.GsonUtils.fromJson(value, PopupConfig.class);
      Intrinsics.checkExpressionValueIsNotNull(parsed, "GsonHelper.fromJsonNoExc\u2026 PopupConfig::class.java)");
      PopupConfig popupConfig = (PopupConfig)parsed;
      com.renvozo.library.appcia.anr.AnrTracer.exit(4499);
      return popupConfig;
   }
}
