package com.renvozo.room.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.renvozo.library.appcia.anr.AnrTracer;


import org.jetbrains.annotations.NotNull;

public final class UpdateAtColumnsMigration extends Migration {
    UpdateAtColumnsMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    public void migrate(@NotNull SupportSQLiteDatabase database) {
        AnrTracer.methodEnter(16566);
        database.execSQL("ALTER TABLE STICKER_MATERIAL_GROUP ADD COLUMN 'updateAt' INTEGER NOT NULL DEFAULT(0)");
        database.execSQL("ALTER TABLE STICKER_MATERIAL_GROUP ADD COLUMN 'displayIcon' Text");
        database.execSQL("ALTER TABLE DOODLE_MATERIAL ADD COLUMN 'updateAt' INTEGER NOT NULL DEFAULT(0)");
        database.execSQL("ALTER TABLE FILTER_GROUP_INFO ADD COLUMN 'updateAt' INTEGER NOT NULL DEFAULT(0)");
        AnrTracer.methodExit(16566);
    }
}
