/*
 * Creates STICKER_MATERIAL, STICKER_MATERIAL_GROUP and STICKER_CATEGORY in one Room upgrade step,
 * each keyed by its integer id. Materials point to groups through GroupId and groups point to
 * categories through CategoryId. No foreign keys are declared, so SQLite checks neither link.
 */
package com.renvozo.room.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.renvozo.library.appcia.anr.AnrTracer;

public final class MigrationCreateStickerTables extends Migration {
    MigrationCreateStickerTables(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        AnrTracer.enter(38037);
        // No NOT NULL column has a default, so every insert must give each of them a value, and
        // only stickerThumbnail and StickerFile may be NULL. IF NOT EXISTS leaves a table that
        // already exists unchanged.
        String createStickerEntitySql = "CREATE TABLE IF NOT EXISTS `STICKER_MATERIAL` (`StickerId` INTEGER NOT NULL, `StickerRecommendState` INTEGER NOT NULL, `stickerThumbnail` TEXT, `GroupId` INTEGER NOT NULL, `StickerFile` TEXT, `StickerSort` INTEGER NOT NULL, `ContainInHistory` INTEGER NOT NULL, `HistoryTime` INTEGER NOT NULL, `DownloadFromRecommend` INTEGER NOT NULL, `DownloadState` INTEGER NOT NULL, `InternalState` INTEGER NOT NULL, PRIMARY KEY(`StickerId`))";
        database.execSQL(createStickerEntitySql);

        // GroupName and the three image columns are the only nullable columns in this table.
        String createStickerGroupSql = "CREATE TABLE IF NOT EXISTS `STICKER_MATERIAL_GROUP` (`GroupId` INTEGER NOT NULL, `GroupName` TEXT, `GroupPaidState` INTEGER NOT NULL, `GroupTag` INTEGER NOT NULL, `InternalState` INTEGER NOT NULL, `DownloadType` INTEGER NOT NULL, `GroupSceneImage` TEXT, `GroupThumbnail` TEXT, `GroupCoverImage` TEXT, `GroupSort` INTEGER NOT NULL, `CategoryId` INTEGER NOT NULL, `isAvailable` INTEGER NOT NULL, `LockLocalState` INTEGER NOT NULL, `NeedShow` INTEGER NOT NULL, PRIMARY KEY(`GroupId`))";
        database.execSQL(createStickerGroupSql);

        // Has the same column layout as DOODLE_CATEGORY but is a separate table.
        String createStickerCategorySql = "CREATE TABLE IF NOT EXISTS `STICKER_CATEGORY` (`CategoryId` INTEGER NOT NULL, `CategoryName` TEXT, `CategorySort` INTEGER NOT NULL, `LockLocalState` INTEGER NOT NULL, PRIMARY KEY(`CategoryId`))";
        database.execSQL(createStickerCategorySql);
        // The exit id matches the enter id at the top, and this call is skipped if a statement
        // above throws.
        AnrTracer.exit(38037);
    }
}
