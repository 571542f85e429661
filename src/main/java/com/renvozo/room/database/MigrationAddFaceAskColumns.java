/*
 * Adds two integer columns to FR_ENTITY in one Room upgrade step.
 */
package com.renvozo.room.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.renvozo.library.appcia.anr.AnrTracer;

public final class MigrationAddFaceAskColumns extends Migration {
    MigrationAddFaceAskColumns(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        AnrTracer.enter(6466);
        // Each column needs its default because of NOT NULL, so rows already stored start at 0 for
        // both.
        database.execSQL("alter table FR_ENTITY ADD COLUMN 'todayHasAsk' INTEGER NOT NULL DEFAULT(0)");
        database.execSQL("alter table FR_ENTITY ADD COLUMN 'askUserNameCount' INTEGER NOT NULL DEFAULT(0)");
        AnrTracer.exit(6466);
    }
}
