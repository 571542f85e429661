package app.material.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.renvozo.template.bean.ArMaterialGroup;

import java.util.List;
import java.util.Set;

import n.e.a.d_2;
import n.e.a.e_2;

@Dao
public interface ArMaterialGroupDao  extends EntityDao<ArMaterialGroup, Integer> {

    /**
     * REPLACE deletes and reinserts a row whose NUMBER already exists, so an insert also serves as
     * an upsert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertOne(@e_2 ArMaterialGroup entity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(@e_2 ArMaterialGroup[] list);

    @Delete
    void deleteOne(@e_2 ArMaterialGroup entity);

    @Delete
    void deleteAll(@e_2 ArMaterialGroup[] list);

    @Update
    void updateOne(@e_2 ArMaterialGroup entity);

    @Update
    void updateAll(@e_2 ArMaterialGroup[] list);

    /**
     * Keys come back in IP_GROUP_SORT order, not by NUMBER, so callers get the display order.
     */
    @Override
    @d_2
    @Query("select NUMBER from AR_MATERIAL_GROUP order by IP_GROUP_SORT ASC")
    List<Integer> getAllKeys();

    @Query("select * from ar_material_group")
    @e_2
    List<ArMaterialGroup> getAll();

    @d_2
    @Query("select * from AR_MATERIAL_GROUP where NUMBER = :key")
    ArMaterialGroup findByNumber(@e_2 Integer key);

    /**
     * Room expands the set into the IN list, so an empty set yields "not in ()", which SQLite
     * treats as false, and every row comes back.
     */
    @e_2
    @Query("select * from AR_MATERIAL_GROUP where NUMBER not in (:ids) ")
    List<ArMaterialGroup> findNotIn(@e_2 Set<Integer> ids);
}
