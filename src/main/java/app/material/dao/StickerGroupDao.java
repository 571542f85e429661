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

@kotlin.Metadata(bv = {1, 0, 3}, d1 = {"\u00004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0010!\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0011\n\u0002\b\u0007\n\u0002\u0010 \n\u0002\b\u0002\bg\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001J\u0019\u0010\u0005\u001a\u00020\u00022\b\u0010\u0004\u001a\u0004\u0018\u00010\u0003H'\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u0015\u0010\b\u001a\b\u0012\u0004\u0012\u00020\u00030\u0007H'\u00a2\u0006\u0004\b\b\u0010\tJ\u0019\u0010\f\u001a\u00020\u000b2\b\u0010\n\u001a\u0004\u0018\u00010\u0002H'\u00a2\u0006\u0004\b\f\u0010\rJ\u001f\u0010\u0010\u001a\u00020\u000b2\u000e\u0010\u000f\u001a\n\u0012\u0004\u0012\u00020\u0002\u0018\u00010\u000eH'\u00a2\u0006\u0004\b\u0010\u0010\u0011J\u001f\u0010\u0012\u001a\u00020\u000b2\u000e\u0010\u000f\u001a\n\u0012\u0004\u0012\u00020\u0002\u0018\u00010\u000eH'\u00a2\u0006\u0004\b\u0012\u0010\u0011J\u0019\u0010\u0013\u001a\u00020\u000b2\b\u0010\n\u001a\u0004\u0018\u00010\u0002H'\u00a2\u0006\u0004\b\u0013\u0010\rJ\u0019\u0010\u0014\u001a\u00020\u000b2\b\u0010\n\u001a\u0004\u0018\u00010\u0002H'\u00a2\u0006\u0004\b\u0014\u0010\rJ\u001f\u0010\u0015\u001a\u00020\u000b2\u000e\u0010\u000f\u001a\n\u0012\u0004\u0012\u00020\u0002\u0018\u00010\u000eH'\u00a2\u0006\u0004\b\u0015\u0010\u0011J\u0015\u0010\u0017\u001a\b\u0012\u0004\u0012\u00020\u00020\u0016H'\u00a2\u0006\u0004\b\u0017\u0010\t\u00a8\u0006\u0018"}, d2 = {"Lf/k/i0/a/y0;", "Lf/k/i0/a/a;", "Lcom/renvozo/template/bean/StickerGroup;", "", "key", "c", "(Ljava/lang/Integer;)Lcom/renvozo/template/bean/StickerGroup;", "", "a", "()Ljava/util/List;", "entity", "Lcotlin/t1;", "v", "(Lcom/renvozo/template/bean/StickerGroup;)V", "", "list", "K2", "([Lcom/renvozo/template/bean/StickerGroup;)V", "r", "U", "o", "s2", "", "e", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
@Dao
public interface StickerGroupDao extends EntityDao<StickerGroup, Integer> {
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
