/*
 * Declares the Room DAO for MosaicLocalEntity rows keyed by a String mosaic_id. Room builds the
 * implementation from these annotations, providing single and array insert, update and delete, a
 * lookup by key, and filtered listings of visible entries.
 */
package app.material.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.elrovio.beautymain.data.MosaicLocalEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface MosaicLocalDao extends EntityDao<MosaicLocalEntity, String> {

    /**
     * With REPLACE, an insert that conflicts with an existing row overwrites it instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMosaic(@Nullable MosaicLocalEntity mosaicLocalEntity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMosaics(@Nullable MosaicLocalEntity[] mosaicLocalEntities);

    @Update
    void updateMosaic(@Nullable MosaicLocalEntity mosaicLocalEntity);

    @Update
    void updateMosaics(@Nullable MosaicLocalEntity[] mosaicLocalEntities);

    @Delete
    void deleteMosaic(@Nullable MosaicLocalEntity mosaicLocalEntity);

    @Delete
    void deleteMosaics(@Nullable MosaicLocalEntity[] mosaicLocalEntities);

    /**
     * Compares key with mosaic_id, the same column that getAllKeys returns.
     */
    @NotNull
    @Query("select * from MOSAIC_LOCAL_ENTITY where " +
            "mosaic_id=:key ")
    MosaicLocalEntity findMosaic(@Nullable String key);

    @Override
    @NotNull
    @Query("select mosaic_id from MOSAIC_LOCAL_ENTITY ")
    List<String> getAllKeys();

    /**
     * Returns only rows with status=1, highest sort first.
     */
    @Nullable
    @Query("select * from  MOSAIC_LOCAL_ENTITY where status=1 order by sort DESC")
    List<MosaicLocalEntity> getVisibleMosaics();

    /**
     * Requires both status=1 and is_paid=1, and returns goods_id rather than mosaic_id.
     */
    @Nullable
    @Query("select goods_id from  MOSAIC_LOCAL_ENTITY where status=1 and is_paid=1")
    List<String> getPaidGoodsIds();
}
