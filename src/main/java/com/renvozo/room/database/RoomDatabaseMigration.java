/*
 * Rebuilds a fixed set of SQLite tables during a Room schema upgrade and keeps whichever rows
 * still fit the new layout. migrate first drops USER. It then looks up each of nine tables in
 * sqlite_master. A missing table is simply created. An existing one is renamed to a temporary
 * name, recreated from its current CREATE statement, refilled by copyTableData, and the temporary
 * table is dropped. copyTableData asks readColumnNames for the new table's columns and copies only
 * the columns both versions share, so removed columns are discarded and added columns take their
 * declared defaults. Failures during a rebuild are caught and passed to Debug.a0, so the remaining
 * tables still run; the create of a missing table and the USER drop are not wrapped this way.
 */
package com.renvozo.room.database;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.renvozo.library.util.Debug.Debug;

import java.util.Set;
import java.util.TreeSet;

public class RoomDatabaseMigration extends Migration {

    /**
     * Prefix of the CREATE statements built by the create methods; each of them follows it with IF
     * NOT EXISTS and the quoted table name.
     */
    String createTableKeyword = "CREATE TABLE";
    String alterTableKeyword = "ALTER TABLE";

    /**
     * Room picks a migration by its start and end versions; migrate never reads them, so the same
     * rebuild runs for whatever pair is passed here.
     */
    public RoomDatabaseMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    /**
     * Room checks the resulting tables against the schema it expects once this returns, so each
     * CREATE statement below has to match that schema. No rebuild reads another rebuild's table,
     * so only USER's removal has to come first.
     */
    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        // USER is only dropped here; no later step of migrate recreates it.
        resetUserTable(database);
        migrateMaterialGroupTable(database);
        migrateMaterialPaidInfoTable(database);
        migrateMaterialTable(database);
        migrateChatTable(database);
        migrateChatFiledTable(database);
        migrateFilterTable(database);
        migrateFilterGroupTable(database);
        migrateLocalImageTable(database);
        migrateCloudImageTable(database);
    }

    private void resetUserTable(SupportSQLiteDatabase database) {
        dropUserTable(database);
    }

    /**
     * 重置user表
     * @param database
     */
    public void dropUserTable(SupportSQLiteDatabase database) {
        database.execSQL("DROP TABLE  IF EXISTS  'USER' ");
    }

    /**
     * 删除素材付费信息表
     * @param database
     */
    public static void dropMaterialGroupTableIfExists(SupportSQLiteDatabase database) {
        // Static, so it can be called without a migration instance; IF EXISTS turns a missing
        // table into a no-op.
        database.execSQL("DROP TABLE IF EXISTS 'AR_MATERIAL_PAID_INFO'");
    }

    /**
     * Like the other drop helpers, IF EXISTS makes a missing table a no-op; unlike the migrate
     * methods, these discard the rows without copying them anywhere.
     */
    public void dropChatTable(SupportSQLiteDatabase database) {
        database.execSQL("DROP TABLE IF EXISTS 'CHAT'");
    }

    public void dropCloudImageTable(SupportSQLiteDatabase database) {
        database.execSQL("DROP TABLE IF EXISTS 'CLOUD_IMAGE'");
    }

    public void dropMaterialGroupTable(SupportSQLiteDatabase database) {
        database.execSQL("DROP TABLE IF EXISTS 'AR_MATERIAL_GROUP'");
    }

    public void dropMaterialTable(SupportSQLiteDatabase database) {
        database.execSQL("DROP TABLE IF EXISTS'AR_MATERIAL'");
    }

    /**
     * Appends one column definition per call. IF NOT EXISTS means that when this runs against a
     * table that is still present, for instance after a failed existence check, that table and its
     * rows are left as they are.
     */
    public void createMaterialTable(SupportSQLiteDatabase database) {
        StringBuilder builder = new StringBuilder();
        builder.append(createTableKeyword);
        builder.append(" IF NOT EXISTS ");
        builder.append("'AR_MATERIAL' (");
        // An INTEGER PRIMARY KEY column is SQLite's rowid alias, so copied rows keep their _id
        // values and inserts without one get the next rowid.
        builder.append("'_id' INTEGER PRIMARY KEY ,");
        builder.append("'NUMBER' INTEGER NOT NULL DEFAULT(0) ,");
        // The DEFAULT is what rows copied from an older table receive when that table lacked the
        // column; here it is -1, not the 0 used by most flags.
        builder.append("'SORT' INTEGER NOT NULL DEFAULT(-1) ,");
        builder.append("'VERSION_CONTROL' INTEGER NOT NULL DEFAULT(0) ,");
        builder.append("'MIN_VERSION' TEXT,");
        builder.append("'MAX_VERSION' TEXT,");
        builder.append("'FILE_URL' TEXT,");
        builder.append("'FILE_SIZE' TEXT,");
        builder.append("'THUMBNAIL' TEXT,");
        builder.append("'IS_HOT' INTEGER NOT NULL DEFAULT(0) ,");
        builder.append("'HOT_SORT' INTEGER NOT NULL DEFAULT(-1) ,");
        builder.append("'HOT_END_TIME' INTEGER NOT NULL DEFAULT(0) ,");
        builder.append("'INTERACTIVE' INTEGER NOT NULL DEFAULT(0) ,");
        builder.append("'AUTO_DOWNLOAD' INTEGER NOT NULL DEFAULT(0) ,");
        builder.append("'IS_NEW' INTEGER NOT NULL DEFAULT(0) ,");
        builder.append("'NEW_SORT' INTEGER NOT NULL DEFAULT(-1) ,");
        builder.append("'RED_TIME' INTEGER NOT NULL DEFAULT(0) ,");
        builder.append("'NEW_END_TIME' INTEGER NOT NULL DEFAULT(0) ,");
        builder.append("'END_TIME' INTEGER NOT NULL DEFAULT(0) ,");
        builder.append("'WEIGHT' INTEGER NOT NULL DEFAULT(0) ,");
        builder.append("'AFTER_WEIGHT' INTEGER NOT NULL DEFAULT(0) ,");
        builder.append("'TITLE' TEXT,");
        builder.append("'BGM_FLAG' INTEGER NOT NULL DEFAULT(0) ,");
        builder.append("'DBG_ENABLE' INTEGER NOT NULL DEFAULT(0) ,");
        builder.append("'DBG_URL' TEXT,");
        builder.append("'DBG_NUMBER' TEXT,");
        builder.append("'IS_3D' INTEGER NOT NULL DEFAULT(0) ,");
        builder.append("'FEATURED_SORT' INTEGER NOT NULL DEFAULT(0) ,");
        builder.append("'IS_FEATURED' INTEGER NOT NULL DEFAULT(0) ,");
        builder.append("'IS_COLLECTED' INTEGER NOT NULL DEFAULT(0) ,");
        builder.append("'COLLECTION_TIME' INTEGER NOT NULL DEFAULT(0) ,");
        builder.append("'IS_DOWNLOAD' INTEGER NOT NULL DEFAULT(0) ,");
        builder.append("'IS_DOWNLOADING' INTEGER NOT NULL DEFAULT(0) ,");
        builder.append("'DOWNLOAD_TIME' INTEGER NOT NULL DEFAULT(0) ,");
        builder.append("'IS_HIDE_RED' INTEGER NOT NULL DEFAULT(0) ,");
        builder.append("'GROUP_NUMBER' INTEGER NOT NULL DEFAULT(0) ,");
        builder.append("'IS_BG_DOWNLOAD' INTEGER NOT NULL DEFAULT(0) ,");
        builder.append("'IS_BG_DOWNLOADING' INTEGER NOT NULL DEFAULT(0) ,");
        builder.append("'IS_3D_DOWNLOAD' INTEGER NOT NULL DEFAULT(0) ,");
        builder.append("'IS_3D_DOWNLOADING' INTEGER NOT NULL DEFAULT(0) ,");
        builder.append("'END_USE_TIME' INTEGER NOT NULL DEFAULT(0) ,");
        builder.append("'IS_DYE_HAIR' INTEGER NOT NULL DEFAULT(0) ,");
        builder.append("'IS_DYE_HAIR_DOWNLOAD' INTEGER NOT NULL DEFAULT(0) ,");
        builder.append("'IS_DYE_HAIR_DOWNLOADING' INTEGER NOT NULL DEFAULT(0), ");
        // Every column but this one ends in a comma, so a column added after it needs a comma
        // appended here first, or the statement will not parse.
        builder.append("'AR_ONLINE_TEXT'  TEXT  );");

        database.execSQL(builder.toString());
    }

    /**
     * Either branch leaves an AR_MATERIAL table with the current column list; only the rebuild
     * branch brings old rows across through copyTableData.
     */
    public void migrateMaterialTable(SupportSQLiteDatabase database) {
        Cursor cursor = null;
        int count = 0;
        try {
            // COUNT(*) over one exact table name yields 0 or 1; the alias 'count' is the name
            // getColumnIndex looks up below.
            cursor = database.query("SELECT COUNT(*) as count FROM sqlite_master WHERE TYPE='table' AND NAME='AR_MATERIAL'", null);
            if (cursor != null && cursor.moveToFirst()) {
                count = cursor.getInt(cursor.getColumnIndex("count"));
            }
        } catch (Exception e) {
            // If the lookup fails, count stays 0 and the create branch runs; its IF NOT EXISTS
            // leaves an existing AR_MATERIAL and its rows untouched.
            Debug.a0(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (count == 0) {
            createMaterialTable(database);
        } else {
            try {
                // Renaming first frees the name for the new definition while the old rows stay
                // readable as TEM_AR_MATERIAL. If a TEM_AR_MATERIAL table already exists, the
                // rename throws, the catch below logs it, and AR_MATERIAL keeps its old layout.
                database.execSQL("ALTER TABLE AR_MATERIAL  RENAME TO TEM_AR_MATERIAL");
                createMaterialTable(database);
                // Has to come after createMaterialTable, because copyTableData reads the new
                // table's columns to decide what to copy.
                copyTableData(database, "TEM_AR_MATERIAL", "AR_MATERIAL");
                // Dropped only after the copy has run, since the copy reads from it.
                database.execSQL("DROP TABLE TEM_AR_MATERIAL");

            } catch (Exception e) {
                // Catching here keeps a failed rebuild from ending migrate, so the tables after
                // this one are still processed.
                Debug.a0(e);
            }
        }
    }

    /**
     * AR_MATERIAL_GROUP definition; as in AR_MATERIAL, _id is the rowid alias and SORT defaults to
     * -1.
     */
    public void createMaterialGroupTable(SupportSQLiteDatabase database) {
        StringBuilder builder = new StringBuilder();
        builder.append(createTableKeyword);
        builder.append(" IF NOT EXISTS ");
        builder.append("'AR_MATERIAL_GROUP' (");
        builder.append("'_id' INTEGER PRIMARY KEY ,");
        builder.append("'NUMBER' INTEGER NOT NULL DEFAULT(0) ,");
        builder.append("'VERSION_CONTROL' INTEGER NOT NULL DEFAULT(0) ,");
        builder.append("'MIN_VERSION' TEXT,");
        builder.append("'MAX_VERSION' TEXT,");
        builder.append("'END_TIME' INTEGER NOT NULL DEFAULT(0) ,");
        builder.append("'ICON' TEXT,");
        builder.append("'TITLE' TEXT,");
        builder.append("'SORT' INTEGER NOT NULL DEFAULT(-1) ,");
        builder.append("'GROUP_RED' INTEGER NOT NULL DEFAULT(0) ,");
        builder.append("'ONLINE_AT' INTEGER NOT NULL DEFAULT(0) ,");
        builder.append("'SEQUENCE' TEXT,");
        builder.append("'IS_RED' INTEGER NOT NULL DEFAULT(0) );");

        database.execSQL(builder.toString());
    }

    /**
     * Same check-then-rebuild sequence as migrateMaterialTable, with TEM_AR_MATERIAL_GROUP as the
     * temporary name.
     */
    public void migrateMaterialGroupTable(SupportSQLiteDatabase database) {
        Cursor cursor = null;
        int count = 0;
        try {
            cursor = database.query("SELECT COUNT(*) as count FROM sqlite_master WHERE TYPE='table' AND NAME='AR_MATERIAL_GROUP'", null);
            if (cursor != null && cursor.moveToFirst()) {
                count = cursor.getInt(cursor.getColumnIndex("count"));
            }
        } catch (Exception e) {
            Debug.a0(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (count == 0) {
            createMaterialGroupTable(database);
        } else {
            try {
                database.execSQL("ALTER TABLE AR_MATERIAL_GROUP  RENAME TO TEM_AR_MATERIAL_GROUP");
                createMaterialGroupTable(database);
                copyTableData(database, "TEM_AR_MATERIAL_GROUP", "AR_MATERIAL_GROUP");
                database.execSQL("DROP TABLE TEM_AR_MATERIAL_GROUP");
            } catch (Exception e) {
                Debug.a0(e);
            }
        }
    }

    /**
     * AR_MATERIAL_PAID_INFO definition; IS_PAID and the numeric columns default to 0, so rows from
     * a table without them come across as 0, while GOODS_ID and ITEMS come across as NULL.
     */
    public void createMaterialPaidInfoTable(SupportSQLiteDatabase database) {
        StringBuilder builder = new StringBuilder();
        builder.append(createTableKeyword);
        builder.append(" IF NOT EXISTS ");
        builder.append("'AR_MATERIAL_PAID_INFO' (");
        builder.append("'_id' INTEGER PRIMARY KEY ,");
        builder.append("'NUMBER' INTEGER NOT NULL DEFAULT(0) ,");
        builder.append("'CATEGORY_NUMBER' INTEGER NOT NULL DEFAULT(0) ,");
        builder.append("'GOODS_ID' TEXT,");
        builder.append("'ITEMS' TEXT,");
        builder.append("'IS_PAID' INTEGER NOT NULL DEFAULT(0));");
        database.execSQL(builder.toString());
    }

    /**
     * Same sequence for AR_MATERIAL_PAID_INFO. migrate runs it before migrateMaterialTable, but
     * neither reads the other's table.
     */
    public void migrateMaterialPaidInfoTable(SupportSQLiteDatabase database) {
        Cursor cursor = null;
        int count = 0;
        try {
            cursor = database.query("SELECT COUNT(*) as count FROM sqlite_master WHERE TYPE='table' AND NAME='AR_MATERIAL_PAID_INFO'", null);
            if (cursor != null && cursor.moveToFirst()) {
                count = cursor.getInt(cursor.getColumnIndex("count"));
            }
        } catch (Exception e) {
            Debug.a0(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (count == 0) {
            createMaterialPaidInfoTable(database);
        } else {
            try {
                database.execSQL("ALTER TABLE AR_MATERIAL_PAID_INFO  RENAME TO TEM_AR_MATERIAL_PAID_INFO");
                createMaterialPaidInfoTable(database);
                copyTableData(database, "TEM_AR_MATERIAL_PAID_INFO", "AR_MATERIAL_PAID_INFO");
                database.execSQL("DROP TABLE TEM_AR_MATERIAL_PAID_INFO");
            } catch (Exception e) {
                Debug.a0(e);
            }
        }
    }

    /**
     * CHAT is keyed by a REAL column named ID rather than an _id rowid alias, and none of its
     * columns have defaults, so columns absent from the old table arrive as NULL.
     */
    public void createChatTable(SupportSQLiteDatabase database) {
        StringBuilder builder = new StringBuilder();
        builder.append(createTableKeyword);
        builder.append(" IF NOT EXISTS ");
        builder.append("'CHAT' (");
        // A REAL PRIMARY KEY is not a rowid alias; with NOT NULL, insert or ignore skips old rows
        // whose ID is NULL or repeats one already copied.
        builder.append("'ID' REAL PRIMARY KEY NOT NULL,");
        builder.append("'UID' TEXT,");
        builder.append("'CONTENT' TEXT,");
        builder.append("'ROLE' INTEGER,");
        builder.append("'TIME' TEXT,");
        builder.append("'CHAT_FAIL' INTEGER,");
        builder.append("'IMAGE' TEXT,");
        builder.append("'HASIMG' INTEGER,");
        builder.append("'UPLOAD_STATE' INTEGER);");

        database.execSQL(builder.toString());
    }

    public void migrateChatTable(SupportSQLiteDatabase database) {
        Cursor cursor = null;
        int count = 0;
        try {
            cursor = database.query("SELECT COUNT(*) as count FROM sqlite_master WHERE TYPE='table' AND NAME='CHAT'");
            if (cursor != null && cursor.moveToFirst()) {
                count = cursor.getInt(cursor.getColumnIndex("count"));
            }
        } catch (Exception e) {
            Debug.a0(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (count == 0) {
            createChatTable(database);
        } else {
            try {
                // This table uses the TMP_ prefix instead of TEM_; a leftover TMP_CHAT makes this
                // rename throw just as a leftover TEM_ table does elsewhere.
                database.execSQL("ALTER TABLE CHAT RENAME TO TMP_CHAT");
                createChatTable(database);
                copyTableData(database, "TMP_CHAT", "CHAT");
                database.execSQL("DROP TABLE TMP_CHAT");

            } catch (Exception e) {
                Debug.a0(e);
            }
        }
    }

    /**
     * CLOUD_IMAGE definition; only IMG_SCORE has a default (0), so other columns missing from the
     * old table arrive as NULL.
     */
    public void createCloudImageTable(SupportSQLiteDatabase database) {
        StringBuilder builder = new StringBuilder();
        builder.append(createTableKeyword);
        builder.append(" IF NOT EXISTS ");
        builder.append("'CLOUD_IMAGE' (");
        builder.append("'_id' INTEGER PRIMARY KEY ,");
        builder.append("'USER_ID' TEXT,");
        builder.append("'IMG_ID' TEXT,");
        builder.append("'IMG_URL' TEXT,");
        builder.append("'IMG_SIZE' INTEGER,");
        builder.append("'IMG_SCORE' REAL NOT NULL DEFAULT(0) ,");
        builder.append("'IMG_PATH' TEXT,");
        builder.append("'IS_DOWNLOAD' INTEGER)");
        database.execSQL(builder.toString());

    }

    /**
     * Same sequence for CLOUD_IMAGE, which migrate handles last.
     */
    public void migrateCloudImageTable(SupportSQLiteDatabase database) {
        Cursor cursor = null;
        int count = 0;
        try {
            cursor = database.query("SELECT COUNT(*) as count FROM sqlite_master WHERE TYPE='table' AND NAME='CLOUD_IMAGE'", null);
            if (cursor != null && cursor.moveToFirst()) {
                count = cursor.getInt(cursor.getColumnIndex("count"));
            }
        } catch (Exception e) {
            Debug.a0(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (count == 0) {
            createCloudImageTable(database);
        } else {
            try {
                database.execSQL("ALTER TABLE CLOUD_IMAGE  RENAME TO TEM_CLOUD_IMAGE");
                createCloudImageTable(database);
                copyTableData(database, "TEM_CLOUD_IMAGE", "CLOUD_IMAGE");
                database.execSQL("DROP TABLE TEM_CLOUD_IMAGE");
            } catch (Exception e) {
                Debug.a0(e);
            }
        }
    }

    /**
     * CHAT_FILED has an AUTOINCREMENT _id; SQLite tracks the largest id in sqlite_sequence, so ids
     * copied from the old table push later generated ids above them.
     */
    public void createChatFiledTable(SupportSQLiteDatabase database) {
        StringBuilder builder = new StringBuilder();
        builder.append(createTableKeyword);
        builder.append(" IF NOT EXISTS ");
        builder.append("'CHAT_FILED' (");
        builder.append("'_id' INTEGER PRIMARY KEY AUTOINCREMENT ,");
        builder.append("'UID' TEXT,");
        builder.append("'TOKEN' TEXT,");
        builder.append("'IMAGE_PATH' TEXT,");
        builder.append("'UPLOAD_STATE' INTEGER);");
        database.execSQL(builder.toString());
    }

    /**
     * Same sequence for CHAT_FILED, with TMP_CHAT_FILED as the temporary name.
     */
    public void migrateChatFiledTable(SupportSQLiteDatabase database) {
        Cursor cursor = null;
        int count = 0;
        try {
            cursor = database.query("SELECT COUNT(*) as count FROM sqlite_master WHERE TYPE='table' AND NAME='CHAT_FILED'");
            if (cursor != null && cursor.moveToFirst()) {
                count = cursor.getInt(cursor.getColumnIndex("count"));
            }
        } catch (Exception e) {
            Debug.a0(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (count == 0) {
            createChatFiledTable(database);
        } else {
            try {
                database.execSQL("ALTER TABLE CHAT_FILED RENAME TO TMP_CHAT_FILED");
                createChatFiledTable(database);
                copyTableData(database, "TMP_CHAT_FILED", "CHAT_FILED");
                database.execSQL("DROP TABLE TMP_CHAT_FILED");
            } catch (Exception e) {
                Debug.a0(e);
            }
        }
    }

    /**
     * FILTER definition, which includes a column named IN; that name is an SQL keyword, so it is
     * quoted here and bracketed by copyTableData.
     */
    public void createFilterTable(SupportSQLiteDatabase database) {
        StringBuilder builder = new StringBuilder();
        builder.append(createTableKeyword);
        builder.append(" IF NOT EXISTS ");
        builder.append("'FILTER' (");
        builder.append("'_id' INTEGER PRIMARY KEY AUTOINCREMENT ,");
        builder.append("'FILTER_ID' INTEGER,");
        builder.append("'BEAUTY_ALPHA' INTEGER NOT NULL DEFAULT(0) ,");
        builder.append("'FILTER_PATH' TEXT,");
        builder.append("'ALPHA' INTEGER NOT NULL DEFAULT(0),");
        builder.append("'THUMBNAIL' TEXT,");
        builder.append("'DARK_TYPE' INTEGER NOT NULL DEFAULT(0) ,");
        builder.append("'DARK_AFTER' INTEGER NOT NULL DEFAULT(0),");
        builder.append("'FORCE_OPEN_DARK' INTEGER NOT NULL DEFAULT(0),");
        builder.append("'FORCE_OPEN_BLUR' INTEGER NOT NULL DEFAULT(0),");
        builder.append("'STATICS_ID' TEXT,");
        builder.append("'WEIGHT' INTEGER NOT NULL DEFAULT(0),");
        builder.append("'MAX_COUNT' INTEGER NOT NULL DEFAULT(0),");
        builder.append("'NEED_BODY_MASK' TEXT,");
        builder.append("'NEED_HAIR_MASK' TEXT,");
        builder.append("'NEED_NEW_MODE' TEXT,");
        builder.append("'EN' TEXT,");
        builder.append("'ZH' TEXT,");
        builder.append("'TW' TEXT,");
        builder.append("'JP' TEXT,");
        builder.append("'KO' TEXT,");
        builder.append("'PT' TEXT,");
        builder.append("'ES' TEXT,");
        builder.append("'VI' TEXT,");
        builder.append("'TH' TEXT,");
        // Quoted because IN is a keyword; copyTableData matches this name case-insensitively and
        // wraps it in brackets.
        builder.append("'IN' TEXT,");
        builder.append("'GROUP_NUMBER' INTEGER NOT NULL DEFAULT(0),");
        builder.append("'IS_COLLECTION' INTEGER NOT NULL DEFAULT(0),");
        builder.append("'ALPHA_BEAUTIFY' INTEGER NOT NULL DEFAULT(0),");
        builder.append("'GROUP_ID' INTEGER);");
        database.execSQL(builder.toString());

    }

    /**
     * Same sequence for FILTER; this method drops the temporary table with IF EXISTS, so that last
     * step does not throw if the table is already gone.
     */
    private void migrateFilterTable(SupportSQLiteDatabase database) {
        Cursor cursor = null;
        int count = 0;
        try {
            cursor = database.query("SELECT COUNT(*) as count FROM sqlite_master WHERE TYPE='table' AND NAME='FILTER'", null);
            if (cursor != null && cursor.moveToFirst()) {
                count = cursor.getInt(cursor.getColumnIndex("count"));
            }
        } catch (Exception e) {
            Debug.a0(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (count == 0) {
            createFilterTable(database);
        } else {
            try {
                database.execSQL("ALTER TABLE FILTER  RENAME TO TEM_FILTER ");
                createFilterTable(database);
                copyTableData(database, "TEM_FILTER", "FILTER");
                database.execSQL("DROP TABLE IF EXISTS 'TEM_FILTER'");
            } catch (Exception e) {
                Debug.a0(e);
            }
        }
    }

    /**
     * FILTER_GROUP definition; most flags default to 0, but NUMBER has no default and SORT is
     * nullable.
     */
    public void createFilterGroupTable(SupportSQLiteDatabase database) {
        StringBuilder builder = new StringBuilder();
        builder.append(createTableKeyword);
        builder.append(" IF NOT EXISTS");
        builder.append("'FILTER_GROUP' (");
        builder.append("'_id' INTEGER PRIMARY KEY ,");
        // NOT NULL with no DEFAULT: if the old table has no NUMBER column, or a row holds NULL
        // there, insert or ignore skips that row instead of failing. An old FILTER_GROUP with only
        // _id and TITLE columns therefore copies zero rows.
        builder.append("'NUMBER' INTEGER NOT NULL ,");
        builder.append("'VERSION_CONTROL' INTEGER NOT NULL DEFAULT(0) ,");
        builder.append("'MIN_VERSION' TEXT,");
        builder.append("'MAX_VERSION' TEXT,");
        builder.append("'FILE' TEXT,");
        builder.append("'ICON' TEXT,");
        builder.append("'UNION_ICON' TEXT,");
        builder.append("'IS_PAID' INTEGER NOT NULL DEFAULT(0),");
        builder.append("'PAID_INFO' TEXT,");
        builder.append("'RECOMMEND' INTEGER NOT NULL DEFAULT(0),");
        builder.append("'SAMPLE_PICTURE' TEXT,");
        builder.append("'TITLE' TEXT,");
        builder.append("'DESCRIPTION' TEXT,");
        builder.append("'COUNT' INTEGER NOT NULL DEFAULT(0),");
        builder.append("'IS_DOWNLOAD' INTEGER NOT NULL DEFAULT(0),");
        builder.append("'IS_DOWNLOADING' INTEGER NOT NULL DEFAULT(0),");
        builder.append("'DOWNLOAD_TIME' INTEGER NOT NULL DEFAULT(0),");
        builder.append("'IS_USE' INTEGER NOT NULL DEFAULT(0),");
        builder.append("'OLD_DATA' INTEGER NOT NULL DEFAULT(0),");
        builder.append("'AUTO_DOWNLOAD' INTEGER NOT NULL DEFAULT(0),");
        builder.append("'IS_INTERNAL' INTEGER NOT NULL DEFAULT(0),");
        builder.append("'EXPAND' INTEGER NOT NULL DEFAULT(0),");
        builder.append("'MONEY' TEXT,");
        builder.append("'SORT' INTEGER);");
        database.execSQL(builder.toString());

    }

    /**
     * Same sequence for FILTER_GROUP, dropping TEM_FILTER_GROUP with IF EXISTS.
     */
    public void migrateFilterGroupTable(SupportSQLiteDatabase database) {
        Cursor cursor = null;
        int count = 0;
        try {
            cursor = database.query("SELECT COUNT(*) as count FROM sqlite_master WHERE TYPE='table' AND NAME='FILTER_GROUP'", null);
            if (cursor != null && cursor.moveToFirst()) {
                count = cursor.getInt(cursor.getColumnIndex("count"));
            }
        } catch (Exception e) {
            Debug.a0(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (count == 0) {
            createFilterGroupTable(database);
        } else {
            try {
                database.execSQL("ALTER TABLE FILTER_GROUP  RENAME TO TEM_FILTER_GROUP ");
                createFilterGroupTable(database);
                copyTableData(database, "TEM_FILTER_GROUP", "FILTER_GROUP");
                database.execSQL("DROP TABLE IF EXISTS 'TEM_FILTER_GROUP'");
            } catch (Exception e) {
                Debug.a0(e);
            }
        }
    }

    /**
     * Three-column definition; neither IMG_PATH nor IMG_SIZE has a default.
     */
    public void createLocalImageTable(SupportSQLiteDatabase database) {
        StringBuilder builder = new StringBuilder();
        builder.append(createTableKeyword);
        builder.append(" IF NOT EXISTS ");
        builder.append("'LOCAL_IMAGE' (");
        // A text primary key declared NOT NULL: insert or ignore skips old rows whose IMG_ID is
        // NULL or repeats one already copied.
        builder.append("'IMG_ID' TEXT  PRIMARY KEY NOT NULL,");
        builder.append("'IMG_PATH' TEXT,");
        builder.append("'IMG_SIZE' INTEGER);");
        database.execSQL(builder.toString());
    }

    /**
     * Same sequence for LOCAL_IMAGE, the only table that clears a leftover temporary table before
     * renaming.
     */
    public void migrateLocalImageTable(SupportSQLiteDatabase database) {
        Cursor cursor = null;
        int count = 0;
        try {
            cursor = database.query("SELECT COUNT(*) as count FROM sqlite_master WHERE TYPE='table' AND NAME='LOCAL_IMAGE'", null);
            if (cursor != null && cursor.moveToFirst()) {
                count = cursor.getInt(cursor.getColumnIndex("count"));
            }
        } catch (Exception e) {
            Debug.a0(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (count == 0) {
            createLocalImageTable(database);
        } else {
            try {
                // A TEM_LOCAL_IMAGE left by an earlier run is dropped first; the new one is
                // dropped after its rows are copied.
                database.execSQL("DROP TABLE IF EXISTS 'TEM_LOCAL_IMAGE'");
                database.execSQL("ALTER TABLE LOCAL_IMAGE  RENAME TO TEM_LOCAL_IMAGE ");
                createLocalImageTable(database);
                copyTableData(database, "TEM_LOCAL_IMAGE", "LOCAL_IMAGE");
                database.execSQL("DROP TABLE IF EXISTS 'TEM_LOCAL_IMAGE'");
            } catch (Exception e) {
                Debug.a0(e);
            }
        }
    }

    /**
     * Copies every column of the temporary table that the new table also has into it
     * ("insert or ignore into ... select ... from ...").
     */
    private void copyTableData(SupportSQLiteDatabase database, String tempTableName, String tableName) {
        String countSql = "PRAGMA table_info(" + tempTableName + ")";
        Cursor cursor = null;
        try {
            // Columns of the freshly created table, read before the old table's columns are
            // walked; this is why callers run copyTableData only after the create call.
            Set<String> newColumns = readColumnNames(database, tableName);
            cursor = database.query(countSql);
            // The insert column list and the select list are appended in step, so both name the
            // same columns in the same order.
            StringBuffer sbuBuffer = new StringBuffer();
            StringBuffer accSelectFieldSuffix = new StringBuffer();
            if (cursor != null) {
                // insert or ignore skips any row that breaks a constraint of the new table, such
                // as a repeated primary key or a NULL in a NOT NULL column without default, and
                // copies the rest.
                sbuBuffer.append("insert or ignore into " + tableName + "(");
                accSelectFieldSuffix.append("select ");

                while (cursor.moveToNext()) {
                    String fieldInfo = cursor.getString(cursor.getColumnIndex("name"));
                    // Columns dropped from the new definition are left out of both lists, so their
                    // values are discarded.
                    if (!newColumns.contains(fieldInfo)) {
                        continue;
                    }
                    // "IN" is an SQL keyword, so that column name is bracketed
                    if ("in".equalsIgnoreCase(fieldInfo)) {
                        // A comma follows each kept column unless it is the old table's last
                        // column; if that last column was skipped, the comma left by the previous
                        // kept column is trimmed below.
                        if (cursor.isLast()) {
                            sbuBuffer.append("[" + fieldInfo + "]");
                            accSelectFieldSuffix.append("[" + fieldInfo + "]");
                        } else {
                            sbuBuffer.append("[" + fieldInfo + "],");
                            accSelectFieldSuffix.append("[" + fieldInfo + "],");
                        }
                    } else {
                        if (cursor.isLast()) {
                            sbuBuffer.append(fieldInfo);
                            accSelectFieldSuffix.append(fieldInfo);
                        } else {
                            sbuBuffer.append(fieldInfo + ",");
                            accSelectFieldSuffix.append(fieldInfo + ",");
                        }
                    }
                }
                // Example: old columns _id, NAME, OLD, with OLD absent from the new table, build
                // '_id,NAME,' and the trim gives '_id,NAME'. If no column is kept, the list ends
                // in '(' and nothing is trimmed.
                if (sbuBuffer.charAt(sbuBuffer.length() - 1) == ',') {
                    sbuBuffer.setLength(sbuBuffer.length() - 1);
                    // Both buffers end in the same comma, so one character is cut from each.
                    accSelectFieldSuffix.setLength(accSelectFieldSuffix.length() - 1);
                }
                sbuBuffer.append(")");
                accSelectFieldSuffix.append(" from " + tempTableName);
                // For AR_MATERIAL_PAID_INFO with old columns _id and NUMBER this gives 'insert or
                // ignore into AR_MATERIAL_PAID_INFO(_id,NUMBER) select _id,NUMBER from
                // TEM_AR_MATERIAL_PAID_INFO'; unlisted columns take their defaults.
                sbuBuffer.append(" " + accSelectFieldSuffix.toString());

                String sql = sbuBuffer.toString();
                database.execSQL(sql);
            }
        } catch (Exception e) {
            // Errors are logged, not rethrown, so the calling migrate method goes on to drop the
            // temporary table either way.
            Debug.a0(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    private Set<String> readColumnNames(SupportSQLiteDatabase database, String tableName) {
        Set<String> names = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
        Cursor cursor = database.query("PRAGMA table_info(" + tableName + ")");
        try {
            while (cursor.moveToNext()) {
                names.add(cursor.getString(cursor.getColumnIndex("name")));
            }
        } finally {
            // Closed in finally so the cursor is released even if reading a row throws; the
            // exception itself reaches copyTableData's catch.
            cursor.close();
        }
        return names;
    }
}
