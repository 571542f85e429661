package com.renvozo.room.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AddArMaterialHashTagMigration extends Migration {
	AddArMaterialHashTagMigration(int startVersion, int endVersion) {
		super(startVersion, endVersion);
	}

	@Override
	public void migrate(@NotNull SupportSQLiteDatabase database) {
		AnrTracer.enter(30271);
		Intrinsics.checkParameterIsNotNull(database, "database");
		database.execSQL("alter table AR_MATERIAL ADD COLUMN 'HASH_TAG' TEXT");
		AnrTracer.exit(30271);
	}

}
