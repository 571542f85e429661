/*
 * Room DAO interface for StickerGroup rows in STICKER_MATERIAL_GROUP, keyed by the Integer GroupId
 * through EntityDao. Room generates the implementation from these annotations, in the same way
 * StickerDaoImpl implements the sticker DAO.
 */
package app.material.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.renvozo.template.bean.StickerGroup;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface StickerGroupDao extends EntityDao<StickerGroup, Integer> {
    /**
     * onConflict = 1 is Room's OnConflictStrategy.REPLACE, so inserting an existing GroupId
     * overwrites that row; insertStickerGroup behaves the same way.
     */
    @Insert(onConflict = 1)
    void insertStickerGroups(@Nullable StickerGroup[] stickerGroupArr);

    @Update
    void updateStickerGroup(@Nullable StickerGroup stickerGroup);

    @Override
    @Query("select GroupId from STICKER_MATERIAL_GROUP")
    @NotNull
    List<Integer> getAllKeys();

    @Query("select * from STICKER_MATERIAL_GROUP where GroupId = :key")
    @NotNull
    StickerGroup findStickerGroup(@Nullable Integer key);

    @Query("select * from STICKER_MATERIAL_GROUP")
    @NotNull
    List<StickerGroup> getAllStickerGroups();

    @Delete
    void deleteStickerGroup(@Nullable StickerGroup stickerGroup);

    @Update
    void updateStickerGroups(@Nullable StickerGroup[] stickerGroupArr);

    @Delete
    void deleteStickerGroups(@Nullable StickerGroup[] stickerGroupArr);

    @Insert(onConflict = 1)
    void insertStickerGroup(@Nullable StickerGroup stickerGroup);
}
