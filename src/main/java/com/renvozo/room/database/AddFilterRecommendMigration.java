package com.renvozo.room.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.Metadata;

import com.renvozo.library.appcia.anr.AnrTracer;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0000\u0014\n\u0000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0003\b\n\u0018\u00002\u00020\u0001J\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H\u0016¢\u0006\u0004\b\u0005\u0010\u0006¨\u0006\u0007"}, d2 = {"com/renvozo/room/database/DBHelper$h", "Landroidx/room/migration/Migration;", "Landroidx/sqlite/db/SupportSQLiteDatabase;", "database", "Lcotlin/t1;", "migrate", "(Landroidx/sqlite/db/SupportSQLiteDatabase;)V", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
public final class AddFilterRecommendMigration extends Migration {
    AddFilterRecommendMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    public void migrate(SupportSQLiteDatabase database) {
        AnrTracer.begin(27613);
        database.execSQL("alter table FILTER_GROUP ADD COLUMN 'REPEAT_INFO' TEXT");
        database.execSQL("alter table FILTER_GROUP ADD COLUMN 'IS_RECOMMEND' INTEGER NOT NULL DEFAULT(0)");
        database.execSQL("alter table FILTER_GROUP ADD COLUMN 'IS_CONTAIN_RECOMMEND_FILTER' INTEGER NOT NULL DEFAULT(0)");
        database.execSQL("alter table FILTER ADD COLUMN 'SAMPLE_PICTURE' TEXT");
        database.execSQL("alter table FILTER ADD COLUMN 'FILE' TEXT");
        database.execSQL("alter table FILTER ADD COLUMN 'IS_DOWNLOAD' INTEGER NOT NULL DEFAULT(0)");
        database.execSQL("alter table FILTER ADD COLUMN 'IS_RECOMMEND' INTEGER NOT NULL DEFAULT(0)");
        AnrTracer.end(27613);
    }
}
