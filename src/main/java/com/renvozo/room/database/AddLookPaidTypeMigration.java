package com.renvozo.room.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u0014\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\b\n\u0018\u00002\u00020\u0001J\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007", d2 = {"com/renvozo/room/database/DBHelper$p0", "Landroidx/room/migration/Migration;", "Landroidx/sqlite/db/SupportSQLiteDatabase;", "database", "Lcotlin/t1;", "migrate", "(Landroidx/sqlite/db/SupportSQLiteDatabase;)V", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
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
