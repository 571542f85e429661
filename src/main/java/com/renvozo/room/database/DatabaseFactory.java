package com.renvozo.room.database;

import androidx.room.Room;
import androidx.room.RoomDatabase.Builder;
import androidx.room.migration.Migration;

import kotlin.Metadata;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import app.util.AppContextHolder;

import com.renvozo.library.appcia.anr.AnrTracer;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0000\b\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0003\u001a\u00020\u0000H\n¢\u0006\u0004\b\u0001\u0010\u0002"}, d2 = {"Lcom/renvozo/room/database/MTBeautyplusDatabase;", "invoke", "()Lcom/renvozo/room/database/MTBeautyplusDatabase;", "<anonymous>"}, k = 3, mv = {1, 1, 15})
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
        for (Migration migration : DBHelper.getMigrations(DBHelper.INSTANCE)) {
            builder.addMigrations(migration);
        }
        MTBeautyplusDatabase database = (MTBeautyplusDatabase) builder.build();
        AnrTracer.end(18204);
        return database;
    }
}
