package com.renvozo.room.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;


import com.renvozo.library.appcia.anr.AnrTracer;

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
