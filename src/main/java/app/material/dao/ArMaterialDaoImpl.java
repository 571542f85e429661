package app.material.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renvozo.template.bean.ArMaterial;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds one RoomDatabase and three adapters bound to that same database, all final and set in the
 * constructor, so an instance is ready to use as soon as it is built and needs no further setup.
 * Every database method first calls assertNotSuspendingTransaction, so these calls are meant for
 * plain blocking use from a thread that is not inside a suspending Room transaction. Column order
 * is the contract that ties the two sides together: the binders write columns by position, while
 * the readers look them up by name.
 */
public final class ArMaterialDaoImpl implements ArMaterialDao {
    /**
     * The database handle shared by every method: writes use its beginTransaction,
     * setTransactionSuccessful and endTransaction, reads pass it to DBUtil.query, and deleteById
     * compiles its own statement through it. The three adapters were handed the same instance, so
     * their statements and the transactions opened here run against one database.
     */
    private final RoomDatabase __db;

    /**
     * Writes whole entities with INSERT OR REPLACE. The adapter compiles the SQL from createQuery
     * and, for each entity, calls bind to fill all 86 placeholders before it executes the
     * statement. Both insertArMaterial and insertArMaterials go through it.
     */
    private final EntityInsertionAdapter<ArMaterial> __insertionAdapterOfArMaterial;

    /**
     * Deletes rows by _id. Its binder fills a single placeholder, so every field of the passed
     * entity other than its id has no effect on which row is removed.
     */
    private final EntityDeletionOrUpdateAdapter<ArMaterial> __deletionAdapterOfArMaterial;

    /**
     * Overwrites every column of the row whose _id matches the entity's id. Its binder fills 87
     * placeholders: 86 for the SET list and one more for the WHERE clause.
     */
    private final EntityDeletionOrUpdateAdapter<ArMaterial> __updateAdapterOfArMaterial;

    /**
     * Only wires the adapters to the database; no SQL runs and no statement is compiled until the
     * first write. Each adapter's createQuery text and bind method have to stay in step, because
     * the n-th question mark in the text receives the value passed to the n-th index in bind.
     * Adding a column in the middle of the list means renumbering every later index in both the
     * insert and the update binder, and adding the column name at the same place in both SQL
     * strings.
     */
    public ArMaterialDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        // With INSERT OR REPLACE, when a new row would break a PRIMARY KEY or UNIQUE constraint,
        // SQLite first deletes the row that conflicts and then inserts the new one. Inserting an
        // entity whose key already exists therefore overwrites that row instead of throwing. For
        // example, inserting an entity with id 5 while row 5 exists leaves exactly one row 5,
        // holding the new values.
        this.__insertionAdapterOfArMaterial = new EntityInsertionAdapter<ArMaterial>(__db) {
            // Returns the fixed statement text that the adapter compiles and then reuses. The
            // enter and exit calls wrap nothing but the return. The column list names 86 columns
            // and the VALUES clause has 86 placeholders; the position of each column in this list
            // is the index its value must be bound to in bindInsert.
            @Override
            public String createQuery() {
                com.renvozo.library.appcia.anr.AnrTracer.enter(30753);
                com.renvozo.library.appcia.anr.AnrTracer.exit(30753);
                return "INSERT OR REPLACE INTO `AR_MATERIAL` (`_id`,`NUMBER`,`SORT`,`VERSION_CONTROL`,`MIN_VERSION`,`MAX_VERSION`,`FILE_URL`,`FILE_SIZE`,`THUMBNAIL`,`PREVIEW_URL`,`IS_HOT`,`HOT_SORT`,`HOT_END_TIME`,`INTERACTIVE`,`AUTO_DOWNLOAD`,`IS_NEW`,`NEW_SORT`,`RED_TIME`,`NEW_END_TIME`,`END_TIME`,`WEIGHT`,`AFTER_WEIGHT`,`TITLE`,`BGM_FLAG`,`DBG_ENABLE`,`DBG_URL`,`DBG_NUMBER`,`IS_3D`,`FEATURED_SORT`,`IS_FEATURED`,`IS_COLLECTED`,`IS_DOWNLOAD`,`IS_DOWNLOADING`,`DOWNLOAD_TIME`,`IS_HIDE_RED`,`GROUP_NUMBER`,`IS_BG_DOWNLOAD`,`IS_BG_DOWNLOADING`,`IS_3D_DOWNLOAD`,`IS_3D_DOWNLOADING`,`END_USE_TIME`,`IS_DYE_HAIR`,`IS_DYE_HAIR_DOWNLOAD`,`IS_DYE_HAIR_DOWNLOADING`,`COLLECTION_TIME`,`IS_HUMAN_POSTURE`,`IS_HUMAN_DOWNLOAD`,`IS_HUMAN_DOWNLOADING`,`AR_ONLINE_TEXT`,`IS_SWITCHING`,`IS_PHYSICAL`,`IS_TOUCH`,`REGION_HOT_SORT`,`IS_ANIMAL_DOWNLOAD`,`IS_PET`,`REDIRECT_TO`,`ENABLE_TEXT`,`IS_AFTER_SHARE`,`IS_SHARE_LOCK`,`IS_SKELETAL`,`IS_SKELETON_DOWNLOAD`,`IS_FACE_3D_V2`,`IS_NECK_LOCK_POINT`,`IS_NECK_LOCK_DOWNLOAD`,`IS_FACE_3D_V2_DOWNLOAD`,`AR_CORE_TYPE`,`HASH_TAG`,`MAKE_LEVEL`,`BEAUTY_LEVEL`,`AR_HELP_TITLE`,`AR_HELP_RULE`,`AR_HELP_URL`,`AR_HELP_IS_DOWNLOAD`,`AR_HELP_TIP_TYPE`,`IP_COLOR_CODE`,`LOCATIONS`,`IS_HAND_POSE`,`IS_NEED_WATER_MARK`,`IP_STROE_ID`,`LOCK_CAMERA`,`AR_CORE_ICON`,`ALLOW_MODELS`,`LIMIT_SPECIFIC_MODELS`,`SHOW_AR_CORE_ICON`,`PAID_TYPE`,`NEW_AR`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // The adapter calls this once per entity, after it has compiled the statement and
            // before it executes it. The work is delegated to bindInsert so that the tracer calls
            // here wrap the whole binding pass under their own tag.
            @Override
            public void bind(SupportSQLiteStatement stmt, ArMaterial value) {
                com.renvozo.library.appcia.anr.AnrTracer.enter(30755);
                bindInsert(stmt, value);
                com.renvozo.library.appcia.anr.AnrTracer.exit(30755);
            }

            // Copies one entity into slots 1 to 86, in the same order as the column list of the
            // INSERT text. Values from getters that can return null go through an explicit null
            // check and bindNull, so a missing string or id is stored as SQL NULL. Getters that
            // return primitives are bound directly with bindLong, which widens int values to long
            // without changing them.
            public void bindInsert(SupportSQLiteStatement stmt, ArMaterial value) {
                com.renvozo.library.appcia.anr.AnrTracer.enter(30754);
                // The id is boxed, since it is compared with null. When it is null, slot 1 (_id)
                // is bound as SQL NULL instead of being unboxed, which would throw a
                // NullPointerException before anything was written.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                // NUMBER, SORT and VERSION_CONTROL are bound straight from their getters with no
                // null check, so this binder never writes NULL into them. NUMBER is the column
                // that findByNumber, findByKey, getAllKeys and deleteById all look rows up by.
                stmt.bindLong(2, value.getNumber());
                stmt.bindLong(3, value.getSort());
                stmt.bindLong(4, value.getVersionControl());
                // Slots 5 to 10 (MIN_VERSION, MAX_VERSION, FILE_URL, FILE_SIZE, THUMBNAIL,
                // PREVIEW_URL) are all text, and each one is checked for null on its own.
                // FILE_SIZE is a string here and is read back with getString, so it round-trips as
                // text rather than as a number.
                if (value.getMinVersion() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getMinVersion());
                }
                if (value.getMaxVersion() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getMaxVersion());
                }
                if (value.getFileUrl() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getFileUrl());
                }
                if (value.getFileSize() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getFileSize());
                }
                if (value.getThumbnail() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getThumbnail());
                }
                if (value.getPreviewUrl() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getPreviewUrl());
                }
                // Slots 11 to 22 are all numeric. HOT_END_TIME, RED_TIME, NEW_END_TIME and
                // END_TIME are read back with getLong, so binding them with bindLong keeps the
                // full 64-bit value in both directions.
                stmt.bindLong(11, value.getIsHot());
                stmt.bindLong(12, value.getHotSort());
                stmt.bindLong(13, value.getHotEndTime());
                stmt.bindLong(14, value.getInteractive());
                stmt.bindLong(15, value.getAutoDownload());
                // IS_NEW is read back with getLong rather than getInt like the other IS_ flags, so
                // whatever its getter returns is stored and restored at full long width.
                stmt.bindLong(16, value.getIsNew());
                stmt.bindLong(17, value.getNewSort());
                stmt.bindLong(18, value.getRedTime());
                stmt.bindLong(19, value.getNewEndTime());
                stmt.bindLong(20, value.getEndTime());
                stmt.bindLong(21, value.getWeight());
                stmt.bindLong(22, value.getAfterWeight());
                // TITLE in slot 23 is the only nullable text among slots 11 to 25.
                if (value.getTitle() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getTitle());
                }
                // BGM_FLAG and DBG_ENABLE in slots 24 and 25 are numeric and are written without a
                // null check.
                stmt.bindLong(24, value.getBgmFlag());
                stmt.bindLong(25, value.getDbgEnable());
                // DBG_URL and DBG_NUMBER in slots 26 and 27 are both bound as text. DBG_NUMBER is
                // a string despite its name, and the readers restore it with getString.
                if (value.getDbgUrl() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getDbgUrl());
                }
                if (value.getDbgNumber() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getDbgNumber());
                }
                // Slots 28 to 48 are all numeric flags, sort keys and times. The DOWNLOAD,
                // DOWNLOADING and TIME columns among them are written exactly as the entity holds
                // them; nothing here derives or resets them.
                stmt.bindLong(28, value.getIs3D());
                stmt.bindLong(29, value.getFeaturedSort());
                stmt.bindLong(30, value.getIsFeatured());
                stmt.bindLong(31, value.getIsCollected());
                stmt.bindLong(32, value.getIsDownload());
                stmt.bindLong(33, value.getIsDownloading());
                // DOWNLOAD_TIME in slot 34 is the key getRecentlyDownloaded sorts on, largest
                // first. The value stored here therefore decides where the row appears in that
                // list.
                stmt.bindLong(34, value.getDownloadTime());
                stmt.bindLong(35, value.getIsHideRed());
                // GROUP_NUMBER in slot 36 is the column getRecentlyDownloaded filters on; only
                // rows where it equals 6 are returned by that query.
                stmt.bindLong(36, value.getGroupNumber());
                stmt.bindLong(37, value.getIsBgDownload());
                stmt.bindLong(38, value.getIsBgDownloading());
                stmt.bindLong(39, value.getIs3DDownload());
                stmt.bindLong(40, value.getIs3DDownloading());
                // END_USE_TIME and COLLECTION_TIME are read back with getLong, so they keep their
                // full width through a save and load.
                stmt.bindLong(41, value.getEndUseTime());
                stmt.bindLong(42, value.getIsDyeHair());
                stmt.bindLong(43, value.getIsDyeHairDownload());
                stmt.bindLong(44, value.getIsDyeHairDownloading());
                stmt.bindLong(45, value.getCollectionTime());
                stmt.bindLong(46, value.getIsHumanPosture());
                stmt.bindLong(47, value.getIsHumanDownload());
                stmt.bindLong(48, value.getIsHumanDownloading());
                // AR_ONLINE_TEXT in slot 49 is nullable text, so a null value is stored as NULL
                // and read back as null.
                if (value.getArOnlineText() == null) {
                    stmt.bindNull(49);
                } else {
                    stmt.bindString(49, value.getArOnlineText());
                }
                // Slots 50 to 55 are numeric and are written without a null check.
                stmt.bindLong(50, value.getIsSwitching());
                stmt.bindLong(51, value.getIsPhysical());
                stmt.bindLong(52, value.getIsTouch());
                stmt.bindLong(53, value.getRegionHotSort());
                stmt.bindLong(54, value.getIsAnimalDownload());
                stmt.bindLong(55, value.getIsPet());
                // REDIRECT_TO in slot 56 is nullable text.
                if (value.getRedirectTo() == null) {
                    stmt.bindNull(56);
                } else {
                    stmt.bindString(56, value.getRedirectTo());
                }
                // Slots 57 to 66 are numeric. Positions matter more than names here, because
                // several getters are named differently from the columns they fill.
                stmt.bindLong(57, value.getEnableText());
                stmt.bindLong(58, value.getIsAfterShare());
                stmt.bindLong(59, value.getIsShareLock());
                stmt.bindLong(60, value.getIsSkeletal());
                // getIsSkeletalDownload fills IS_SKELETON_DOWNLOAD in slot 61. The mapping is by
                // position alone, so the getter and column names do not need to match.
                stmt.bindLong(61, value.getIsSkeletalDownload());
                stmt.bindLong(62, value.getIsFace3dV2());
                stmt.bindLong(63, value.getIsNeckLockPoint());
                // getIsNeckLockDownloaded fills IS_NECK_LOCK_DOWNLOAD in slot 64.
                stmt.bindLong(64, value.getIsNeckLockDownloaded());
                stmt.bindLong(65, value.getIsFace3dV2Download());
                stmt.bindLong(66, value.getArCoreType());
                // getHashTags fills HASH_TAG in slot 67. On the read side this value is not a
                // constructor argument; it is restored through setHashTags after the entity is
                // built.
                if (value.getHashTags() == null) {
                    stmt.bindNull(67);
                } else {
                    stmt.bindString(67, value.getHashTags());
                }
                // MAKE_LEVEL and BEAUTY_LEVEL in slots 68 and 69 are numeric.
                stmt.bindLong(68, value.getMakeLevel());
                stmt.bindLong(69, value.getBeautyLevel());
                if (value.getArHelpTitle() == null) {
                    stmt.bindNull(70);
                } else {
                    stmt.bindString(70, value.getArHelpTitle());
                }
                // AR_HELP_RULE is numeric and sits between two nullable text slots, AR_HELP_TITLE
                // at 70 and AR_HELP_URL at 72.
                stmt.bindLong(71, value.getArHelpRule());
                if (value.getArHelpUrl() == null) {
                    stmt.bindNull(72);
                } else {
                    stmt.bindString(72, value.getArHelpUrl());
                }
                // getArHelpIsDown fills AR_HELP_IS_DOWNLOAD at slot 73, and getArTipType fills
                // AR_HELP_TIP_TYPE at slot 74.
                stmt.bindLong(73, value.getArHelpIsDown());
                stmt.bindLong(74, value.getArTipType());
                // IP_COLOR_CODE in slot 75 is nullable text.
                if (value.getIpColorCode() == null) {
                    stmt.bindNull(75);
                } else {
                    stmt.bindString(75, value.getIpColorCode());
                }
                // LOCATIONS is a single number here, bound with bindLong and read back with
                // getInt.
                stmt.bindLong(76, value.getLocations());
                stmt.bindLong(77, value.getIsHandPose());
                stmt.bindLong(78, value.getIsNeedWaterMark());
                // getValnoViaId fills the IP_STROE_ID column at slot 79. The readers load
                // IP_STROE_ID into the variable passed as the matching constructor argument, so
                // the value round-trips even though the names differ.
                stmt.bindLong(79, value.getValnoViaId());
                // getIsLockCamera fills LOCK_CAMERA at slot 80. Here it sits between slots 79 and
                // 81, but on the read side it is the last argument to the constructor.
                stmt.bindLong(80, value.getIsLockCamera());
                if (value.getArCoreIcon() == null) {
                    stmt.bindNull(81);
                } else {
                    stmt.bindString(81, value.getArCoreIcon());
                }
                // getAllowModelLevel fills ALLOW_MODELS at slot 82 as a number, while
                // LIMIT_SPECIFIC_MODELS at slot 83 is nullable text.
                stmt.bindLong(82, value.getAllowModelLevel());
                if (value.getLimitSpecificModelString() == null) {
                    stmt.bindNull(83);
                } else {
                    stmt.bindString(83, value.getLimitSpecificModelString());
                }
                // SHOW_AR_CORE_ICON in slot 84 is numeric.
                stmt.bindLong(84, value.getShowArCoreIcon());
                // PAID_TYPE at slot 85 and NEW_AR at slot 86 are the last two placeholders. Like
                // HASH_TAG, the readers restore both through setters after construction rather
                // than through the constructor.
                if (value.getPaidType() == null) {
                    stmt.bindNull(85);
                } else {
                    stmt.bindString(85, value.getPaidType());
                }
                if (value.getNewAr() == null) {
                    stmt.bindNull(86);
                } else {
                    stmt.bindString(86, value.getNewAr());
                }
                com.renvozo.library.appcia.anr.AnrTracer.exit(30754);
            }
        };
        // Deletes by _id alone. The adapter's handle and handleMultiple methods bind each entity
        // with bindDelete and execute the same compiled statement once per entity.
        this.__deletionAdapterOfArMaterial = new EntityDeletionOrUpdateAdapter<ArMaterial>(__db) {
            // Holds a single placeholder, for _id. In SQL, = is never true against NULL, so an
            // entity whose id is null deletes nothing, and no error is raised.
            @Override
            public String createQuery() {
                com.renvozo.library.appcia.anr.AnrTracer.enter(17722);
                com.renvozo.library.appcia.anr.AnrTracer.exit(17722);
                return "DELETE FROM `AR_MATERIAL` WHERE `_id` = ?";
            }

            // Called once per entity by the adapter before it executes the DELETE; it delegates so
            // the binding runs under its own tracer tag.
            @Override
            public void bind(SupportSQLiteStatement stmt, ArMaterial value) {
                com.renvozo.library.appcia.anr.AnrTracer.enter(17724);
                bindDelete(stmt, value);
                com.renvozo.library.appcia.anr.AnrTracer.exit(17724);
            }

            // Binds only slot 1. For example, an entity with id 7 runs DELETE FROM AR_MATERIAL
            // WHERE _id = 7 and removes the rows whose _id is 7, whatever its other fields hold.
            public void bindDelete(SupportSQLiteStatement stmt, ArMaterial value) {
                com.renvozo.library.appcia.anr.AnrTracer.enter(17723);
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                com.renvozo.library.appcia.anr.AnrTracer.exit(17723);
            }
        };
        // With UPDATE OR ABORT, if the new values break a constraint, SQLite stops the statement,
        // undoes the changes that statement made and raises an error. The error then reaches the
        // caller's transaction, whose finally block ends it without it having been marked
        // successful.
        this.__updateAdapterOfArMaterial = new EntityDeletionOrUpdateAdapter<ArMaterial>(__db) {
            // Contains 87 placeholders. Numbers 1 to 86 are the SET values in the same column
            // order as the INSERT statement, and number 87 is the WHERE _id key.
            @Override
            public String createQuery() {
                com.renvozo.library.appcia.anr.AnrTracer.enter(12417);
                com.renvozo.library.appcia.anr.AnrTracer.exit(12417);
                return "UPDATE OR ABORT `AR_MATERIAL` SET `_id` = ?,`NUMBER` = ?,`SORT` = ?,`VERSION_CONTROL` = ?,`MIN_VERSION` = ?,`MAX_VERSION` = ?,`FILE_URL` = ?,`FILE_SIZE` = ?,`THUMBNAIL` = ?,`PREVIEW_URL` = ?,`IS_HOT` = ?,`HOT_SORT` = ?,`HOT_END_TIME` = ?,`INTERACTIVE` = ?,`AUTO_DOWNLOAD` = ?,`IS_NEW` = ?,`NEW_SORT` = ?,`RED_TIME` = ?,`NEW_END_TIME` = ?,`END_TIME` = ?,`WEIGHT` = ?,`AFTER_WEIGHT` = ?,`TITLE` = ?,`BGM_FLAG` = ?,`DBG_ENABLE` = ?,`DBG_URL` = ?,`DBG_NUMBER` = ?,`IS_3D` = ?,`FEATURED_SORT` = ?,`IS_FEATURED` = ?,`IS_COLLECTED` = ?,`IS_DOWNLOAD` = ?,`IS_DOWNLOADING` = ?,`DOWNLOAD_TIME` = ?,`IS_HIDE_RED` = ?,`GROUP_NUMBER` = ?,`IS_BG_DOWNLOAD` = ?,`IS_BG_DOWNLOADING` = ?,`IS_3D_DOWNLOAD` = ?,`IS_3D_DOWNLOADING` = ?,`END_USE_TIME` = ?,`IS_DYE_HAIR` = ?,`IS_DYE_HAIR_DOWNLOAD` = ?,`IS_DYE_HAIR_DOWNLOADING` = ?,`COLLECTION_TIME` = ?,`IS_HUMAN_POSTURE` = ?,`IS_HUMAN_DOWNLOAD` = ?,`IS_HUMAN_DOWNLOADING` = ?,`AR_ONLINE_TEXT` = ?,`IS_SWITCHING` = ?,`IS_PHYSICAL` = ?,`IS_TOUCH` = ?,`REGION_HOT_SORT` = ?,`IS_ANIMAL_DOWNLOAD` = ?,`IS_PET` = ?,`REDIRECT_TO` = ?,`ENABLE_TEXT` = ?,`IS_AFTER_SHARE` = ?,`IS_SHARE_LOCK` = ?,`IS_SKELETAL` = ?,`IS_SKELETON_DOWNLOAD` = ?,`IS_FACE_3D_V2` = ?,`IS_NECK_LOCK_POINT` = ?,`IS_NECK_LOCK_DOWNLOAD` = ?,`IS_FACE_3D_V2_DOWNLOAD` = ?,`AR_CORE_TYPE` = ?,`HASH_TAG` = ?,`MAKE_LEVEL` = ?,`BEAUTY_LEVEL` = ?,`AR_HELP_TITLE` = ?,`AR_HELP_RULE` = ?,`AR_HELP_URL` = ?,`AR_HELP_IS_DOWNLOAD` = ?,`AR_HELP_TIP_TYPE` = ?,`IP_COLOR_CODE` = ?,`LOCATIONS` = ?,`IS_HAND_POSE` = ?,`IS_NEED_WATER_MARK` = ?,`IP_STROE_ID` = ?,`LOCK_CAMERA` = ?,`AR_CORE_ICON` = ?,`ALLOW_MODELS` = ?,`LIMIT_SPECIFIC_MODELS` = ?,`SHOW_AR_CORE_ICON` = ?,`PAID_TYPE` = ?,`NEW_AR` = ? WHERE `_id` = ?";
            }

            // Called once per entity by handle or handleMultiple; it delegates so the binding pass
            // is traced under its own tag.
            @Override
            public void bind(SupportSQLiteStatement stmt, ArMaterial value) {
                com.renvozo.library.appcia.anr.AnrTracer.enter(12419);
                bindUpdate(stmt, value);
                com.renvozo.library.appcia.anr.AnrTracer.exit(12419);
            }

            // Slots 1 to 86 follow exactly the column order used by bindInsert. A change to one
            // binder has to be mirrored in the other, or an update would write values into the
            // wrong columns.
            public void bindUpdate(SupportSQLiteStatement stmt, ArMaterial value) {
                com.renvozo.library.appcia.anr.AnrTracer.enter(12418);
                // _id is also set from the same getter that later supplies the WHERE key. The
                // update therefore writes the key back unchanged, and it cannot move a row to a
                // new id.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                // Numeric columns are bound without null checks here as well, so an update
                // overwrites them with the entity's current values and never with NULL.
                stmt.bindLong(2, value.getNumber());
                stmt.bindLong(3, value.getSort());
                stmt.bindLong(4, value.getVersionControl());
                // Each text column is checked for null as in bindInsert. A null field clears the
                // stored text to NULL instead of leaving the old value in place, because every
                // column is rewritten.
                if (value.getMinVersion() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getMinVersion());
                }
                if (value.getMaxVersion() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getMaxVersion());
                }
                if (value.getFileUrl() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getFileUrl());
                }
                if (value.getFileSize() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getFileSize());
                }
                if (value.getThumbnail() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getThumbnail());
                }
                if (value.getPreviewUrl() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getPreviewUrl());
                }
                // Every column in slots 11 to 22 is overwritten. Fields that a caller did not mean
                // to change still take whatever values the passed object holds, so callers usually
                // load the row, change it, and pass it back.
                stmt.bindLong(11, value.getIsHot());
                stmt.bindLong(12, value.getHotSort());
                stmt.bindLong(13, value.getHotEndTime());
                stmt.bindLong(14, value.getInteractive());
                stmt.bindLong(15, value.getAutoDownload());
                stmt.bindLong(16, value.getIsNew());
                stmt.bindLong(17, value.getNewSort());
                stmt.bindLong(18, value.getRedTime());
                stmt.bindLong(19, value.getNewEndTime());
                stmt.bindLong(20, value.getEndTime());
                stmt.bindLong(21, value.getWeight());
                stmt.bindLong(22, value.getAfterWeight());
                // TITLE at slot 23, as in the insert binder.
                if (value.getTitle() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getTitle());
                }
                stmt.bindLong(24, value.getBgmFlag());
                stmt.bindLong(25, value.getDbgEnable());
                if (value.getDbgUrl() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getDbgUrl());
                }
                if (value.getDbgNumber() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getDbgNumber());
                }
                // Slots 28 to 48, including DOWNLOAD_TIME at 34 and GROUP_NUMBER at 36, so an
                // update can move a row into or out of the results of getRecentlyDownloaded.
                stmt.bindLong(28, value.getIs3D());
                stmt.bindLong(29, value.getFeaturedSort());
                stmt.bindLong(30, value.getIsFeatured());
                stmt.bindLong(31, value.getIsCollected());
                stmt.bindLong(32, value.getIsDownload());
                stmt.bindLong(33, value.getIsDownloading());
                stmt.bindLong(34, value.getDownloadTime());
                stmt.bindLong(35, value.getIsHideRed());
                stmt.bindLong(36, value.getGroupNumber());
                stmt.bindLong(37, value.getIsBgDownload());
                stmt.bindLong(38, value.getIsBgDownloading());
                stmt.bindLong(39, value.getIs3DDownload());
                stmt.bindLong(40, value.getIs3DDownloading());
                stmt.bindLong(41, value.getEndUseTime());
                stmt.bindLong(42, value.getIsDyeHair());
                stmt.bindLong(43, value.getIsDyeHairDownload());
                stmt.bindLong(44, value.getIsDyeHairDownloading());
                stmt.bindLong(45, value.getCollectionTime());
                stmt.bindLong(46, value.getIsHumanPosture());
                stmt.bindLong(47, value.getIsHumanDownload());
                stmt.bindLong(48, value.getIsHumanDownloading());
                // AR_ONLINE_TEXT at slot 49.
                if (value.getArOnlineText() == null) {
                    stmt.bindNull(49);
                } else {
                    stmt.bindString(49, value.getArOnlineText());
                }
                stmt.bindLong(50, value.getIsSwitching());
                stmt.bindLong(51, value.getIsPhysical());
                stmt.bindLong(52, value.getIsTouch());
                stmt.bindLong(53, value.getRegionHotSort());
                stmt.bindLong(54, value.getIsAnimalDownload());
                stmt.bindLong(55, value.getIsPet());
                if (value.getRedirectTo() == null) {
                    stmt.bindNull(56);
                } else {
                    stmt.bindString(56, value.getRedirectTo());
                }
                // The getter names that differ from column names appear here in the same order as
                // in bindInsert, for example getIsSkeletalDownload filling IS_SKELETON_DOWNLOAD at
                // 61.
                stmt.bindLong(57, value.getEnableText());
                stmt.bindLong(58, value.getIsAfterShare());
                stmt.bindLong(59, value.getIsShareLock());
                stmt.bindLong(60, value.getIsSkeletal());
                stmt.bindLong(61, value.getIsSkeletalDownload());
                stmt.bindLong(62, value.getIsFace3dV2());
                stmt.bindLong(63, value.getIsNeckLockPoint());
                stmt.bindLong(64, value.getIsNeckLockDownloaded());
                stmt.bindLong(65, value.getIsFace3dV2Download());
                stmt.bindLong(66, value.getArCoreType());
                // HASH_TAG at slot 67.
                if (value.getHashTags() == null) {
                    stmt.bindNull(67);
                } else {
                    stmt.bindString(67, value.getHashTags());
                }
                stmt.bindLong(68, value.getMakeLevel());
                stmt.bindLong(69, value.getBeautyLevel());
                if (value.getArHelpTitle() == null) {
                    stmt.bindNull(70);
                } else {
                    stmt.bindString(70, value.getArHelpTitle());
                }
                stmt.bindLong(71, value.getArHelpRule());
                if (value.getArHelpUrl() == null) {
                    stmt.bindNull(72);
                } else {
                    stmt.bindString(72, value.getArHelpUrl());
                }
                stmt.bindLong(73, value.getArHelpIsDown());
                stmt.bindLong(74, value.getArTipType());
                if (value.getIpColorCode() == null) {
                    stmt.bindNull(75);
                } else {
                    stmt.bindString(75, value.getIpColorCode());
                }
                stmt.bindLong(76, value.getLocations());
                stmt.bindLong(77, value.getIsHandPose());
                stmt.bindLong(78, value.getIsNeedWaterMark());
                // IP_STROE_ID at 79 from getValnoViaId, and LOCK_CAMERA at 80 from
                // getIsLockCamera, matching bindInsert.
                stmt.bindLong(79, value.getValnoViaId());
                stmt.bindLong(80, value.getIsLockCamera());
                if (value.getArCoreIcon() == null) {
                    stmt.bindNull(81);
                } else {
                    stmt.bindString(81, value.getArCoreIcon());
                }
                stmt.bindLong(82, value.getAllowModelLevel());
                if (value.getLimitSpecificModelString() == null) {
                    stmt.bindNull(83);
                } else {
                    stmt.bindString(83, value.getLimitSpecificModelString());
                }
                stmt.bindLong(84, value.getShowArCoreIcon());
                // PAID_TYPE at 85 and NEW_AR at 86 close the SET list.
                if (value.getPaidType() == null) {
                    stmt.bindNull(85);
                } else {
                    stmt.bindString(85, value.getPaidType());
                }
                if (value.getNewAr() == null) {
                    stmt.bindNull(86);
                } else {
                    stmt.bindString(86, value.getNewAr());
                }
                // Slot 87 feeds WHERE _id = ?. For example, an entity with id 42 binds 42 to both
                // slot 1 and slot 87, giving SET _id = 42, … WHERE _id = 42. With a null id, the
                // WHERE clause compares against NULL, matches no row, and the call changes nothing
                // without raising an error.
                if (value.getId() == null) {
                    stmt.bindNull(87);
                } else {
                    stmt.bindLong(87, value.getId());
                }
                com.renvozo.library.appcia.anr.AnrTracer.exit(12418);
            }
        };
    }

    /**
     * Inserts or replaces one row inside a transaction of its own. If the insert throws,
     * setTransactionSuccessful is skipped, so endTransaction in the finally block rolls back; the
     * exception still reaches the caller after the tracer exit has run.
     */
    @Override
    public void insertArMaterial(final ArMaterial arMaterial) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(28041);
        // Throws IllegalStateException when called from within a suspending Room transaction. The
        // check runs before beginTransaction, so a misplaced call fails without opening a
        // transaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfArMaterial.insert(arMaterial);
            // Marks the work for commit only after the insert has returned. endTransaction in the
            // finally block then commits; if this line is never reached, endTransaction rolls back
            // instead.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            com.renvozo.library.appcia.anr.AnrTracer.exit(28041);
        }
    }

    /**
     * Inserts every element in one transaction, so either all rows are written or, if any insert
     * fails, none of them remain. An empty array opens and commits an empty transaction.
     * Duplicates within the array are handled by REPLACE in turn: given A with id 5 and title x
     * followed by B with id 5 and title y, row 5 ends up with title y.
     */
    @Override
    public void insertArMaterials(final ArMaterial[] arMaterials) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(28040);
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfArMaterial.insert(arMaterials);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            com.renvozo.library.appcia.anr.AnrTracer.exit(28040);
        }
    }

    /**
     * Deletes the entity's row by _id in a transaction of its own. handle returns the number of
     * rows it removed, which is ignored here, so deleting an entity that has no row is silent.
     */
    @Override
    public void deleteArMaterial(final ArMaterial arMaterial) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(28042);
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Only the entity's id reaches the statement, as bindDelete shows, so a stale copy of
            // the entity deletes the same row as a fresh one.
            this.__deletionAdapterOfArMaterial.handle(arMaterial);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            com.renvozo.library.appcia.anr.AnrTracer.exit(28042);
        }
    }

    /**
     * Deletes each element by _id inside one transaction. handleMultiple runs the compiled DELETE
     * once per element; elements without a matching row change nothing, and an exception on any
     * element rolls back the deletions made before it.
     */
    @Override
    public void deleteArMaterials(final ArMaterial[] arMaterials) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(28043);
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__deletionAdapterOfArMaterial.handleMultiple(arMaterials);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            com.renvozo.library.appcia.anr.AnrTracer.exit(28043);
        }
    }

    /**
     * Rewrites all columns of the row matching the entity's _id in a transaction of its own. The
     * affected-row count from handle is ignored, so updating an entity whose row is gone neither
     * inserts it nor reports a failure.
     */
    @Override
    public void updateArMaterial(final ArMaterial arMaterial) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(28044);
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__updateAdapterOfArMaterial.handle(arMaterial);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            com.renvozo.library.appcia.anr.AnrTracer.exit(28044);
        }
    }

    /**
     * Updates each element in turn inside one transaction. If a constraint aborts one element's
     * update, the exception ends the transaction unmarked, so the earlier updates in the same call
     * are rolled back too.
     */
    @Override
    public void updateArMaterials(final ArMaterial[] arMaterials) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(28045);
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__updateAdapterOfArMaterial.handleMultiple(arMaterials);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            com.renvozo.library.appcia.anr.AnrTracer.exit(28045);
        }
    }

    /**
     * Looks the row up by its NUMBER column, not by _id, even though the parameter is called id.
     * SQLite treats == the same as =. If several rows share a NUMBER, only the first row the
     * cursor yields is returned, and with no ORDER BY which one comes first is not defined. When
     * no row matches, the result is null.
     */
    @Override
    public ArMaterial findByNumber(final int id) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(28047);
        final String _sql = "select * from AR_MATERIAL where NUMBER == (?)";
        // Takes a query object from Room's pool, sized for one argument. It is released in the
        // finally block so it can be reused; releasing it before the cursor was finished with
        // would hand its arguments to another query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Argument indexes start at 1. The int is widened to long for binding, so negative and
        // large values are compared exactly.
        _statement.bindLong(_argIndex, id);
        // Checked here, after binding and before the query runs, so a call from inside a
        // suspending transaction fails before any cursor is opened.
        this.__db.assertNotSuspendingTransaction();
        // Runs the query directly on the database. The false flag asks for the cursor as it is
        // rather than a copy, and the null means no cancellation signal, so the query cannot be
        // cancelled from outside.
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Every column index is resolved by name once, before any row is read. If a column is
            // missing from the result, getColumnIndexOrThrow throws IllegalArgumentException here,
            // which is how a schema that lacks one of these columns shows up.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "NUMBER");
            final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "SORT");
            final int _cursorIndexOfVersionControl = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSION_CONTROL");
            final int _cursorIndexOfMinVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "MIN_VERSION");
            final int _cursorIndexOfMaxVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "MAX_VERSION");
            final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "FILE_URL");
            final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "FILE_SIZE");
            final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "THUMBNAIL");
            final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "PREVIEW_URL");
            final int _cursorIndexOfIsHot = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_HOT");
            final int _cursorIndexOfHotSort = CursorUtil.getColumnIndexOrThrow(_cursor, "HOT_SORT");
            final int _cursorIndexOfHotEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "HOT_END_TIME");
            final int _cursorIndexOfInteractive = CursorUtil.getColumnIndexOrThrow(_cursor, "INTERACTIVE");
            final int _cursorIndexOfAutoDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "AUTO_DOWNLOAD");
            final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_NEW");
            final int _cursorIndexOfNewSort = CursorUtil.getColumnIndexOrThrow(_cursor, "NEW_SORT");
            final int _cursorIndexOfRedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RED_TIME");
            final int _cursorIndexOfNewEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "NEW_END_TIME");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "END_TIME");
            final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "WEIGHT");
            final int _cursorIndexOfAfterWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "AFTER_WEIGHT");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "TITLE");
            final int _cursorIndexOfBgmFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "BGM_FLAG");
            final int _cursorIndexOfDbgEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "DBG_ENABLE");
            final int _cursorIndexOfDbgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "DBG_URL");
            final int _cursorIndexOfDbgNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "DBG_NUMBER");
            final int _cursorIndexOfIs3D = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_3D");
            final int _cursorIndexOfFeaturedSort = CursorUtil.getColumnIndexOrThrow(_cursor, "FEATURED_SORT");
            final int _cursorIndexOfIsFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_FEATURED");
            final int _cursorIndexOfIsCollected = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_COLLECTED");
            final int _cursorIndexOfIsDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_DOWNLOAD");
            final int _cursorIndexOfIsDownloading = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_DOWNLOADING");
            final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "DOWNLOAD_TIME");
            final int _cursorIndexOfIsHideRed = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_HIDE_RED");
            final int _cursorIndexOfGroupNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "GROUP_NUMBER");
            final int _cursorIndexOfIsBgDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_BG_DOWNLOAD");
            final int _cursorIndexOfIsBgDownloading = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_BG_DOWNLOADING");
            final int _cursorIndexOfIs3DDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_3D_DOWNLOAD");
            final int _cursorIndexOfIs3DDownloading = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_3D_DOWNLOADING");
            final int _cursorIndexOfEndUseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "END_USE_TIME");
            final int _cursorIndexOfIsDyeHair = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_DYE_HAIR");
            final int _cursorIndexOfIsDyeHairDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_DYE_HAIR_DOWNLOAD");
            final int _cursorIndexOfIsDyeHairDownloading = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_DYE_HAIR_DOWNLOADING");
            final int _cursorIndexOfCollectionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "COLLECTION_TIME");
            final int _cursorIndexOfIsHumanPosture = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_HUMAN_POSTURE");
            final int _cursorIndexOfIsHumanDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_HUMAN_DOWNLOAD");
            final int _cursorIndexOfIsHumanDownloading = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_HUMAN_DOWNLOADING");
            final int _cursorIndexOfArOnlineText = CursorUtil.getColumnIndexOrThrow(_cursor, "AR_ONLINE_TEXT");
            final int _cursorIndexOfIsSwitching = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_SWITCHING");
            final int _cursorIndexOfIsPhysical = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_PHYSICAL");
            final int _cursorIndexOfIsTouch = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_TOUCH");
            final int _cursorIndexOfRegionHotSort = CursorUtil.getColumnIndexOrThrow(_cursor, "REGION_HOT_SORT");
            final int _cursorIndexOfIsAnimalDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_ANIMAL_DOWNLOAD");
            final int _cursorIndexOfIsPet = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_PET");
            final int _cursorIndexOfRedirectTo = CursorUtil.getColumnIndexOrThrow(_cursor, "REDIRECT_TO");
            final int _cursorIndexOfEnableText = CursorUtil.getColumnIndexOrThrow(_cursor, "ENABLE_TEXT");
            final int _cursorIndexOfIsAfterShare = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_AFTER_SHARE");
            final int _cursorIndexOfIsShareLock = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_SHARE_LOCK");
            final int _cursorIndexOfIsSkeletal = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_SKELETAL");
            final int _cursorIndexOfIsSkeletalDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_SKELETON_DOWNLOAD");
            final int _cursorIndexOfIsFace3dV2 = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_FACE_3D_V2");
            final int _cursorIndexOfIsNeckLockPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_NECK_LOCK_POINT");
            final int _cursorIndexOfIsNeckLockDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_NECK_LOCK_DOWNLOAD");
            final int _cursorIndexOfIsFace3dV2Download = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_FACE_3D_V2_DOWNLOAD");
            final int _cursorIndexOfArCoreType = CursorUtil.getColumnIndexOrThrow(_cursor, "AR_CORE_TYPE");
            // The HASH_TAG index is looked up here with the others, but its value is only read
            // after the constructor has run.
            final int _cursorIndexOfHashTags = CursorUtil.getColumnIndexOrThrow(_cursor, "HASH_TAG");
            final int _cursorIndexOfMakeLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "MAKE_LEVEL");
            final int _cursorIndexOfBeautyLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "BEAUTY_LEVEL");
            final int _cursorIndexOfArHelpTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "AR_HELP_TITLE");
            final int _cursorIndexOfArHelpRule = CursorUtil.getColumnIndexOrThrow(_cursor, "AR_HELP_RULE");
            final int _cursorIndexOfArHelpUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "AR_HELP_URL");
            final int _cursorIndexOfArHelpIsDown = CursorUtil.getColumnIndexOrThrow(_cursor, "AR_HELP_IS_DOWNLOAD");
            final int _cursorIndexOfArTipType = CursorUtil.getColumnIndexOrThrow(_cursor, "AR_HELP_TIP_TYPE");
            final int _cursorIndexOfIpColorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "IP_COLOR_CODE");
            final int _cursorIndexOfLocations = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCATIONS");
            final int _cursorIndexOfIsHandPose = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_HAND_POSE");
            final int _cursorIndexOfIsNeedWaterMark = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_NEED_WATER_MARK");
            // The IP_STROE_ID column is read into the variable named for valnoViaId, mirroring the
            // getValnoViaId binding on the write side.
            final int _cursorIndexOfValnoViaId = CursorUtil.getColumnIndexOrThrow(_cursor, "IP_STROE_ID");
            final int _cursorIndexOfIsLockCamera = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCK_CAMERA");
            final int _cursorIndexOfArCoreIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "AR_CORE_ICON");
            // The ALLOW_MODELS index feeds the allowModelLevel value; the names differ, but they
            // refer to the same column.
            final int _cursorIndexOfAllowModels = CursorUtil.getColumnIndexOrThrow(_cursor, "ALLOW_MODELS");
            final int _cursorIndexOfLimitSpecificModelString = CursorUtil.getColumnIndexOrThrow(_cursor, "LIMIT_SPECIFIC_MODELS");
            final int _cursorIndexOfShowArCoreIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "SHOW_AR_CORE_ICON");
            final int _cursorIndexOfPaidType = CursorUtil.getColumnIndexOrThrow(_cursor, "PAID_TYPE");
            final int _cursorIndexOfNewAr = CursorUtil.getColumnIndexOrThrow(_cursor, "NEW_AR");
            // Declared final and assigned exactly once in either branch below. The compiler
            // therefore rejects any path that would leave it unset.
            final ArMaterial _result;
            // moveToFirst returns false on an empty cursor, which selects the null branch. Any
            // rows after the first are never read.
            if(_cursor.moveToFirst()) {
                final Long _tmpId;
                // _id is the only column read through an isNull check, because it maps to a boxed
                // Long. The numeric columns below use getInt or getLong into primitives, so they
                // can never come back as null.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                final int _tmpNumber;
                // Read with getInt into a primitive. A value stored in NUMBER that does not fit in
                // an int would be narrowed to fit, not rejected.
                _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
                final int _tmpSort;
                _tmpSort = _cursor.getInt(_cursorIndexOfSort);
                final int _tmpVersionControl;
                _tmpVersionControl = _cursor.getInt(_cursorIndexOfVersionControl);
                final String _tmpMinVersion;
                // Text columns are read with getString without an isNull check; for a NULL column,
                // Android's SQLite cursor returns null, so nullable strings written by the binders
                // round-trip as null.
                _tmpMinVersion = _cursor.getString(_cursorIndexOfMinVersion);
                final String _tmpMaxVersion;
                _tmpMaxVersion = _cursor.getString(_cursorIndexOfMaxVersion);
                final String _tmpFileUrl;
                _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
                final String _tmpFileSize;
                _tmpFileSize = _cursor.getString(_cursorIndexOfFileSize);
                final String _tmpThumbnail;
                _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
                final String _tmpPreviewUrl;
                _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
                final int _tmpIsHot;
                _tmpIsHot = _cursor.getInt(_cursorIndexOfIsHot);
                final int _tmpHotSort;
                _tmpHotSort = _cursor.getInt(_cursorIndexOfHotSort);
                final long _tmpHotEndTime;
                // HOT_END_TIME is read with getLong, matching the full-width bindLong on the write
                // side.
                _tmpHotEndTime = _cursor.getLong(_cursorIndexOfHotEndTime);
                final int _tmpInteractive;
                _tmpInteractive = _cursor.getInt(_cursorIndexOfInteractive);
                final int _tmpAutoDownload;
                _tmpAutoDownload = _cursor.getInt(_cursorIndexOfAutoDownload);
                final long _tmpIsNew;
                // IS_NEW is held as a long here, unlike the other IS_ flags, which are read as
                // ints.
                _tmpIsNew = _cursor.getLong(_cursorIndexOfIsNew);
                final int _tmpNewSort;
                _tmpNewSort = _cursor.getInt(_cursorIndexOfNewSort);
                final long _tmpRedTime;
                _tmpRedTime = _cursor.getLong(_cursorIndexOfRedTime);
                final long _tmpNewEndTime;
                _tmpNewEndTime = _cursor.getLong(_cursorIndexOfNewEndTime);
                final long _tmpEndTime;
                _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
                final int _tmpWeight;
                _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
                final int _tmpAfterWeight;
                _tmpAfterWeight = _cursor.getInt(_cursorIndexOfAfterWeight);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                final int _tmpBgmFlag;
                _tmpBgmFlag = _cursor.getInt(_cursorIndexOfBgmFlag);
                final int _tmpDbgEnable;
                _tmpDbgEnable = _cursor.getInt(_cursorIndexOfDbgEnable);
                final String _tmpDbgUrl;
                _tmpDbgUrl = _cursor.getString(_cursorIndexOfDbgUrl);
                final String _tmpDbgNumber;
                _tmpDbgNumber = _cursor.getString(_cursorIndexOfDbgNumber);
                final int _tmpIs3D;
                _tmpIs3D = _cursor.getInt(_cursorIndexOfIs3D);
                final int _tmpFeaturedSort;
                _tmpFeaturedSort = _cursor.getInt(_cursorIndexOfFeaturedSort);
                final int _tmpIsFeatured;
                _tmpIsFeatured = _cursor.getInt(_cursorIndexOfIsFeatured);
                final int _tmpIsCollected;
                _tmpIsCollected = _cursor.getInt(_cursorIndexOfIsCollected);
                final int _tmpIsDownload;
                _tmpIsDownload = _cursor.getInt(_cursorIndexOfIsDownload);
                final int _tmpIsDownloading;
                _tmpIsDownloading = _cursor.getInt(_cursorIndexOfIsDownloading);
                final long _tmpDownloadTime;
                // DOWNLOAD_TIME is read as a long; this is the value getRecentlyDownloaded orders
                // by.
                _tmpDownloadTime = _cursor.getLong(_cursorIndexOfDownloadTime);
                final int _tmpIsHideRed;
                _tmpIsHideRed = _cursor.getInt(_cursorIndexOfIsHideRed);
                final int _tmpGroupNumber;
                _tmpGroupNumber = _cursor.getInt(_cursorIndexOfGroupNumber);
                final int _tmpIsBgDownload;
                _tmpIsBgDownload = _cursor.getInt(_cursorIndexOfIsBgDownload);
                final int _tmpIsBgDownloading;
                _tmpIsBgDownloading = _cursor.getInt(_cursorIndexOfIsBgDownloading);
                final int _tmpIs3DDownload;
                _tmpIs3DDownload = _cursor.getInt(_cursorIndexOfIs3DDownload);
                final int _tmpIs3DDownloading;
                _tmpIs3DDownloading = _cursor.getInt(_cursorIndexOfIs3DDownloading);
                final long _tmpEndUseTime;
                _tmpEndUseTime = _cursor.getLong(_cursorIndexOfEndUseTime);
                final int _tmpIsDyeHair;
                _tmpIsDyeHair = _cursor.getInt(_cursorIndexOfIsDyeHair);
                final int _tmpIsDyeHairDownload;
                _tmpIsDyeHairDownload = _cursor.getInt(_cursorIndexOfIsDyeHairDownload);
                final int _tmpIsDyeHairDownloading;
                _tmpIsDyeHairDownloading = _cursor.getInt(_cursorIndexOfIsDyeHairDownloading);
                final long _tmpCollectionTime;
                _tmpCollectionTime = _cursor.getLong(_cursorIndexOfCollectionTime);
                final int _tmpIsHumanPosture;
                _tmpIsHumanPosture = _cursor.getInt(_cursorIndexOfIsHumanPosture);
                final int _tmpIsHumanDownload;
                _tmpIsHumanDownload = _cursor.getInt(_cursorIndexOfIsHumanDownload);
                final int _tmpIsHumanDownloading;
                _tmpIsHumanDownloading = _cursor.getInt(_cursorIndexOfIsHumanDownloading);
                final String _tmpArOnlineText;
                _tmpArOnlineText = _cursor.getString(_cursorIndexOfArOnlineText);
                final int _tmpIsSwitching;
                _tmpIsSwitching = _cursor.getInt(_cursorIndexOfIsSwitching);
                final int _tmpIsPhysical;
                _tmpIsPhysical = _cursor.getInt(_cursorIndexOfIsPhysical);
                final int _tmpIsTouch;
                _tmpIsTouch = _cursor.getInt(_cursorIndexOfIsTouch);
                final int _tmpRegionHotSort;
                _tmpRegionHotSort = _cursor.getInt(_cursorIndexOfRegionHotSort);
                final int _tmpIsAnimalDownload;
                _tmpIsAnimalDownload = _cursor.getInt(_cursorIndexOfIsAnimalDownload);
                final int _tmpIsPet;
                _tmpIsPet = _cursor.getInt(_cursorIndexOfIsPet);
                final String _tmpRedirectTo;
                _tmpRedirectTo = _cursor.getString(_cursorIndexOfRedirectTo);
                final int _tmpEnableText;
                _tmpEnableText = _cursor.getInt(_cursorIndexOfEnableText);
                final int _tmpIsAfterShare;
                _tmpIsAfterShare = _cursor.getInt(_cursorIndexOfIsAfterShare);
                final int _tmpIsShareLock;
                _tmpIsShareLock = _cursor.getInt(_cursorIndexOfIsShareLock);
                final int _tmpIsSkeletal;
                _tmpIsSkeletal = _cursor.getInt(_cursorIndexOfIsSkeletal);
                final int _tmpIsSkeletalDownload;
                _tmpIsSkeletalDownload = _cursor.getInt(_cursorIndexOfIsSkeletalDownload);
                final int _tmpIsFace3dV2;
                _tmpIsFace3dV2 = _cursor.getInt(_cursorIndexOfIsFace3dV2);
                final int _tmpIsNeckLockPoint;
                _tmpIsNeckLockPoint = _cursor.getInt(_cursorIndexOfIsNeckLockPoint);
                final int _tmpIsNeckLockDownloaded;
                _tmpIsNeckLockDownloaded = _cursor.getInt(_cursorIndexOfIsNeckLockDownloaded);
                final int _tmpIsFace3dV2Download;
                _tmpIsFace3dV2Download = _cursor.getInt(_cursorIndexOfIsFace3dV2Download);
                final int _tmpArCoreType;
                _tmpArCoreType = _cursor.getInt(_cursorIndexOfArCoreType);
                final int _tmpMakeLevel;
                _tmpMakeLevel = _cursor.getInt(_cursorIndexOfMakeLevel);
                final int _tmpBeautyLevel;
                _tmpBeautyLevel = _cursor.getInt(_cursorIndexOfBeautyLevel);
                final String _tmpArHelpTitle;
                _tmpArHelpTitle = _cursor.getString(_cursorIndexOfArHelpTitle);
                final int _tmpArHelpRule;
                _tmpArHelpRule = _cursor.getInt(_cursorIndexOfArHelpRule);
                final String _tmpArHelpUrl;
                _tmpArHelpUrl = _cursor.getString(_cursorIndexOfArHelpUrl);
                final int _tmpArHelpIsDown;
                _tmpArHelpIsDown = _cursor.getInt(_cursorIndexOfArHelpIsDown);
                final int _tmpArTipType;
                _tmpArTipType = _cursor.getInt(_cursorIndexOfArTipType);
                final String _tmpIpColorCode;
                _tmpIpColorCode = _cursor.getString(_cursorIndexOfIpColorCode);
                final int _tmpLocations;
                _tmpLocations = _cursor.getInt(_cursorIndexOfLocations);
                final int _tmpIsHandPose;
                _tmpIsHandPose = _cursor.getInt(_cursorIndexOfIsHandPose);
                final int _tmpIsNeedWaterMark;
                _tmpIsNeedWaterMark = _cursor.getInt(_cursorIndexOfIsNeedWaterMark);
                final int _tmpValnoViaId;
                // IP_STROE_ID's value, held under the valnoViaId name, is passed to the
                // constructor just before the icon and model fields.
                _tmpValnoViaId = _cursor.getInt(_cursorIndexOfValnoViaId);
                final int _tmpIsLockCamera;
                _tmpIsLockCamera = _cursor.getInt(_cursorIndexOfIsLockCamera);
                final String _tmpArCoreIcon;
                _tmpArCoreIcon = _cursor.getString(_cursorIndexOfArCoreIcon);
                final int _tmpAllowModelLevel;
                _tmpAllowModelLevel = _cursor.getInt(_cursorIndexOfAllowModels);
                final String _tmpLimitSpecificModelString;
                _tmpLimitSpecificModelString = _cursor.getString(_cursorIndexOfLimitSpecificModelString);
                final int _tmpShowArCoreIcon;
                _tmpShowArCoreIcon = _cursor.getInt(_cursorIndexOfShowArCoreIcon);
                // Arguments follow the constructor's parameter order, not the table's column
                // order. The lock-camera value comes last even though LOCK_CAMERA sits between
                // IP_STROE_ID and AR_CORE_ICON in the table. HASH_TAG, PAID_TYPE and NEW_AR are
                // not constructor arguments at all; they are set below.
                _result = new ArMaterial(_tmpId,_tmpNumber,_tmpSort,_tmpVersionControl,_tmpMinVersion,_tmpMaxVersion,_tmpFileUrl,_tmpFileSize,_tmpThumbnail,_tmpPreviewUrl,_tmpIsHot,_tmpHotSort,_tmpHotEndTime,_tmpInteractive,_tmpAutoDownload,_tmpIsNew,_tmpNewSort,_tmpRedTime,_tmpNewEndTime,_tmpEndTime,_tmpWeight,_tmpAfterWeight,_tmpTitle,_tmpBgmFlag,_tmpDbgEnable,_tmpDbgUrl,_tmpDbgNumber,_tmpIs3D,_tmpFeaturedSort,_tmpIsFeatured,_tmpIsCollected,_tmpIsDownload,_tmpIsDownloading,_tmpDownloadTime,_tmpIsHideRed,_tmpGroupNumber,_tmpIsBgDownload,_tmpIsBgDownloading,_tmpIs3DDownload,_tmpIs3DDownloading,_tmpEndUseTime,_tmpIsDyeHair,_tmpIsDyeHairDownload,_tmpIsDyeHairDownloading,_tmpCollectionTime,_tmpIsHumanPosture,_tmpIsHumanDownload,_tmpIsHumanDownloading,_tmpArOnlineText,_tmpIsSwitching,_tmpIsPhysical,_tmpIsTouch,_tmpRegionHotSort,_tmpIsAnimalDownload,_tmpIsPet,_tmpRedirectTo,_tmpEnableText,_tmpIsAfterShare,_tmpIsShareLock,_tmpIsSkeletal,_tmpIsSkeletalDownload,_tmpIsFace3dV2,_tmpIsNeckLockPoint,_tmpIsNeckLockDownloaded,_tmpIsFace3dV2Download,_tmpArCoreType,_tmpMakeLevel,_tmpBeautyLevel,_tmpArHelpTitle,_tmpArHelpRule,_tmpArHelpUrl,_tmpArHelpIsDown,_tmpArTipType,_tmpIpColorCode,_tmpLocations,_tmpIsHandPose,_tmpIsNeedWaterMark,_tmpValnoViaId,_tmpArCoreIcon,_tmpAllowModelLevel,_tmpLimitSpecificModelString,_tmpShowArCoreIcon,_tmpIsLockCamera);
                // The three columns the constructor does not take are read after construction and
                // applied through setters. Dropping these lines would leave those fields at
                // whatever the constructor set, and the row's stored values would be lost on load.
                final String _tmpHashTags;
                _tmpHashTags = _cursor.getString(_cursorIndexOfHashTags);
                _result.setHashTags(_tmpHashTags);
                final String _tmpPaidType;
                _tmpPaidType = _cursor.getString(_cursorIndexOfPaidType);
                _result.setPaidType(_tmpPaidType);
                final String _tmpNewAr;
                _tmpNewAr = _cursor.getString(_cursorIndexOfNewAr);
                _result.setNewAr(_tmpNewAr);
            } else {
                // Null means no row has that NUMBER, so callers must check for null before using
                // the result.
                _result = null;
            }
            // Returning inside the try still runs the finally block, so the cursor is closed and
            // the query released before the caller receives the entity.
            return _result;
        } finally {
            // The cursor is closed before the query is released, so the pooled query object is
            // never handed out again while a cursor opened from it is still live.
            _cursor.close();
            _statement.release();
            com.renvozo.library.appcia.anr.AnrTracer.exit(28047);
        }
    }

    /**
     * Returns the NUMBER of every row in the table. Without an ORDER BY, the order is whatever
     * SQLite's scan yields. An empty table gives an empty list, never null.
     */
    @Override
    public List<Integer> getAllKeys() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(28049);
        final String _sql = "select NUMBER from AR_MATERIAL";
        // The pooled query is acquired with zero arguments, because the SQL has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // The list is pre-sized from the cursor's row count, so filling it never has to grow
            // the backing array.
            final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Integer _item;
                // Unlike the entity readers, which load NUMBER into a primitive int, this reader
                // checks isNull. A NULL NUMBER therefore appears in the list as a null element
                // rather than as a number, and callers that unbox the elements must allow for
                // that.
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    // Column 0 is the only column the SELECT returns, so no lookup by name is
                    // needed.
                    _item = _cursor.getInt(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
            com.renvozo.library.appcia.anr.AnrTracer.exit(28049);
        }
    }

    /**
     * Loads every row as an entity. The lowercase table name names the same table as AR_MATERIAL,
     * because SQLite matches identifiers without regard to case. With no ORDER BY, the order of
     * the list is not defined, and an empty table gives an empty list.
     */
    @Override
    public List<ArMaterial> getAll() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(28050);
        final String _sql = "select * from ar_material";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        // No arguments are bound, and the cursor is used directly instead of a copy, as in the
        // other readers.
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // The same by-name index lookup as in findByNumber. It runs once, before the loop, so
            // each row costs only the reads and not a name search per column.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "NUMBER");
            final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "SORT");
            final int _cursorIndexOfVersionControl = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSION_CONTROL");
            final int _cursorIndexOfMinVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "MIN_VERSION");
            final int _cursorIndexOfMaxVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "MAX_VERSION");
            final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "FILE_URL");
            final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "FILE_SIZE");
            final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "THUMBNAIL");
            final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "PREVIEW_URL");
            final int _cursorIndexOfIsHot = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_HOT");
            final int _cursorIndexOfHotSort = CursorUtil.getColumnIndexOrThrow(_cursor, "HOT_SORT");
            final int _cursorIndexOfHotEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "HOT_END_TIME");
            final int _cursorIndexOfInteractive = CursorUtil.getColumnIndexOrThrow(_cursor, "INTERACTIVE");
            final int _cursorIndexOfAutoDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "AUTO_DOWNLOAD");
            final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_NEW");
            final int _cursorIndexOfNewSort = CursorUtil.getColumnIndexOrThrow(_cursor, "NEW_SORT");
            final int _cursorIndexOfRedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RED_TIME");
            final int _cursorIndexOfNewEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "NEW_END_TIME");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "END_TIME");
            final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "WEIGHT");
            final int _cursorIndexOfAfterWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "AFTER_WEIGHT");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "TITLE");
            final int _cursorIndexOfBgmFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "BGM_FLAG");
            final int _cursorIndexOfDbgEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "DBG_ENABLE");
            final int _cursorIndexOfDbgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "DBG_URL");
            final int _cursorIndexOfDbgNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "DBG_NUMBER");
            final int _cursorIndexOfIs3D = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_3D");
            final int _cursorIndexOfFeaturedSort = CursorUtil.getColumnIndexOrThrow(_cursor, "FEATURED_SORT");
            final int _cursorIndexOfIsFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_FEATURED");
            final int _cursorIndexOfIsCollected = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_COLLECTED");
            final int _cursorIndexOfIsDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_DOWNLOAD");
            final int _cursorIndexOfIsDownloading = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_DOWNLOADING");
            final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "DOWNLOAD_TIME");
            final int _cursorIndexOfIsHideRed = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_HIDE_RED");
            final int _cursorIndexOfGroupNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "GROUP_NUMBER");
            final int _cursorIndexOfIsBgDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_BG_DOWNLOAD");
            final int _cursorIndexOfIsBgDownloading = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_BG_DOWNLOADING");
            final int _cursorIndexOfIs3DDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_3D_DOWNLOAD");
            final int _cursorIndexOfIs3DDownloading = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_3D_DOWNLOADING");
            final int _cursorIndexOfEndUseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "END_USE_TIME");
            final int _cursorIndexOfIsDyeHair = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_DYE_HAIR");
            final int _cursorIndexOfIsDyeHairDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_DYE_HAIR_DOWNLOAD");
            final int _cursorIndexOfIsDyeHairDownloading = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_DYE_HAIR_DOWNLOADING");
            final int _cursorIndexOfCollectionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "COLLECTION_TIME");
            final int _cursorIndexOfIsHumanPosture = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_HUMAN_POSTURE");
            final int _cursorIndexOfIsHumanDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_HUMAN_DOWNLOAD");
            final int _cursorIndexOfIsHumanDownloading = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_HUMAN_DOWNLOADING");
            final int _cursorIndexOfArOnlineText = CursorUtil.getColumnIndexOrThrow(_cursor, "AR_ONLINE_TEXT");
            final int _cursorIndexOfIsSwitching = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_SWITCHING");
            final int _cursorIndexOfIsPhysical = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_PHYSICAL");
            final int _cursorIndexOfIsTouch = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_TOUCH");
            final int _cursorIndexOfRegionHotSort = CursorUtil.getColumnIndexOrThrow(_cursor, "REGION_HOT_SORT");
            final int _cursorIndexOfIsAnimalDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_ANIMAL_DOWNLOAD");
            final int _cursorIndexOfIsPet = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_PET");
            final int _cursorIndexOfRedirectTo = CursorUtil.getColumnIndexOrThrow(_cursor, "REDIRECT_TO");
            final int _cursorIndexOfEnableText = CursorUtil.getColumnIndexOrThrow(_cursor, "ENABLE_TEXT");
            final int _cursorIndexOfIsAfterShare = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_AFTER_SHARE");
            final int _cursorIndexOfIsShareLock = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_SHARE_LOCK");
            final int _cursorIndexOfIsSkeletal = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_SKELETAL");
            final int _cursorIndexOfIsSkeletalDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_SKELETON_DOWNLOAD");
            final int _cursorIndexOfIsFace3dV2 = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_FACE_3D_V2");
            final int _cursorIndexOfIsNeckLockPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_NECK_LOCK_POINT");
            final int _cursorIndexOfIsNeckLockDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_NECK_LOCK_DOWNLOAD");
            final int _cursorIndexOfIsFace3dV2Download = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_FACE_3D_V2_DOWNLOAD");
            final int _cursorIndexOfArCoreType = CursorUtil.getColumnIndexOrThrow(_cursor, "AR_CORE_TYPE");
            final int _cursorIndexOfHashTags = CursorUtil.getColumnIndexOrThrow(_cursor, "HASH_TAG");
            final int _cursorIndexOfMakeLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "MAKE_LEVEL");
            final int _cursorIndexOfBeautyLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "BEAUTY_LEVEL");
            final int _cursorIndexOfArHelpTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "AR_HELP_TITLE");
            final int _cursorIndexOfArHelpRule = CursorUtil.getColumnIndexOrThrow(_cursor, "AR_HELP_RULE");
            final int _cursorIndexOfArHelpUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "AR_HELP_URL");
            final int _cursorIndexOfArHelpIsDown = CursorUtil.getColumnIndexOrThrow(_cursor, "AR_HELP_IS_DOWNLOAD");
            final int _cursorIndexOfArTipType = CursorUtil.getColumnIndexOrThrow(_cursor, "AR_HELP_TIP_TYPE");
            final int _cursorIndexOfIpColorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "IP_COLOR_CODE");
            final int _cursorIndexOfLocations = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCATIONS");
            final int _cursorIndexOfIsHandPose = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_HAND_POSE");
            final int _cursorIndexOfIsNeedWaterMark = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_NEED_WATER_MARK");
            final int _cursorIndexOfValnoViaId = CursorUtil.getColumnIndexOrThrow(_cursor, "IP_STROE_ID");
            final int _cursorIndexOfIsLockCamera = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCK_CAMERA");
            final int _cursorIndexOfArCoreIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "AR_CORE_ICON");
            final int _cursorIndexOfAllowModels = CursorUtil.getColumnIndexOrThrow(_cursor, "ALLOW_MODELS");
            final int _cursorIndexOfLimitSpecificModelString = CursorUtil.getColumnIndexOrThrow(_cursor, "LIMIT_SPECIFIC_MODELS");
            final int _cursorIndexOfShowArCoreIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "SHOW_AR_CORE_ICON");
            final int _cursorIndexOfPaidType = CursorUtil.getColumnIndexOrThrow(_cursor, "PAID_TYPE");
            final int _cursorIndexOfNewAr = CursorUtil.getColumnIndexOrThrow(_cursor, "NEW_AR");
            // Sized to the number of rows, so the loop below adds each entity without the list
            // having to grow.
            final List<ArMaterial> _result = new ArrayList<ArMaterial>(_cursor.getCount());
            // The cursor starts before the first row, so the first moveToNext lands on row one;
            // the loop ends when moveToNext returns false after the last row.
            while(_cursor.moveToNext()) {
                // A fresh entity is built for every row; none of the entities in the list share
                // objects with each other.
                final ArMaterial _item;
                final Long _tmpId;
                // A NULL _id becomes a null Long, as in the single-row readers.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                final int _tmpNumber;
                _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
                final int _tmpSort;
                _tmpSort = _cursor.getInt(_cursorIndexOfSort);
                final int _tmpVersionControl;
                _tmpVersionControl = _cursor.getInt(_cursorIndexOfVersionControl);
                final String _tmpMinVersion;
                _tmpMinVersion = _cursor.getString(_cursorIndexOfMinVersion);
                final String _tmpMaxVersion;
                _tmpMaxVersion = _cursor.getString(_cursorIndexOfMaxVersion);
                final String _tmpFileUrl;
                _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
                final String _tmpFileSize;
                _tmpFileSize = _cursor.getString(_cursorIndexOfFileSize);
                final String _tmpThumbnail;
                _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
                final String _tmpPreviewUrl;
                _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
                final int _tmpIsHot;
                _tmpIsHot = _cursor.getInt(_cursorIndexOfIsHot);
                final int _tmpHotSort;
                _tmpHotSort = _cursor.getInt(_cursorIndexOfHotSort);
                final long _tmpHotEndTime;
                _tmpHotEndTime = _cursor.getLong(_cursorIndexOfHotEndTime);
                final int _tmpInteractive;
                _tmpInteractive = _cursor.getInt(_cursorIndexOfInteractive);
                final int _tmpAutoDownload;
                _tmpAutoDownload = _cursor.getInt(_cursorIndexOfAutoDownload);
                final long _tmpIsNew;
                // IS_NEW is read with getLong, unlike its sibling flags.
                _tmpIsNew = _cursor.getLong(_cursorIndexOfIsNew);
                final int _tmpNewSort;
                _tmpNewSort = _cursor.getInt(_cursorIndexOfNewSort);
                final long _tmpRedTime;
                _tmpRedTime = _cursor.getLong(_cursorIndexOfRedTime);
                final long _tmpNewEndTime;
                _tmpNewEndTime = _cursor.getLong(_cursorIndexOfNewEndTime);
                final long _tmpEndTime;
                _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
                final int _tmpWeight;
                _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
                final int _tmpAfterWeight;
                _tmpAfterWeight = _cursor.getInt(_cursorIndexOfAfterWeight);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                final int _tmpBgmFlag;
                _tmpBgmFlag = _cursor.getInt(_cursorIndexOfBgmFlag);
                final int _tmpDbgEnable;
                _tmpDbgEnable = _cursor.getInt(_cursorIndexOfDbgEnable);
                final String _tmpDbgUrl;
                _tmpDbgUrl = _cursor.getString(_cursorIndexOfDbgUrl);
                final String _tmpDbgNumber;
                _tmpDbgNumber = _cursor.getString(_cursorIndexOfDbgNumber);
                final int _tmpIs3D;
                _tmpIs3D = _cursor.getInt(_cursorIndexOfIs3D);
                final int _tmpFeaturedSort;
                _tmpFeaturedSort = _cursor.getInt(_cursorIndexOfFeaturedSort);
                final int _tmpIsFeatured;
                _tmpIsFeatured = _cursor.getInt(_cursorIndexOfIsFeatured);
                final int _tmpIsCollected;
                _tmpIsCollected = _cursor.getInt(_cursorIndexOfIsCollected);
                final int _tmpIsDownload;
                _tmpIsDownload = _cursor.getInt(_cursorIndexOfIsDownload);
                final int _tmpIsDownloading;
                _tmpIsDownloading = _cursor.getInt(_cursorIndexOfIsDownloading);
                final long _tmpDownloadTime;
                _tmpDownloadTime = _cursor.getLong(_cursorIndexOfDownloadTime);
                final int _tmpIsHideRed;
                _tmpIsHideRed = _cursor.getInt(_cursorIndexOfIsHideRed);
                final int _tmpGroupNumber;
                _tmpGroupNumber = _cursor.getInt(_cursorIndexOfGroupNumber);
                final int _tmpIsBgDownload;
                _tmpIsBgDownload = _cursor.getInt(_cursorIndexOfIsBgDownload);
                final int _tmpIsBgDownloading;
                _tmpIsBgDownloading = _cursor.getInt(_cursorIndexOfIsBgDownloading);
                final int _tmpIs3DDownload;
                _tmpIs3DDownload = _cursor.getInt(_cursorIndexOfIs3DDownload);
                final int _tmpIs3DDownloading;
                _tmpIs3DDownloading = _cursor.getInt(_cursorIndexOfIs3DDownloading);
                final long _tmpEndUseTime;
                _tmpEndUseTime = _cursor.getLong(_cursorIndexOfEndUseTime);
                final int _tmpIsDyeHair;
                _tmpIsDyeHair = _cursor.getInt(_cursorIndexOfIsDyeHair);
                final int _tmpIsDyeHairDownload;
                _tmpIsDyeHairDownload = _cursor.getInt(_cursorIndexOfIsDyeHairDownload);
                final int _tmpIsDyeHairDownloading;
                _tmpIsDyeHairDownloading = _cursor.getInt(_cursorIndexOfIsDyeHairDownloading);
                final long _tmpCollectionTime;
                _tmpCollectionTime = _cursor.getLong(_cursorIndexOfCollectionTime);
                final int _tmpIsHumanPosture;
                _tmpIsHumanPosture = _cursor.getInt(_cursorIndexOfIsHumanPosture);
                final int _tmpIsHumanDownload;
                _tmpIsHumanDownload = _cursor.getInt(_cursorIndexOfIsHumanDownload);
                final int _tmpIsHumanDownloading;
                _tmpIsHumanDownloading = _cursor.getInt(_cursorIndexOfIsHumanDownloading);
                final String _tmpArOnlineText;
                _tmpArOnlineText = _cursor.getString(_cursorIndexOfArOnlineText);
                final int _tmpIsSwitching;
                _tmpIsSwitching = _cursor.getInt(_cursorIndexOfIsSwitching);
                final int _tmpIsPhysical;
                _tmpIsPhysical = _cursor.getInt(_cursorIndexOfIsPhysical);
                final int _tmpIsTouch;
                _tmpIsTouch = _cursor.getInt(_cursorIndexOfIsTouch);
                final int _tmpRegionHotSort;
                _tmpRegionHotSort = _cursor.getInt(_cursorIndexOfRegionHotSort);
                final int _tmpIsAnimalDownload;
                _tmpIsAnimalDownload = _cursor.getInt(_cursorIndexOfIsAnimalDownload);
                final int _tmpIsPet;
                _tmpIsPet = _cursor.getInt(_cursorIndexOfIsPet);
                final String _tmpRedirectTo;
                _tmpRedirectTo = _cursor.getString(_cursorIndexOfRedirectTo);
                final int _tmpEnableText;
                _tmpEnableText = _cursor.getInt(_cursorIndexOfEnableText);
                final int _tmpIsAfterShare;
                _tmpIsAfterShare = _cursor.getInt(_cursorIndexOfIsAfterShare);
                final int _tmpIsShareLock;
                _tmpIsShareLock = _cursor.getInt(_cursorIndexOfIsShareLock);
                final int _tmpIsSkeletal;
                _tmpIsSkeletal = _cursor.getInt(_cursorIndexOfIsSkeletal);
                final int _tmpIsSkeletalDownload;
                _tmpIsSkeletalDownload = _cursor.getInt(_cursorIndexOfIsSkeletalDownload);
                final int _tmpIsFace3dV2;
                _tmpIsFace3dV2 = _cursor.getInt(_cursorIndexOfIsFace3dV2);
                final int _tmpIsNeckLockPoint;
                _tmpIsNeckLockPoint = _cursor.getInt(_cursorIndexOfIsNeckLockPoint);
                final int _tmpIsNeckLockDownloaded;
                _tmpIsNeckLockDownloaded = _cursor.getInt(_cursorIndexOfIsNeckLockDownloaded);
                final int _tmpIsFace3dV2Download;
                _tmpIsFace3dV2Download = _cursor.getInt(_cursorIndexOfIsFace3dV2Download);
                final int _tmpArCoreType;
                _tmpArCoreType = _cursor.getInt(_cursorIndexOfArCoreType);
                final int _tmpMakeLevel;
                _tmpMakeLevel = _cursor.getInt(_cursorIndexOfMakeLevel);
                final int _tmpBeautyLevel;
                _tmpBeautyLevel = _cursor.getInt(_cursorIndexOfBeautyLevel);
                final String _tmpArHelpTitle;
                _tmpArHelpTitle = _cursor.getString(_cursorIndexOfArHelpTitle);
                final int _tmpArHelpRule;
                _tmpArHelpRule = _cursor.getInt(_cursorIndexOfArHelpRule);
                final String _tmpArHelpUrl;
                _tmpArHelpUrl = _cursor.getString(_cursorIndexOfArHelpUrl);
                final int _tmpArHelpIsDown;
                _tmpArHelpIsDown = _cursor.getInt(_cursorIndexOfArHelpIsDown);
                final int _tmpArTipType;
                _tmpArTipType = _cursor.getInt(_cursorIndexOfArTipType);
                final String _tmpIpColorCode;
                _tmpIpColorCode = _cursor.getString(_cursorIndexOfIpColorCode);
                final int _tmpLocations;
                _tmpLocations = _cursor.getInt(_cursorIndexOfLocations);
                final int _tmpIsHandPose;
                _tmpIsHandPose = _cursor.getInt(_cursorIndexOfIsHandPose);
                final int _tmpIsNeedWaterMark;
                _tmpIsNeedWaterMark = _cursor.getInt(_cursorIndexOfIsNeedWaterMark);
                final int _tmpValnoViaId;
                _tmpValnoViaId = _cursor.getInt(_cursorIndexOfValnoViaId);
                final int _tmpIsLockCamera;
                _tmpIsLockCamera = _cursor.getInt(_cursorIndexOfIsLockCamera);
                final String _tmpArCoreIcon;
                _tmpArCoreIcon = _cursor.getString(_cursorIndexOfArCoreIcon);
                final int _tmpAllowModelLevel;
                _tmpAllowModelLevel = _cursor.getInt(_cursorIndexOfAllowModels);
                final String _tmpLimitSpecificModelString;
                _tmpLimitSpecificModelString = _cursor.getString(_cursorIndexOfLimitSpecificModelString);
                final int _tmpShowArCoreIcon;
                _tmpShowArCoreIcon = _cursor.getInt(_cursorIndexOfShowArCoreIcon);
                // The constructor order matches findByNumber, with the lock-camera value last. All
                // three readers must be kept to this same order if the constructor changes.
                _item = new ArMaterial(_tmpId,_tmpNumber,_tmpSort,_tmpVersionControl,_tmpMinVersion,_tmpMaxVersion,_tmpFileUrl,_tmpFileSize,_tmpThumbnail,_tmpPreviewUrl,_tmpIsHot,_tmpHotSort,_tmpHotEndTime,_tmpInteractive,_tmpAutoDownload,_tmpIsNew,_tmpNewSort,_tmpRedTime,_tmpNewEndTime,_tmpEndTime,_tmpWeight,_tmpAfterWeight,_tmpTitle,_tmpBgmFlag,_tmpDbgEnable,_tmpDbgUrl,_tmpDbgNumber,_tmpIs3D,_tmpFeaturedSort,_tmpIsFeatured,_tmpIsCollected,_tmpIsDownload,_tmpIsDownloading,_tmpDownloadTime,_tmpIsHideRed,_tmpGroupNumber,_tmpIsBgDownload,_tmpIsBgDownloading,_tmpIs3DDownload,_tmpIs3DDownloading,_tmpEndUseTime,_tmpIsDyeHair,_tmpIsDyeHairDownload,_tmpIsDyeHairDownloading,_tmpCollectionTime,_tmpIsHumanPosture,_tmpIsHumanDownload,_tmpIsHumanDownloading,_tmpArOnlineText,_tmpIsSwitching,_tmpIsPhysical,_tmpIsTouch,_tmpRegionHotSort,_tmpIsAnimalDownload,_tmpIsPet,_tmpRedirectTo,_tmpEnableText,_tmpIsAfterShare,_tmpIsShareLock,_tmpIsSkeletal,_tmpIsSkeletalDownload,_tmpIsFace3dV2,_tmpIsNeckLockPoint,_tmpIsNeckLockDownloaded,_tmpIsFace3dV2Download,_tmpArCoreType,_tmpMakeLevel,_tmpBeautyLevel,_tmpArHelpTitle,_tmpArHelpRule,_tmpArHelpUrl,_tmpArHelpIsDown,_tmpArTipType,_tmpIpColorCode,_tmpLocations,_tmpIsHandPose,_tmpIsNeedWaterMark,_tmpValnoViaId,_tmpArCoreIcon,_tmpAllowModelLevel,_tmpLimitSpecificModelString,_tmpShowArCoreIcon,_tmpIsLockCamera);
                // The setters apply HASH_TAG, PAID_TYPE and NEW_AR after construction, as in the
                // single-row readers.
                final String _tmpHashTags;
                _tmpHashTags = _cursor.getString(_cursorIndexOfHashTags);
                _item.setHashTags(_tmpHashTags);
                final String _tmpPaidType;
                _tmpPaidType = _cursor.getString(_cursorIndexOfPaidType);
                _item.setPaidType(_tmpPaidType);
                final String _tmpNewAr;
                _tmpNewAr = _cursor.getString(_cursorIndexOfNewAr);
                _item.setNewAr(_tmpNewAr);
                // Appended in cursor order, so the list keeps whatever order SQLite returned the
                // rows in.
                _result.add(_item);
            }
            // The finally block closes the cursor and releases the query after the list is built,
            // so the returned list is independent of the cursor.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
            com.renvozo.library.appcia.anr.AnrTracer.exit(28050);
        }
    }

    /**
     * Returns only rows whose GROUP_NUMBER is 6, newest DOWNLOAD_TIME first. For example, matching
     * rows with DOWNLOAD_TIME 300, 100 and 200 come back as 300, 200, 100. Rows with equal times
     * have no defined order between them, and no matching row gives an empty list.
     */
    @Override
    public List<ArMaterial> getRecentlyDownloaded() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(28046);
        // download_time in lowercase names the DOWNLOAD_TIME column, because SQLite matches
        // identifiers without regard to case. The 6 is written into the SQL text itself, so no
        // argument is bound.
        final String _sql = "select * from AR_MATERIAL where GROUP_NUMBER = 6 order by download_time desc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        // Runs the query on the database without a copy of the cursor and without a cancellation
        // signal.
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Column indexes are resolved by name once, as in the other entity readers; a missing
            // column throws before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "NUMBER");
            final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "SORT");
            final int _cursorIndexOfVersionControl = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSION_CONTROL");
            final int _cursorIndexOfMinVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "MIN_VERSION");
            final int _cursorIndexOfMaxVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "MAX_VERSION");
            final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "FILE_URL");
            final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "FILE_SIZE");
            final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "THUMBNAIL");
            final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "PREVIEW_URL");
            final int _cursorIndexOfIsHot = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_HOT");
            final int _cursorIndexOfHotSort = CursorUtil.getColumnIndexOrThrow(_cursor, "HOT_SORT");
            final int _cursorIndexOfHotEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "HOT_END_TIME");
            final int _cursorIndexOfInteractive = CursorUtil.getColumnIndexOrThrow(_cursor, "INTERACTIVE");
            final int _cursorIndexOfAutoDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "AUTO_DOWNLOAD");
            final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_NEW");
            final int _cursorIndexOfNewSort = CursorUtil.getColumnIndexOrThrow(_cursor, "NEW_SORT");
            final int _cursorIndexOfRedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RED_TIME");
            final int _cursorIndexOfNewEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "NEW_END_TIME");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "END_TIME");
            final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "WEIGHT");
            final int _cursorIndexOfAfterWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "AFTER_WEIGHT");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "TITLE");
            final int _cursorIndexOfBgmFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "BGM_FLAG");
            final int _cursorIndexOfDbgEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "DBG_ENABLE");
            final int _cursorIndexOfDbgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "DBG_URL");
            final int _cursorIndexOfDbgNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "DBG_NUMBER");
            final int _cursorIndexOfIs3D = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_3D");
            final int _cursorIndexOfFeaturedSort = CursorUtil.getColumnIndexOrThrow(_cursor, "FEATURED_SORT");
            final int _cursorIndexOfIsFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_FEATURED");
            final int _cursorIndexOfIsCollected = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_COLLECTED");
            final int _cursorIndexOfIsDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_DOWNLOAD");
            final int _cursorIndexOfIsDownloading = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_DOWNLOADING");
            final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "DOWNLOAD_TIME");
            final int _cursorIndexOfIsHideRed = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_HIDE_RED");
            // The GROUP_NUMBER index is still looked up, because each entity carries every column,
            // even though the WHERE clause already fixes this value to 6 for every row returned.
            final int _cursorIndexOfGroupNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "GROUP_NUMBER");
            final int _cursorIndexOfIsBgDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_BG_DOWNLOAD");
            final int _cursorIndexOfIsBgDownloading = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_BG_DOWNLOADING");
            final int _cursorIndexOfIs3DDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_3D_DOWNLOAD");
            final int _cursorIndexOfIs3DDownloading = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_3D_DOWNLOADING");
            final int _cursorIndexOfEndUseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "END_USE_TIME");
            final int _cursorIndexOfIsDyeHair = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_DYE_HAIR");
            final int _cursorIndexOfIsDyeHairDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_DYE_HAIR_DOWNLOAD");
            final int _cursorIndexOfIsDyeHairDownloading = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_DYE_HAIR_DOWNLOADING");
            final int _cursorIndexOfCollectionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "COLLECTION_TIME");
            final int _cursorIndexOfIsHumanPosture = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_HUMAN_POSTURE");
            final int _cursorIndexOfIsHumanDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_HUMAN_DOWNLOAD");
            final int _cursorIndexOfIsHumanDownloading = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_HUMAN_DOWNLOADING");
            final int _cursorIndexOfArOnlineText = CursorUtil.getColumnIndexOrThrow(_cursor, "AR_ONLINE_TEXT");
            final int _cursorIndexOfIsSwitching = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_SWITCHING");
            final int _cursorIndexOfIsPhysical = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_PHYSICAL");
            final int _cursorIndexOfIsTouch = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_TOUCH");
            final int _cursorIndexOfRegionHotSort = CursorUtil.getColumnIndexOrThrow(_cursor, "REGION_HOT_SORT");
            final int _cursorIndexOfIsAnimalDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_ANIMAL_DOWNLOAD");
            final int _cursorIndexOfIsPet = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_PET");
            final int _cursorIndexOfRedirectTo = CursorUtil.getColumnIndexOrThrow(_cursor, "REDIRECT_TO");
            final int _cursorIndexOfEnableText = CursorUtil.getColumnIndexOrThrow(_cursor, "ENABLE_TEXT");
            final int _cursorIndexOfIsAfterShare = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_AFTER_SHARE");
            final int _cursorIndexOfIsShareLock = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_SHARE_LOCK");
            final int _cursorIndexOfIsSkeletal = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_SKELETAL");
            final int _cursorIndexOfIsSkeletalDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_SKELETON_DOWNLOAD");
            final int _cursorIndexOfIsFace3dV2 = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_FACE_3D_V2");
            final int _cursorIndexOfIsNeckLockPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_NECK_LOCK_POINT");
            final int _cursorIndexOfIsNeckLockDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_NECK_LOCK_DOWNLOAD");
            final int _cursorIndexOfIsFace3dV2Download = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_FACE_3D_V2_DOWNLOAD");
            final int _cursorIndexOfArCoreType = CursorUtil.getColumnIndexOrThrow(_cursor, "AR_CORE_TYPE");
            final int _cursorIndexOfHashTags = CursorUtil.getColumnIndexOrThrow(_cursor, "HASH_TAG");
            final int _cursorIndexOfMakeLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "MAKE_LEVEL");
            final int _cursorIndexOfBeautyLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "BEAUTY_LEVEL");
            final int _cursorIndexOfArHelpTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "AR_HELP_TITLE");
            final int _cursorIndexOfArHelpRule = CursorUtil.getColumnIndexOrThrow(_cursor, "AR_HELP_RULE");
            final int _cursorIndexOfArHelpUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "AR_HELP_URL");
            final int _cursorIndexOfArHelpIsDown = CursorUtil.getColumnIndexOrThrow(_cursor, "AR_HELP_IS_DOWNLOAD");
            final int _cursorIndexOfArTipType = CursorUtil.getColumnIndexOrThrow(_cursor, "AR_HELP_TIP_TYPE");
            final int _cursorIndexOfIpColorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "IP_COLOR_CODE");
            final int _cursorIndexOfLocations = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCATIONS");
            final int _cursorIndexOfIsHandPose = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_HAND_POSE");
            final int _cursorIndexOfIsNeedWaterMark = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_NEED_WATER_MARK");
            final int _cursorIndexOfValnoViaId = CursorUtil.getColumnIndexOrThrow(_cursor, "IP_STROE_ID");
            final int _cursorIndexOfIsLockCamera = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCK_CAMERA");
            final int _cursorIndexOfArCoreIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "AR_CORE_ICON");
            final int _cursorIndexOfAllowModels = CursorUtil.getColumnIndexOrThrow(_cursor, "ALLOW_MODELS");
            final int _cursorIndexOfLimitSpecificModelString = CursorUtil.getColumnIndexOrThrow(_cursor, "LIMIT_SPECIFIC_MODELS");
            final int _cursorIndexOfShowArCoreIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "SHOW_AR_CORE_ICON");
            final int _cursorIndexOfPaidType = CursorUtil.getColumnIndexOrThrow(_cursor, "PAID_TYPE");
            final int _cursorIndexOfNewAr = CursorUtil.getColumnIndexOrThrow(_cursor, "NEW_AR");
            // Pre-sized from the row count of the filtered result, not of the whole table.
            final List<ArMaterial> _result = new ArrayList<ArMaterial>(_cursor.getCount());
            // Rows arrive already sorted by the ORDER BY clause, and each one is appended in turn,
            // so the list keeps that order.
            while(_cursor.moveToNext()) {
                final ArMaterial _item;
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                final int _tmpNumber;
                _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
                final int _tmpSort;
                _tmpSort = _cursor.getInt(_cursorIndexOfSort);
                final int _tmpVersionControl;
                _tmpVersionControl = _cursor.getInt(_cursorIndexOfVersionControl);
                final String _tmpMinVersion;
                _tmpMinVersion = _cursor.getString(_cursorIndexOfMinVersion);
                final String _tmpMaxVersion;
                _tmpMaxVersion = _cursor.getString(_cursorIndexOfMaxVersion);
                final String _tmpFileUrl;
                _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
                final String _tmpFileSize;
                _tmpFileSize = _cursor.getString(_cursorIndexOfFileSize);
                final String _tmpThumbnail;
                _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
                final String _tmpPreviewUrl;
                _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
                final int _tmpIsHot;
                _tmpIsHot = _cursor.getInt(_cursorIndexOfIsHot);
                final int _tmpHotSort;
                _tmpHotSort = _cursor.getInt(_cursorIndexOfHotSort);
                final long _tmpHotEndTime;
                _tmpHotEndTime = _cursor.getLong(_cursorIndexOfHotEndTime);
                final int _tmpInteractive;
                _tmpInteractive = _cursor.getInt(_cursorIndexOfInteractive);
                final int _tmpAutoDownload;
                _tmpAutoDownload = _cursor.getInt(_cursorIndexOfAutoDownload);
                final long _tmpIsNew;
                _tmpIsNew = _cursor.getLong(_cursorIndexOfIsNew);
                final int _tmpNewSort;
                _tmpNewSort = _cursor.getInt(_cursorIndexOfNewSort);
                final long _tmpRedTime;
                _tmpRedTime = _cursor.getLong(_cursorIndexOfRedTime);
                final long _tmpNewEndTime;
                _tmpNewEndTime = _cursor.getLong(_cursorIndexOfNewEndTime);
                final long _tmpEndTime;
                _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
                final int _tmpWeight;
                _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
                final int _tmpAfterWeight;
                _tmpAfterWeight = _cursor.getInt(_cursorIndexOfAfterWeight);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                final int _tmpBgmFlag;
                _tmpBgmFlag = _cursor.getInt(_cursorIndexOfBgmFlag);
                final int _tmpDbgEnable;
                _tmpDbgEnable = _cursor.getInt(_cursorIndexOfDbgEnable);
                final String _tmpDbgUrl;
                _tmpDbgUrl = _cursor.getString(_cursorIndexOfDbgUrl);
                final String _tmpDbgNumber;
                _tmpDbgNumber = _cursor.getString(_cursorIndexOfDbgNumber);
                final int _tmpIs3D;
                _tmpIs3D = _cursor.getInt(_cursorIndexOfIs3D);
                final int _tmpFeaturedSort;
                _tmpFeaturedSort = _cursor.getInt(_cursorIndexOfFeaturedSort);
                final int _tmpIsFeatured;
                _tmpIsFeatured = _cursor.getInt(_cursorIndexOfIsFeatured);
                final int _tmpIsCollected;
                _tmpIsCollected = _cursor.getInt(_cursorIndexOfIsCollected);
                final int _tmpIsDownload;
                _tmpIsDownload = _cursor.getInt(_cursorIndexOfIsDownload);
                final int _tmpIsDownloading;
                _tmpIsDownloading = _cursor.getInt(_cursorIndexOfIsDownloading);
                final long _tmpDownloadTime;
                // The DOWNLOAD_TIME value read here is the one the ORDER BY sorted on.
                _tmpDownloadTime = _cursor.getLong(_cursorIndexOfDownloadTime);
                final int _tmpIsHideRed;
                _tmpIsHideRed = _cursor.getInt(_cursorIndexOfIsHideRed);
                final int _tmpGroupNumber;
                _tmpGroupNumber = _cursor.getInt(_cursorIndexOfGroupNumber);
                final int _tmpIsBgDownload;
                _tmpIsBgDownload = _cursor.getInt(_cursorIndexOfIsBgDownload);
                final int _tmpIsBgDownloading;
                _tmpIsBgDownloading = _cursor.getInt(_cursorIndexOfIsBgDownloading);
                final int _tmpIs3DDownload;
                _tmpIs3DDownload = _cursor.getInt(_cursorIndexOfIs3DDownload);
                final int _tmpIs3DDownloading;
                _tmpIs3DDownloading = _cursor.getInt(_cursorIndexOfIs3DDownloading);
                final long _tmpEndUseTime;
                _tmpEndUseTime = _cursor.getLong(_cursorIndexOfEndUseTime);
                final int _tmpIsDyeHair;
                _tmpIsDyeHair = _cursor.getInt(_cursorIndexOfIsDyeHair);
                final int _tmpIsDyeHairDownload;
                _tmpIsDyeHairDownload = _cursor.getInt(_cursorIndexOfIsDyeHairDownload);
                final int _tmpIsDyeHairDownloading;
                _tmpIsDyeHairDownloading = _cursor.getInt(_cursorIndexOfIsDyeHairDownloading);
                final long _tmpCollectionTime;
                _tmpCollectionTime = _cursor.getLong(_cursorIndexOfCollectionTime);
                final int _tmpIsHumanPosture;
                _tmpIsHumanPosture = _cursor.getInt(_cursorIndexOfIsHumanPosture);
                final int _tmpIsHumanDownload;
                _tmpIsHumanDownload = _cursor.getInt(_cursorIndexOfIsHumanDownload);
                final int _tmpIsHumanDownloading;
                _tmpIsHumanDownloading = _cursor.getInt(_cursorIndexOfIsHumanDownloading);
                final String _tmpArOnlineText;
                _tmpArOnlineText = _cursor.getString(_cursorIndexOfArOnlineText);
                final int _tmpIsSwitching;
                _tmpIsSwitching = _cursor.getInt(_cursorIndexOfIsSwitching);
                final int _tmpIsPhysical;
                _tmpIsPhysical = _cursor.getInt(_cursorIndexOfIsPhysical);
                final int _tmpIsTouch;
                _tmpIsTouch = _cursor.getInt(_cursorIndexOfIsTouch);
                final int _tmpRegionHotSort;
                _tmpRegionHotSort = _cursor.getInt(_cursorIndexOfRegionHotSort);
                final int _tmpIsAnimalDownload;
                _tmpIsAnimalDownload = _cursor.getInt(_cursorIndexOfIsAnimalDownload);
                final int _tmpIsPet;
                _tmpIsPet = _cursor.getInt(_cursorIndexOfIsPet);
                final String _tmpRedirectTo;
                _tmpRedirectTo = _cursor.getString(_cursorIndexOfRedirectTo);
                final int _tmpEnableText;
                _tmpEnableText = _cursor.getInt(_cursorIndexOfEnableText);
                final int _tmpIsAfterShare;
                _tmpIsAfterShare = _cursor.getInt(_cursorIndexOfIsAfterShare);
                final int _tmpIsShareLock;
                _tmpIsShareLock = _cursor.getInt(_cursorIndexOfIsShareLock);
                final int _tmpIsSkeletal;
                _tmpIsSkeletal = _cursor.getInt(_cursorIndexOfIsSkeletal);
                final int _tmpIsSkeletalDownload;
                _tmpIsSkeletalDownload = _cursor.getInt(_cursorIndexOfIsSkeletalDownload);
                final int _tmpIsFace3dV2;
                _tmpIsFace3dV2 = _cursor.getInt(_cursorIndexOfIsFace3dV2);
                final int _tmpIsNeckLockPoint;
                _tmpIsNeckLockPoint = _cursor.getInt(_cursorIndexOfIsNeckLockPoint);
                final int _tmpIsNeckLockDownloaded;
                _tmpIsNeckLockDownloaded = _cursor.getInt(_cursorIndexOfIsNeckLockDownloaded);
                final int _tmpIsFace3dV2Download;
                _tmpIsFace3dV2Download = _cursor.getInt(_cursorIndexOfIsFace3dV2Download);
                final int _tmpArCoreType;
                _tmpArCoreType = _cursor.getInt(_cursorIndexOfArCoreType);
                final int _tmpMakeLevel;
                _tmpMakeLevel = _cursor.getInt(_cursorIndexOfMakeLevel);
                final int _tmpBeautyLevel;
                _tmpBeautyLevel = _cursor.getInt(_cursorIndexOfBeautyLevel);
                final String _tmpArHelpTitle;
                _tmpArHelpTitle = _cursor.getString(_cursorIndexOfArHelpTitle);
                final int _tmpArHelpRule;
                _tmpArHelpRule = _cursor.getInt(_cursorIndexOfArHelpRule);
                final String _tmpArHelpUrl;
                _tmpArHelpUrl = _cursor.getString(_cursorIndexOfArHelpUrl);
                final int _tmpArHelpIsDown;
                _tmpArHelpIsDown = _cursor.getInt(_cursorIndexOfArHelpIsDown);
                final int _tmpArTipType;
                _tmpArTipType = _cursor.getInt(_cursorIndexOfArTipType);
                final String _tmpIpColorCode;
                _tmpIpColorCode = _cursor.getString(_cursorIndexOfIpColorCode);
                final int _tmpLocations;
                _tmpLocations = _cursor.getInt(_cursorIndexOfLocations);
                final int _tmpIsHandPose;
                _tmpIsHandPose = _cursor.getInt(_cursorIndexOfIsHandPose);
                final int _tmpIsNeedWaterMark;
                _tmpIsNeedWaterMark = _cursor.getInt(_cursorIndexOfIsNeedWaterMark);
                final int _tmpValnoViaId;
                _tmpValnoViaId = _cursor.getInt(_cursorIndexOfValnoViaId);
                final int _tmpIsLockCamera;
                _tmpIsLockCamera = _cursor.getInt(_cursorIndexOfIsLockCamera);
                final String _tmpArCoreIcon;
                _tmpArCoreIcon = _cursor.getString(_cursorIndexOfArCoreIcon);
                final int _tmpAllowModelLevel;
                _tmpAllowModelLevel = _cursor.getInt(_cursorIndexOfAllowModels);
                final String _tmpLimitSpecificModelString;
                _tmpLimitSpecificModelString = _cursor.getString(_cursorIndexOfLimitSpecificModelString);
                final int _tmpShowArCoreIcon;
                _tmpShowArCoreIcon = _cursor.getInt(_cursorIndexOfShowArCoreIcon);
                // The constructor call matches the other readers exactly, with the lock-camera
                // value last.
                _item = new ArMaterial(_tmpId,_tmpNumber,_tmpSort,_tmpVersionControl,_tmpMinVersion,_tmpMaxVersion,_tmpFileUrl,_tmpFileSize,_tmpThumbnail,_tmpPreviewUrl,_tmpIsHot,_tmpHotSort,_tmpHotEndTime,_tmpInteractive,_tmpAutoDownload,_tmpIsNew,_tmpNewSort,_tmpRedTime,_tmpNewEndTime,_tmpEndTime,_tmpWeight,_tmpAfterWeight,_tmpTitle,_tmpBgmFlag,_tmpDbgEnable,_tmpDbgUrl,_tmpDbgNumber,_tmpIs3D,_tmpFeaturedSort,_tmpIsFeatured,_tmpIsCollected,_tmpIsDownload,_tmpIsDownloading,_tmpDownloadTime,_tmpIsHideRed,_tmpGroupNumber,_tmpIsBgDownload,_tmpIsBgDownloading,_tmpIs3DDownload,_tmpIs3DDownloading,_tmpEndUseTime,_tmpIsDyeHair,_tmpIsDyeHairDownload,_tmpIsDyeHairDownloading,_tmpCollectionTime,_tmpIsHumanPosture,_tmpIsHumanDownload,_tmpIsHumanDownloading,_tmpArOnlineText,_tmpIsSwitching,_tmpIsPhysical,_tmpIsTouch,_tmpRegionHotSort,_tmpIsAnimalDownload,_tmpIsPet,_tmpRedirectTo,_tmpEnableText,_tmpIsAfterShare,_tmpIsShareLock,_tmpIsSkeletal,_tmpIsSkeletalDownload,_tmpIsFace3dV2,_tmpIsNeckLockPoint,_tmpIsNeckLockDownloaded,_tmpIsFace3dV2Download,_tmpArCoreType,_tmpMakeLevel,_tmpBeautyLevel,_tmpArHelpTitle,_tmpArHelpRule,_tmpArHelpUrl,_tmpArHelpIsDown,_tmpArTipType,_tmpIpColorCode,_tmpLocations,_tmpIsHandPose,_tmpIsNeedWaterMark,_tmpValnoViaId,_tmpArCoreIcon,_tmpAllowModelLevel,_tmpLimitSpecificModelString,_tmpShowArCoreIcon,_tmpIsLockCamera);
                final String _tmpHashTags;
                _tmpHashTags = _cursor.getString(_cursorIndexOfHashTags);
                // The three setter-applied columns follow, as in getAll.
                _item.setHashTags(_tmpHashTags);
                final String _tmpPaidType;
                _tmpPaidType = _cursor.getString(_cursorIndexOfPaidType);
                _item.setPaidType(_tmpPaidType);
                final String _tmpNewAr;
                _tmpNewAr = _cursor.getString(_cursorIndexOfNewAr);
                _item.setNewAr(_tmpNewAr);
                // Each entity is appended after its setters have run, so every element in the list
                // is complete.
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
            com.renvozo.library.appcia.anr.AnrTracer.exit(28046);
        }
    }

    /**
     * Looks a row up by NUMBER like findByNumber, but takes a boxed Integer. The findMaterial
     * method passes its key through here.
     */
    @Override
    public ArMaterial findByKey(final Integer id) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(28048);
        // Plain = here, where findByNumber uses ==; SQLite treats the two as the same operator.
        final String _sql = "select * from AR_MATERIAL where NUMBER = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null key is bound as SQL NULL. NUMBER = NULL is never true, so the query matches no
        // row and the method returns null without throwing.
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            // Auto-unboxing is safe here, because the null case was handled just above.
            _statement.bindLong(_argIndex, id);
        }
        this.__db.assertNotSuspendingTransaction();
        // The query runs after the binding, against the pooled statement acquired with one
        // argument.
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Every index is resolved by name before reading, as in the other readers.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "NUMBER");
            final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "SORT");
            final int _cursorIndexOfVersionControl = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSION_CONTROL");
            final int _cursorIndexOfMinVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "MIN_VERSION");
            final int _cursorIndexOfMaxVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "MAX_VERSION");
            final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "FILE_URL");
            final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "FILE_SIZE");
            final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "THUMBNAIL");
            final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "PREVIEW_URL");
            final int _cursorIndexOfIsHot = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_HOT");
            final int _cursorIndexOfHotSort = CursorUtil.getColumnIndexOrThrow(_cursor, "HOT_SORT");
            final int _cursorIndexOfHotEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "HOT_END_TIME");
            final int _cursorIndexOfInteractive = CursorUtil.getColumnIndexOrThrow(_cursor, "INTERACTIVE");
            final int _cursorIndexOfAutoDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "AUTO_DOWNLOAD");
            final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_NEW");
            final int _cursorIndexOfNewSort = CursorUtil.getColumnIndexOrThrow(_cursor, "NEW_SORT");
            final int _cursorIndexOfRedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RED_TIME");
            final int _cursorIndexOfNewEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "NEW_END_TIME");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "END_TIME");
            final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "WEIGHT");
            final int _cursorIndexOfAfterWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "AFTER_WEIGHT");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "TITLE");
            final int _cursorIndexOfBgmFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "BGM_FLAG");
            final int _cursorIndexOfDbgEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "DBG_ENABLE");
            final int _cursorIndexOfDbgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "DBG_URL");
            final int _cursorIndexOfDbgNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "DBG_NUMBER");
            final int _cursorIndexOfIs3D = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_3D");
            final int _cursorIndexOfFeaturedSort = CursorUtil.getColumnIndexOrThrow(_cursor, "FEATURED_SORT");
            final int _cursorIndexOfIsFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_FEATURED");
            final int _cursorIndexOfIsCollected = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_COLLECTED");
            final int _cursorIndexOfIsDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_DOWNLOAD");
            final int _cursorIndexOfIsDownloading = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_DOWNLOADING");
            final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "DOWNLOAD_TIME");
            final int _cursorIndexOfIsHideRed = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_HIDE_RED");
            final int _cursorIndexOfGroupNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "GROUP_NUMBER");
            final int _cursorIndexOfIsBgDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_BG_DOWNLOAD");
            final int _cursorIndexOfIsBgDownloading = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_BG_DOWNLOADING");
            final int _cursorIndexOfIs3DDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_3D_DOWNLOAD");
            final int _cursorIndexOfIs3DDownloading = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_3D_DOWNLOADING");
            final int _cursorIndexOfEndUseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "END_USE_TIME");
            final int _cursorIndexOfIsDyeHair = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_DYE_HAIR");
            final int _cursorIndexOfIsDyeHairDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_DYE_HAIR_DOWNLOAD");
            final int _cursorIndexOfIsDyeHairDownloading = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_DYE_HAIR_DOWNLOADING");
            final int _cursorIndexOfCollectionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "COLLECTION_TIME");
            final int _cursorIndexOfIsHumanPosture = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_HUMAN_POSTURE");
            final int _cursorIndexOfIsHumanDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_HUMAN_DOWNLOAD");
            final int _cursorIndexOfIsHumanDownloading = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_HUMAN_DOWNLOADING");
            final int _cursorIndexOfArOnlineText = CursorUtil.getColumnIndexOrThrow(_cursor, "AR_ONLINE_TEXT");
            final int _cursorIndexOfIsSwitching = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_SWITCHING");
            final int _cursorIndexOfIsPhysical = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_PHYSICAL");
            final int _cursorIndexOfIsTouch = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_TOUCH");
            final int _cursorIndexOfRegionHotSort = CursorUtil.getColumnIndexOrThrow(_cursor, "REGION_HOT_SORT");
            final int _cursorIndexOfIsAnimalDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_ANIMAL_DOWNLOAD");
            final int _cursorIndexOfIsPet = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_PET");
            final int _cursorIndexOfRedirectTo = CursorUtil.getColumnIndexOrThrow(_cursor, "REDIRECT_TO");
            final int _cursorIndexOfEnableText = CursorUtil.getColumnIndexOrThrow(_cursor, "ENABLE_TEXT");
            final int _cursorIndexOfIsAfterShare = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_AFTER_SHARE");
            final int _cursorIndexOfIsShareLock = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_SHARE_LOCK");
            final int _cursorIndexOfIsSkeletal = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_SKELETAL");
            final int _cursorIndexOfIsSkeletalDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_SKELETON_DOWNLOAD");
            final int _cursorIndexOfIsFace3dV2 = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_FACE_3D_V2");
            final int _cursorIndexOfIsNeckLockPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_NECK_LOCK_POINT");
            final int _cursorIndexOfIsNeckLockDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_NECK_LOCK_DOWNLOAD");
            final int _cursorIndexOfIsFace3dV2Download = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_FACE_3D_V2_DOWNLOAD");
            final int _cursorIndexOfArCoreType = CursorUtil.getColumnIndexOrThrow(_cursor, "AR_CORE_TYPE");
            final int _cursorIndexOfHashTags = CursorUtil.getColumnIndexOrThrow(_cursor, "HASH_TAG");
            final int _cursorIndexOfMakeLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "MAKE_LEVEL");
            final int _cursorIndexOfBeautyLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "BEAUTY_LEVEL");
            final int _cursorIndexOfArHelpTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "AR_HELP_TITLE");
            final int _cursorIndexOfArHelpRule = CursorUtil.getColumnIndexOrThrow(_cursor, "AR_HELP_RULE");
            final int _cursorIndexOfArHelpUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "AR_HELP_URL");
            final int _cursorIndexOfArHelpIsDown = CursorUtil.getColumnIndexOrThrow(_cursor, "AR_HELP_IS_DOWNLOAD");
            final int _cursorIndexOfArTipType = CursorUtil.getColumnIndexOrThrow(_cursor, "AR_HELP_TIP_TYPE");
            final int _cursorIndexOfIpColorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "IP_COLOR_CODE");
            final int _cursorIndexOfLocations = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCATIONS");
            final int _cursorIndexOfIsHandPose = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_HAND_POSE");
            final int _cursorIndexOfIsNeedWaterMark = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_NEED_WATER_MARK");
            final int _cursorIndexOfValnoViaId = CursorUtil.getColumnIndexOrThrow(_cursor, "IP_STROE_ID");
            final int _cursorIndexOfIsLockCamera = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCK_CAMERA");
            final int _cursorIndexOfArCoreIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "AR_CORE_ICON");
            final int _cursorIndexOfAllowModels = CursorUtil.getColumnIndexOrThrow(_cursor, "ALLOW_MODELS");
            final int _cursorIndexOfLimitSpecificModelString = CursorUtil.getColumnIndexOrThrow(_cursor, "LIMIT_SPECIFIC_MODELS");
            final int _cursorIndexOfShowArCoreIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "SHOW_AR_CORE_ICON");
            final int _cursorIndexOfPaidType = CursorUtil.getColumnIndexOrThrow(_cursor, "PAID_TYPE");
            final int _cursorIndexOfNewAr = CursorUtil.getColumnIndexOrThrow(_cursor, "NEW_AR");
            final ArMaterial _result;
            // Only the first matching row is used; if no row matches, the null branch below runs.
            if(_cursor.moveToFirst()) {
                final Long _tmpId;
                // A NULL _id becomes a null Long, as elsewhere.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                final int _tmpNumber;
                _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
                final int _tmpSort;
                _tmpSort = _cursor.getInt(_cursorIndexOfSort);
                final int _tmpVersionControl;
                _tmpVersionControl = _cursor.getInt(_cursorIndexOfVersionControl);
                final String _tmpMinVersion;
                _tmpMinVersion = _cursor.getString(_cursorIndexOfMinVersion);
                final String _tmpMaxVersion;
                _tmpMaxVersion = _cursor.getString(_cursorIndexOfMaxVersion);
                final String _tmpFileUrl;
                _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
                final String _tmpFileSize;
                _tmpFileSize = _cursor.getString(_cursorIndexOfFileSize);
                final String _tmpThumbnail;
                _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
                final String _tmpPreviewUrl;
                _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
                final int _tmpIsHot;
                _tmpIsHot = _cursor.getInt(_cursorIndexOfIsHot);
                final int _tmpHotSort;
                _tmpHotSort = _cursor.getInt(_cursorIndexOfHotSort);
                final long _tmpHotEndTime;
                _tmpHotEndTime = _cursor.getLong(_cursorIndexOfHotEndTime);
                final int _tmpInteractive;
                _tmpInteractive = _cursor.getInt(_cursorIndexOfInteractive);
                final int _tmpAutoDownload;
                _tmpAutoDownload = _cursor.getInt(_cursorIndexOfAutoDownload);
                final long _tmpIsNew;
                _tmpIsNew = _cursor.getLong(_cursorIndexOfIsNew);
                final int _tmpNewSort;
                _tmpNewSort = _cursor.getInt(_cursorIndexOfNewSort);
                final long _tmpRedTime;
                _tmpRedTime = _cursor.getLong(_cursorIndexOfRedTime);
                final long _tmpNewEndTime;
                _tmpNewEndTime = _cursor.getLong(_cursorIndexOfNewEndTime);
                final long _tmpEndTime;
                _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
                final int _tmpWeight;
                _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
                final int _tmpAfterWeight;
                _tmpAfterWeight = _cursor.getInt(_cursorIndexOfAfterWeight);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                final int _tmpBgmFlag;
                _tmpBgmFlag = _cursor.getInt(_cursorIndexOfBgmFlag);
                final int _tmpDbgEnable;
                _tmpDbgEnable = _cursor.getInt(_cursorIndexOfDbgEnable);
                final String _tmpDbgUrl;
                _tmpDbgUrl = _cursor.getString(_cursorIndexOfDbgUrl);
                final String _tmpDbgNumber;
                _tmpDbgNumber = _cursor.getString(_cursorIndexOfDbgNumber);
                final int _tmpIs3D;
                _tmpIs3D = _cursor.getInt(_cursorIndexOfIs3D);
                final int _tmpFeaturedSort;
                _tmpFeaturedSort = _cursor.getInt(_cursorIndexOfFeaturedSort);
                final int _tmpIsFeatured;
                _tmpIsFeatured = _cursor.getInt(_cursorIndexOfIsFeatured);
                final int _tmpIsCollected;
                _tmpIsCollected = _cursor.getInt(_cursorIndexOfIsCollected);
                final int _tmpIsDownload;
                _tmpIsDownload = _cursor.getInt(_cursorIndexOfIsDownload);
                final int _tmpIsDownloading;
                _tmpIsDownloading = _cursor.getInt(_cursorIndexOfIsDownloading);
                final long _tmpDownloadTime;
                _tmpDownloadTime = _cursor.getLong(_cursorIndexOfDownloadTime);
                final int _tmpIsHideRed;
                _tmpIsHideRed = _cursor.getInt(_cursorIndexOfIsHideRed);
                final int _tmpGroupNumber;
                _tmpGroupNumber = _cursor.getInt(_cursorIndexOfGroupNumber);
                final int _tmpIsBgDownload;
                _tmpIsBgDownload = _cursor.getInt(_cursorIndexOfIsBgDownload);
                final int _tmpIsBgDownloading;
                _tmpIsBgDownloading = _cursor.getInt(_cursorIndexOfIsBgDownloading);
                final int _tmpIs3DDownload;
                _tmpIs3DDownload = _cursor.getInt(_cursorIndexOfIs3DDownload);
                final int _tmpIs3DDownloading;
                _tmpIs3DDownloading = _cursor.getInt(_cursorIndexOfIs3DDownloading);
                final long _tmpEndUseTime;
                _tmpEndUseTime = _cursor.getLong(_cursorIndexOfEndUseTime);
                final int _tmpIsDyeHair;
                _tmpIsDyeHair = _cursor.getInt(_cursorIndexOfIsDyeHair);
                final int _tmpIsDyeHairDownload;
                _tmpIsDyeHairDownload = _cursor.getInt(_cursorIndexOfIsDyeHairDownload);
                final int _tmpIsDyeHairDownloading;
                _tmpIsDyeHairDownloading = _cursor.getInt(_cursorIndexOfIsDyeHairDownloading);
                final long _tmpCollectionTime;
                _tmpCollectionTime = _cursor.getLong(_cursorIndexOfCollectionTime);
                final int _tmpIsHumanPosture;
                _tmpIsHumanPosture = _cursor.getInt(_cursorIndexOfIsHumanPosture);
                final int _tmpIsHumanDownload;
                _tmpIsHumanDownload = _cursor.getInt(_cursorIndexOfIsHumanDownload);
                final int _tmpIsHumanDownloading;
                _tmpIsHumanDownloading = _cursor.getInt(_cursorIndexOfIsHumanDownloading);
                final String _tmpArOnlineText;
                _tmpArOnlineText = _cursor.getString(_cursorIndexOfArOnlineText);
                final int _tmpIsSwitching;
                _tmpIsSwitching = _cursor.getInt(_cursorIndexOfIsSwitching);
                final int _tmpIsPhysical;
                _tmpIsPhysical = _cursor.getInt(_cursorIndexOfIsPhysical);
                final int _tmpIsTouch;
                _tmpIsTouch = _cursor.getInt(_cursorIndexOfIsTouch);
                final int _tmpRegionHotSort;
                _tmpRegionHotSort = _cursor.getInt(_cursorIndexOfRegionHotSort);
                final int _tmpIsAnimalDownload;
                _tmpIsAnimalDownload = _cursor.getInt(_cursorIndexOfIsAnimalDownload);
                final int _tmpIsPet;
                _tmpIsPet = _cursor.getInt(_cursorIndexOfIsPet);
                final String _tmpRedirectTo;
                _tmpRedirectTo = _cursor.getString(_cursorIndexOfRedirectTo);
                final int _tmpEnableText;
                _tmpEnableText = _cursor.getInt(_cursorIndexOfEnableText);
                final int _tmpIsAfterShare;
                _tmpIsAfterShare = _cursor.getInt(_cursorIndexOfIsAfterShare);
                final int _tmpIsShareLock;
                _tmpIsShareLock = _cursor.getInt(_cursorIndexOfIsShareLock);
                final int _tmpIsSkeletal;
                _tmpIsSkeletal = _cursor.getInt(_cursorIndexOfIsSkeletal);
                final int _tmpIsSkeletalDownload;
                _tmpIsSkeletalDownload = _cursor.getInt(_cursorIndexOfIsSkeletalDownload);
                final int _tmpIsFace3dV2;
                _tmpIsFace3dV2 = _cursor.getInt(_cursorIndexOfIsFace3dV2);
                final int _tmpIsNeckLockPoint;
                _tmpIsNeckLockPoint = _cursor.getInt(_cursorIndexOfIsNeckLockPoint);
                final int _tmpIsNeckLockDownloaded;
                _tmpIsNeckLockDownloaded = _cursor.getInt(_cursorIndexOfIsNeckLockDownloaded);
                final int _tmpIsFace3dV2Download;
                _tmpIsFace3dV2Download = _cursor.getInt(_cursorIndexOfIsFace3dV2Download);
                final int _tmpArCoreType;
                _tmpArCoreType = _cursor.getInt(_cursorIndexOfArCoreType);
                final int _tmpMakeLevel;
                _tmpMakeLevel = _cursor.getInt(_cursorIndexOfMakeLevel);
                final int _tmpBeautyLevel;
                _tmpBeautyLevel = _cursor.getInt(_cursorIndexOfBeautyLevel);
                final String _tmpArHelpTitle;
                _tmpArHelpTitle = _cursor.getString(_cursorIndexOfArHelpTitle);
                final int _tmpArHelpRule;
                _tmpArHelpRule = _cursor.getInt(_cursorIndexOfArHelpRule);
                final String _tmpArHelpUrl;
                _tmpArHelpUrl = _cursor.getString(_cursorIndexOfArHelpUrl);
                final int _tmpArHelpIsDown;
                _tmpArHelpIsDown = _cursor.getInt(_cursorIndexOfArHelpIsDown);
                final int _tmpArTipType;
                _tmpArTipType = _cursor.getInt(_cursorIndexOfArTipType);
                final String _tmpIpColorCode;
                _tmpIpColorCode = _cursor.getString(_cursorIndexOfIpColorCode);
                final int _tmpLocations;
                _tmpLocations = _cursor.getInt(_cursorIndexOfLocations);
                final int _tmpIsHandPose;
                _tmpIsHandPose = _cursor.getInt(_cursorIndexOfIsHandPose);
                final int _tmpIsNeedWaterMark;
                _tmpIsNeedWaterMark = _cursor.getInt(_cursorIndexOfIsNeedWaterMark);
                final int _tmpValnoViaId;
                _tmpValnoViaId = _cursor.getInt(_cursorIndexOfValnoViaId);
                final int _tmpIsLockCamera;
                _tmpIsLockCamera = _cursor.getInt(_cursorIndexOfIsLockCamera);
                final String _tmpArCoreIcon;
                _tmpArCoreIcon = _cursor.getString(_cursorIndexOfArCoreIcon);
                final int _tmpAllowModelLevel;
                _tmpAllowModelLevel = _cursor.getInt(_cursorIndexOfAllowModels);
                final String _tmpLimitSpecificModelString;
                _tmpLimitSpecificModelString = _cursor.getString(_cursorIndexOfLimitSpecificModelString);
                final int _tmpShowArCoreIcon;
                _tmpShowArCoreIcon = _cursor.getInt(_cursorIndexOfShowArCoreIcon);
                // Built with the same argument order as the other readers, lock-camera value last.
                _result = new ArMaterial(_tmpId,_tmpNumber,_tmpSort,_tmpVersionControl,_tmpMinVersion,_tmpMaxVersion,_tmpFileUrl,_tmpFileSize,_tmpThumbnail,_tmpPreviewUrl,_tmpIsHot,_tmpHotSort,_tmpHotEndTime,_tmpInteractive,_tmpAutoDownload,_tmpIsNew,_tmpNewSort,_tmpRedTime,_tmpNewEndTime,_tmpEndTime,_tmpWeight,_tmpAfterWeight,_tmpTitle,_tmpBgmFlag,_tmpDbgEnable,_tmpDbgUrl,_tmpDbgNumber,_tmpIs3D,_tmpFeaturedSort,_tmpIsFeatured,_tmpIsCollected,_tmpIsDownload,_tmpIsDownloading,_tmpDownloadTime,_tmpIsHideRed,_tmpGroupNumber,_tmpIsBgDownload,_tmpIsBgDownloading,_tmpIs3DDownload,_tmpIs3DDownloading,_tmpEndUseTime,_tmpIsDyeHair,_tmpIsDyeHairDownload,_tmpIsDyeHairDownloading,_tmpCollectionTime,_tmpIsHumanPosture,_tmpIsHumanDownload,_tmpIsHumanDownloading,_tmpArOnlineText,_tmpIsSwitching,_tmpIsPhysical,_tmpIsTouch,_tmpRegionHotSort,_tmpIsAnimalDownload,_tmpIsPet,_tmpRedirectTo,_tmpEnableText,_tmpIsAfterShare,_tmpIsShareLock,_tmpIsSkeletal,_tmpIsSkeletalDownload,_tmpIsFace3dV2,_tmpIsNeckLockPoint,_tmpIsNeckLockDownloaded,_tmpIsFace3dV2Download,_tmpArCoreType,_tmpMakeLevel,_tmpBeautyLevel,_tmpArHelpTitle,_tmpArHelpRule,_tmpArHelpUrl,_tmpArHelpIsDown,_tmpArTipType,_tmpIpColorCode,_tmpLocations,_tmpIsHandPose,_tmpIsNeedWaterMark,_tmpValnoViaId,_tmpArCoreIcon,_tmpAllowModelLevel,_tmpLimitSpecificModelString,_tmpShowArCoreIcon,_tmpIsLockCamera);
                final String _tmpHashTags;
                _tmpHashTags = _cursor.getString(_cursorIndexOfHashTags);
                // HASH_TAG, PAID_TYPE and NEW_AR are applied after construction through setters.
                _result.setHashTags(_tmpHashTags);
                final String _tmpPaidType;
                _tmpPaidType = _cursor.getString(_cursorIndexOfPaidType);
                _result.setPaidType(_tmpPaidType);
                final String _tmpNewAr;
                _tmpNewAr = _cursor.getString(_cursorIndexOfNewAr);
                _result.setNewAr(_tmpNewAr);
            } else {
                // No row has that NUMBER, or the key was null.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the query released even when mapping a row throws, so the
            // pooled query is never lost to an exception.
            _cursor.close();
            _statement.release();
            com.renvozo.library.appcia.anr.AnrTracer.exit(28048);
        }
    }

    /**
     * Deletes the row whose NUMBER equals the id; SQLite compares the text id with the integer
     * column as a number.
     */
    @Override
    public void deleteById(final String id) {
        // Unlike the other methods, this one compiles a fresh statement on every call and closes
        // it itself instead of using a pooled query or a shared adapter, and it has no tracer
        // calls.
        this.__db.assertNotSuspendingTransaction();
        // The statement is compiled and bound before the transaction begins; only its execution
        // runs inside the transaction.
        final SupportSQLiteStatement _stmt = this.__db.compileStatement("DELETE FROM AR_MATERIAL WHERE NUMBER = ?");
        // A null id is bound as SQL NULL. NUMBER = NULL is never true, so nothing is deleted and
        // no error is raised.
        if (id == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, id);
        }
        this.__db.beginTransaction();
        try {
            // Every row whose NUMBER matches is removed, not just the first. The count of deleted
            // rows that executeUpdateDelete returns is ignored, so deleting a NUMBER that has no
            // rows is silent.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // The statement is closed after the transaction has ended, whether the delete
            // succeeded or threw. An IOException from close is swallowed so that it cannot replace
            // an exception already on its way out of the try block.
            try {
                _stmt.close();
            } catch (IOException ignored) {
            }
        }
    }

    // Entry points of the generic DAO contract; each delegates to the typed method.
    public void delete(ArMaterial material) {
        // Forwards to deleteArMaterial, which deletes by the entity's _id in its own transaction.
        // The two tracer tags nest, this one outside and that method's inside.
        com.renvozo.library.appcia.anr.AnrTracer.enter(28054);
        this.deleteArMaterial(material);
        com.renvozo.library.appcia.anr.AnrTracer.exit(28054);
    }

    /**
     * Forwards to insertArMaterial, so an entity whose key already exists replaces the stored row
     * rather than failing.
     */
    public void insert(ArMaterial material) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(28056);
        this.insertArMaterial(material);
        com.renvozo.library.appcia.anr.AnrTracer.exit(28056);
    }

    /**
     * Forwards to updateArMaterial: every column of the row with the entity's _id is rewritten,
     * and a null id changes nothing.
     */
    public void update(ArMaterial material) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(28055);
        this.updateArMaterial(material);
        com.renvozo.library.appcia.anr.AnrTracer.exit(28055);
    }

    /**
     * Forwards to insertArMaterials, so the whole array is inserted in one transaction and the
     * last of any duplicate keys wins.
     */
    public void insertAll(ArMaterial[] materialAry) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(28053);
        this.insertArMaterials(materialAry);
        com.renvozo.library.appcia.anr.AnrTracer.exit(28053);
    }

    /**
     * Forwards to deleteArMaterials, so all deletions in the array commit together or roll back
     * together.
     */
    public void deleteAll(ArMaterial[] materialAry) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(28051);
        this.deleteArMaterials(materialAry);
        com.renvozo.library.appcia.anr.AnrTracer.exit(28051);
    }

    /**
     * Forwards to updateArMaterials, so either every element's update commits or none does.
     */
    public void updateAll(ArMaterial[] materialAry) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(28052);
        this.updateArMaterials(materialAry);
        com.renvozo.library.appcia.anr.AnrTracer.exit(28052);
    }

    /**
     * Casts the key to Integer before querying. A key of any other type throws ClassCastException
     * before any SQL runs, while a null key passes the cast and makes findByKey return null. The
     * entity is returned as a plain Object, so callers have to cast it back to ArMaterial.
     */
    public Object findMaterial(Object key) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(28057);
        ArMaterial material = this.findByKey((Integer) key);
        com.renvozo.library.appcia.anr.AnrTracer.exit(28057);
        return material;
    }
}
