package com.renvozo.room.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.renvozo.library.appcia.anr.AnrTracer;


import org.jetbrains.annotations.NotNull;

public final class AddRegionHotSortColumnMigration extends Migration {
    AddRegionHotSortColumnMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override // androidx.room.migration.Migration
    public void migrate(@NotNull SupportSQLiteDatabase database) {
        AnrTracer.methodStart(29784);
        database.execSQL("ALTER TABLE AR_MATERIAL ADD COLUMN 'REGION_HOT_SORT' INTEGER NOT NULL DEFAULT(0)");
        AnrTracer.methodEnd(29784);
    }
}
