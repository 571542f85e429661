/*
 * Room data access for the AR_MATERIAL_PAID_INFO table, keyed by a Long _id column. It offers
 * single and array-based insert, update and delete, plus reads of the full table or one row by
 * key, and it fills in the key listing that EntityDao declares.
 */
package app.material.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.renvozo.template.bean.ArMaterialPaidInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

@Dao
public interface ArMaterialPaidInfoDao extends EntityDao<ArMaterialPaidInfo, Long> {
    /**
     * REPLACE makes an insert whose _id already exists overwrite that row instead of failing;
     * insertAll below does the same for each element.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(@Nullable ArMaterialPaidInfo entity);

    @Delete
    void deleteAll(@Nullable ArMaterialPaidInfo[] list);

    @Delete
    void delete(@Nullable ArMaterialPaidInfo entity);

    @Update
    void updateAll(@Nullable ArMaterialPaidInfo[] list);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(@Nullable ArMaterialPaidInfo[] list);

    /**
     * Reads only the _id column, so listing keys avoids loading whole rows.
     */
    @Override
    @Query("select _id from AR_MATERIAL_PAID_INFO")
    @NotNull
    List<Long> getAllKeys();

    @Query("select * from AR_MATERIAL_PAID_INFO")
    @Nullable
    List<ArMaterialPaidInfo> getAll();

    @Query("select * from AR_MATERIAL_PAID_INFO where _id=:key")
    @NotNull
    ArMaterialPaidInfo findById(@Nullable Long key);

    @Update
    void update(@Nullable ArMaterialPaidInfo entity);
}
