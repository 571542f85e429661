package com.renvozo.room.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AddArMaterialEnableTextMigration extends Migration {
	AddArMaterialEnableTextMigration(int startVersion, int endVersion) {
		super(startVersion, endVersion);
	}

	@Override
	public void migrate(@NotNull SupportSQLiteDatabase database) {
		AnrTracer.enter(39487);
		Intrinsics.checkParameterIsNotNull(database, "database");
		database.execSQL("alter table AR_MATERIAL ADD COLUMN 'ENABLE_TEXT' INTEGER NOT NULL DEFAULT(0)");
		AnrTracer.exit(39487);
	}

}
