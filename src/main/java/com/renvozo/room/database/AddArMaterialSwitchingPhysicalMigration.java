package com.renvozo.room.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AddArMaterialSwitchingPhysicalMigration extends Migration {
    AddArMaterialSwitchingPhysicalMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    public void migrate(@NotNull SupportSQLiteDatabase database) {
        AnrTracer.methodEnter(23187);
        Intrinsics.checkParameterIsNotNull(database, "database");
        database.execSQL("ALTER TABLE AR_MATERIAL ADD COLUMN 'IS_SWITCHING' INTEGER NOT NULL DEFAULT(0)");
        database.execSQL("ALTER TABLE AR_MATERIAL ADD COLUMN 'IS_PHYSICAL' INTEGER NOT NULL DEFAULT(0)");
        AnrTracer.methodExit(23187);
    }
}
