package com.renvozo.room.database;

import android.database.Cursor;

import androidx.room.migration.Migration;

import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DBHelper {
	private static final String DB_NAME = "beautyplus";
	@NotNull
	private static final Lazy dataBase;
	public static final DBHelper INSTANCE;

	static {
		AnrTracer.enter(29641);
		DBHelper helper = new DBHelper();
		INSTANCE = helper;
		dataBase = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, DatabaseFactory.INSTANCE);
		AnrTracer.exit(29641);
	}

	private DBHelper() {
	}

	// Lets the lazy database initializer reach the private migration list.
	public static final List<Migration> access$getMigrations(DBHelper helper) {
		AnrTracer.enter(29642);
		List<Migration> list = helper.getMigrations();
		AnrTracer.exit(29642);
		return list;
	}

	private final List<Migration> getMigrations() {
		AnrTracer.enter(29640);
		List<Migration> migrations = CollectionsKt.arrayListOf(
				new MigrationCreateImageClassifyTable(25, 26),
				new ArHumanPostureColumnsMigration(26, 27),
				new AddImageEditRecordMigration(27, 28),
				new AddArMaterialSwitchingPhysicalMigration(28, 29),
				new AddRegionHotSortColumnMigration(29, 30),
				new AddImageClassifyGroupMigration(30, 31),
				new AddFilterCollectTimeMigration(31, 32),
				new CreateArDiyMaterialTablesMigration(32, 33),
				new AddPetAnimalMigration(33, 34),
				new CreateMakeupEntityMigration(34, 35),
				new AddArMaterialRedirectToMigration(35, 36),
				new AddArMaterialEnableTextMigration(36, 37),
				new PurchaseTableMigration(37, 38),
				new AddShareLockFilterInMigration(38, 39),
				new AddTouchMigration(39, 40),
				new AddSkeletalMigration(40, 41),
				new AddFilterRecommendMigration(41, 42),
				new MigrationAddFace3DColumns(42, 43),
				new MigrationAddArCoreTypeColumns(43, 44),
				new MigrationCreateFaceRecognitionTable(44, 45),
				new MigrationAddFaceAskColumns(45, 46),
				new AddIpFieldsMigration(46, 47),
				new FilterExplainMigration(47, 48),
				new AddBeautyLevelMigration(48, 49),
				new CreateMontageTablesMigration(49, 50),
				new AddMontageGenderMigration(50, 51),
				new MontageColumnsMigration(51, 52),
				new MosaicTableMigration(52, 53),
				new ArNeckLockColumnsMigration(53, 54),
				new AddWaterMarkColumnMigration(54, 55),
				new AddValnoViaIdColumnMigration(55, 56),
				new DecorationTablesMigration(56, 57),
				new MakeupEntityColumnsMigration(57, 58),
				new AddArMaterialColumnsMigration(58, 59),
				new AddArMaterialShowCoreIconMigration(59, 60),
				new AddArMaterialHashTagMigration(60, 61),
				new AddGenderLockCameraMigration(61, 62),
				new CreateLookMaterialMigration(62, 63),
				new CreateFilterTablesMigration(63, 64),
				new MigrationAddGroupLiteralColumns(64, 65),
				new MigrationCreateMakeupTables(65, 66),
				new MigrationCreateStickerTables(66, 67),
				new MigrationCreateDoodleTables(67, 68),
				new MigrationAddArPaidColumns(68, 69),
				new AddIpGroupSortMigration(69, 70),
				new RecreateMakeupTablesMigration(70, 71),
				new CreateTextFontTableMigration(71, 72),
				new AddLookPaidTypeMigration(72, 73),
				new AddMakeupSupportGl3Migration(73, 74),
				new StickerColumnsMigration(74, 75),
				new UpdateAtColumnsMigration(75, 76),
				new TableRebuildMigration(76, 77),
				new MaterialTablesMigration(77, 78),
				new DoodleMaterialTablesMigration(78, 79),
				new FormulaTablesMigration(79, 80),
				new OnlineDialogTableMigration(80, 81)
		);
		AnrTracer.exit(29640);
		return migrations;
	}

	@NotNull
	public final MTBeautyplusDatabase getDataBase() {
		AnrTracer.enter(29639);
		MTBeautyplusDatabase value = (MTBeautyplusDatabase) dataBase.getValue();
		AnrTracer.exit(29639);
		return value;
	}

	@NotNull
	public final Cursor query(@Nullable String sql, @Nullable Object[] args) {
		AnrTracer.enter(29638);
		MTBeautyplusDatabase database = getDataBase();
		if (sql == null) {
			Intrinsics.throwNpe();
		}
		Cursor cursor = database.query(sql, args);
		Intrinsics.checkExpressionValueIsNotNull(cursor, "dataBase.query(sql!!, args)");
		AnrTracer.exit(29638);
		return cursor;
	}

}
