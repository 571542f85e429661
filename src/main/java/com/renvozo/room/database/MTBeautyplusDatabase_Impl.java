/*
 * Describes a Room database at schema version 81: SQL that creates and drops its 28 tables, a
 * check that an existing file has the expected columns, change tracking over the same tables, a
 * bulk clear, and one lazily built DAO per getter. RoomOpenHelper calls createAllTables for a new
 * file, migrations and then onValidateSchema for an older one, dropAllTables plus createAllTables
 * on a destructive fallback, and onOpen on every open. The table names repeat across the create,
 * drop, validate, tracker and clear lists, so adding or renaming a table means editing each list.
 */
package com.renvozo.room.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;
import app.material.dao.ArMaterialDao;
import app.material.dao.ArMaterialDaoImpl;
import app.material.dao.ArMaterialGroupDao;
import app.material.dao.ArMaterialGroupDaoImpl;
import app.material.dao.ArMaterialPaidInfoDao;
import app.material.dao.ArMaterialPaidInfoDaoImpl;
import app.material.dao.ChatDao;
import app.material.dao.ChatDaoImpl;
import app.material.dao.ChatFiledDao;
import app.material.dao.ChatFiledDaoImpl;
import app.material.dao.DialogDataDao;
import app.material.dao.DoodleCategoryDao;
import app.material.dao.DoodleCategoryDao2;
import app.material.dao.DoodleCategoryDaoImpl;
import app.material.dao.DoodleCategoryDaoImpl2;
import app.material.dao.DoodleDao;
import app.material.dao.DoodleMaterialDao;
import app.material.dao.DoodleMaterialDao2;
import app.material.dao.DoodleMaterialDaoImpl;
import app.material.dao.FilterCategoryDao;
import app.material.dao.FilterCategoryDaoImpl;
import app.material.dao.FilterDao;
import app.material.dao.FilterDaoImpl;
import app.material.dao.FilterGroupDao;
import app.material.dao.FilterGroupDao2;
import app.material.dao.FormulaCategoryDao;
import app.material.dao.FormulaCategoryDaoImpl;
import app.material.dao.GradientMaterialDao;
import app.material.dao.GradientMaterialDaoImpl;
import app.material.dao.JsFormulaDao;
import app.material.dao.LookMaterialDao;
import app.material.dao.LookMaterialDaoImpl;
import app.material.dao.MakeupDao;
import app.material.dao.MakeupDaoImpl;
import app.material.dao.MakeupMaterialDao;
import app.material.dao.MakeupMaterialDaoImpl;
import app.material.dao.MontageGroupDao;
import app.material.dao.MontageGroupDaoImpl;
import app.material.dao.MontageMaterialDao;
import app.material.dao.MontageMaterialDao2;
import app.material.dao.MosaicLocalDao;
import app.material.dao.MosaicLocalDaoImpl;
import app.material.dao.OnlineDialogDao;
import app.material.dao.RoomFormulaDao;
import app.material.dao.StickerCategoryDao;
import app.material.dao.StickerCategoryDaoImpl;
import app.material.dao.StickerDao;
import app.material.dao.StickerDaoImpl;
import app.material.dao.StickerGroupDao;
import app.material.dao.StickerGroupDaoImpl;
import app.material.dao.TextFontMaterialDao;
import app.material.dao.TextFontMaterialDaoImpl;
import app.material.dao.TextTemplateDaoImpl;
import app.material.dao.TextTemplateMaterialDao;
import app.material.dao.TextureMaterialDao;
import app.material.dao.TextureMaterialDaoImpl;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
/**
 * Room's implementation of {@link MTBeautyplusDatabase}: the schema of version 81 (made with
 * room-compiler 2.3.0 from the @Entity classes), its validation after migrations, and the DAO
 * getters, each handing out the one DAO implementation of this database.
 */
public final class MTBeautyplusDatabase_Impl extends MTBeautyplusDatabase {
  // Each DAO field starts null and is set at most once, by its getter, under the lock on this
  // database object. volatile makes the fully built object visible to threads that read the field
  // without taking the lock, which is what lets the getters skip locking after the first call.
  private volatile ArMaterialDao _arMaterialDao;

  // Cached by getArMaterialGroupDao; like every field here it belongs to one database object, so a
  // second database instance builds its own DAOs.
  private volatile ArMaterialGroupDao _arMaterialGroupDao;

  private volatile ArMaterialPaidInfoDao _arMaterialPaidInfoDao;

  // Backs getChatFiledDao; stays null until that getter is first called.
  private volatile ChatFiledDao _chatFiledDao;

  // Backs getChatDao; stays null until that getter is first called.
  private volatile ChatDao _chatDao;

  private volatile MakeupDao _makeupDao;

  private volatile MontageGroupDao _montageGroupDao;

  // Typed as the MontageMaterialDao interface, but its getter fills it with a MontageMaterialDao2
  // object rather than a class following the Impl naming of its neighbours.
  private volatile MontageMaterialDao _montageMaterialDao;

  private volatile MosaicLocalDao _mosaicLocalDao;

  private volatile FilterDao _filterDao;

  private volatile FilterCategoryDao _filterCategoryDao;

  // Its getter fills it with a FilterGroupDao2 object.
  private volatile FilterGroupDao _filterGroupDao;

  private volatile StickerDao _stickerDao;

  private volatile StickerGroupDao _stickerGroupDao;

  private volatile StickerCategoryDao _stickerCategoryDao;

  private volatile LookMaterialDao _lookMaterialDao;

  private volatile MakeupMaterialDao _makeupMaterialDao;

  // Filled by getDoodleDao with a DoodleMaterialDao object. It is a separate cache from
  // _doodleMaterialDao2, so the two getters return two different objects.
  private volatile DoodleDao _doodleDao;

  private volatile DoodleCategoryDao _doodleCategoryDao;

  private volatile TextureMaterialDao _textureMaterialDao;

  private volatile TextTemplateMaterialDao _textTemplateMaterialDao;

  private volatile GradientMaterialDao _gradientMaterialDao;

  private volatile TextFontMaterialDao _textFontMaterialDao;

  // Backs getDoodleMaterialDao, which builds a DoodleMaterialDaoImpl; it shares nothing with
  // _doodleDao.
  private volatile DoodleMaterialDao2 _doodleMaterialDao2;

  // Its getter fills it with a RoomFormulaDao object.
  private volatile JsFormulaDao _jsFormulaDao;

  // Its getter fills it with an OnlineDialogDao object.
  private volatile DialogDataDao _dialogDataDao;

  private volatile FormulaCategoryDao _formulaCategoryDao;

  // Backs getDoodleCategoryDao2 and is separate from _doodleCategoryDao, so those two getters
  // never return the same object.
  private volatile DoodleCategoryDao2 _doodleCategoryDao2;

  // Builds the open helper Room uses for every connection: the callback below decides how the file
  // is created, migrated, checked and opened, and the factory from the configuration makes the
  // helper itself. Nothing is opened here; the file is first touched when a readable or writable
  // database is requested.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 81 is the schema version; an installed file with a lower version goes through the configured
    // migrations or the destructive path. The two hash strings passed after the delegate are the
    // identity hash and a legacy hash. On open, RoomOpenHelper compares the hash stored in the
    // file with both and refuses a file that matches neither.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(81) {
      // Runs for a new file and after dropAllTables on a destructive migration. Every statement
      // uses IF NOT EXISTS, so a table already present is kept as it is, even with other columns;
      // onValidateSchema is what catches such a mismatch. The column lists here must agree with
      // the TableInfo maps in onValidateSchema column by column, in type, NOT NULL and key.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // AR_MATERIAL has 86 columns with _id as an INTEGER key that may be NULL. A single-column
        // INTEGER primary key aliases SQLite's rowid, so a row inserted with a NULL _id gets the
        // next rowid. Every other INTEGER column is NOT NULL, while every TEXT column accepts
        // NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AR_MATERIAL` (`_id` INTEGER, `NUMBER` INTEGER NOT NULL, `SORT` INTEGER NOT NULL, `VERSION_CONTROL` INTEGER NOT NULL, `MIN_VERSION` TEXT, `MAX_VERSION` TEXT, `FILE_URL` TEXT, `FILE_SIZE` TEXT, `THUMBNAIL` TEXT, `IS_NEED_WATER_MARK` INTEGER NOT NULL, `PREVIEW_URL` TEXT, `IS_HOT` INTEGER NOT NULL, `HOT_SORT` INTEGER NOT NULL, `HOT_END_TIME` INTEGER NOT NULL, `INTERACTIVE` INTEGER NOT NULL, `AUTO_DOWNLOAD` INTEGER NOT NULL, `IS_NEW` INTEGER NOT NULL, `NEW_SORT` INTEGER NOT NULL, `RED_TIME` INTEGER NOT NULL, `NEW_END_TIME` INTEGER NOT NULL, `END_TIME` INTEGER NOT NULL, `WEIGHT` INTEGER NOT NULL, `AFTER_WEIGHT` INTEGER NOT NULL, `TITLE` TEXT, `BGM_FLAG` INTEGER NOT NULL, `DBG_ENABLE` INTEGER NOT NULL, `DBG_URL` TEXT, `DBG_NUMBER` TEXT, `IS_3D` INTEGER NOT NULL, `FEATURED_SORT` INTEGER NOT NULL, `IS_FEATURED` INTEGER NOT NULL, `IS_COLLECTED` INTEGER NOT NULL, `IS_DOWNLOAD` INTEGER NOT NULL, `IS_DOWNLOADING` INTEGER NOT NULL, `DOWNLOAD_TIME` INTEGER NOT NULL, `IS_HIDE_RED` INTEGER NOT NULL, `GROUP_NUMBER` INTEGER NOT NULL, `ALLOW_MODELS` INTEGER NOT NULL, `IS_BG_DOWNLOAD` INTEGER NOT NULL, `IS_BG_DOWNLOADING` INTEGER NOT NULL, `IS_3D_DOWNLOAD` INTEGER NOT NULL, `IS_3D_DOWNLOADING` INTEGER NOT NULL, `AR_ONLINE_TEXT` TEXT, `END_USE_TIME` INTEGER NOT NULL, `IS_DYE_HAIR` INTEGER NOT NULL, `IS_DYE_HAIR_DOWNLOAD` INTEGER NOT NULL, `IS_DYE_HAIR_DOWNLOADING` INTEGER NOT NULL, `COLLECTION_TIME` INTEGER NOT NULL, `IS_HUMAN_POSTURE` INTEGER NOT NULL, `IS_HUMAN_DOWNLOAD` INTEGER NOT NULL, `IS_HUMAN_DOWNLOADING` INTEGER NOT NULL, `IS_SWITCHING` INTEGER NOT NULL, `IS_PHYSICAL` INTEGER NOT NULL, `IS_TOUCH` INTEGER NOT NULL, `REGION_HOT_SORT` INTEGER NOT NULL, `IS_ANIMAL_DOWNLOAD` INTEGER NOT NULL, `IS_PET` INTEGER NOT NULL, `ENABLE_TEXT` INTEGER NOT NULL, `IS_AFTER_SHARE` INTEGER NOT NULL, `IS_SHARE_LOCK` INTEGER NOT NULL, `IS_SKELETAL` INTEGER NOT NULL, `IS_SKELETON_DOWNLOAD` INTEGER NOT NULL, `IS_FACE_3D_V2` INTEGER NOT NULL, `IS_NECK_LOCK_POINT` INTEGER NOT NULL, `IS_NECK_LOCK_DOWNLOAD` INTEGER NOT NULL, `IS_FACE_3D_V2_DOWNLOAD` INTEGER NOT NULL, `AR_CORE_TYPE` INTEGER NOT NULL, `MAKE_LEVEL` INTEGER NOT NULL, `AR_CORE_ICON` TEXT, `SHOW_AR_CORE_ICON` INTEGER NOT NULL, `BEAUTY_LEVEL` INTEGER NOT NULL, `LOCATIONS` INTEGER NOT NULL, `IS_HAND_POSE` INTEGER NOT NULL, `AR_HELP_TITLE` TEXT, `AR_HELP_RULE` INTEGER NOT NULL, `AR_HELP_URL` TEXT, `AR_HELP_IS_DOWNLOAD` INTEGER NOT NULL, `AR_HELP_TIP_TYPE` INTEGER NOT NULL, `IP_COLOR_CODE` TEXT, `IP_STROE_ID` INTEGER NOT NULL, `LIMIT_SPECIFIC_MODELS` TEXT, `NEW_AR` TEXT, `PAID_TYPE` TEXT, `REDIRECT_TO` TEXT, `LOCK_CAMERA` INTEGER NOT NULL, `HASH_TAG` TEXT, PRIMARY KEY(`_id`))");
        // AR_MATERIAL_GROUP follows the AR_MATERIAL pattern: a nullable INTEGER _id aliased to the
        // rowid, NOT NULL integers and nullable text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AR_MATERIAL_GROUP` (`_id` INTEGER, `NUMBER` INTEGER NOT NULL, `VERSION_CONTROL` INTEGER NOT NULL, `MIN_VERSION` TEXT, `MAX_VERSION` TEXT, `END_TIME` INTEGER NOT NULL, `ICON` TEXT, `TITLE` TEXT, `SORT` INTEGER NOT NULL, `GROUP_RED` INTEGER NOT NULL, `ONLINE_AT` INTEGER NOT NULL, `SEQUENCE` TEXT, `IS_RED` INTEGER NOT NULL, `IS_IP` INTEGER NOT NULL, `AD_SLOT_ID` TEXT, `IP_LOGO` TEXT, `IP_GROUP_SORT` INTEGER NOT NULL, `LITERAL_ICON` INTEGER NOT NULL, `LITERAL` TEXT, PRIMARY KEY(`_id`))");
        // AR_MATERIAL_PAID_INFO keeps six columns; ITEMS is plain text, so any structure inside it
        // is read and written by whoever stores the row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AR_MATERIAL_PAID_INFO` (`_id` INTEGER, `NUMBER` INTEGER NOT NULL, `CATEGORY_NUMBER` INTEGER NOT NULL, `GOODS_ID` TEXT, `ITEMS` TEXT, `IS_PAID` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
        // CHAT_FILED's UPLOAD_STATE is an INTEGER without NOT NULL, unlike the integer columns of
        // the material tables, so it can hold NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CHAT_FILED` (`_id` INTEGER, `UID` TEXT, `TOKEN` TEXT, `IMAGE_PATH` TEXT, `UPLOAD_STATE` INTEGER, PRIMARY KEY(`_id`))");
        // CHAT's key ID is REAL and NOT NULL. A REAL key is not a rowid alias, so SQLite assigns
        // no value and rejects a NULL ID. ROLE, CHAT_FAIL, HASIMG and UPLOAD_STATE may all be
        // NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CHAT` (`ID` REAL NOT NULL, `UID` TEXT, `CONTENT` TEXT, `ROLE` INTEGER, `TIME` TEXT, `CHAT_FAIL` INTEGER, `IMAGE` TEXT, `HASIMG` INTEGER, `UPLOAD_STATE` INTEGER, PRIMARY KEY(`ID`))");
        // MAKEUP_ENTITY declares _id INTEGER NOT NULL, matching notNull true in its validation; as
        // the sole INTEGER key it still aliases the rowid.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MAKEUP_ENTITY` (`_id` INTEGER NOT NULL, `name` TEXT, `type` INTEGER NOT NULL, `alpha` INTEGER NOT NULL, `default_alpha` INTEGER NOT NULL, `is_internal` INTEGER NOT NULL, `version_control` INTEGER NOT NULL, `min_version` TEXT, `max_version` TEXT, `red_end_time` INTEGER NOT NULL, `auto_download` INTEGER NOT NULL, `sort` INTEGER NOT NULL, `category_id` INTEGER NOT NULL, `icon` TEXT, `file` TEXT, `is_downloaded` INTEGER NOT NULL, `apply_model` INTEGER NOT NULL, `material_type` INTEGER NOT NULL, `is_default` INTEGER NOT NULL, `theme_color` TEXT, `suit_default_alpha` INTEGER NOT NULL, `filter_default_alpha` INTEGER NOT NULL, `corner_marker` INTEGER NOT NULL, `gender` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
        // MONTAGE_GROUP_ENTITY is keyed by a TEXT id, which is not a rowid alias, so each row must
        // bring its own id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MONTAGE_GROUP_ENTITY` (`id` TEXT NOT NULL, `category_id` TEXT, `group_name` TEXT, `icon_url` TEXT, `group_type` INTEGER NOT NULL, `group_sort` INTEGER NOT NULL, `group_is_available` INTEGER NOT NULL, `group_gender` INTEGER NOT NULL, `group_is_new_girl` INTEGER NOT NULL, `group_is_new_man` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // MONTAGE_MATERIAL_ENTITY also uses a TEXT id key; material_id is a separate nullable
        // column that the key does not constrain.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MONTAGE_MATERIAL_ENTITY` (`id` TEXT NOT NULL, `material_id` TEXT, `category_id` TEXT, `material_name` TEXT, `icon_url` TEXT, `file_url` TEXT, `md5` TEXT, `material_type` INTEGER NOT NULL, `material_sort` INTEGER NOT NULL, `material_download_type` INTEGER NOT NULL, `status` INTEGER NOT NULL, `material_is_available` INTEGER NOT NULL, `material_gender` INTEGER NOT NULL, `material_is_new_girl` INTEGER NOT NULL, `material_is_new_man` INTEGER NOT NULL, `material_is_paid` INTEGER NOT NULL, `material_goods_id` TEXT, `material_sample_url` TEXT, `material_limit_version` TEXT, PRIMARY KEY(`id`))");
        // MOSAIC_LOCAL_ENTITY is keyed by mosaic_id TEXT, so a second row with the same mosaic_id
        // violates the primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MOSAIC_LOCAL_ENTITY` (`mosaic_id` TEXT NOT NULL, `download_type` INTEGER NOT NULL, `mosaic_name` TEXT, `mosaic_thumbnail` TEXT, `is_available` INTEGER NOT NULL, `status` INTEGER NOT NULL, `file` TEXT, `material_md5` TEXT, `sort` INTEGER NOT NULL, `is_paid` INTEGER NOT NULL, `goods_id` TEXT, `paid_icon` TEXT, PRIMARY KEY(`mosaic_id`))");
        // NEW_FILTER is keyed by FilterId. No foreign keys are declared anywhere in this schema,
        // so GroupId values here are not checked against any other table and deletes never
        // cascade.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NEW_FILTER` (`FilterId` INTEGER NOT NULL, `DisplayInList` INTEGER NOT NULL, `NeedNewMode` INTEGER NOT NULL, `NeedBodyMask` INTEGER NOT NULL, `NeedHairMode` INTEGER NOT NULL, `FilterNewName` TEXT, `FilterOldName` TEXT, `FilterThumbnail` TEXT, `FilterShopThumbnail` TEXT, `FilterDefaultAlpha` INTEGER NOT NULL, `FilterFileUrl` TEXT, `AlphaInCamera` INTEGER NOT NULL, `GroupId` INTEGER NOT NULL, `FilterSort` INTEGER NOT NULL, `CollectedState` INTEGER NOT NULL, `DownloadState` INTEGER NOT NULL, `InternalState` INTEGER NOT NULL, `CollectedTime` INTEGER NOT NULL, `ShowState` INTEGER NOT NULL, `tag` INTEGER NOT NULL, `IsFilterRecommend` INTEGER NOT NULL, PRIMARY KEY(`FilterId`))");
        // FILTER_CATEGORY_INFO, STICKER_CATEGORY and DOODLE_CATEGORY share the same four columns:
        // an INTEGER CategoryId key, a name, a sort value and LockLocalState.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FILTER_CATEGORY_INFO` (`CategoryId` INTEGER NOT NULL, `CategoryName` TEXT, `CategorySort` INTEGER NOT NULL, `LockLocalState` INTEGER NOT NULL, PRIMARY KEY(`CategoryId`))");
        // FILTER_GROUP_INFO holds updateAt and localInsertTime as NOT NULL integers; GroupPrice
        // and GroupPaidInfo are nullable text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FILTER_GROUP_INFO` (`GroupId` INTEGER NOT NULL, `FilterCount` INTEGER NOT NULL, `GroupName` TEXT, `GroupDesc` TEXT, `GroupPaidState` INTEGER NOT NULL, `GroupThumbnail` TEXT, `GroupPaidInfo` TEXT, `isAvailable` INTEGER NOT NULL, `GroupSort` INTEGER NOT NULL, `GroupTag` INTEGER NOT NULL, `InternalState` INTEGER NOT NULL, `DownloadType` INTEGER NOT NULL, `GroupPrice` TEXT, `CategoryId` INTEGER NOT NULL, `GroupColor` TEXT, `updateAt` INTEGER NOT NULL, `localInsertTime` INTEGER NOT NULL, PRIMARY KEY(`GroupId`))");
        // STICKER_MATERIAL lists StickerRecommendState before its key StickerId; column order does
        // not matter to validation, which matches columns by name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `STICKER_MATERIAL` (`StickerRecommendState` INTEGER NOT NULL, `StickerId` INTEGER NOT NULL, `GroupId` INTEGER NOT NULL, `StickerFile` TEXT, `stickerThumbnail` TEXT, `StickerSort` INTEGER NOT NULL, `ContainInHistory` INTEGER NOT NULL, `HistoryTime` INTEGER NOT NULL, `DownloadFromRecommend` INTEGER NOT NULL, `custom` INTEGER NOT NULL, `DownloadState` INTEGER NOT NULL, `InternalState` INTEGER NOT NULL, PRIMARY KEY(`StickerId`))");
        // STICKER_MATERIAL_GROUP has 20 columns keyed by GroupId, the same key name as
        // FILTER_GROUP_INFO but in a separate table, so nothing ties equal GroupId values in the
        // two tables together.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `STICKER_MATERIAL_GROUP` (`GroupId` INTEGER NOT NULL, `GroupName` TEXT, `GroupCoverImage` TEXT, `NeedShow` INTEGER NOT NULL, `StickerCreator` TEXT, `isAvailable` INTEGER NOT NULL, `CategoryId` INTEGER NOT NULL, `GroupPaidState` INTEGER NOT NULL, `GroupTag` INTEGER NOT NULL, `InternalState` INTEGER NOT NULL, `DownloadType` INTEGER NOT NULL, `GroupSceneImage` TEXT, `GroupThumbnail` TEXT, `StickerEnableTint` INTEGER NOT NULL, `StickerBg` TEXT, `updateAt` INTEGER NOT NULL, `displayIcon` TEXT, `localInsertTime` INTEGER NOT NULL, `GroupSort` INTEGER NOT NULL, `LockLocalState` INTEGER NOT NULL, PRIMARY KEY(`GroupId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `STICKER_CATEGORY` (`CategoryId` INTEGER NOT NULL, `CategoryName` TEXT, `CategorySort` INTEGER NOT NULL, `LockLocalState` INTEGER NOT NULL, PRIMARY KEY(`CategoryId`))");
        // LOOK_MATERIAL's id is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite records the highest
        // id ever used in sqlite_sequence and never gives a deleted row's id to a new one;
        // onlineId is a separate NOT NULL integer.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LOOK_MATERIAL` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `onlineId` INTEGER NOT NULL, `sort` INTEGER NOT NULL, `title` TEXT, `isInside` INTEGER NOT NULL, `url` TEXT, `packageSize` INTEGER NOT NULL, `icon` TEXT, `uiColor` TEXT, `downloadMode` INTEGER NOT NULL, `sex` INTEGER NOT NULL, `materialMd5` TEXT, `isAvailable` INTEGER NOT NULL, `status` INTEGER NOT NULL, `isDownloaded` INTEGER NOT NULL, `isNew` INTEGER NOT NULL, `paidType` INTEGER NOT NULL, `startedAt` INTEGER NOT NULL, `endedAt` INTEGER NOT NULL, `singleMakeup` TEXT)");
        // MAKEUP_MATERIAL also autoincrements id, but its onlineId is TEXT NOT NULL where
        // LOOK_MATERIAL's is INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MAKEUP_MATERIAL` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `onlineId` TEXT NOT NULL, `isInside` INTEGER NOT NULL, `makeupType` INTEGER NOT NULL, `name` TEXT, `icon` TEXT, `configType` INTEGER NOT NULL, `styleConfig` TEXT, `url` TEXT, `color` TEXT, `paidType` INTEGER NOT NULL, `defaultAlpha` INTEGER NOT NULL, `downloadType` INTEGER NOT NULL, `isDownloaded` INTEGER NOT NULL, `sort` INTEGER NOT NULL, `isSupportGl3` INTEGER NOT NULL, `isNew` INTEGER NOT NULL, `isNewTime` INTEGER NOT NULL, `endedAt` INTEGER NOT NULL, `recommends` TEXT)");
        // DOODLE_MATERIAL is keyed by an INTEGER DoodleId and has an INTEGER CategoryId, unlike
        // DOODLE_MATERIAL_DUFFLE below, whose key and CategoryId are TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DOODLE_MATERIAL` (`DoodleId` INTEGER NOT NULL, `isAvailable` INTEGER NOT NULL, `DoodleFile` TEXT, `PaidState` INTEGER NOT NULL, `ProductId` TEXT, `DownloadType` INTEGER NOT NULL, `DoodleRecommendState` INTEGER NOT NULL, `DoodleTag` INTEGER NOT NULL, `DoodleThumbnail` TEXT, `DoodleAmount` INTEGER NOT NULL, `ListDisplay` INTEGER NOT NULL, `CategoryId` INTEGER NOT NULL, `DoodleSort` INTEGER NOT NULL, `NeedShow` INTEGER NOT NULL, `DoodleCollectState` INTEGER NOT NULL, `CanEditColor` INTEGER NOT NULL, `DoodleCollectTime` INTEGER NOT NULL, `updateAt` INTEGER NOT NULL, `localInsertTime` INTEGER NOT NULL, `DownloadState` INTEGER NOT NULL, `InternalState` INTEGER NOT NULL, PRIMARY KEY(`DoodleId`))");
        // DOODLE_CATEGORY keeps an INTEGER CategoryId, while NEW_DOODLE_CATEGORY below has the
        // same kind of columns with a TEXT key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DOODLE_CATEGORY` (`CategoryId` INTEGER NOT NULL, `CategoryName` TEXT, `CategorySort` INTEGER NOT NULL, `LockLocalState` INTEGER NOT NULL, PRIMARY KEY(`CategoryId`))");
        // TEXTURE_MATERIAL and TEXT_TEMPLATE_MATERIAL have identical columns keyed by TEXT m_id;
        // both store config as nullable text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TEXTURE_MATERIAL` (`m_id` TEXT NOT NULL, `icon` TEXT, `name` TEXT, `file` TEXT, `is_new` INTEGER NOT NULL, `is_new_time` INTEGER NOT NULL, `ended_at` INTEGER NOT NULL, `download_type` INTEGER NOT NULL, `paid_type` INTEGER NOT NULL, `sort` INTEGER NOT NULL, `downloadState` INTEGER NOT NULL, `config` TEXT, `internalState` INTEGER NOT NULL, PRIMARY KEY(`m_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TEXT_TEMPLATE_MATERIAL` (`m_id` TEXT NOT NULL, `icon` TEXT, `name` TEXT, `file` TEXT, `is_new` INTEGER NOT NULL, `is_new_time` INTEGER NOT NULL, `ended_at` INTEGER NOT NULL, `download_type` INTEGER NOT NULL, `paid_type` INTEGER NOT NULL, `sort` INTEGER NOT NULL, `downloadState` INTEGER NOT NULL, `config` TEXT, `internalState` INTEGER NOT NULL, PRIMARY KEY(`m_id`))");
        // GRADIENT_MATERIAL has the same columns as TEXTURE_MATERIAL but declares internalState
        // before config. The creation order differs, yet validation, matching by name, treats both
        // the same.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GRADIENT_MATERIAL` (`m_id` TEXT NOT NULL, `icon` TEXT, `name` TEXT, `file` TEXT, `is_new` INTEGER NOT NULL, `is_new_time` INTEGER NOT NULL, `ended_at` INTEGER NOT NULL, `download_type` INTEGER NOT NULL, `paid_type` INTEGER NOT NULL, `sort` INTEGER NOT NULL, `downloadState` INTEGER NOT NULL, `internalState` INTEGER NOT NULL, `config` TEXT, PRIMARY KEY(`m_id`))");
        // TEXT_FRONT_MATERIAL has a nullable category text column in place of config; the rest
        // matches TEXTURE_MATERIAL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TEXT_FRONT_MATERIAL` (`m_id` TEXT NOT NULL, `icon` TEXT, `name` TEXT, `file` TEXT, `is_new` INTEGER NOT NULL, `is_new_time` INTEGER NOT NULL, `ended_at` INTEGER NOT NULL, `download_type` INTEGER NOT NULL, `paid_type` INTEGER NOT NULL, `sort` INTEGER NOT NULL, `downloadState` INTEGER NOT NULL, `category` TEXT, `internalState` INTEGER NOT NULL, PRIMARY KEY(`m_id`))");
        // DOODLE_MATERIAL_DUFFLE has 22 columns with a TEXT m_id and a TEXT CategoryId, adding
        // PaidSort, Hot, HotSort and collect fields to the shared m_id layout.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DOODLE_MATERIAL_DUFFLE` (`m_id` TEXT NOT NULL, `icon` TEXT, `name` TEXT, `file` TEXT, `is_new` INTEGER NOT NULL, `is_new_time` INTEGER NOT NULL, `ended_at` INTEGER NOT NULL, `download_type` INTEGER NOT NULL, `paid_type` INTEGER NOT NULL, `PaidSort` INTEGER NOT NULL, `sort` INTEGER NOT NULL, `downloadState` INTEGER NOT NULL, `CanEditColor` INTEGER NOT NULL, `ListDisplay` INTEGER NOT NULL, `Hot` INTEGER NOT NULL, `HotSort` INTEGER NOT NULL, `internalState` INTEGER NOT NULL, `CategoryId` TEXT, `DoodleCollectState` INTEGER NOT NULL, `DoodleCollectTime` INTEGER NOT NULL, `NeedShow` INTEGER NOT NULL, `localInsertTime` INTEGER NOT NULL, PRIMARY KEY(`m_id`))");
        // FORMULA_MATERIAL_DUFFLE's Sort column has TEXT affinity, so numbers stored there become
        // text and order as text: '10' comes before '9'. Its key FormulaId is TEXT NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FORMULA_MATERIAL_DUFFLE` (`FormulaId` TEXT NOT NULL, `FormulaConfig` TEXT, `FormulaThumbnail` TEXT, `PaidState` INTEGER NOT NULL, `CreateTime` INTEGER NOT NULL, `ProductsInfo` TEXT, `HotSort` INTEGER NOT NULL, `HotState` INTEGER NOT NULL, `EndedAt` INTEGER NOT NULL, `Sort` TEXT, `CategoryId` TEXT, `RecentUseTime` INTEGER NOT NULL, `RecommendSort` INTEGER NOT NULL, `RecommendState` INTEGER NOT NULL, `IconRatio` TEXT, `NewState` INTEGER NOT NULL, `DownloadState` INTEGER NOT NULL, `InternalState` INTEGER NOT NULL, PRIMARY KEY(`FormulaId`))");
        // ONLINE_DIALOG_ENTITY is keyed by Rid TEXT NOT NULL, which is not its first column; Bout,
        // Weight and the status columns are NOT NULL integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ONLINE_DIALOG_ENTITY` (`Bout` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `DeviceLevel` INTEGER NOT NULL, `Number` INTEGER NOT NULL, `PopupConfig` TEXT, `PopupType` INTEGER NOT NULL, `Rid` TEXT NOT NULL, `SubStatus` INTEGER NOT NULL, `TriggerType` INTEGER NOT NULL, `updateAt` INTEGER NOT NULL, `UserStatus` INTEGER NOT NULL, `Weight` INTEGER NOT NULL, PRIMARY KEY(`Rid`))");
        // FORMULA_CATEGORY and NEW_DOODLE_CATEGORY share four columns with a TEXT CategoryId key
        // and an InternalState flag in place of LockLocalState.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FORMULA_CATEGORY` (`CategoryId` TEXT NOT NULL, `CategoryName` TEXT, `CategorySort` INTEGER NOT NULL, `InternalState` INTEGER NOT NULL, PRIMARY KEY(`CategoryId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NEW_DOODLE_CATEGORY` (`CategoryId` TEXT NOT NULL, `CategoryName` TEXT, `CategorySort` INTEGER NOT NULL, `InternalState` INTEGER NOT NULL, PRIMARY KEY(`CategoryId`))");
        // room_master_table holds the schema's identity hash. It is not in the drop list, so a
        // destructive rebuild keeps the table and the next statement overwrites its row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps one row for this id, so running creation again replaces the hash
        // instead of adding a second row; RoomOpenHelper reads it back on open.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bbb5e542e0df67e87ebca121245d3a2d')");
      }

      // Used by the destructive fallback before createAllTables rebuilds the schema, so all data
      // in the 28 tables is lost. IF EXISTS keeps a drop from failing when an older file never had
      // that table, and with no foreign keys the drop order is free.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `AR_MATERIAL`");
        _db.execSQL("DROP TABLE IF EXISTS `AR_MATERIAL_GROUP`");
        _db.execSQL("DROP TABLE IF EXISTS `AR_MATERIAL_PAID_INFO`");
        _db.execSQL("DROP TABLE IF EXISTS `CHAT_FILED`");
        _db.execSQL("DROP TABLE IF EXISTS `CHAT`");
        _db.execSQL("DROP TABLE IF EXISTS `MAKEUP_ENTITY`");
        _db.execSQL("DROP TABLE IF EXISTS `MONTAGE_GROUP_ENTITY`");
        _db.execSQL("DROP TABLE IF EXISTS `MONTAGE_MATERIAL_ENTITY`");
        _db.execSQL("DROP TABLE IF EXISTS `MOSAIC_LOCAL_ENTITY`");
        _db.execSQL("DROP TABLE IF EXISTS `NEW_FILTER`");
        _db.execSQL("DROP TABLE IF EXISTS `FILTER_CATEGORY_INFO`");
        _db.execSQL("DROP TABLE IF EXISTS `FILTER_GROUP_INFO`");
        _db.execSQL("DROP TABLE IF EXISTS `STICKER_MATERIAL`");
        _db.execSQL("DROP TABLE IF EXISTS `STICKER_MATERIAL_GROUP`");
        _db.execSQL("DROP TABLE IF EXISTS `STICKER_CATEGORY`");
        _db.execSQL("DROP TABLE IF EXISTS `LOOK_MATERIAL`");
        _db.execSQL("DROP TABLE IF EXISTS `MAKEUP_MATERIAL`");
        _db.execSQL("DROP TABLE IF EXISTS `DOODLE_MATERIAL`");
        _db.execSQL("DROP TABLE IF EXISTS `DOODLE_CATEGORY`");
        _db.execSQL("DROP TABLE IF EXISTS `TEXTURE_MATERIAL`");
        _db.execSQL("DROP TABLE IF EXISTS `TEXT_TEMPLATE_MATERIAL`");
        _db.execSQL("DROP TABLE IF EXISTS `GRADIENT_MATERIAL`");
        _db.execSQL("DROP TABLE IF EXISTS `TEXT_FRONT_MATERIAL`");
        _db.execSQL("DROP TABLE IF EXISTS `DOODLE_MATERIAL_DUFFLE`");
        _db.execSQL("DROP TABLE IF EXISTS `FORMULA_MATERIAL_DUFFLE`");
        _db.execSQL("DROP TABLE IF EXISTS `ONLINE_DIALOG_ENTITY`");
        _db.execSQL("DROP TABLE IF EXISTS `FORMULA_CATEGORY`");
        _db.execSQL("DROP TABLE IF EXISTS `NEW_DOODLE_CATEGORY`");
        // mCallbacks holds the callbacks added to the database builder and is null when none were
        // added; each hears onDestructiveMigration only after every table is gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables has built a new file, so builder callbacks can seed rows into
      // tables that already exist.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any creation or migration has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the connection first so RoomDatabase code reached from the callbacks below
        // already has it.
        mDatabase = _db;
        // Prepares the invalidation tracker on this connection before builder callbacks run, so
        // the tracker is ready by the time any callback or DAO touches the tables.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migrations; dropFtsSyncTriggers removes Room's full-text sync triggers, and
      // since this schema creates no FTS tables there is nothing for it to find.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing is restored after migrating, since no FTS triggers exist in this schema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected TableInfo of each table and compares it with what TableInfo.read finds
      // in the file, one table at a time in creation order. The first mismatch returns invalid
      // with the table, its entity class and both descriptions, and later tables go unchecked.
      // RoomOpenHelper then throws, so the open fails rather than run on a wrong schema; a valid
      // result needs all 28 checks to pass.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The 86 is only the map's starting size, equal to the number of columns put below; a
        // column missing from either side makes the check fail.
        final HashMap<String, TableInfo.Column> _columnsARMATERIAL = new HashMap<String, TableInfo.Column>(86);
        // Column arguments are name, declared type, NOT NULL, position in the primary key (1 for
        // the single key column, 0 otherwise), default value and where the description came from.
        // _id is nullable with key position 1, matching its CREATE statement.
        _columnsARMATERIAL.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // NUMBER must be NOT NULL in the file; a file that declares it without NOT NULL fails this
        // check.
        _columnsARMATERIAL.put("NUMBER", new TableInfo.Column("NUMBER", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIAL.put("SORT", new TableInfo.Column("SORT", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIAL.put("VERSION_CONTROL", new TableInfo.Column("VERSION_CONTROL", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIAL.put("MIN_VERSION", new TableInfo.Column("MIN_VERSION", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIAL.put("MAX_VERSION", new TableInfo.Column("MAX_VERSION", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIAL.put("FILE_URL", new TableInfo.Column("FILE_URL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIAL.put("FILE_SIZE", new TableInfo.Column("FILE_SIZE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIAL.put("THUMBNAIL", new TableInfo.Column("THUMBNAIL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIAL.put("IS_NEED_WATER_MARK", new TableInfo.Column("IS_NEED_WATER_MARK", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIAL.put("PREVIEW_URL", new TableInfo.Column("PREVIEW_URL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIAL.put("IS_HOT", new TableInfo.Column("IS_HOT", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIAL.put("HOT_SORT", new TableInfo.Column("HOT_SORT", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIAL.put("HOT_END_TIME", new TableInfo.Column("HOT_END_TIME", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIAL.put("INTERACTIVE", new TableInfo.Column("INTERACTIVE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIAL.put("AUTO_DOWNLOAD", new TableInfo.Column("AUTO_DOWNLOAD", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIAL.put("IS_NEW", new TableInfo.Column("IS_NEW", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIAL.put("NEW_SORT", new TableInfo.Column("NEW_SORT", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIAL.put("RED_TIME", new TableInfo.Column("RED_TIME", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIAL.put("NEW_END_TIME", new TableInfo.Column("NEW_END_TIME", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIAL.put("END_TIME", new TableInfo.Column("END_TIME", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIAL.put("WEIGHT", new TableInfo.Column("WEIGHT", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIAL.put("AFTER_WEIGHT", new TableInfo.Column("AFTER_WEIGHT", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIAL.put("TITLE", new TableInfo.Column("TITLE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIAL.put("BGM_FLAG", new TableInfo.Column("BGM_FLAG", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIAL.put("DBG_ENABLE", new TableInfo.Column("DBG_ENABLE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIAL.put("DBG_URL", new TableInfo.Column("DBG_URL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIAL.put("DBG_NUMBER", new TableInfo.Column("DBG_NUMBER", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIAL.put("IS_3D", new TableInfo.Column("IS_3D", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIAL.put("FEATURED_SORT", new TableInfo.Column("FEATURED_SORT", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIAL.put("IS_FEATURED", new TableInfo.Column("IS_FEATURED", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIAL.put("IS_COLLECTED", new TableInfo.Column("IS_COLLECTED", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIAL.put("IS_DOWNLOAD", new TableInfo.Column("IS_DOWNLOAD", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIAL.put("IS_DOWNLOADING", new TableInfo.Column("IS_DOWNLOADING", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIAL.put("DOWNLOAD_TIME", new TableInfo.Column("DOWNLOAD_TIME", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIAL.put("IS_HIDE_RED", new TableInfo.Column("IS_HIDE_RED", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIAL.put("GROUP_NUMBER", new TableInfo.Column("GROUP_NUMBER", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIAL.put("ALLOW_MODELS", new TableInfo.Column("ALLOW_MODELS", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIAL.put("IS_BG_DOWNLOAD", new TableInfo.Column("IS_BG_DOWNLOAD", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIAL.put("IS_BG_DOWNLOADING", new TableInfo.Column("IS_BG_DOWNLOADING", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIAL.put("IS_3D_DOWNLOAD", new TableInfo.Column("IS_3D_DOWNLOAD", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIAL.put("IS_3D_DOWNLOADING", new TableInfo.Column("IS_3D_DOWNLOADING", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIAL.put("AR_ONLINE_TEXT", new TableInfo.Column("AR_ONLINE_TEXT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIAL.put("END_USE_TIME", new TableInfo.Column("END_USE_TIME", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIAL.put("IS_DYE_HAIR", new TableInfo.Column("IS_DYE_HAIR", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIAL.put("IS_DYE_HAIR_DOWNLOAD", new TableInfo.Column("IS_DYE_HAIR_DOWNLOAD", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIAL.put("IS_DYE_HAIR_DOWNLOADING", new TableInfo.Column("IS_DYE_HAIR_DOWNLOADING", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIAL.put("COLLECTION_TIME", new TableInfo.Column("COLLECTION_TIME", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIAL.put("IS_HUMAN_POSTURE", new TableInfo.Column("IS_HUMAN_POSTURE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIAL.put("IS_HUMAN_DOWNLOAD", new TableInfo.Column("IS_HUMAN_DOWNLOAD", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIAL.put("IS_HUMAN_DOWNLOADING", new TableInfo.Column("IS_HUMAN_DOWNLOADING", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIAL.put("IS_SWITCHING", new TableInfo.Column("IS_SWITCHING", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIAL.put("IS_PHYSICAL", new TableInfo.Column("IS_PHYSICAL", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIAL.put("IS_TOUCH", new TableInfo.Column("IS_TOUCH", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIAL.put("REGION_HOT_SORT", new TableInfo.Column("REGION_HOT_SORT", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIAL.put("IS_ANIMAL_DOWNLOAD", new TableInfo.Column("IS_ANIMAL_DOWNLOAD", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIAL.put("IS_PET", new TableInfo.Column("IS_PET", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIAL.put("ENABLE_TEXT", new TableInfo.Column("ENABLE_TEXT", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIAL.put("IS_AFTER_SHARE", new TableInfo.Column("IS_AFTER_SHARE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIAL.put("IS_SHARE_LOCK", new TableInfo.Column("IS_SHARE_LOCK", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIAL.put("IS_SKELETAL", new TableInfo.Column("IS_SKELETAL", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIAL.put("IS_SKELETON_DOWNLOAD", new TableInfo.Column("IS_SKELETON_DOWNLOAD", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIAL.put("IS_FACE_3D_V2", new TableInfo.Column("IS_FACE_3D_V2", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIAL.put("IS_NECK_LOCK_POINT", new TableInfo.Column("IS_NECK_LOCK_POINT", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIAL.put("IS_NECK_LOCK_DOWNLOAD", new TableInfo.Column("IS_NECK_LOCK_DOWNLOAD", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIAL.put("IS_FACE_3D_V2_DOWNLOAD", new TableInfo.Column("IS_FACE_3D_V2_DOWNLOAD", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIAL.put("AR_CORE_TYPE", new TableInfo.Column("AR_CORE_TYPE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIAL.put("MAKE_LEVEL", new TableInfo.Column("MAKE_LEVEL", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIAL.put("AR_CORE_ICON", new TableInfo.Column("AR_CORE_ICON", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIAL.put("SHOW_AR_CORE_ICON", new TableInfo.Column("SHOW_AR_CORE_ICON", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIAL.put("BEAUTY_LEVEL", new TableInfo.Column("BEAUTY_LEVEL", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIAL.put("LOCATIONS", new TableInfo.Column("LOCATIONS", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIAL.put("IS_HAND_POSE", new TableInfo.Column("IS_HAND_POSE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIAL.put("AR_HELP_TITLE", new TableInfo.Column("AR_HELP_TITLE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIAL.put("AR_HELP_RULE", new TableInfo.Column("AR_HELP_RULE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIAL.put("AR_HELP_URL", new TableInfo.Column("AR_HELP_URL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIAL.put("AR_HELP_IS_DOWNLOAD", new TableInfo.Column("AR_HELP_IS_DOWNLOAD", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIAL.put("AR_HELP_TIP_TYPE", new TableInfo.Column("AR_HELP_TIP_TYPE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIAL.put("IP_COLOR_CODE", new TableInfo.Column("IP_COLOR_CODE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIAL.put("IP_STROE_ID", new TableInfo.Column("IP_STROE_ID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIAL.put("LIMIT_SPECIFIC_MODELS", new TableInfo.Column("LIMIT_SPECIFIC_MODELS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIAL.put("NEW_AR", new TableInfo.Column("NEW_AR", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIAL.put("PAID_TYPE", new TableInfo.Column("PAID_TYPE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIAL.put("REDIRECT_TO", new TableInfo.Column("REDIRECT_TO", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIAL.put("LOCK_CAMERA", new TableInfo.Column("LOCK_CAMERA", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIAL.put("HASH_TAG", new TableInfo.Column("HASH_TAG", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // This schema declares no foreign keys or indices, so both expected sets are empty; a file
        // with an extra index on this table would no longer match.
        final HashSet<TableInfo.ForeignKey> _foreignKeysARMATERIAL = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesARMATERIAL = new HashSet<TableInfo.Index>(0);
        // Bundles the expected name, columns, foreign keys and indices into the description
        // compared below.
        final TableInfo _infoARMATERIAL = new TableInfo("AR_MATERIAL", _columnsARMATERIAL, _foreignKeysARMATERIAL, _indicesARMATERIAL);
        final TableInfo _existingARMATERIAL = TableInfo.read(_db, "AR_MATERIAL");
        // equals compares name, columns, foreign keys and indices; an extra or missing column, a
        // changed type affinity, a changed NOT NULL flag or a moved key all count as a difference.
        if (! _infoARMATERIAL.equals(_existingARMATERIAL)) {
          // The message names the table and its entity class, then prints expected against found
          // so the failing column can be spotted.
          return new RoomOpenHelper.ValidationResult(false, "AR_MATERIAL(com.renvozo.template.bean.ArMaterial).\n"
                  + " Expected:\n" + _infoARMATERIAL + "\n"
                  + " Found:\n" + _existingARMATERIAL);
        }
        // AR_MATERIAL_GROUP expects 19 columns, again with a nullable _id at key position 1.
        final HashMap<String, TableInfo.Column> _columnsARMATERIALGROUP = new HashMap<String, TableInfo.Column>(19);
        _columnsARMATERIALGROUP.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIALGROUP.put("NUMBER", new TableInfo.Column("NUMBER", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIALGROUP.put("VERSION_CONTROL", new TableInfo.Column("VERSION_CONTROL", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIALGROUP.put("MIN_VERSION", new TableInfo.Column("MIN_VERSION", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIALGROUP.put("MAX_VERSION", new TableInfo.Column("MAX_VERSION", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIALGROUP.put("END_TIME", new TableInfo.Column("END_TIME", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIALGROUP.put("ICON", new TableInfo.Column("ICON", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIALGROUP.put("TITLE", new TableInfo.Column("TITLE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIALGROUP.put("SORT", new TableInfo.Column("SORT", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIALGROUP.put("GROUP_RED", new TableInfo.Column("GROUP_RED", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIALGROUP.put("ONLINE_AT", new TableInfo.Column("ONLINE_AT", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIALGROUP.put("SEQUENCE", new TableInfo.Column("SEQUENCE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIALGROUP.put("IS_RED", new TableInfo.Column("IS_RED", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIALGROUP.put("IS_IP", new TableInfo.Column("IS_IP", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIALGROUP.put("AD_SLOT_ID", new TableInfo.Column("AD_SLOT_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIALGROUP.put("IP_LOGO", new TableInfo.Column("IP_LOGO", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIALGROUP.put("IP_GROUP_SORT", new TableInfo.Column("IP_GROUP_SORT", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIALGROUP.put("LITERAL_ICON", new TableInfo.Column("LITERAL_ICON", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIALGROUP.put("LITERAL", new TableInfo.Column("LITERAL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysARMATERIALGROUP = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesARMATERIALGROUP = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoARMATERIALGROUP = new TableInfo("AR_MATERIAL_GROUP", _columnsARMATERIALGROUP, _foreignKeysARMATERIALGROUP, _indicesARMATERIALGROUP);
        final TableInfo _existingARMATERIALGROUP = TableInfo.read(_db, "AR_MATERIAL_GROUP");
        // Reached only after AR_MATERIAL passed, since each check returns on the first failure.
        if (! _infoARMATERIALGROUP.equals(_existingARMATERIALGROUP)) {
          return new RoomOpenHelper.ValidationResult(false, "AR_MATERIAL_GROUP(com.renvozo.template.bean.ArMaterialGroup).\n"
                  + " Expected:\n" + _infoARMATERIALGROUP + "\n"
                  + " Found:\n" + _existingARMATERIALGROUP);
        }
        // AR_MATERIAL_PAID_INFO expects its six columns; GOODS_ID and ITEMS may be NULL.
        final HashMap<String, TableInfo.Column> _columnsARMATERIALPAIDINFO = new HashMap<String, TableInfo.Column>(6);
        _columnsARMATERIALPAIDINFO.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIALPAIDINFO.put("NUMBER", new TableInfo.Column("NUMBER", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIALPAIDINFO.put("CATEGORY_NUMBER", new TableInfo.Column("CATEGORY_NUMBER", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIALPAIDINFO.put("GOODS_ID", new TableInfo.Column("GOODS_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIALPAIDINFO.put("ITEMS", new TableInfo.Column("ITEMS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsARMATERIALPAIDINFO.put("IS_PAID", new TableInfo.Column("IS_PAID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysARMATERIALPAIDINFO = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesARMATERIALPAIDINFO = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoARMATERIALPAIDINFO = new TableInfo("AR_MATERIAL_PAID_INFO", _columnsARMATERIALPAIDINFO, _foreignKeysARMATERIALPAIDINFO, _indicesARMATERIALPAIDINFO);
        final TableInfo _existingARMATERIALPAIDINFO = TableInfo.read(_db, "AR_MATERIAL_PAID_INFO");
        if (! _infoARMATERIALPAIDINFO.equals(_existingARMATERIALPAIDINFO)) {
          return new RoomOpenHelper.ValidationResult(false, "AR_MATERIAL_PAID_INFO(com.renvozo.template.bean.ArMaterialPaidInfo).\n"
                  + " Expected:\n" + _infoARMATERIALPAIDINFO + "\n"
                  + " Found:\n" + _existingARMATERIALPAIDINFO);
        }
        // CHAT_FILED expects five columns; UPLOAD_STATE is expected with NOT NULL false, so a file
        // that added NOT NULL to it would fail.
        final HashMap<String, TableInfo.Column> _columnsCHATFILED = new HashMap<String, TableInfo.Column>(5);
        _columnsCHATFILED.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCHATFILED.put("UID", new TableInfo.Column("UID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCHATFILED.put("TOKEN", new TableInfo.Column("TOKEN", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCHATFILED.put("IMAGE_PATH", new TableInfo.Column("IMAGE_PATH", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCHATFILED.put("UPLOAD_STATE", new TableInfo.Column("UPLOAD_STATE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCHATFILED = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCHATFILED = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCHATFILED = new TableInfo("CHAT_FILED", _columnsCHATFILED, _foreignKeysCHATFILED, _indicesCHATFILED);
        final TableInfo _existingCHATFILED = TableInfo.read(_db, "CHAT_FILED");
        if (! _infoCHATFILED.equals(_existingCHATFILED)) {
          return new RoomOpenHelper.ValidationResult(false, "CHAT_FILED(com.renvozo.template.bean.ChatFiled).\n"
                  + " Expected:\n" + _infoCHATFILED + "\n"
                  + " Found:\n" + _existingCHATFILED);
        }
        // CHAT expects nine columns, most of them nullable.
        final HashMap<String, TableInfo.Column> _columnsCHAT = new HashMap<String, TableInfo.Column>(9);
        // ID is REAL, NOT NULL and key position 1; a migrated file holding it as INTEGER would
        // fail, since types compare by affinity and INTEGER and REAL differ.
        _columnsCHAT.put("ID", new TableInfo.Column("ID", "REAL", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCHAT.put("UID", new TableInfo.Column("UID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCHAT.put("CONTENT", new TableInfo.Column("CONTENT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCHAT.put("ROLE", new TableInfo.Column("ROLE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCHAT.put("TIME", new TableInfo.Column("TIME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCHAT.put("CHAT_FAIL", new TableInfo.Column("CHAT_FAIL", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCHAT.put("IMAGE", new TableInfo.Column("IMAGE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCHAT.put("HASIMG", new TableInfo.Column("HASIMG", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCHAT.put("UPLOAD_STATE", new TableInfo.Column("UPLOAD_STATE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCHAT = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCHAT = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCHAT = new TableInfo("CHAT", _columnsCHAT, _foreignKeysCHAT, _indicesCHAT);
        final TableInfo _existingCHAT = TableInfo.read(_db, "CHAT");
        // A failure here names CHAT only; the tables checked before it have already passed.
        if (! _infoCHAT.equals(_existingCHAT)) {
          return new RoomOpenHelper.ValidationResult(false, "CHAT(com.renvozo.template.bean.Chat).\n"
                  + " Expected:\n" + _infoCHAT + "\n"
                  + " Found:\n" + _existingCHAT);
        }
        // MAKEUP_ENTITY expects 24 columns.
        final HashMap<String, TableInfo.Column> _columnsMAKEUPENTITY = new HashMap<String, TableInfo.Column>(24);
        // Unlike the AR tables, _id is NOT NULL here; this flag must follow the NOT NULL in its
        // CREATE statement.
        _columnsMAKEUPENTITY.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMAKEUPENTITY.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMAKEUPENTITY.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMAKEUPENTITY.put("alpha", new TableInfo.Column("alpha", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMAKEUPENTITY.put("default_alpha", new TableInfo.Column("default_alpha", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMAKEUPENTITY.put("is_internal", new TableInfo.Column("is_internal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMAKEUPENTITY.put("version_control", new TableInfo.Column("version_control", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMAKEUPENTITY.put("min_version", new TableInfo.Column("min_version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMAKEUPENTITY.put("max_version", new TableInfo.Column("max_version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMAKEUPENTITY.put("red_end_time", new TableInfo.Column("red_end_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMAKEUPENTITY.put("auto_download", new TableInfo.Column("auto_download", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMAKEUPENTITY.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMAKEUPENTITY.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMAKEUPENTITY.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMAKEUPENTITY.put("file", new TableInfo.Column("file", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMAKEUPENTITY.put("is_downloaded", new TableInfo.Column("is_downloaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMAKEUPENTITY.put("apply_model", new TableInfo.Column("apply_model", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMAKEUPENTITY.put("material_type", new TableInfo.Column("material_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMAKEUPENTITY.put("is_default", new TableInfo.Column("is_default", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMAKEUPENTITY.put("theme_color", new TableInfo.Column("theme_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMAKEUPENTITY.put("suit_default_alpha", new TableInfo.Column("suit_default_alpha", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMAKEUPENTITY.put("filter_default_alpha", new TableInfo.Column("filter_default_alpha", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMAKEUPENTITY.put("corner_marker", new TableInfo.Column("corner_marker", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMAKEUPENTITY.put("gender", new TableInfo.Column("gender", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMAKEUPENTITY = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMAKEUPENTITY = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMAKEUPENTITY = new TableInfo("MAKEUP_ENTITY", _columnsMAKEUPENTITY, _foreignKeysMAKEUPENTITY, _indicesMAKEUPENTITY);
        final TableInfo _existingMAKEUPENTITY = TableInfo.read(_db, "MAKEUP_ENTITY");
        if (! _infoMAKEUPENTITY.equals(_existingMAKEUPENTITY)) {
          return new RoomOpenHelper.ValidationResult(false, "MAKEUP_ENTITY(com.elrovio.camera.makeup.MakeupEntity).\n"
                  + " Expected:\n" + _infoMAKEUPENTITY + "\n"
                  + " Found:\n" + _existingMAKEUPENTITY);
        }
        // MONTAGE_GROUP_ENTITY expects ten columns keyed by a TEXT id.
        final HashMap<String, TableInfo.Column> _columnsMONTAGEGROUPENTITY = new HashMap<String, TableInfo.Column>(10);
        _columnsMONTAGEGROUPENTITY.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMONTAGEGROUPENTITY.put("category_id", new TableInfo.Column("category_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMONTAGEGROUPENTITY.put("group_name", new TableInfo.Column("group_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMONTAGEGROUPENTITY.put("icon_url", new TableInfo.Column("icon_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMONTAGEGROUPENTITY.put("group_type", new TableInfo.Column("group_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMONTAGEGROUPENTITY.put("group_sort", new TableInfo.Column("group_sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMONTAGEGROUPENTITY.put("group_is_available", new TableInfo.Column("group_is_available", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMONTAGEGROUPENTITY.put("group_gender", new TableInfo.Column("group_gender", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMONTAGEGROUPENTITY.put("group_is_new_girl", new TableInfo.Column("group_is_new_girl", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMONTAGEGROUPENTITY.put("group_is_new_man", new TableInfo.Column("group_is_new_man", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMONTAGEGROUPENTITY = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMONTAGEGROUPENTITY = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMONTAGEGROUPENTITY = new TableInfo("MONTAGE_GROUP_ENTITY", _columnsMONTAGEGROUPENTITY, _foreignKeysMONTAGEGROUPENTITY, _indicesMONTAGEGROUPENTITY);
        final TableInfo _existingMONTAGEGROUPENTITY = TableInfo.read(_db, "MONTAGE_GROUP_ENTITY");
        if (! _infoMONTAGEGROUPENTITY.equals(_existingMONTAGEGROUPENTITY)) {
          return new RoomOpenHelper.ValidationResult(false, "MONTAGE_GROUP_ENTITY(com.elrovio.camera.montage.MontageGroup).\n"
                  + " Expected:\n" + _infoMONTAGEGROUPENTITY + "\n"
                  + " Found:\n" + _existingMONTAGEGROUPENTITY);
        }
        // MONTAGE_MATERIAL_ENTITY expects 19 columns, key first.
        final HashMap<String, TableInfo.Column> _columnsMONTAGEMATERIALENTITY = new HashMap<String, TableInfo.Column>(19);
        _columnsMONTAGEMATERIALENTITY.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMONTAGEMATERIALENTITY.put("material_id", new TableInfo.Column("material_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMONTAGEMATERIALENTITY.put("category_id", new TableInfo.Column("category_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMONTAGEMATERIALENTITY.put("material_name", new TableInfo.Column("material_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMONTAGEMATERIALENTITY.put("icon_url", new TableInfo.Column("icon_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMONTAGEMATERIALENTITY.put("file_url", new TableInfo.Column("file_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMONTAGEMATERIALENTITY.put("md5", new TableInfo.Column("md5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMONTAGEMATERIALENTITY.put("material_type", new TableInfo.Column("material_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMONTAGEMATERIALENTITY.put("material_sort", new TableInfo.Column("material_sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMONTAGEMATERIALENTITY.put("material_download_type", new TableInfo.Column("material_download_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMONTAGEMATERIALENTITY.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMONTAGEMATERIALENTITY.put("material_is_available", new TableInfo.Column("material_is_available", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMONTAGEMATERIALENTITY.put("material_gender", new TableInfo.Column("material_gender", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMONTAGEMATERIALENTITY.put("material_is_new_girl", new TableInfo.Column("material_is_new_girl", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMONTAGEMATERIALENTITY.put("material_is_new_man", new TableInfo.Column("material_is_new_man", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMONTAGEMATERIALENTITY.put("material_is_paid", new TableInfo.Column("material_is_paid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMONTAGEMATERIALENTITY.put("material_goods_id", new TableInfo.Column("material_goods_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMONTAGEMATERIALENTITY.put("material_sample_url", new TableInfo.Column("material_sample_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMONTAGEMATERIALENTITY.put("material_limit_version", new TableInfo.Column("material_limit_version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMONTAGEMATERIALENTITY = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMONTAGEMATERIALENTITY = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMONTAGEMATERIALENTITY = new TableInfo("MONTAGE_MATERIAL_ENTITY", _columnsMONTAGEMATERIALENTITY, _foreignKeysMONTAGEMATERIALENTITY, _indicesMONTAGEMATERIALENTITY);
        final TableInfo _existingMONTAGEMATERIALENTITY = TableInfo.read(_db, "MONTAGE_MATERIAL_ENTITY");
        if (! _infoMONTAGEMATERIALENTITY.equals(_existingMONTAGEMATERIALENTITY)) {
          return new RoomOpenHelper.ValidationResult(false, "MONTAGE_MATERIAL_ENTITY(com.elrovio.camera.montage.MontageMaterial).\n"
                  + " Expected:\n" + _infoMONTAGEMATERIALENTITY + "\n"
                  + " Found:\n" + _existingMONTAGEMATERIALENTITY);
        }
        // MOSAIC_LOCAL_ENTITY expects 12 columns.
        final HashMap<String, TableInfo.Column> _columnsMOSAICLOCALENTITY = new HashMap<String, TableInfo.Column>(12);
        // mosaic_id is the TEXT key at position 1; every other column sits at position 0.
        _columnsMOSAICLOCALENTITY.put("mosaic_id", new TableInfo.Column("mosaic_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMOSAICLOCALENTITY.put("download_type", new TableInfo.Column("download_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMOSAICLOCALENTITY.put("mosaic_name", new TableInfo.Column("mosaic_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMOSAICLOCALENTITY.put("mosaic_thumbnail", new TableInfo.Column("mosaic_thumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMOSAICLOCALENTITY.put("is_available", new TableInfo.Column("is_available", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMOSAICLOCALENTITY.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMOSAICLOCALENTITY.put("file", new TableInfo.Column("file", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMOSAICLOCALENTITY.put("material_md5", new TableInfo.Column("material_md5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMOSAICLOCALENTITY.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMOSAICLOCALENTITY.put("is_paid", new TableInfo.Column("is_paid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMOSAICLOCALENTITY.put("goods_id", new TableInfo.Column("goods_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMOSAICLOCALENTITY.put("paid_icon", new TableInfo.Column("paid_icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMOSAICLOCALENTITY = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMOSAICLOCALENTITY = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMOSAICLOCALENTITY = new TableInfo("MOSAIC_LOCAL_ENTITY", _columnsMOSAICLOCALENTITY, _foreignKeysMOSAICLOCALENTITY, _indicesMOSAICLOCALENTITY);
        final TableInfo _existingMOSAICLOCALENTITY = TableInfo.read(_db, "MOSAIC_LOCAL_ENTITY");
        if (! _infoMOSAICLOCALENTITY.equals(_existingMOSAICLOCALENTITY)) {
          return new RoomOpenHelper.ValidationResult(false, "MOSAIC_LOCAL_ENTITY(com.elrovio.beautymain.data.MosaicLocalEntity).\n"
                  + " Expected:\n" + _infoMOSAICLOCALENTITY + "\n"
                  + " Found:\n" + _existingMOSAICLOCALENTITY);
        }
        // NEW_FILTER expects 21 columns keyed by FilterId.
        final HashMap<String, TableInfo.Column> _columnsNEWFILTER = new HashMap<String, TableInfo.Column>(21);
        _columnsNEWFILTER.put("FilterId", new TableInfo.Column("FilterId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNEWFILTER.put("DisplayInList", new TableInfo.Column("DisplayInList", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNEWFILTER.put("NeedNewMode", new TableInfo.Column("NeedNewMode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNEWFILTER.put("NeedBodyMask", new TableInfo.Column("NeedBodyMask", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNEWFILTER.put("NeedHairMode", new TableInfo.Column("NeedHairMode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNEWFILTER.put("FilterNewName", new TableInfo.Column("FilterNewName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNEWFILTER.put("FilterOldName", new TableInfo.Column("FilterOldName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNEWFILTER.put("FilterThumbnail", new TableInfo.Column("FilterThumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNEWFILTER.put("FilterShopThumbnail", new TableInfo.Column("FilterShopThumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNEWFILTER.put("FilterDefaultAlpha", new TableInfo.Column("FilterDefaultAlpha", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNEWFILTER.put("FilterFileUrl", new TableInfo.Column("FilterFileUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNEWFILTER.put("AlphaInCamera", new TableInfo.Column("AlphaInCamera", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNEWFILTER.put("GroupId", new TableInfo.Column("GroupId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNEWFILTER.put("FilterSort", new TableInfo.Column("FilterSort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNEWFILTER.put("CollectedState", new TableInfo.Column("CollectedState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNEWFILTER.put("DownloadState", new TableInfo.Column("DownloadState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNEWFILTER.put("InternalState", new TableInfo.Column("InternalState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNEWFILTER.put("CollectedTime", new TableInfo.Column("CollectedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNEWFILTER.put("ShowState", new TableInfo.Column("ShowState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // tag is lower case while its neighbours are capitalised; names are matched as written, so
        // the map key must keep exactly this spelling.
        _columnsNEWFILTER.put("tag", new TableInfo.Column("tag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNEWFILTER.put("IsFilterRecommend", new TableInfo.Column("IsFilterRecommend", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNEWFILTER = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNEWFILTER = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNEWFILTER = new TableInfo("NEW_FILTER", _columnsNEWFILTER, _foreignKeysNEWFILTER, _indicesNEWFILTER);
        final TableInfo _existingNEWFILTER = TableInfo.read(_db, "NEW_FILTER");
        if (! _infoNEWFILTER.equals(_existingNEWFILTER)) {
          return new RoomOpenHelper.ValidationResult(false, "NEW_FILTER(com.renvozo.template.bean.Filter).\n"
                  + " Expected:\n" + _infoNEWFILTER + "\n"
                  + " Found:\n" + _existingNEWFILTER);
        }
        // FILTER_CATEGORY_INFO expects four columns.
        final HashMap<String, TableInfo.Column> _columnsFILTERCATEGORYINFO = new HashMap<String, TableInfo.Column>(4);
        _columnsFILTERCATEGORYINFO.put("CategoryId", new TableInfo.Column("CategoryId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFILTERCATEGORYINFO.put("CategoryName", new TableInfo.Column("CategoryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFILTERCATEGORYINFO.put("CategorySort", new TableInfo.Column("CategorySort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFILTERCATEGORYINFO.put("LockLocalState", new TableInfo.Column("LockLocalState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFILTERCATEGORYINFO = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFILTERCATEGORYINFO = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFILTERCATEGORYINFO = new TableInfo("FILTER_CATEGORY_INFO", _columnsFILTERCATEGORYINFO, _foreignKeysFILTERCATEGORYINFO, _indicesFILTERCATEGORYINFO);
        final TableInfo _existingFILTERCATEGORYINFO = TableInfo.read(_db, "FILTER_CATEGORY_INFO");
        if (! _infoFILTERCATEGORYINFO.equals(_existingFILTERCATEGORYINFO)) {
          return new RoomOpenHelper.ValidationResult(false, "FILTER_CATEGORY_INFO(com.elrovio.beautyfilter.FilterCategory).\n"
                  + " Expected:\n" + _infoFILTERCATEGORYINFO + "\n"
                  + " Found:\n" + _existingFILTERCATEGORYINFO);
        }
        // FILTER_GROUP_INFO expects 17 columns.
        final HashMap<String, TableInfo.Column> _columnsFILTERGROUPINFO = new HashMap<String, TableInfo.Column>(17);
        _columnsFILTERGROUPINFO.put("GroupId", new TableInfo.Column("GroupId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFILTERGROUPINFO.put("FilterCount", new TableInfo.Column("FilterCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFILTERGROUPINFO.put("GroupName", new TableInfo.Column("GroupName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFILTERGROUPINFO.put("GroupDesc", new TableInfo.Column("GroupDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFILTERGROUPINFO.put("GroupPaidState", new TableInfo.Column("GroupPaidState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFILTERGROUPINFO.put("GroupThumbnail", new TableInfo.Column("GroupThumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFILTERGROUPINFO.put("GroupPaidInfo", new TableInfo.Column("GroupPaidInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFILTERGROUPINFO.put("isAvailable", new TableInfo.Column("isAvailable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFILTERGROUPINFO.put("GroupSort", new TableInfo.Column("GroupSort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFILTERGROUPINFO.put("GroupTag", new TableInfo.Column("GroupTag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFILTERGROUPINFO.put("InternalState", new TableInfo.Column("InternalState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFILTERGROUPINFO.put("DownloadType", new TableInfo.Column("DownloadType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFILTERGROUPINFO.put("GroupPrice", new TableInfo.Column("GroupPrice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFILTERGROUPINFO.put("CategoryId", new TableInfo.Column("CategoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFILTERGROUPINFO.put("GroupColor", new TableInfo.Column("GroupColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFILTERGROUPINFO.put("updateAt", new TableInfo.Column("updateAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFILTERGROUPINFO.put("localInsertTime", new TableInfo.Column("localInsertTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFILTERGROUPINFO = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFILTERGROUPINFO = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFILTERGROUPINFO = new TableInfo("FILTER_GROUP_INFO", _columnsFILTERGROUPINFO, _foreignKeysFILTERGROUPINFO, _indicesFILTERGROUPINFO);
        final TableInfo _existingFILTERGROUPINFO = TableInfo.read(_db, "FILTER_GROUP_INFO");
        if (! _infoFILTERGROUPINFO.equals(_existingFILTERGROUPINFO)) {
          return new RoomOpenHelper.ValidationResult(false, "FILTER_GROUP_INFO(com.renvozo.template.bean.FilterGroup).\n"
                  + " Expected:\n" + _infoFILTERGROUPINFO + "\n"
                  + " Found:\n" + _existingFILTERGROUPINFO);
        }
        // STICKER_MATERIAL expects 12 columns.
        final HashMap<String, TableInfo.Column> _columnsSTICKERMATERIAL = new HashMap<String, TableInfo.Column>(12);
        // StickerRecommendState comes first but has key position 0; the key is StickerId on the
        // next line.
        _columnsSTICKERMATERIAL.put("StickerRecommendState", new TableInfo.Column("StickerRecommendState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSTICKERMATERIAL.put("StickerId", new TableInfo.Column("StickerId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSTICKERMATERIAL.put("GroupId", new TableInfo.Column("GroupId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSTICKERMATERIAL.put("StickerFile", new TableInfo.Column("StickerFile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSTICKERMATERIAL.put("stickerThumbnail", new TableInfo.Column("stickerThumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSTICKERMATERIAL.put("StickerSort", new TableInfo.Column("StickerSort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSTICKERMATERIAL.put("ContainInHistory", new TableInfo.Column("ContainInHistory", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSTICKERMATERIAL.put("HistoryTime", new TableInfo.Column("HistoryTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSTICKERMATERIAL.put("DownloadFromRecommend", new TableInfo.Column("DownloadFromRecommend", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSTICKERMATERIAL.put("custom", new TableInfo.Column("custom", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSTICKERMATERIAL.put("DownloadState", new TableInfo.Column("DownloadState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSTICKERMATERIAL.put("InternalState", new TableInfo.Column("InternalState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSTICKERMATERIAL = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSTICKERMATERIAL = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSTICKERMATERIAL = new TableInfo("STICKER_MATERIAL", _columnsSTICKERMATERIAL, _foreignKeysSTICKERMATERIAL, _indicesSTICKERMATERIAL);
        final TableInfo _existingSTICKERMATERIAL = TableInfo.read(_db, "STICKER_MATERIAL");
        if (! _infoSTICKERMATERIAL.equals(_existingSTICKERMATERIAL)) {
          return new RoomOpenHelper.ValidationResult(false, "STICKER_MATERIAL(com.renvozo.template.bean.Sticker).\n"
                  + " Expected:\n" + _infoSTICKERMATERIAL + "\n"
                  + " Found:\n" + _existingSTICKERMATERIAL);
        }
        // STICKER_MATERIAL_GROUP expects 20 columns.
        final HashMap<String, TableInfo.Column> _columnsSTICKERMATERIALGROUP = new HashMap<String, TableInfo.Column>(20);
        _columnsSTICKERMATERIALGROUP.put("GroupId", new TableInfo.Column("GroupId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSTICKERMATERIALGROUP.put("GroupName", new TableInfo.Column("GroupName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSTICKERMATERIALGROUP.put("GroupCoverImage", new TableInfo.Column("GroupCoverImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSTICKERMATERIALGROUP.put("NeedShow", new TableInfo.Column("NeedShow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSTICKERMATERIALGROUP.put("StickerCreator", new TableInfo.Column("StickerCreator", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSTICKERMATERIALGROUP.put("isAvailable", new TableInfo.Column("isAvailable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSTICKERMATERIALGROUP.put("CategoryId", new TableInfo.Column("CategoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSTICKERMATERIALGROUP.put("GroupPaidState", new TableInfo.Column("GroupPaidState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSTICKERMATERIALGROUP.put("GroupTag", new TableInfo.Column("GroupTag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSTICKERMATERIALGROUP.put("InternalState", new TableInfo.Column("InternalState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSTICKERMATERIALGROUP.put("DownloadType", new TableInfo.Column("DownloadType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSTICKERMATERIALGROUP.put("GroupSceneImage", new TableInfo.Column("GroupSceneImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSTICKERMATERIALGROUP.put("GroupThumbnail", new TableInfo.Column("GroupThumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSTICKERMATERIALGROUP.put("StickerEnableTint", new TableInfo.Column("StickerEnableTint", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSTICKERMATERIALGROUP.put("StickerBg", new TableInfo.Column("StickerBg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSTICKERMATERIALGROUP.put("updateAt", new TableInfo.Column("updateAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSTICKERMATERIALGROUP.put("displayIcon", new TableInfo.Column("displayIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSTICKERMATERIALGROUP.put("localInsertTime", new TableInfo.Column("localInsertTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSTICKERMATERIALGROUP.put("GroupSort", new TableInfo.Column("GroupSort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSTICKERMATERIALGROUP.put("LockLocalState", new TableInfo.Column("LockLocalState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSTICKERMATERIALGROUP = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSTICKERMATERIALGROUP = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSTICKERMATERIALGROUP = new TableInfo("STICKER_MATERIAL_GROUP", _columnsSTICKERMATERIALGROUP, _foreignKeysSTICKERMATERIALGROUP, _indicesSTICKERMATERIALGROUP);
        final TableInfo _existingSTICKERMATERIALGROUP = TableInfo.read(_db, "STICKER_MATERIAL_GROUP");
        if (! _infoSTICKERMATERIALGROUP.equals(_existingSTICKERMATERIALGROUP)) {
          return new RoomOpenHelper.ValidationResult(false, "STICKER_MATERIAL_GROUP(com.renvozo.template.bean.StickerGroup).\n"
                  + " Expected:\n" + _infoSTICKERMATERIALGROUP + "\n"
                  + " Found:\n" + _existingSTICKERMATERIALGROUP);
        }
        // STICKER_CATEGORY expects the same four-column shape as FILTER_CATEGORY_INFO.
        final HashMap<String, TableInfo.Column> _columnsSTICKERCATEGORY = new HashMap<String, TableInfo.Column>(4);
        _columnsSTICKERCATEGORY.put("CategoryId", new TableInfo.Column("CategoryId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSTICKERCATEGORY.put("CategoryName", new TableInfo.Column("CategoryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSTICKERCATEGORY.put("CategorySort", new TableInfo.Column("CategorySort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSTICKERCATEGORY.put("LockLocalState", new TableInfo.Column("LockLocalState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSTICKERCATEGORY = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSTICKERCATEGORY = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSTICKERCATEGORY = new TableInfo("STICKER_CATEGORY", _columnsSTICKERCATEGORY, _foreignKeysSTICKERCATEGORY, _indicesSTICKERCATEGORY);
        final TableInfo _existingSTICKERCATEGORY = TableInfo.read(_db, "STICKER_CATEGORY");
        if (! _infoSTICKERCATEGORY.equals(_existingSTICKERCATEGORY)) {
          return new RoomOpenHelper.ValidationResult(false, "STICKER_CATEGORY(com.renvozo.template.bean.StickerCategory).\n"
                  + " Expected:\n" + _infoSTICKERCATEGORY + "\n"
                  + " Found:\n" + _existingSTICKERCATEGORY);
        }
        // LOOK_MATERIAL expects 20 columns.
        final HashMap<String, TableInfo.Column> _columnsLOOKMATERIAL = new HashMap<String, TableInfo.Column>(20);
        // id is NOT NULL at key position 1; AUTOINCREMENT is not part of the column description,
        // so this check does not look at it.
        _columnsLOOKMATERIAL.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLOOKMATERIAL.put("onlineId", new TableInfo.Column("onlineId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLOOKMATERIAL.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLOOKMATERIAL.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLOOKMATERIAL.put("isInside", new TableInfo.Column("isInside", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLOOKMATERIAL.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLOOKMATERIAL.put("packageSize", new TableInfo.Column("packageSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLOOKMATERIAL.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLOOKMATERIAL.put("uiColor", new TableInfo.Column("uiColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLOOKMATERIAL.put("downloadMode", new TableInfo.Column("downloadMode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLOOKMATERIAL.put("sex", new TableInfo.Column("sex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLOOKMATERIAL.put("materialMd5", new TableInfo.Column("materialMd5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLOOKMATERIAL.put("isAvailable", new TableInfo.Column("isAvailable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLOOKMATERIAL.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLOOKMATERIAL.put("isDownloaded", new TableInfo.Column("isDownloaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLOOKMATERIAL.put("isNew", new TableInfo.Column("isNew", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLOOKMATERIAL.put("paidType", new TableInfo.Column("paidType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLOOKMATERIAL.put("startedAt", new TableInfo.Column("startedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLOOKMATERIAL.put("endedAt", new TableInfo.Column("endedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLOOKMATERIAL.put("singleMakeup", new TableInfo.Column("singleMakeup", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLOOKMATERIAL = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLOOKMATERIAL = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLOOKMATERIAL = new TableInfo("LOOK_MATERIAL", _columnsLOOKMATERIAL, _foreignKeysLOOKMATERIAL, _indicesLOOKMATERIAL);
        final TableInfo _existingLOOKMATERIAL = TableInfo.read(_db, "LOOK_MATERIAL");
        if (! _infoLOOKMATERIAL.equals(_existingLOOKMATERIAL)) {
          return new RoomOpenHelper.ValidationResult(false, "LOOK_MATERIAL(com.renvozo.template.bean.LookMaterial).\n"
                  + " Expected:\n" + _infoLOOKMATERIAL + "\n"
                  + " Found:\n" + _existingLOOKMATERIAL);
        }
        // MAKEUP_MATERIAL expects 20 columns.
        final HashMap<String, TableInfo.Column> _columnsMAKEUPMATERIAL = new HashMap<String, TableInfo.Column>(20);
        _columnsMAKEUPMATERIAL.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // onlineId is expected as TEXT and NOT NULL here, unlike the INTEGER onlineId of
        // LOOK_MATERIAL.
        _columnsMAKEUPMATERIAL.put("onlineId", new TableInfo.Column("onlineId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMAKEUPMATERIAL.put("isInside", new TableInfo.Column("isInside", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMAKEUPMATERIAL.put("makeupType", new TableInfo.Column("makeupType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMAKEUPMATERIAL.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMAKEUPMATERIAL.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMAKEUPMATERIAL.put("configType", new TableInfo.Column("configType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMAKEUPMATERIAL.put("styleConfig", new TableInfo.Column("styleConfig", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMAKEUPMATERIAL.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMAKEUPMATERIAL.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMAKEUPMATERIAL.put("paidType", new TableInfo.Column("paidType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMAKEUPMATERIAL.put("defaultAlpha", new TableInfo.Column("defaultAlpha", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMAKEUPMATERIAL.put("downloadType", new TableInfo.Column("downloadType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMAKEUPMATERIAL.put("isDownloaded", new TableInfo.Column("isDownloaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMAKEUPMATERIAL.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMAKEUPMATERIAL.put("isSupportGl3", new TableInfo.Column("isSupportGl3", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMAKEUPMATERIAL.put("isNew", new TableInfo.Column("isNew", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMAKEUPMATERIAL.put("isNewTime", new TableInfo.Column("isNewTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMAKEUPMATERIAL.put("endedAt", new TableInfo.Column("endedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMAKEUPMATERIAL.put("recommends", new TableInfo.Column("recommends", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMAKEUPMATERIAL = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMAKEUPMATERIAL = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMAKEUPMATERIAL = new TableInfo("MAKEUP_MATERIAL", _columnsMAKEUPMATERIAL, _foreignKeysMAKEUPMATERIAL, _indicesMAKEUPMATERIAL);
        final TableInfo _existingMAKEUPMATERIAL = TableInfo.read(_db, "MAKEUP_MATERIAL");
        if (! _infoMAKEUPMATERIAL.equals(_existingMAKEUPMATERIAL)) {
          return new RoomOpenHelper.ValidationResult(false, "MAKEUP_MATERIAL(com.elrovio.repository.child.makeup.MakeupMaterial2).\n"
                  + " Expected:\n" + _infoMAKEUPMATERIAL + "\n"
                  + " Found:\n" + _existingMAKEUPMATERIAL);
        }
        // DOODLE_MATERIAL expects 21 columns.
        final HashMap<String, TableInfo.Column> _columnsDOODLEMATERIAL = new HashMap<String, TableInfo.Column>(21);
        _columnsDOODLEMATERIAL.put("DoodleId", new TableInfo.Column("DoodleId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDOODLEMATERIAL.put("isAvailable", new TableInfo.Column("isAvailable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDOODLEMATERIAL.put("DoodleFile", new TableInfo.Column("DoodleFile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDOODLEMATERIAL.put("PaidState", new TableInfo.Column("PaidState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDOODLEMATERIAL.put("ProductId", new TableInfo.Column("ProductId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDOODLEMATERIAL.put("DownloadType", new TableInfo.Column("DownloadType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDOODLEMATERIAL.put("DoodleRecommendState", new TableInfo.Column("DoodleRecommendState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDOODLEMATERIAL.put("DoodleTag", new TableInfo.Column("DoodleTag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDOODLEMATERIAL.put("DoodleThumbnail", new TableInfo.Column("DoodleThumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDOODLEMATERIAL.put("DoodleAmount", new TableInfo.Column("DoodleAmount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDOODLEMATERIAL.put("ListDisplay", new TableInfo.Column("ListDisplay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDOODLEMATERIAL.put("CategoryId", new TableInfo.Column("CategoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDOODLEMATERIAL.put("DoodleSort", new TableInfo.Column("DoodleSort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDOODLEMATERIAL.put("NeedShow", new TableInfo.Column("NeedShow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDOODLEMATERIAL.put("DoodleCollectState", new TableInfo.Column("DoodleCollectState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDOODLEMATERIAL.put("CanEditColor", new TableInfo.Column("CanEditColor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDOODLEMATERIAL.put("DoodleCollectTime", new TableInfo.Column("DoodleCollectTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDOODLEMATERIAL.put("updateAt", new TableInfo.Column("updateAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDOODLEMATERIAL.put("localInsertTime", new TableInfo.Column("localInsertTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDOODLEMATERIAL.put("DownloadState", new TableInfo.Column("DownloadState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDOODLEMATERIAL.put("InternalState", new TableInfo.Column("InternalState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDOODLEMATERIAL = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDOODLEMATERIAL = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDOODLEMATERIAL = new TableInfo("DOODLE_MATERIAL", _columnsDOODLEMATERIAL, _foreignKeysDOODLEMATERIAL, _indicesDOODLEMATERIAL);
        final TableInfo _existingDOODLEMATERIAL = TableInfo.read(_db, "DOODLE_MATERIAL");
        if (! _infoDOODLEMATERIAL.equals(_existingDOODLEMATERIAL)) {
          return new RoomOpenHelper.ValidationResult(false, "DOODLE_MATERIAL(com.renvozo.template.bean.Doodle).\n"
                  + " Expected:\n" + _infoDOODLEMATERIAL + "\n"
                  + " Found:\n" + _existingDOODLEMATERIAL);
        }
        // DOODLE_CATEGORY expects an INTEGER CategoryId key.
        final HashMap<String, TableInfo.Column> _columnsDOODLECATEGORY = new HashMap<String, TableInfo.Column>(4);
        _columnsDOODLECATEGORY.put("CategoryId", new TableInfo.Column("CategoryId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDOODLECATEGORY.put("CategoryName", new TableInfo.Column("CategoryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDOODLECATEGORY.put("CategorySort", new TableInfo.Column("CategorySort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDOODLECATEGORY.put("LockLocalState", new TableInfo.Column("LockLocalState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDOODLECATEGORY = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDOODLECATEGORY = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDOODLECATEGORY = new TableInfo("DOODLE_CATEGORY", _columnsDOODLECATEGORY, _foreignKeysDOODLECATEGORY, _indicesDOODLECATEGORY);
        final TableInfo _existingDOODLECATEGORY = TableInfo.read(_db, "DOODLE_CATEGORY");
        if (! _infoDOODLECATEGORY.equals(_existingDOODLECATEGORY)) {
          return new RoomOpenHelper.ValidationResult(false, "DOODLE_CATEGORY(com.renvozo.template.bean.DoodleCategory).\n"
                  + " Expected:\n" + _infoDOODLECATEGORY + "\n"
                  + " Found:\n" + _existingDOODLECATEGORY);
        }
        // TEXTURE_MATERIAL expects 13 columns keyed by TEXT m_id.
        final HashMap<String, TableInfo.Column> _columnsTEXTUREMATERIAL = new HashMap<String, TableInfo.Column>(13);
        _columnsTEXTUREMATERIAL.put("m_id", new TableInfo.Column("m_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTEXTUREMATERIAL.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTEXTUREMATERIAL.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTEXTUREMATERIAL.put("file", new TableInfo.Column("file", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTEXTUREMATERIAL.put("is_new", new TableInfo.Column("is_new", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTEXTUREMATERIAL.put("is_new_time", new TableInfo.Column("is_new_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTEXTUREMATERIAL.put("ended_at", new TableInfo.Column("ended_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTEXTUREMATERIAL.put("download_type", new TableInfo.Column("download_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTEXTUREMATERIAL.put("paid_type", new TableInfo.Column("paid_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTEXTUREMATERIAL.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTEXTUREMATERIAL.put("downloadState", new TableInfo.Column("downloadState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTEXTUREMATERIAL.put("config", new TableInfo.Column("config", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTEXTUREMATERIAL.put("internalState", new TableInfo.Column("internalState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTEXTUREMATERIAL = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTEXTUREMATERIAL = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTEXTUREMATERIAL = new TableInfo("TEXTURE_MATERIAL", _columnsTEXTUREMATERIAL, _foreignKeysTEXTUREMATERIAL, _indicesTEXTUREMATERIAL);
        final TableInfo _existingTEXTUREMATERIAL = TableInfo.read(_db, "TEXTURE_MATERIAL");
        if (! _infoTEXTUREMATERIAL.equals(_existingTEXTUREMATERIAL)) {
          return new RoomOpenHelper.ValidationResult(false, "TEXTURE_MATERIAL(com.elrovio.studio.function.background.TextureMaterial).\n"
                  + " Expected:\n" + _infoTEXTUREMATERIAL + "\n"
                  + " Found:\n" + _existingTEXTUREMATERIAL);
        }
        // TEXT_TEMPLATE_MATERIAL expects the same 13 columns as TEXTURE_MATERIAL.
        final HashMap<String, TableInfo.Column> _columnsTEXTTEMPLATEMATERIAL = new HashMap<String, TableInfo.Column>(13);
        _columnsTEXTTEMPLATEMATERIAL.put("m_id", new TableInfo.Column("m_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTEXTTEMPLATEMATERIAL.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTEXTTEMPLATEMATERIAL.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTEXTTEMPLATEMATERIAL.put("file", new TableInfo.Column("file", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTEXTTEMPLATEMATERIAL.put("is_new", new TableInfo.Column("is_new", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTEXTTEMPLATEMATERIAL.put("is_new_time", new TableInfo.Column("is_new_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTEXTTEMPLATEMATERIAL.put("ended_at", new TableInfo.Column("ended_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTEXTTEMPLATEMATERIAL.put("download_type", new TableInfo.Column("download_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTEXTTEMPLATEMATERIAL.put("paid_type", new TableInfo.Column("paid_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTEXTTEMPLATEMATERIAL.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTEXTTEMPLATEMATERIAL.put("downloadState", new TableInfo.Column("downloadState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTEXTTEMPLATEMATERIAL.put("config", new TableInfo.Column("config", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTEXTTEMPLATEMATERIAL.put("internalState", new TableInfo.Column("internalState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTEXTTEMPLATEMATERIAL = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTEXTTEMPLATEMATERIAL = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTEXTTEMPLATEMATERIAL = new TableInfo("TEXT_TEMPLATE_MATERIAL", _columnsTEXTTEMPLATEMATERIAL, _foreignKeysTEXTTEMPLATEMATERIAL, _indicesTEXTTEMPLATEMATERIAL);
        final TableInfo _existingTEXTTEMPLATEMATERIAL = TableInfo.read(_db, "TEXT_TEMPLATE_MATERIAL");
        if (! _infoTEXTTEMPLATEMATERIAL.equals(_existingTEXTTEMPLATEMATERIAL)) {
          return new RoomOpenHelper.ValidationResult(false, "TEXT_TEMPLATE_MATERIAL(com.elrovio.studio.text.TextTemplateMaterial).\n"
                  + " Expected:\n" + _infoTEXTTEMPLATEMATERIAL + "\n"
                  + " Found:\n" + _existingTEXTTEMPLATEMATERIAL);
        }
        // GRADIENT_MATERIAL expects the same names as TEXTURE_MATERIAL; they are put in a
        // different order, which the map ignores.
        final HashMap<String, TableInfo.Column> _columnsGRADIENTMATERIAL = new HashMap<String, TableInfo.Column>(13);
        _columnsGRADIENTMATERIAL.put("m_id", new TableInfo.Column("m_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGRADIENTMATERIAL.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGRADIENTMATERIAL.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGRADIENTMATERIAL.put("file", new TableInfo.Column("file", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGRADIENTMATERIAL.put("is_new", new TableInfo.Column("is_new", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGRADIENTMATERIAL.put("is_new_time", new TableInfo.Column("is_new_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGRADIENTMATERIAL.put("ended_at", new TableInfo.Column("ended_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGRADIENTMATERIAL.put("download_type", new TableInfo.Column("download_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGRADIENTMATERIAL.put("paid_type", new TableInfo.Column("paid_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGRADIENTMATERIAL.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGRADIENTMATERIAL.put("downloadState", new TableInfo.Column("downloadState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGRADIENTMATERIAL.put("internalState", new TableInfo.Column("internalState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGRADIENTMATERIAL.put("config", new TableInfo.Column("config", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGRADIENTMATERIAL = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGRADIENTMATERIAL = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGRADIENTMATERIAL = new TableInfo("GRADIENT_MATERIAL", _columnsGRADIENTMATERIAL, _foreignKeysGRADIENTMATERIAL, _indicesGRADIENTMATERIAL);
        final TableInfo _existingGRADIENTMATERIAL = TableInfo.read(_db, "GRADIENT_MATERIAL");
        if (! _infoGRADIENTMATERIAL.equals(_existingGRADIENTMATERIAL)) {
          return new RoomOpenHelper.ValidationResult(false, "GRADIENT_MATERIAL(com.elrovio.studio.function.background.GradientMaterial).\n"
                  + " Expected:\n" + _infoGRADIENTMATERIAL + "\n"
                  + " Found:\n" + _existingGRADIENTMATERIAL);
        }
        // TEXT_FRONT_MATERIAL expects category in place of config.
        final HashMap<String, TableInfo.Column> _columnsTEXTFRONTMATERIAL = new HashMap<String, TableInfo.Column>(13);
        _columnsTEXTFRONTMATERIAL.put("m_id", new TableInfo.Column("m_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTEXTFRONTMATERIAL.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTEXTFRONTMATERIAL.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTEXTFRONTMATERIAL.put("file", new TableInfo.Column("file", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTEXTFRONTMATERIAL.put("is_new", new TableInfo.Column("is_new", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTEXTFRONTMATERIAL.put("is_new_time", new TableInfo.Column("is_new_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTEXTFRONTMATERIAL.put("ended_at", new TableInfo.Column("ended_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTEXTFRONTMATERIAL.put("download_type", new TableInfo.Column("download_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTEXTFRONTMATERIAL.put("paid_type", new TableInfo.Column("paid_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTEXTFRONTMATERIAL.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTEXTFRONTMATERIAL.put("downloadState", new TableInfo.Column("downloadState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTEXTFRONTMATERIAL.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTEXTFRONTMATERIAL.put("internalState", new TableInfo.Column("internalState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTEXTFRONTMATERIAL = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTEXTFRONTMATERIAL = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTEXTFRONTMATERIAL = new TableInfo("TEXT_FRONT_MATERIAL", _columnsTEXTFRONTMATERIAL, _foreignKeysTEXTFRONTMATERIAL, _indicesTEXTFRONTMATERIAL);
        final TableInfo _existingTEXTFRONTMATERIAL = TableInfo.read(_db, "TEXT_FRONT_MATERIAL");
        if (! _infoTEXTFRONTMATERIAL.equals(_existingTEXTFRONTMATERIAL)) {
          return new RoomOpenHelper.ValidationResult(false, "TEXT_FRONT_MATERIAL(com.elrovio.studio.text.TextFontMaterial).\n"
                  + " Expected:\n" + _infoTEXTFRONTMATERIAL + "\n"
                  + " Found:\n" + _existingTEXTFRONTMATERIAL);
        }
        // DOODLE_MATERIAL_DUFFLE expects 22 columns.
        final HashMap<String, TableInfo.Column> _columnsDOODLEMATERIALDUFFLE = new HashMap<String, TableInfo.Column>(22);
        _columnsDOODLEMATERIALDUFFLE.put("m_id", new TableInfo.Column("m_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDOODLEMATERIALDUFFLE.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDOODLEMATERIALDUFFLE.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDOODLEMATERIALDUFFLE.put("file", new TableInfo.Column("file", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDOODLEMATERIALDUFFLE.put("is_new", new TableInfo.Column("is_new", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDOODLEMATERIALDUFFLE.put("is_new_time", new TableInfo.Column("is_new_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDOODLEMATERIALDUFFLE.put("ended_at", new TableInfo.Column("ended_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDOODLEMATERIALDUFFLE.put("download_type", new TableInfo.Column("download_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDOODLEMATERIALDUFFLE.put("paid_type", new TableInfo.Column("paid_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDOODLEMATERIALDUFFLE.put("PaidSort", new TableInfo.Column("PaidSort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDOODLEMATERIALDUFFLE.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDOODLEMATERIALDUFFLE.put("downloadState", new TableInfo.Column("downloadState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDOODLEMATERIALDUFFLE.put("CanEditColor", new TableInfo.Column("CanEditColor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDOODLEMATERIALDUFFLE.put("ListDisplay", new TableInfo.Column("ListDisplay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDOODLEMATERIALDUFFLE.put("Hot", new TableInfo.Column("Hot", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDOODLEMATERIALDUFFLE.put("HotSort", new TableInfo.Column("HotSort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDOODLEMATERIALDUFFLE.put("internalState", new TableInfo.Column("internalState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // CategoryId is expected as nullable TEXT here, where DOODLE_MATERIAL expects a NOT NULL
        // INTEGER CategoryId.
        _columnsDOODLEMATERIALDUFFLE.put("CategoryId", new TableInfo.Column("CategoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDOODLEMATERIALDUFFLE.put("DoodleCollectState", new TableInfo.Column("DoodleCollectState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDOODLEMATERIALDUFFLE.put("DoodleCollectTime", new TableInfo.Column("DoodleCollectTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDOODLEMATERIALDUFFLE.put("NeedShow", new TableInfo.Column("NeedShow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDOODLEMATERIALDUFFLE.put("localInsertTime", new TableInfo.Column("localInsertTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDOODLEMATERIALDUFFLE = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDOODLEMATERIALDUFFLE = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDOODLEMATERIALDUFFLE = new TableInfo("DOODLE_MATERIAL_DUFFLE", _columnsDOODLEMATERIALDUFFLE, _foreignKeysDOODLEMATERIALDUFFLE, _indicesDOODLEMATERIALDUFFLE);
        final TableInfo _existingDOODLEMATERIALDUFFLE = TableInfo.read(_db, "DOODLE_MATERIAL_DUFFLE");
        if (! _infoDOODLEMATERIALDUFFLE.equals(_existingDOODLEMATERIALDUFFLE)) {
          return new RoomOpenHelper.ValidationResult(false, "DOODLE_MATERIAL_DUFFLE(com.elrovio.studio.doodle.DoodleMaterial).\n"
                  + " Expected:\n" + _infoDOODLEMATERIALDUFFLE + "\n"
                  + " Found:\n" + _existingDOODLEMATERIALDUFFLE);
        }
        // FORMULA_MATERIAL_DUFFLE expects 18 columns.
        final HashMap<String, TableInfo.Column> _columnsFORMULAMATERIALDUFFLE = new HashMap<String, TableInfo.Column>(18);
        _columnsFORMULAMATERIALDUFFLE.put("FormulaId", new TableInfo.Column("FormulaId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFORMULAMATERIALDUFFLE.put("FormulaConfig", new TableInfo.Column("FormulaConfig", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFORMULAMATERIALDUFFLE.put("FormulaThumbnail", new TableInfo.Column("FormulaThumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFORMULAMATERIALDUFFLE.put("PaidState", new TableInfo.Column("PaidState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFORMULAMATERIALDUFFLE.put("CreateTime", new TableInfo.Column("CreateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFORMULAMATERIALDUFFLE.put("ProductsInfo", new TableInfo.Column("ProductsInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFORMULAMATERIALDUFFLE.put("HotSort", new TableInfo.Column("HotSort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFORMULAMATERIALDUFFLE.put("HotState", new TableInfo.Column("HotState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFORMULAMATERIALDUFFLE.put("EndedAt", new TableInfo.Column("EndedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Sort is expected as nullable TEXT. Giving it another type needs a migration that
        // rebuilds the table, since SQLite cannot change a column's type in place.
        _columnsFORMULAMATERIALDUFFLE.put("Sort", new TableInfo.Column("Sort", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFORMULAMATERIALDUFFLE.put("CategoryId", new TableInfo.Column("CategoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFORMULAMATERIALDUFFLE.put("RecentUseTime", new TableInfo.Column("RecentUseTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFORMULAMATERIALDUFFLE.put("RecommendSort", new TableInfo.Column("RecommendSort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFORMULAMATERIALDUFFLE.put("RecommendState", new TableInfo.Column("RecommendState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFORMULAMATERIALDUFFLE.put("IconRatio", new TableInfo.Column("IconRatio", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFORMULAMATERIALDUFFLE.put("NewState", new TableInfo.Column("NewState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFORMULAMATERIALDUFFLE.put("DownloadState", new TableInfo.Column("DownloadState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFORMULAMATERIALDUFFLE.put("InternalState", new TableInfo.Column("InternalState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFORMULAMATERIALDUFFLE = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFORMULAMATERIALDUFFLE = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFORMULAMATERIALDUFFLE = new TableInfo("FORMULA_MATERIAL_DUFFLE", _columnsFORMULAMATERIALDUFFLE, _foreignKeysFORMULAMATERIALDUFFLE, _indicesFORMULAMATERIALDUFFLE);
        final TableInfo _existingFORMULAMATERIALDUFFLE = TableInfo.read(_db, "FORMULA_MATERIAL_DUFFLE");
        if (! _infoFORMULAMATERIALDUFFLE.equals(_existingFORMULAMATERIALDUFFLE)) {
          return new RoomOpenHelper.ValidationResult(false, "FORMULA_MATERIAL_DUFFLE(com.elrovio.studio.formula.JsFormula).\n"
                  + " Expected:\n" + _infoFORMULAMATERIALDUFFLE + "\n"
                  + " Found:\n" + _existingFORMULAMATERIALDUFFLE);
        }
        // ONLINE_DIALOG_ENTITY expects 12 columns.
        final HashMap<String, TableInfo.Column> _columnsONLINEDIALOGENTITY = new HashMap<String, TableInfo.Column>(12);
        _columnsONLINEDIALOGENTITY.put("Bout", new TableInfo.Column("Bout", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsONLINEDIALOGENTITY.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsONLINEDIALOGENTITY.put("DeviceLevel", new TableInfo.Column("DeviceLevel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsONLINEDIALOGENTITY.put("Number", new TableInfo.Column("Number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsONLINEDIALOGENTITY.put("PopupConfig", new TableInfo.Column("PopupConfig", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsONLINEDIALOGENTITY.put("PopupType", new TableInfo.Column("PopupType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Rid is the only column with key position 1, though it is listed seventh.
        _columnsONLINEDIALOGENTITY.put("Rid", new TableInfo.Column("Rid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsONLINEDIALOGENTITY.put("SubStatus", new TableInfo.Column("SubStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsONLINEDIALOGENTITY.put("TriggerType", new TableInfo.Column("TriggerType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsONLINEDIALOGENTITY.put("updateAt", new TableInfo.Column("updateAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsONLINEDIALOGENTITY.put("UserStatus", new TableInfo.Column("UserStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsONLINEDIALOGENTITY.put("Weight", new TableInfo.Column("Weight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysONLINEDIALOGENTITY = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesONLINEDIALOGENTITY = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoONLINEDIALOGENTITY = new TableInfo("ONLINE_DIALOG_ENTITY", _columnsONLINEDIALOGENTITY, _foreignKeysONLINEDIALOGENTITY, _indicesONLINEDIALOGENTITY);
        final TableInfo _existingONLINEDIALOGENTITY = TableInfo.read(_db, "ONLINE_DIALOG_ENTITY");
        if (! _infoONLINEDIALOGENTITY.equals(_existingONLINEDIALOGENTITY)) {
          return new RoomOpenHelper.ValidationResult(false, "ONLINE_DIALOG_ENTITY(com.elrovio.home.entity.DialogDataEntity).\n"
                  + " Expected:\n" + _infoONLINEDIALOGENTITY + "\n"
                  + " Found:\n" + _existingONLINEDIALOGENTITY);
        }
        // FORMULA_CATEGORY expects a TEXT CategoryId key.
        final HashMap<String, TableInfo.Column> _columnsFORMULACATEGORY = new HashMap<String, TableInfo.Column>(4);
        _columnsFORMULACATEGORY.put("CategoryId", new TableInfo.Column("CategoryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFORMULACATEGORY.put("CategoryName", new TableInfo.Column("CategoryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFORMULACATEGORY.put("CategorySort", new TableInfo.Column("CategorySort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFORMULACATEGORY.put("InternalState", new TableInfo.Column("InternalState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFORMULACATEGORY = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFORMULACATEGORY = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFORMULACATEGORY = new TableInfo("FORMULA_CATEGORY", _columnsFORMULACATEGORY, _foreignKeysFORMULACATEGORY, _indicesFORMULACATEGORY);
        final TableInfo _existingFORMULACATEGORY = TableInfo.read(_db, "FORMULA_CATEGORY");
        if (! _infoFORMULACATEGORY.equals(_existingFORMULACATEGORY)) {
          return new RoomOpenHelper.ValidationResult(false, "FORMULA_CATEGORY(com.elrovio.studio.formula.FormulaCategory).\n"
                  + " Expected:\n" + _infoFORMULACATEGORY + "\n"
                  + " Found:\n" + _existingFORMULACATEGORY);
        }
        // NEW_DOODLE_CATEGORY expects the same four columns as FORMULA_CATEGORY.
        final HashMap<String, TableInfo.Column> _columnsNEWDOODLECATEGORY = new HashMap<String, TableInfo.Column>(4);
        _columnsNEWDOODLECATEGORY.put("CategoryId", new TableInfo.Column("CategoryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNEWDOODLECATEGORY.put("CategoryName", new TableInfo.Column("CategoryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNEWDOODLECATEGORY.put("CategorySort", new TableInfo.Column("CategorySort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNEWDOODLECATEGORY.put("InternalState", new TableInfo.Column("InternalState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNEWDOODLECATEGORY = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNEWDOODLECATEGORY = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNEWDOODLECATEGORY = new TableInfo("NEW_DOODLE_CATEGORY", _columnsNEWDOODLECATEGORY, _foreignKeysNEWDOODLECATEGORY, _indicesNEWDOODLECATEGORY);
        final TableInfo _existingNEWDOODLECATEGORY = TableInfo.read(_db, "NEW_DOODLE_CATEGORY");
        if (! _infoNEWDOODLECATEGORY.equals(_existingNEWDOODLECATEGORY)) {
          return new RoomOpenHelper.ValidationResult(false, "NEW_DOODLE_CATEGORY(com.elrovio.studio.doodle.DoodleCategory2).\n"
                  + " Expected:\n" + _infoNEWDOODLECATEGORY + "\n"
                  + " Found:\n" + _existingNEWDOODLECATEGORY);
        }
        // Reached only when all 28 tables matched; a valid result carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "bbb5e542e0df67e87ebca121245d3a2d", "1ac29d37adf365c07d06967e908050bc");
    // The helper is configured with the file name from the builder and the callback above; a null
    // name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder configuration, so swapping the SQLite implementation
    // changes nothing in this schema code.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Tells the tracker which tables observers may watch.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views exist in this schema, so both maps are empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the created tables; the tracker rejects an observer registered for a
    // name missing from this list, so a new table must be added here too.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "AR_MATERIAL","AR_MATERIAL_GROUP","AR_MATERIAL_PAID_INFO","CHAT_FILED","CHAT","MAKEUP_ENTITY","MONTAGE_GROUP_ENTITY","MONTAGE_MATERIAL_ENTITY","MOSAIC_LOCAL_ENTITY","NEW_FILTER","FILTER_CATEGORY_INFO","FILTER_GROUP_INFO","STICKER_MATERIAL","STICKER_MATERIAL_GROUP","STICKER_CATEGORY","LOOK_MATERIAL","MAKEUP_MATERIAL","DOODLE_MATERIAL","DOODLE_CATEGORY","TEXTURE_MATERIAL","TEXT_TEMPLATE_MATERIAL","GRADIENT_MATERIAL","TEXT_FRONT_MATERIAL","DOODLE_MATERIAL_DUFFLE","FORMULA_MATERIAL_DUFFLE","ONLINE_DIALOG_ENTITY","FORMULA_CATEGORY","NEW_DOODLE_CATEGORY");
  }

  // Deletes every row of all 28 tables in one transaction, then checkpoints the WAL and vacuums so
  // the freed space goes back to the file system; the tables themselves and room_master_table
  // remain.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries, since
    // the deletes and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Going through RoomDatabase's beginTransaction, paired with its endTransaction below, lets
      // Room notify the invalidation tracker once the transaction ends.
      super.beginTransaction();
      // DELETE without WHERE removes all rows; with no foreign keys, the order of these statements
      // does not matter.
      _db.execSQL("DELETE FROM `AR_MATERIAL`");
      _db.execSQL("DELETE FROM `AR_MATERIAL_GROUP`");
      _db.execSQL("DELETE FROM `AR_MATERIAL_PAID_INFO`");
      _db.execSQL("DELETE FROM `CHAT_FILED`");
      _db.execSQL("DELETE FROM `CHAT`");
      _db.execSQL("DELETE FROM `MAKEUP_ENTITY`");
      _db.execSQL("DELETE FROM `MONTAGE_GROUP_ENTITY`");
      _db.execSQL("DELETE FROM `MONTAGE_MATERIAL_ENTITY`");
      _db.execSQL("DELETE FROM `MOSAIC_LOCAL_ENTITY`");
      _db.execSQL("DELETE FROM `NEW_FILTER`");
      _db.execSQL("DELETE FROM `FILTER_CATEGORY_INFO`");
      _db.execSQL("DELETE FROM `FILTER_GROUP_INFO`");
      _db.execSQL("DELETE FROM `STICKER_MATERIAL`");
      _db.execSQL("DELETE FROM `STICKER_MATERIAL_GROUP`");
      _db.execSQL("DELETE FROM `STICKER_CATEGORY`");
      // LOOK_MATERIAL and MAKEUP_MATERIAL autoincrement their ids, and DELETE leaves
      // sqlite_sequence untouched, so after a clear new rows continue past the old highest id: 501
      // after 500.
      _db.execSQL("DELETE FROM `LOOK_MATERIAL`");
      _db.execSQL("DELETE FROM `MAKEUP_MATERIAL`");
      _db.execSQL("DELETE FROM `DOODLE_MATERIAL`");
      _db.execSQL("DELETE FROM `DOODLE_CATEGORY`");
      _db.execSQL("DELETE FROM `TEXTURE_MATERIAL`");
      _db.execSQL("DELETE FROM `TEXT_TEMPLATE_MATERIAL`");
      _db.execSQL("DELETE FROM `GRADIENT_MATERIAL`");
      _db.execSQL("DELETE FROM `TEXT_FRONT_MATERIAL`");
      _db.execSQL("DELETE FROM `DOODLE_MATERIAL_DUFFLE`");
      _db.execSQL("DELETE FROM `FORMULA_MATERIAL_DUFFLE`");
      _db.execSQL("DELETE FROM `ONLINE_DIALOG_ENTITY`");
      _db.execSQL("DELETE FROM `FORMULA_CATEGORY`");
      _db.execSQL("DELETE FROM `NEW_DOODLE_CATEGORY`");
      // Without this call the transaction rolls back in endTransaction; a DELETE that throws skips
      // it, so the clear is all or nothing.
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction even when a DELETE threw; the checkpoint and VACUUM below still run
      // in that case.
      super.endTransaction();
      // A full WAL checkpoint copies logged pages into the main file before VACUUM shrinks it; the
      // cursor is closed at once, since only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so when clearAllTables is called within an outer
      // transaction the file is left unvacuumed.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO class to the converter classes it needs from the builder; here no DAO needs any,
  // so the map is empty.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    return _typeConvertersMap;
  }

  // Returns the one ArMaterialDaoImpl of this database, built on the first call with this database
  // as its argument.
  @Override
  public ArMaterialDao getArMaterialDao() {
    // Fast path without the lock once the field is set, which is every call after the first.
    if (_arMaterialDao != null) {
      return _arMaterialDao;
    } else {
      // Locks on the database object itself, the same lock every DAO getter here uses, so first
      // calls to different getters briefly wait on each other.
      synchronized(this) {
        // Checked again under the lock: two threads may both have seen null above, and only the
        // first may build the DAO.
        if(_arMaterialDao == null) {
          _arMaterialDao = new ArMaterialDaoImpl(this);
        }
        // Returns inside the lock, so the building thread and any thread that waited return the
        // same object.
        return _arMaterialDao;
      }
    }
  }

  // Same double-checked pattern as getArMaterialDao, caching an ArMaterialGroupDaoImpl.
  @Override
  public ArMaterialGroupDao getArMaterialGroupDao() {
    if (_arMaterialGroupDao != null) {
      return _arMaterialGroupDao;
    } else {
      synchronized(this) {
        // A second thread arriving after the first finished finds the field set and builds
        // nothing.
        if(_arMaterialGroupDao == null) {
          _arMaterialGroupDao = new ArMaterialGroupDaoImpl(this);
        }
        return _arMaterialGroupDao;
      }
    }
  }

  // Caches an ArMaterialPaidInfoDaoImpl in the same way.
  @Override
  public ArMaterialPaidInfoDao getArMaterialPaidInfoDao() {
    if (_arMaterialPaidInfoDao != null) {
      return _arMaterialPaidInfoDao;
    } else {
      synchronized(this) {
        if(_arMaterialPaidInfoDao == null) {
          _arMaterialPaidInfoDao = new ArMaterialPaidInfoDaoImpl(this);
        }
        return _arMaterialPaidInfoDao;
      }
    }
  }

  // Caches a ChatFiledDaoImpl, built once per database object.
  @Override
  public ChatFiledDao getChatFiledDao() {
    if (_chatFiledDao != null) {
      return _chatFiledDao;
    } else {
      synchronized(this) {
        if(_chatFiledDao == null) {
          _chatFiledDao = new ChatFiledDaoImpl(this);
        }
        return _chatFiledDao;
      }
    }
  }

  // Caches a ChatDaoImpl, built once per database object.
  @Override
  public ChatDao getChatDao() {
    if (_chatDao != null) {
      return _chatDao;
    } else {
      synchronized(this) {
        if(_chatDao == null) {
          _chatDao = new ChatDaoImpl(this);
        }
        return _chatDao;
      }
    }
  }

  // Caches a MakeupDaoImpl, built once per database object.
  @Override
  public MakeupDao getMakeupDao() {
    if (_makeupDao != null) {
      return _makeupDao;
    } else {
      synchronized(this) {
        if(_makeupDao == null) {
          _makeupDao = new MakeupDaoImpl(this);
        }
        return _makeupDao;
      }
    }
  }

  // Caches a MontageGroupDaoImpl, built once per database object.
  @Override
  public MontageGroupDao getMontageGroupDao() {
    if (_montageGroupDao != null) {
      return _montageGroupDao;
    } else {
      synchronized(this) {
        if(_montageGroupDao == null) {
          _montageGroupDao = new MontageGroupDaoImpl(this);
        }
        return _montageGroupDao;
      }
    }
  }

  // Builds a MontageMaterialDao2 object for the MontageMaterialDao field type.
  @Override
  public MontageMaterialDao getMontageMaterialDao() {
    if (_montageMaterialDao != null) {
      return _montageMaterialDao;
    } else {
      synchronized(this) {
        if(_montageMaterialDao == null) {
          // MontageMaterialDao2 takes this database as its argument, as the Impl classes do.
          _montageMaterialDao = new MontageMaterialDao2(this);
        }
        return _montageMaterialDao;
      }
    }
  }

  // Caches a MosaicLocalDaoImpl, built once per database object.
  @Override
  public MosaicLocalDao getMosaicLocalDao() {
    if (_mosaicLocalDao != null) {
      return _mosaicLocalDao;
    } else {
      synchronized(this) {
        if(_mosaicLocalDao == null) {
          _mosaicLocalDao = new MosaicLocalDaoImpl(this);
        }
        return _mosaicLocalDao;
      }
    }
  }

  // Caches a FilterDaoImpl, built once per database object.
  @Override
  public FilterDao getFilterDao() {
    if (_filterDao != null) {
      return _filterDao;
    } else {
      synchronized(this) {
        if(_filterDao == null) {
          _filterDao = new FilterDaoImpl(this);
        }
        return _filterDao;
      }
    }
  }

  // Caches a FilterCategoryDaoImpl, built once per database object.
  @Override
  public FilterCategoryDao getFilterCategoryDao() {
    if (_filterCategoryDao != null) {
      return _filterCategoryDao;
    } else {
      synchronized(this) {
        if(_filterCategoryDao == null) {
          _filterCategoryDao = new FilterCategoryDaoImpl(this);
        }
        return _filterCategoryDao;
      }
    }
  }

  // Builds a FilterGroupDao2 object for the FilterGroupDao field type.
  @Override
  public FilterGroupDao getFilterGroupDao() {
    if (_filterGroupDao != null) {
      return _filterGroupDao;
    } else {
      synchronized(this) {
        if(_filterGroupDao == null) {
          _filterGroupDao = new FilterGroupDao2(this);
        }
        return _filterGroupDao;
      }
    }
  }

  // Caches a StickerDaoImpl, built once per database object.
  @Override
  public StickerDao getStickerDao() {
    if (_stickerDao != null) {
      return _stickerDao;
    } else {
      synchronized(this) {
        if(_stickerDao == null) {
          _stickerDao = new StickerDaoImpl(this);
        }
        return _stickerDao;
      }
    }
  }

  // Caches a StickerGroupDaoImpl, built once per database object.
  @Override
  public StickerGroupDao getStickerGroupDao() {
    if (_stickerGroupDao != null) {
      return _stickerGroupDao;
    } else {
      synchronized(this) {
        if(_stickerGroupDao == null) {
          _stickerGroupDao = new StickerGroupDaoImpl(this);
        }
        return _stickerGroupDao;
      }
    }
  }

  // Caches a StickerCategoryDaoImpl, built once per database object.
  @Override
  public StickerCategoryDao getStickerCategoryDao() {
    if (_stickerCategoryDao != null) {
      return _stickerCategoryDao;
    } else {
      synchronized(this) {
        if(_stickerCategoryDao == null) {
          _stickerCategoryDao = new StickerCategoryDaoImpl(this);
        }
        return _stickerCategoryDao;
      }
    }
  }

  // Caches a LookMaterialDaoImpl, built once per database object.
  @Override
  public LookMaterialDao getLookMaterialDao() {
    if (_lookMaterialDao != null) {
      return _lookMaterialDao;
    } else {
      synchronized(this) {
        if(_lookMaterialDao == null) {
          _lookMaterialDao = new LookMaterialDaoImpl(this);
        }
        return _lookMaterialDao;
      }
    }
  }

  // Caches a MakeupMaterialDaoImpl, built once per database object.
  @Override
  public MakeupMaterialDao getMakeupMaterialDao() {
    if (_makeupMaterialDao != null) {
      return _makeupMaterialDao;
    } else {
      synchronized(this) {
        if(_makeupMaterialDao == null) {
          _makeupMaterialDao = new MakeupMaterialDaoImpl(this);
        }
        return _makeupMaterialDao;
      }
    }
  }

  // Builds a DoodleMaterialDao object for the DoodleDao type; getDoodleMaterialDao below caches a
  // different object in another field.
  @Override
  public DoodleDao getDoodleDao() {
    if (_doodleDao != null) {
      return _doodleDao;
    } else {
      synchronized(this) {
        if(_doodleDao == null) {
          _doodleDao = new DoodleMaterialDao(this);
        }
        return _doodleDao;
      }
    }
  }

  // Caches a DoodleCategoryDaoImpl, kept apart from getDoodleCategoryDao2's object.
  @Override
  public DoodleCategoryDao getDoodleCategoryDao() {
    if (_doodleCategoryDao != null) {
      return _doodleCategoryDao;
    } else {
      synchronized(this) {
        if(_doodleCategoryDao == null) {
          _doodleCategoryDao = new DoodleCategoryDaoImpl(this);
        }
        return _doodleCategoryDao;
      }
    }
  }

  // Caches a TextureMaterialDaoImpl, built once per database object.
  @Override
  public TextureMaterialDao getTextureMaterialDao() {
    if (_textureMaterialDao != null) {
      return _textureMaterialDao;
    } else {
      synchronized(this) {
        if(_textureMaterialDao == null) {
          _textureMaterialDao = new TextureMaterialDaoImpl(this);
        }
        return _textureMaterialDao;
      }
    }
  }

  // Builds a TextTemplateDaoImpl for the TextTemplateMaterialDao type.
  @Override
  public TextTemplateMaterialDao getTextTemplateMaterialDao() {
    if (_textTemplateMaterialDao != null) {
      return _textTemplateMaterialDao;
    } else {
      synchronized(this) {
        if(_textTemplateMaterialDao == null) {
          _textTemplateMaterialDao = new TextTemplateDaoImpl(this);
        }
        return _textTemplateMaterialDao;
      }
    }
  }

  // Caches a GradientMaterialDaoImpl, built once per database object.
  @Override
  public GradientMaterialDao getGradientMaterialDao() {
    if (_gradientMaterialDao != null) {
      return _gradientMaterialDao;
    } else {
      synchronized(this) {
        if(_gradientMaterialDao == null) {
          _gradientMaterialDao = new GradientMaterialDaoImpl(this);
        }
        return _gradientMaterialDao;
      }
    }
  }

  // Caches a TextFontMaterialDaoImpl, built once per database object.
  @Override
  public TextFontMaterialDao getTextFontMaterialDao() {
    if (_textFontMaterialDao != null) {
      return _textFontMaterialDao;
    } else {
      synchronized(this) {
        if(_textFontMaterialDao == null) {
          _textFontMaterialDao = new TextFontMaterialDaoImpl(this);
        }
        return _textFontMaterialDao;
      }
    }
  }

  // Returns the DoodleMaterialDao2 type, built from DoodleMaterialDaoImpl; it shares nothing with
  // the object from getDoodleDao.
  @Override
  public DoodleMaterialDao2 getDoodleMaterialDao() {
    if (_doodleMaterialDao2 != null) {
      return _doodleMaterialDao2;
    } else {
      synchronized(this) {
        if(_doodleMaterialDao2 == null) {
          _doodleMaterialDao2 = new DoodleMaterialDaoImpl(this);
        }
        return _doodleMaterialDao2;
      }
    }
  }

  // Builds a RoomFormulaDao object for the JsFormulaDao type.
  @Override
  public JsFormulaDao getJsFormulaDao() {
    if (_jsFormulaDao != null) {
      return _jsFormulaDao;
    } else {
      synchronized(this) {
        if(_jsFormulaDao == null) {
          _jsFormulaDao = new RoomFormulaDao(this);
        }
        return _jsFormulaDao;
      }
    }
  }

  // Builds an OnlineDialogDao object for the DialogDataDao type.
  @Override
  public DialogDataDao getDialogDataDao() {
    if (_dialogDataDao != null) {
      return _dialogDataDao;
    } else {
      synchronized(this) {
        if(_dialogDataDao == null) {
          _dialogDataDao = new OnlineDialogDao(this);
        }
        return _dialogDataDao;
      }
    }
  }

  // Caches a FormulaCategoryDaoImpl, built once per database object.
  @Override
  public FormulaCategoryDao getFormulaCategoryDao() {
    if (_formulaCategoryDao != null) {
      return _formulaCategoryDao;
    } else {
      synchronized(this) {
        if(_formulaCategoryDao == null) {
          _formulaCategoryDao = new FormulaCategoryDaoImpl(this);
        }
        return _formulaCategoryDao;
      }
    }
  }

  // Builds a DoodleCategoryDaoImpl2, cached apart from the DoodleCategoryDaoImpl of
  // getDoodleCategoryDao.
  @Override
  public DoodleCategoryDao2 getDoodleCategoryDao2() {
    if (_doodleCategoryDao2 != null) {
      return _doodleCategoryDao2;
    } else {
      synchronized(this) {
        if(_doodleCategoryDao2 == null) {
          _doodleCategoryDao2 = new DoodleCategoryDaoImpl2(this);
        }
        return _doodleCategoryDao2;
      }
    }
  }
}
