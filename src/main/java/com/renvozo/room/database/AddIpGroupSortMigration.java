package com.renvozo.room.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AddIpGroupSortMigration extends Migration {
    AddIpGroupSortMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    public void migrate(@NotNull SupportSQLiteDatabase database) {
        AnrTracer.methodEnter(28764);
        Intrinsics.checkParameterIsNotNull(database, "database");
        database.execSQL("alter table AR_MATERIAL_GROUP ADD COLUMN 'IP_GROUP_SORT' INTEGER not null default(0)");
        AnrTracer.methodExit(28764);
    }
}
