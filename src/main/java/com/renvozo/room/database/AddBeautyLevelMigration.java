package com.renvozo.room.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AddBeautyLevelMigration extends Migration {
    AddBeautyLevelMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    public void migrate(@NotNull SupportSQLiteDatabase database) {
        AnrTracer.methodEnter(24939);
        Intrinsics.checkParameterIsNotNull(database, "database");
        database.execSQL("alter table AR_MATERIAL ADD COLUMN 'BEAUTY_LEVEL' INTEGER NOT NULL DEFAULT(-1)");
        AnrTracer.methodExit(24939);
    }
}
