/*
 * Creates MAKEUP_GROUP, MAKEUP_MATERIAL and MAKEUP_STYLE_MATERIAL, then adds one column to
 * NEW_FILTER and two to LOOK_MATERIAL, all in one Room upgrade step. All three new tables have id,
 * onlineId and sort columns. The two material tables carry a groupId with no foreign key, so
 * SQLite does not check it against MAKEUP_GROUP.
 */
package com.renvozo.room.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.renvozo.library.appcia.anr.AnrTracer;

public final class MigrationCreateMakeupTables extends Migration {
    MigrationCreateMakeupTables(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        AnrTracer.enter(13208);
        // status and isAvailable default to 1 and the other integers to 0, so a row inserted with
        // only an id gets status 1 and isAvailable 1.
        String createMakeupGroupSql = "CREATE TABLE IF NOT EXISTS `MAKEUP_GROUP` ('id' INTEGER NOT NULL DEFAULT(0), 'onlineId' INTEGER NOT NULL DEFAULT(0), 'name' TEXT,'applyModel' TEXT,'moreStyle' INTEGER NOT NULL DEFAULT(0),'sort' INTEGER Not NULL DEFAULT(0),'status' INTEGER Not NULL DEFAULT(1),'isAvailable' INTEGER Not NULL DEFAULT(1),'materialMd5' TEXT,'isInside' INTEGER NOT NULL DEFAULT(0), PRIMARY KEY(`id`))";
        database.execSQL(createMakeupGroupSql);
        // 'default' is an SQL keyword and works as a column name only because it is quoted, so
        // queries that use it must quote it too. downloadType defaults to 1 and isDownloaded to 0.
        String createMakeupMaterialSql = "CREATE TABLE IF NOT EXISTS `MAKEUP_MATERIAL` ('id' INTEGER NOT NULL DEFAULT(0), 'onlineId' INTEGER NOT NULL DEFAULT(0),'groupId' INTEGER NOT NULL DEFAULT(0),'isInside'INTEGER NOT NULL DEFAULT(0), 'name' TEXT,'applyModel' TEXT,'default' INTEGER NOT NULL DEFAULT(0),'url' TEXT ,'icon' TEXT, 'defaultAlpha' INTEGER NOT NULL DEFAULT(0),'downloadType' INTEGER Not NULL DEFAULT(1),'isDownloaded' INTEGER Not NULL DEFAULT(0),'sort' INTEGER Not NULL DEFAULT(0),'status' INTEGER Not NULL DEFAULT(1),'isAvailable' INTEGER Not NULL DEFAULT(1), PRIMARY KEY(`id`))";
        database.execSQL(createMakeupMaterialSql);

        // configType defaults to 1, and styleConfig is nullable text with no default.
        String createMakeupStyleMaterialSql = "CREATE TABLE IF NOT EXISTS `MAKEUP_STYLE_MATERIAL` ('id' INTEGER NOT NULL DEFAULT(0), 'onlineId' INTEGER NOT NULL DEFAULT(0),'groupId' INTEGER NOT NULL DEFAULT(0), 'name' TEXT,'icon' TEXT,'configType' INTEGER NOT NULL DEFAULT(1),'styleConfig' TEXT, 'default' INTEGER NOT NULL DEFAULT(0),'isInside' INTEGER NOT NULL DEFAULT(0),'sort' INTEGER NOT NULL DEFAULT(0), PRIMARY KEY(`id`))";
        database.execSQL(createMakeupStyleMaterialSql);

        // Filters that already exist get tag 0.
        database.execSQL("alter table NEW_FILTER add column 'tag' integer not null default(0)");
        // Existing LOOK_MATERIAL rows get 0 for both startedAt and endedAt.
        database.execSQL("alter table LOOK_MATERIAL add column 'startedAt' integer not null default(0)");
        database.execSQL("alter table LOOK_MATERIAL add column 'endedAt' integer not null default(0)");
        AnrTracer.exit(13208);
    }
}
