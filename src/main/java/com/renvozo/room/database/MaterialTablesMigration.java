package com.renvozo.room.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.renvozo.library.appcia.anr.AnrTracer;


import org.jetbrains.annotations.NotNull;

public final class MaterialTablesMigration extends Migration {
    MaterialTablesMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override // androidx.room.migration.Migration
    public void migrate(@NotNull SupportSQLiteDatabase database) {
        AnrTracer.methodStart(26222);
        database.execSQL("drop table if exists AR_DIY_MATERIAL");
        database.execSQL("drop table if exists AR_DIY_MATERIAL_GROUP");
        database.execSQL("drop table if exists FR_ENTITY");
        database.execSQL("drop table if exists FILTER_EXPLAIN");
        database.execSQL("drop table if exists IMAGE_CLASSIFY");
        database.execSQL("drop table if exists CLOUD_IMAGE");
        database.execSQL("drop table if exists LOCAL_IMAGE");
        database.execSQL("drop table if exists PURCHASE");
        database.execSQL("drop table if exists DECORATION");
        database.execSQL("drop table if exists DECORATIONGROUP");
        database.execSQL("drop table if exists MAKEUP_MATERIAL");
        database.execSQL("drop table if exists MAKEUP_GROUP");
        database.execSQL(
                "CREATE TABLE IF NOT EXISTS `MAKEUP_MATERIAL` ('id' INTEGER NOT NULL DEFAULT(0), 'onlineId' TEXT NOT NULL,'isInside'INTEGER NOT NULL DEFAULT(0), 'makeupType'INTEGER NOT NULL DEFAULT(0),'name' TEXT,'icon' TEXT,'configType' integer not null default(2),'styleConfig' text,'url' TEXT ,'color' text,'paidType' integer not null default(0), 'defaultAlpha' INTEGER NOT NULL DEFAULT(0),'downloadType' INTEGER Not NULL DEFAULT(1),'isDownloaded' INTEGER Not NULL DEFAULT(0),'sort' INTEGER Not NULL DEFAULT(0),'isSupportGl3' INTEGER NOT NULL DEFAULT(0),'isNew' integer not null default(0),'isNewTime' integer not null default(0),'endedAt' integer not null default(0),'recommends' TEXT, PRIMARY KEY(`id`))");
        database.execSQL(
                "CREATE TABLE IF NOT EXISTS `TEXTURE_MATERIAL` (`m_id` TEXT NOT NULL,`icon` TEXT, `name` TEXT, `file` TEXT, `is_new_time` INTEGER NOT NULL DEFAULT(0), 'is_new' Integer not null default(0), `ended_at` Integer not null default(0), `download_type` INTEGER not null default(1), `paid_type` INTEGER not null default(0), `sort` INTEGER not null default(0), `downloadState` INTEGER NOT NULL, `config` TEXT, `internalState` INTEGER NOT NULL, PRIMARY KEY(`m_id`))");
        database.execSQL(
                "CREATE TABLE IF NOT EXISTS `GRADIENT_MATERIAL` (`m_id` TEXT NOT NULL,`icon` TEXT, `name` TEXT, `file` TEXT, `is_new_time` INTEGER NOT NULL DEFAULT(0), 'is_new' Integer not null default(0), `ended_at` Integer not null default(0), `download_type` INTEGER not null default(1), `paid_type` INTEGER not null default(0), `sort` INTEGER not null default(0), `downloadState` INTEGER NOT NULL, `config` TEXT, `internalState` INTEGER NOT NULL, PRIMARY KEY(`m_id`))");
        database.execSQL(
                "CREATE TABLE IF NOT EXISTS `TEXT_TEMPLATE_MATERIAL` (`m_id` TEXT NOT NULL,`icon` TEXT, `name` TEXT, `file` TEXT, `is_new_time` INTEGER NOT NULL DEFAULT(0), 'is_new' Integer not null default(0), `ended_at` Integer not null default(0), `download_type` INTEGER not null default(1), `paid_type` INTEGER not null default(0), `sort` INTEGER not null default(0), `downloadState` INTEGER NOT NULL, `config` TEXT, `internalState` INTEGER NOT NULL, PRIMARY KEY(`m_id`))");
        database.execSQL("drop table if exists TEXT_FRONT");
        database.execSQL(
                "CREATE TABLE IF NOT EXISTS `TEXT_FRONT_MATERIAL` (`m_id` TEXT NOT NULL, `icon` TEXT, `name` TEXT, `file` TEXT, `is_new_time` INTEGER NOT NULL DEFAULT(0), `is_new` INTEGER NOT NULL DEFAULT(0), `ended_at` INTEGER NOT NULL DEFAULT(0), `download_type` INTEGER not null default(1), `paid_type` INTEGER not null default(0), `sort` INTEGER not null default(0), `downloadState` INTEGER NOT NULL, `category` TEXT, `internalState` INTEGER NOT NULL, PRIMARY KEY(`m_id`))");
        AnrTracer.methodEnd(26222);
    }
}
