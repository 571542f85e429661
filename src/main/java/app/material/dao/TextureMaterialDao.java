package app.material.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.elrovio.studio.function.background.TextureMaterial;

import java.util.List;

import n.e.a.d_2;
import n.e.a.e_2;

@Dao
public interface TextureMaterialDao extends EntityDao<TextureMaterial, String> {

    /**
     * A conflicting m_id replaces the stored row instead of failing the whole batch.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(@e_2 TextureMaterial[] list);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertOne(@e_2 TextureMaterial entity);

    @Update
    void updateAll(@e_2 TextureMaterial[] list);

    @Update
    void updateOne(@e_2 TextureMaterial entity);

    @Delete
    void deleteAll(@e_2 TextureMaterial[] list);

    @Override
    @d_2
    @Query("select m_id from TEXTURE_MATERIAL")
    List<String> getAllKeys();

    @d_2
    @Query("select * from TEXTURE_MATERIAL")
    List<TextureMaterial> getAll();

    @Delete
    void deleteOne(@e_2 TextureMaterial entity);

    /**
     * Returns null when no row has this m_id.
     */
    @d_2
    @Query("select * from TEXTURE_MATERIAL where m_id = :key")
    TextureMaterial findById(@e_2 String key);

    /**
     * Unlike getAll and getAllKeys, this list is ordered by ascending sort; rows with equal sort
     * have no fixed order.
     */
    @d_2
    @Query("select * from TEXTURE_MATERIAL order by sort asc")
    List<TextureMaterial> getAllSorted();
}
