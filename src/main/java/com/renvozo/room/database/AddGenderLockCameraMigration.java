package com.renvozo.room.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;


import com.renvozo.library.appcia.anr.AnrTracer;

public final class AddGenderLockCameraMigration extends Migration {
    AddGenderLockCameraMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    public void migrate(SupportSQLiteDatabase database) {
        AnrTracer.begin(20668);
        database.execSQL("alter table MAKEUP_ENTITY ADD COLUMN 'gender' INTEGER NOT NULL DEFAULT(0)");
        database.execSQL("alter table AR_MATERIAL ADD COLUMN 'LOCK_CAMERA' INTEGER NOT NULL DEFAULT(0)");
        AnrTracer.end(20668);
    }
}
