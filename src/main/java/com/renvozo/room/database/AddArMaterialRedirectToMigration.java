package com.renvozo.room.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AddArMaterialRedirectToMigration extends Migration {
	AddArMaterialRedirectToMigration(int startVersion, int endVersion) {
		super(startVersion, endVersion);
	}

	@Override
	public void migrate(@NotNull SupportSQLiteDatabase database) {
		AnrTracer.enter(2390);
		Intrinsics.checkParameterIsNotNull(database, "database");
		database.execSQL("ALTER TABLE AR_MATERIAL ADD COLUMN 'REDIRECT_TO' TEXT");
		AnrTracer.exit(2390);
	}

}
