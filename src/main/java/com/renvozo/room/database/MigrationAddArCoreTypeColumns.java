/*
 * Adds one integer column to AR_MATERIAL and one to MAKEUP_ENTITY when Room upgrades across the
 * version pair given to the constructor.
 */
package com.renvozo.room.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.renvozo.library.appcia.anr.AnrTracer;

public final class MigrationAddArCoreTypeColumns extends Migration {
    MigrationAddArCoreTypeColumns(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        AnrTracer.enter(15132);
        // NOT NULL needs the default, so existing rows read 0; the ALTER throws if the column is
        // already there.
        database.execSQL("alter table AR_MATERIAL ADD COLUMN 'AR_CORE_TYPE' INTEGER NOT NULL DEFAULT(0)");
        database.execSQL("alter table MAKEUP_ENTITY ADD COLUMN 'apply_model' INTEGER NOT NULL DEFAULT(0)");
        AnrTracer.exit(15132);
    }
}
