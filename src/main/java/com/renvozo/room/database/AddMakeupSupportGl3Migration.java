package com.renvozo.room.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AddMakeupSupportGl3Migration extends Migration {
    AddMakeupSupportGl3Migration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    public void migrate(@NotNull SupportSQLiteDatabase database) {
        AnrTracer.methodEnter(8492);
        Intrinsics.checkParameterIsNotNull(database, "database");
        database.execSQL("ALTER TABLE MAKEUP_MATERIAL ADD COLUMN 'isSupportGl3' INTEGER NOT NULL DEFAULT(0)");
        AnrTracer.methodExit(8492);
    }
}
