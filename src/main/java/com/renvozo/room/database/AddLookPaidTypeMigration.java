package com.renvozo.room.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AddLookPaidTypeMigration extends Migration {
    AddLookPaidTypeMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    public void migrate(@NotNull SupportSQLiteDatabase database) {
        AnrTracer.methodEnter(3351);
        Intrinsics.checkParameterIsNotNull(database, "database");
        database.execSQL("ALTER TABLE LOOK_MATERIAL ADD COLUMN 'paidType' INTEGER NOT NULL DEFAULT(0)");
        AnrTracer.methodExit(3351);
    }
}
