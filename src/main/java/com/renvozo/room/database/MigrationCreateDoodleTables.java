/*
 * Creates the DOODLE_MATERIAL and DOODLE_CATEGORY tables in one Room upgrade step, each keyed by
 * its integer id. Room checks the schema against its entity definitions after migrate returns, so
 * the names, types and nullability written here must match them.
 */
package com.renvozo.room.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.renvozo.library.appcia.anr.AnrTracer;

public final class MigrationCreateDoodleTables extends Migration {
    MigrationCreateDoodleTables(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        AnrTracer.enter(23242);
        // IF NOT EXISTS leaves an existing table unchanged even if its columns differ. No NOT NULL
        // column has a default, so each insert must supply all of them, and only the TEXT columns
        // may be left NULL.
        String createDoodleEntitySql = "CREATE TABLE IF NOT EXISTS `DOODLE_MATERIAL` (`DoodleId` INTEGER NOT NULL, `DoodleThumbnail` TEXT, `DoodleFile` TEXT, `PaidState` INTEGER NOT NULL, `DoodleTag` INTEGER NOT NULL, `DoodleRecommendState` INTEGER NOT NULL, `DownloadType` INTEGER NOT NULL, `isAvailable` INTEGER NOT NULL, `CanEditColor` INTEGER NOT NULL, `ProductId` TEXT, `DoodleAmount` INTEGER NOT NULL, 'ListDisplay' INTEGER NOT NULL, `NeedShow` INTEGER NOT NULL, `CategoryId` INTEGER NOT NULL, `DoodleSort` INTEGER NOT NULL, `DoodleCollectState` INTEGER NOT NULL, `DoodleCollectTime` INTEGER NOT NULL, `DownloadState` INTEGER NOT NULL, `InternalState` INTEGER NOT NULL, PRIMARY KEY(`DoodleId`))";
        database.execSQL(createDoodleEntitySql);

        // CategoryId here and in DOODLE_MATERIAL carry no foreign key, so SQLite does not check
        // that a material's category exists.
        String createDoodleCategorySql = "CREATE TABLE IF NOT EXISTS `DOODLE_CATEGORY` (`CategoryId` INTEGER NOT NULL, `CategoryName` TEXT, `CategorySort` INTEGER NOT NULL, `LockLocalState` INTEGER NOT NULL, PRIMARY KEY(`CategoryId`))";
        database.execSQL(createDoodleCategorySql);
        AnrTracer.exit(23242);
    }
}
