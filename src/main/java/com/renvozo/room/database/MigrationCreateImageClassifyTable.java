/*
 * Creates IMAGE_CLASSIFY and adds an IMG_DATE integer column to LOCAL_IMAGE in one Room upgrade
 * step.
 */
package com.renvozo.room.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.renvozo.library.appcia.anr.AnrTracer;

public final class MigrationCreateImageClassifyTable extends Migration {
    MigrationCreateImageClassifyTable(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        AnrTracer.enter(8004);
        // PATH is the primary key, so each path holds at most one row, and CLASSIFICATION defaults
        // to 0.
        database.execSQL("CREATE TABLE IF NOT EXISTS 'IMAGE_CLASSIFY' ('PATH' TEXT PRIMARY KEY NOT NULL,'CLASSIFICATION' INTEGER NOT NULL DEFAULT(0) );");

        // Images already stored get IMG_DATE 0.
        database.execSQL("ALTER TABLE LOCAL_IMAGE ADD COLUMN 'IMG_DATE' INTEGER NOT NULL DEFAULT(0)");
        AnrTracer.exit(8004);
    }
}
