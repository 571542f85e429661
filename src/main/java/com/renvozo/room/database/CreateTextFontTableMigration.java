package com.renvozo.room.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CreateTextFontTableMigration extends Migration {
    CreateTextFontTableMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    public void migrate(@NotNull SupportSQLiteDatabase database) {
        AnrTracer.methodEnter(8588);
        Intrinsics.checkParameterIsNotNull(database, "database");
        database.execSQL("CREATE TABLE IF NOT EXISTS `TEXT_FRONT` (`TextFontId` TEXT NOT NULL, `FontLanguage` TEXT ,`TextFrontThumbnail` TEXT, `FrontSort` INTEGER NOT NULL, `FileUrl` TEXT, `DownloadState` INTEGER NOT NULL, `InternalState` INTEGER NOT NULL, PRIMARY KEY(`TextFontId`))");
        AnrTracer.methodExit(8588);
    }
}
