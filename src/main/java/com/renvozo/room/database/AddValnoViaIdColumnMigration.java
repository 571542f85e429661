package com.renvozo.room.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.renvozo.library.appcia.anr.AnrTracer;


import org.jetbrains.annotations.NotNull;

public final class AddValnoViaIdColumnMigration extends Migration {
    AddValnoViaIdColumnMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override // androidx.room.migration.Migration
    public void migrate(@NotNull SupportSQLiteDatabase database) {
        AnrTracer.methodStart(41249);
        database.execSQL("alter table AR_MATERIAL ADD COLUMN 'IP_STROE_ID' INTEGER NOT NULL DEFAULT(0)");
        AnrTracer.methodEnd(41249);
    }
}
