/*
 * Creates the FR_ENTITY table and then adds eight columns to AR_MATERIAL in one Room upgrade step.
 * Creating the table tolerates one that already exists, but each ALTER throws if its column is
 * already present, so running the step twice on one database file fails.
 */
package com.renvozo.room.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.renvozo.library.appcia.anr.AnrTracer;

public final class MigrationCreateFaceRecognitionTable extends Migration {

    MigrationCreateFaceRecognitionTable(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        AnrTracer.enter(5153);
        //人脸识别表
        String createFaceRecognitionEntitySql = "CREATE TABLE IF NOT EXISTS 'FR_ENTITY' ('id' INTEGER PRIMARY KEY NOT NULL DEFAULT(0),'gender' INTEGER NOT NULL DEFAULT(0),'color' INTEGER NOT NULL DEFAULT(0),'name' TEXT,'faceVerbsString' TEXT,'scanCount' INTEGER NOT NULL DEFAULT(1),'lastShowTime' TEXT);";
        // In SQLite an INTEGER PRIMARY KEY column becomes the row id. scanCount starts at 1 for
        // rows that omit it, and the other integers start at 0.
        database.execSQL(createFaceRecognitionEntitySql);


        // AR素材表结构修改
        database.execSQL("alter table AR_MATERIAL ADD COLUMN 'AR_HELP_TITLE' TEXT");
        database.execSQL("alter table AR_MATERIAL ADD COLUMN 'AR_HELP_RULE' INTEGER NOT NULL DEFAULT(0)");
        database.execSQL("alter table AR_MATERIAL ADD COLUMN 'AR_HELP_URL' TEXT");
        database.execSQL("alter table AR_MATERIAL ADD COLUMN 'AR_HELP_IS_DOWNLOAD' INTEGER NOT NULL DEFAULT(0)");
        // Existing rows get -1 here rather than 0, unlike the other integer columns added in this
        // step.
        database.execSQL("alter table AR_MATERIAL ADD COLUMN 'MAKE_LEVEL' INTEGER NOT NULL DEFAULT(-1)");

        // The statements run in order, so if one throws, any later column is not added.
        database.execSQL("alter table AR_MATERIAL ADD COLUMN 'AR_HELP_TIP_TYPE' INTEGER NOT NULL DEFAULT(0)");
        database.execSQL("alter table AR_MATERIAL ADD COLUMN 'PREVIEW_URL' TEXT");
        database.execSQL("alter table AR_MATERIAL ADD COLUMN 'IP_COLOR_CODE' TEXT");
        AnrTracer.exit(5153);
    }
}
