package com.renvozo.room.database;

import androidx.room.Room;
import androidx.room.RoomDatabase.Builder;
import androidx.room.migration.Migration;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import app.util.AppContextHolder;

import com.renvozo.library.appcia.anr.AnrTracer;

final class DatabaseFactory extends Lambda<MTBeautyplusDatabase> implements Function0<MTBeautyplusDatabase> {
    public static final DatabaseFactory INSTANCE;

    static {
        AnrTracer.begin(18205);
        INSTANCE = new DatabaseFactory();
        AnrTracer.end(18205);
    }

    DatabaseFactory() {
        super(0);
    }

    public final MTBeautyplusDatabase invoke() {
        AnrTracer.begin(18204);
        Builder builder = Room.databaseBuilder(AppContextHolder.getContext(), MTBeautyplusDatabase.class, "beautyplus").allowMainThreadQueries();
        // Every older version migrates straight to version 25
        for (int i = 1; i <= 24; i++) {
            builder.addMigrations(new RoomDatabaseMigration(i, 25));
        }
        for (Migration migration : DBHelper.access$getMigrations(DBHelper.INSTANCE)) {
            builder.addMigrations(migration);
        }
        MTBeautyplusDatabase database = (MTBeautyplusDatabase) builder.build();
        AnrTracer.end(18204);
        return database;
    }
}
