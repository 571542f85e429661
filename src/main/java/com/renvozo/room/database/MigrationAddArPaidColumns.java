/*
 * Adds an integer column to NEW_FILTER and two nullable text columns to AR_MATERIAL in one Room
 * upgrade step.
 */
package com.renvozo.room.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.renvozo.library.appcia.anr.AnrTracer;

public final class MigrationAddArPaidColumns extends Migration {
    MigrationAddArPaidColumns(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        AnrTracer.enter(19324);
        // Filters stored before the upgrade get 0 here.
        database.execSQL("alter table NEW_FILTER add column 'DisplayInList' integer not null default(0)");
        // With no default given, PAID_TYPE and NEW_AR read as NULL in rows that already exist.
        database.execSQL("alter table AR_MATERIAL ADD COLUMN 'PAID_TYPE' TEXT");
        database.execSQL("alter table AR_MATERIAL ADD COLUMN 'NEW_AR' TEXT");
        AnrTracer.exit(19324);
    }
}
