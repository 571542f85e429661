package com.renvozo.room.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AddArMaterialShowCoreIconMigration extends Migration {
	AddArMaterialShowCoreIconMigration(int startVersion, int endVersion) {
		super(startVersion, endVersion);
	}

	@Override
	public void migrate(@NotNull SupportSQLiteDatabase database) {
		AnrTracer.enter(41473);
		Intrinsics.checkParameterIsNotNull(database, "database");
		database.execSQL("alter table AR_MATERIAL ADD COLUMN 'SHOW_AR_CORE_ICON' INTEGER NOT NULL DEFAULT(0)");
		AnrTracer.exit(41473);
	}

}
