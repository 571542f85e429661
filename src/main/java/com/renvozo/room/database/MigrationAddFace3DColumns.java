/*
 * Adds two NOT NULL integer columns to AR_MATERIAL in one Room upgrade step, and both read 0 in
 * existing rows.
 */
package com.renvozo.room.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.renvozo.library.appcia.anr.AnrTracer;

public final class MigrationAddFace3DColumns extends Migration {
    MigrationAddFace3DColumns(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // The enter and exit calls share one id; if either statement throws, exit is not reached.
        AnrTracer.enter(12187);
        database.execSQL("alter table AR_MATERIAL ADD COLUMN 'IS_FACE_3D_V2' INTEGER NOT NULL DEFAULT(0)");
        database.execSQL("alter table AR_MATERIAL ADD COLUMN 'IS_FACE_3D_V2_DOWNLOAD' INTEGER NOT NULL DEFAULT(0)");
        AnrTracer.exit(12187);
    }
}
