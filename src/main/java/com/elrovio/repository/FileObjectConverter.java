package com.elrovio.repository;

import androidx.room.TypeConverter;

import com.google.gson.Gson;

/**
 * Room column converter: a material's file entry is stored as its JSON text.
 */
public class FileObjectConverter {
    private final Gson gson = new Gson();

    @TypeConverter
    public String toJson(FileObject file) {
        return file == null ? null : gson.toJson(file);
    }

    @TypeConverter
    public FileObject fromJson(String json) {
        return json == null ? null : gson.fromJson(json, FileObject.class);
    }
}
