/*
 * Adds an integer column and a text column to AR_MATERIAL_GROUP in one Room upgrade step.
 */
package com.renvozo.room.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.renvozo.library.appcia.anr.AnrTracer;

public final class MigrationAddGroupLiteralColumns extends Migration {
    MigrationAddGroupLiteralColumns(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        AnrTracer.enter(19767);
        // Existing rows get 0 for LITERAL_ICON, while LITERAL has no default and stays NULL.
        database.execSQL("alter table AR_MATERIAL_GROUP ADD COLUMN 'LITERAL_ICON' INTEGER NOT NULL DEFAULT(0)");
        database.execSQL("alter table AR_MATERIAL_GROUP ADD COLUMN 'LITERAL' TEXT");
        AnrTracer.exit(19767);
    }
}
