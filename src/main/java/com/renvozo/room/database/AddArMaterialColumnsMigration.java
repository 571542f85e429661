package com.renvozo.room.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AddArMaterialColumnsMigration extends Migration {
	AddArMaterialColumnsMigration(int startVersion, int endVersion) {
		super(startVersion, endVersion);
	}

	@Override
	public void migrate(@NotNull SupportSQLiteDatabase database) {
		AnrTracer.enter(21721);
		Intrinsics.checkParameterIsNotNull(database, "database");
		database.execSQL("alter table AR_MATERIAL ADD COLUMN 'AR_CORE_ICON' TEXT");
		database.execSQL("alter table AR_MATERIAL ADD COLUMN 'ALLOW_MODELS' INTEGER NOT NULL DEFAULT(0)");
		database.execSQL("alter table AR_MATERIAL ADD COLUMN 'LIMIT_SPECIFIC_MODELS' TEXT");
		AnrTracer.exit(21721);
	}

}
