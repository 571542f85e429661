package com.renvozo.room.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AddIpFieldsMigration extends Migration {
    AddIpFieldsMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    public void migrate(@NotNull SupportSQLiteDatabase database) {
        AnrTracer.methodEnter(15701);
        Intrinsics.checkParameterIsNotNull(database, "database");
        database.execSQL("alter table AR_MATERIAL_GROUP ADD COLUMN 'IS_IP' INTEGER NOT NULL DEFAULT(0)");
        database.execSQL("alter table AR_MATERIAL_GROUP ADD COLUMN 'AD_SLOT_ID' TEXT");
        database.execSQL("alter table AR_MATERIAL_GROUP ADD COLUMN 'IP_LOGO' TEXT");
        AnrTracer.methodExit(15701);
    }
}
