package com.renvozo.room.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;


import com.renvozo.library.appcia.anr.AnrTracer;

public final class CreateLookMaterialMigration extends Migration {
    CreateLookMaterialMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    public void migrate(SupportSQLiteDatabase database) {
        AnrTracer.begin(10694);
        database.execSQL("CREATE TABLE IF NOT EXISTS `LOOK_MATERIAL` ('id' INTEGER NOT NULL DEFAULT(0), 'onlineId' INTEGER NOT NULL DEFAULT(0), 'sort' INTEGER Not NULL DEFAULT(0), 'title' TEXT, 'isInside' INTEGER NOT NULL DEFAULT(0),'url' TEXT ,'packageSize' INTEGER Not NULL DEFAULT(0),'icon' TEXT,'uiColor' TEXT,'downloadMode' INTEGER Not NULL DEFAULT(1),'sex' INTEGER Not NULL DEFAULT(0),'materialMd5' TEXT,'isDownloaded' INTEGER Not NULL DEFAULT(0),'isNew' INTEGER Not NULL DEFAULT(0),'status' INTEGER Not NULL DEFAULT(1),'isAvailable' INTEGER Not NULL DEFAULT(1), PRIMARY KEY(`id`))");
        database.execSQL("alter table FILTER ADD COLUMN 'NONE_LOOK_ALPHA' INTEGER NOT NULL DEFAULT(-1)");
        AnrTracer.end(10694);
    }
}
