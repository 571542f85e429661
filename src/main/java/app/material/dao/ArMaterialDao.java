/*
 * Declares Room queries and writes for the AR_MATERIAL table, keyed by the integer NUMBER column;
 * Room generates the implementation at build time. Inserts replace any row that shares a primary
 * key, while updates and deletes match rows by primary key.
 */
package app.material.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.renvozo.template.bean.ArMaterial;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface ArMaterialDao extends EntityDao<ArMaterial,Integer> {

    @Nullable
    @Query("select * from ar_material")
    List<ArMaterial> getAll();

    @NotNull
    @Query("select * from AR_MATERIAL where NUMBER = :key")
    ArMaterial findByKey(@Nullable Integer key);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertArMaterials(@Nullable ArMaterial[] arMaterial_data);

    @Update
    void updateArMaterials(@Nullable ArMaterial[] arMaterial_data);

    /**
     * SQLite treats == the same as =, so this matches the same rows as findByKey but takes a
     * primitive int.
     */
    @Nullable
    @Query("select * from AR_MATERIAL where NUMBER == (:ids)")
    ArMaterial findByNumber(int ids);

    /**
     * Only rows with GROUP_NUMBER 6 are returned, newest download_time first; rows with equal
     * download_time come back in no set order.
     */
    @Nullable
    @Query("select * from AR_MATERIAL where GROUP_NUMBER = 6 order by download_time desc")
    List<ArMaterial> getRecentlyDownloaded();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertArMaterial(@Nullable ArMaterial arMaterial_data);

    @Update
    void updateArMaterial(@Nullable ArMaterial arMaterial_data);

    @Delete
    void deleteArMaterials(@Nullable ArMaterial[] arMaterial_data);

    @Delete
    void deleteArMaterial(@Nullable ArMaterial arMaterial_data);

    @Query("DELETE FROM AR_MATERIAL WHERE NUMBER = :id")
    void deleteById(@Nullable String id);

    /**
     * Returns NUMBER for every row as the key list that EntityDao declares.
     */
    @Override
    @NotNull
    @Query("select NUMBER from AR_MATERIAL")
     List<Integer> getAllKeys();

}
