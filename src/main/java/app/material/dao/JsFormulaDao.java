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
 * DAO for formulas keyed by a String FormulaId; inserts replace on key conflict, updates and
 * deletes match by key.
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
    @n.e.a.e_2
    JsFormula findFormula(@n.e.a.e_2 String key);

    /**
     * @return 获取所有的公式列表
     */
    @Query("select * from FORMULA_MATERIAL_DUFFLE")
    @n.e.a.d_2
    List<JsFormula> getAllFormulas();

    /**
     * Key list for the generic EntityDao, one FormulaId per stored formula.
     */
    @Override
    @Query("select FormulaId from FORMULA_MATERIAL_DUFFLE")
    @n.e.a.d_2
    List<String> getAllKeys();

    /**
     * @return 获取所有的素材列表
     */
    @Query("select * from FORMULA_MATERIAL_DUFFLE")
    @n.e.a.d_2
    List<JsFormula> listFormulas();

    /**
     * 批量插入公式信息，若出现冲突，则插入内容为最新的内容
     *
     * @param list 公式列表
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertFormulas(@n.e.a.e_2 JsFormula[] list);

    /**
     * 插入一条公式信息，若出现冲突，则插入内容为最新的内容
     *
     * @param entity 公式
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertFormula(@n.e.a.e_2 JsFormula entity);

    /**
     * 更新公式信息
     *
     * @param entity 公式
     */
    @Update
    void updateFormula(@n.e.a.e_2 JsFormula entity);

    /**
     * 批量更新公式信息
     *
     * @param list 公式列表
     */
    @Update
    void updateFormulas(@n.e.a.e_2 JsFormula[] list);

    /**
     * 删除公式信息
     *
     * @param entity 公式
     */
    @Delete
    void deleteFormula(@n.e.a.e_2 JsFormula entity);

    /**
     * 批量删除公式信息
     *
     * @param list 公式列表
     */
    @Delete
    void deleteFormulas(@n.e.a.e_2 JsFormula[] list);

}
