package app.material.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.elrovio.repository.child.makeup.MakeupCategory;

import java.util.List;

import n.e.a.d_2;
import n.e.a.e_2;

@Dao
public interface MakeupGroupDao extends EntityDao<MakeupCategory, Integer> {
    /**
     * REPLACE overwrites an existing group with the same id, so repeated syncs do not throw.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertOne(@e_2 MakeupCategory entity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(@e_2 MakeupCategory[] list);

    @Update
    void updateAll(@e_2 MakeupCategory[] list);

    @Update
    void updateOne(@e_2 MakeupCategory entity);

    @Delete
    void deleteOne(@e_2 MakeupCategory entity);

    @Delete
    void deleteAll(@e_2 MakeupCategory[] list);

    @Override
    @d_2
    @Query("select id from makeup_group")
    List<Integer> getAllKeys();

    @d_2
    @Query("select * from makeup_group")
    List<MakeupCategory> getAll();

    /**
     * Returns null when no group has this id.
     */
    @d_2
    @Query("select * from makeup_group where id = :key")
    MakeupCategory findById(@e_2 Integer key);

    /**
     * Runs the same query as getAll; only the annotation on the result differs.
     */
    @Query("select * from makeup_group")
    @e_2
    List<MakeupCategory> getAllRecords();

}
