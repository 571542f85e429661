/*
 * Defines the app's Room database: the annotation lists the entity tables, fixes the schema
 * version and registers ListConverter for column conversions, and each abstract getter exposes one
 * DAO that Room's generated subclass implements. The three query overloads pass the call to
 * RoomDatabase and, only when it throws IllegalStateException, log the exception through
 * Debug.printException and return an EmptyCursor instead. Callers of those overloads therefore get
 * a cursor with no rows rather than that exception, while any other exception type still
 * propagates.
 */
package com.renvozo.room.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.elrovio.beautyfilter.FilterCategory;
import com.elrovio.beautymain.data.MosaicLocalEntity;
import com.elrovio.camera.makeup.MakeupEntity;
import com.elrovio.camera.montage.MontageGroup;
import com.elrovio.camera.montage.MontageMaterial;
import com.elrovio.home.entity.DialogDataEntity;
import com.elrovio.repository.child.makeup.MakeupMaterial2;
import com.elrovio.studio.doodle.DoodleCategory2;
import com.elrovio.studio.doodle.DoodleMaterial;
import com.elrovio.studio.formula.FormulaCategory;
import com.elrovio.studio.formula.JsFormula;
import com.elrovio.studio.function.background.GradientMaterial;
import com.elrovio.studio.function.background.TextureMaterial;
import com.elrovio.studio.text.TextFontMaterial;
import com.elrovio.studio.text.TextTemplateMaterial;
import com.renvozo.library.util.Debug.Debug;
import com.renvozo.template.bean.ArMaterial;
import com.renvozo.template.bean.ArMaterialGroup;
import com.renvozo.template.bean.ArMaterialPaidInfo;
import com.renvozo.template.bean.Chat;
import com.renvozo.template.bean.ChatFiled;
import com.renvozo.template.bean.Doodle;
import com.renvozo.template.bean.DoodleCategory;
import com.renvozo.template.bean.Filter;
import com.renvozo.template.bean.FilterGroup;
import com.renvozo.template.bean.LookMaterial;
import com.renvozo.template.bean.Sticker;
import com.renvozo.template.bean.StickerCategory;
import com.renvozo.template.bean.StickerGroup;

import app.material.dao.ArMaterialDao;
import app.material.dao.ArMaterialGroupDao;
import app.material.dao.ArMaterialPaidInfoDao;
import app.material.dao.ChatDao;
import app.material.dao.ChatFiledDao;
import app.material.dao.DialogDataDao;
import app.material.dao.DoodleCategoryDao;
import app.material.dao.DoodleCategoryDao2;
import app.material.dao.DoodleDao;
import app.material.dao.DoodleMaterialDao2;
import app.material.dao.FilterCategoryDao;
import app.material.dao.FilterDao;
import app.material.dao.FilterGroupDao;
import app.material.dao.FormulaCategoryDao;
import app.material.dao.GradientMaterialDao;
import app.material.dao.JsFormulaDao;
import app.material.dao.LookMaterialDao;
import app.material.dao.MakeupDao;
import app.material.dao.MakeupMaterialDao;
import app.material.dao.MontageGroupDao;
import app.material.dao.MontageMaterialDao;
import app.material.dao.MosaicLocalDao;
import app.material.dao.StickerCategoryDao;
import app.material.dao.StickerDao;
import app.material.dao.StickerGroupDao;
import app.material.dao.TextFontMaterialDao;
import app.material.dao.TextTemplateMaterialDao;
import app.material.dao.TextureMaterialDao;

/**
 * Room checks the entity definitions against the stored schema: changing an entity's columns
 * requires raising version 81 and supplying a migration or a destructive fallback when the
 * database is built, or opening fails. exportSchema = false means no schema JSON file is written
 * at build time, and the ListConverter registration applies to every entity and DAO in this
 * database.
 */
@Database(entities = {
        ArMaterial.class,
        ArMaterialGroup.class,
        ArMaterialPaidInfo.class,
        ChatFiled.class,
        Chat.class,
        MakeupEntity.class,
        MontageGroup.class,
        MontageMaterial.class,
        MosaicLocalEntity.class,
        Filter.class,
        FilterCategory.class,
        FilterGroup.class,
        Sticker.class,
        StickerGroup.class,
        StickerCategory.class,
        LookMaterial.class,
        MakeupMaterial2.class,
        Doodle.class,
        DoodleCategory.class,
        TextureMaterial.class,
        TextTemplateMaterial.class,
        GradientMaterial.class,
        TextFontMaterial.class,
        DoodleMaterial.class,
        JsFormula.class,
        DialogDataEntity.class,
        FormulaCategory.class,
        DoodleCategory2.class
}, exportSchema = false, version = 81)
@TypeConverters(ListConverter.class)
public abstract class MTBeautyplusDatabase extends RoomDatabase {

    // The catch covers only IllegalStateException or its subclasses; returning an EmptyCursor
    // keeps the @NonNull contract, and because its moveToFirst and moveToNext return false,
    // callers' iteration ends at once.
    @Override
    @NonNull
    public Cursor query(@NonNull SupportSQLiteQuery query) {
        Cursor cursor;
        try {
            cursor = super.query(query);
        } catch (IllegalStateException e) {
            // After this catch the failure reaches the caller only through the log, so an empty
            // result here can mean either no matching rows or a failed query.
            Debug.printException(e);
            cursor = new EmptyCursor();
        }
        return cursor;
    }

    // Same fallback for the cancellable overload; the signal goes to super unchanged, and an
    // exception raised by cancellation is caught here only if its type is IllegalStateException or
    // a subclass of it.
    @NonNull
    @Override
    public Cursor query(@NonNull SupportSQLiteQuery query, @Nullable CancellationSignal signal) {
        Cursor cursor;
        try {
            cursor = super.query(query, signal);
        } catch (IllegalStateException e) {
            Debug.printException(e);
            cursor = new EmptyCursor();
        }
        return cursor;
    }

    // Raw-SQL overload with positional bind arguments; it uses the same catch and fallback and
    // passes bindArgs, including null, to super as given.
    @Override
    @NonNull
    public Cursor query(@NonNull String sql, @Nullable Object[] bindArgs) {
        Cursor cursor;
        try {
            cursor = super.query(sql, bindArgs);
        } catch (IllegalStateException e) {
            Debug.printException(e);
            cursor = new EmptyCursor();
        }
        return cursor;
    }

    // Room generates the bodies of these abstract getters, and it verifies at compile time that
    // each DAO's queries reference only tables of the entities listed in the annotation.
    public abstract ArMaterialDao getArMaterialDao();

    public abstract ArMaterialGroupDao getArMaterialGroupDao();

    public abstract ArMaterialPaidInfoDao getArMaterialPaidInfoDao();

    public abstract ChatFiledDao getChatFiledDao();

    public abstract ChatDao getChatDao();

    public abstract MakeupDao getMakeupDao();

    public abstract MontageGroupDao getMontageGroupDao();

    public abstract MontageMaterialDao getMontageMaterialDao();

    public abstract MosaicLocalDao getMosaicLocalDao();

    public abstract FilterDao getFilterDao();

    public abstract FilterCategoryDao getFilterCategoryDao();

    public abstract FilterGroupDao getFilterGroupDao();

    public abstract StickerDao getStickerDao();

    public abstract StickerGroupDao getStickerGroupDao();

    public abstract StickerCategoryDao getStickerCategoryDao();

    public abstract LookMaterialDao getLookMaterialDao();

    public abstract MakeupMaterialDao getMakeupMaterialDao();

    public abstract DoodleDao getDoodleDao();

    public abstract DoodleCategoryDao getDoodleCategoryDao();

    public abstract TextureMaterialDao getTextureMaterialDao();

    public abstract TextTemplateMaterialDao getTextTemplateMaterialDao();

    public abstract GradientMaterialDao getGradientMaterialDao();

    public abstract TextFontMaterialDao getTextFontMaterialDao();

    // The getter name has no 2 although its type is DoodleMaterialDao2; callers reach that DAO
    // through getDoodleMaterialDao.
    public abstract DoodleMaterialDao2 getDoodleMaterialDao();

    public abstract JsFormulaDao getJsFormulaDao();

    public abstract DialogDataDao getDialogDataDao();

    public abstract FormulaCategoryDao getFormulaCategoryDao();

    public abstract DoodleCategoryDao2 getDoodleCategoryDao2();
}
