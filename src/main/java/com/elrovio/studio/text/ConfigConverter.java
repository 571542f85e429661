package com.elrovio.studio.text;

import androidx.room.TypeConverter;

import com.elrovio.util.GsonUtils;

import org.jetbrains.annotations.Nullable;

/**
 * Stores a text template material's config (its TextTemplate) as JSON text and reads it back.
 */
public final class ConfigConverter {
    @TypeConverter
    @Nullable
    public final String toJson(@Nullable TextTemplate textTemplate) {
        if (textTemplate == null) {
            return null;
        }
        return GsonUtils.getGson().toJson(textTemplate);
    }

    @TypeConverter
    @Nullable
    public final TextTemplate fromJson(@Nullable String str) {
        if (str == null) {
            return null;
        }
        return GsonUtils.getGson().fromJson(str, TextTemplate.class);
    }
}
