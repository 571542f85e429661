package com.renvozo.room.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;


import com.renvozo.library.appcia.anr.AnrTracer;

public final class AddImageEditRecordMigration extends Migration {
    AddImageEditRecordMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    public void migrate(SupportSQLiteDatabase database) {
        AnrTracer.begin(27082);
        database.execSQL("ALTER TABLE LOCAL_IMAGE ADD COLUMN 'IMG_EDIT_RECORD' TEXT");
        AnrTracer.end(27082);
    }
}
