/*
 * Declares the Room queries and write operations for JsFormula rows in the FORMULA_MATERIAL_DUFFLE
 * table, whose keys are the String FormulaId values; Room supplies the implementation. Inserts
 * replace a row on key conflict, while update and delete locate rows by the entity's primary key.
 */
package app.material.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.elrovio.studio.formula.JsFormula;

import java.util.List;

/**
 * getAllFormulas and listFormulas run the same unordered select *, so either returns every stored
 * formula; findFormula returns null when no FormulaId matches.
 */
@Dao
public interface JsFormulaDao extends EntityDao<JsFormula, String> {
    /**
     * 根据formulaId查找具体的某个公式
     * @param key 公式id
     *
     * @return 公式
     */
    @Query("select * from FORMULA_MATERIAL_DUFFLE where FormulaId = :key")
    @org.jetbrains.annotations.Nullable
    JsFormula findFormula(@org.jetbrains.annotations.Nullable String key);

    /**
     * @return 获取所有的公式列表
     */
    @Query("select * from FORMULA_MATERIAL_DUFFLE")
    @org.jetbrains.annotations.NotNull
    List<JsFormula> getAllFormulas();

    /**
     * Fills EntityDao's key listing with the FormulaId column; an empty table gives an empty list.
     */
    @Override
    @Query("select FormulaId from FORMULA_MATERIAL_DUFFLE")
    @org.jetbrains.annotations.NotNull
    List<String> getAllKeys();

    /**
     * @return 获取所有的素材列表
     */
    @Query("select * from FORMULA_MATERIAL_DUFFLE")
    @org.jetbrains.annotations.NotNull
    List<JsFormula> listFormulas();

    /**
     * 批量插入公式信息，若出现冲突，则插入内容为最新的内容
     *
     * @param list 公式列表
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(@org.jetbrains.annotations.Nullable JsFormula[] list);

    /**
     * 插入一条公式信息，若出现冲突，则插入内容为最新的内容
     *
     * @param entity 公式
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(@org.jetbrains.annotations.Nullable JsFormula entity);

    /**
     * 更新公式信息
     *
     * @param entity 公式
     */
    @Update
    void update(@org.jetbrains.annotations.Nullable JsFormula entity);

    /**
     * 批量更新公式信息
     *
     * @param list 公式列表
     */
    @Update
    void updateAll(@org.jetbrains.annotations.Nullable JsFormula[] list);

    /**
     * 删除公式信息
     *
     * @param entity 公式
     */
    @Delete
    void delete(@org.jetbrains.annotations.Nullable JsFormula entity);

    /**
     * 批量删除公式信息
     *
     * @param list 公式列表
     */
    @Delete
    void deleteAll(@org.jetbrains.annotations.Nullable JsFormula[] list);

}
