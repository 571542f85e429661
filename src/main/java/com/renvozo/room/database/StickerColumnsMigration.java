package com.renvozo.room.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.renvozo.library.appcia.anr.AnrTracer;


import org.jetbrains.annotations.NotNull;

public final class StickerColumnsMigration extends Migration {
    StickerColumnsMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    public void migrate(@NotNull SupportSQLiteDatabase database) {
        AnrTracer.methodEnter(32738);
        database.execSQL("ALTER TABLE STICKER_MATERIAL ADD COLUMN 'custom' INTEGER NOT NULL DEFAULT(0)");
        database.execSQL("ALTER TABLE STICKER_MATERIAL_GROUP ADD COLUMN 'StickerEnableTint' INTEGER NOT NULL DEFAULT(0)");
        database.execSQL("ALTER TABLE STICKER_MATERIAL_GROUP ADD COLUMN 'StickerCreator' TEXT");
        database.execSQL("ALTER TABLE STICKER_MATERIAL_GROUP ADD COLUMN 'StickerBg' TEXT");
        AnrTracer.methodExit(32738);
    }
}
