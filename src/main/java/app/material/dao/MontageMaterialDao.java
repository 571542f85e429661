package app.material.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.elrovio.camera.montage.MontageMaterial;


import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface MontageMaterialDao extends EntityDao<MontageMaterial, String> {
    @Update
    void updateAll(@Nullable MontageMaterial[] list);

    @Delete
    void deleteAll(@Nullable MontageMaterial[] list);

    @Query("select * from  MONTAGE_MATERIAL_ENTITY")
    @Nullable
    List<MontageMaterial> findAll();

    @Update
    void update(@Nullable MontageMaterial entity);

    @Override // app.material.dao.EntityDao
    @Query("select id from MONTAGE_MATERIAL_ENTITY")
    @NotNull
    List<String> getAllKeys();

    @Query("select * from  MONTAGE_MATERIAL_ENTITY where category_id = :categoryId and status=1 and material_id like :colorLimit and material_gender IN (:gender,3) order by material_sort DESC")
    @Nullable
    List<MontageMaterial> findByCategoryAndColor(@Nullable String categoryId, @Nullable String colorLimit, int gender);

    @Query("select * from MONTAGE_MATERIAL_ENTITY where id = :key")
    @NotNull
    MontageMaterial findById(@Nullable String key);

    @Query("select count(1) from  MONTAGE_MATERIAL_ENTITY ")
    int count();

    @Query("select * from  MONTAGE_MATERIAL_ENTITY where category_id = :categoryId and status=1 and material_gender IN (:gender,3) order by material_sort DESC")
    @Nullable
    List<MontageMaterial> findByCategory(@Nullable String categoryId, int gender);

    @Query("select material_id from  MONTAGE_MATERIAL_ENTITY")
    @Nullable
    List<String> getAllMaterialIds();

    @Query("select material_id from  MONTAGE_MATERIAL_ENTITY where material_id like :typeLimit and material_gender IN (:gender,3)")
    @Nullable
    List<String> findMaterialIdsByType(@Nullable String typeLimit, int gender);

    @Query("select material_goods_id from  MONTAGE_MATERIAL_ENTITY where material_is_paid = 1 and material_gender IN (:gender,3)")
    @Nullable
    List<String> getPaidGoodsIds(int gender);

    @Insert(onConflict = 1)
    void insert(@Nullable MontageMaterial entity);

    @Insert(onConflict = 1)
    void insertAll(@Nullable MontageMaterial[] list);

    @Query("select material_goods_id from  MONTAGE_MATERIAL_ENTITY where material_is_paid = 1")
    @Nullable
    List<String> getAllGoodIdOfPaid();

    @Delete
    void delete(@Nullable MontageMaterial entity);
}
