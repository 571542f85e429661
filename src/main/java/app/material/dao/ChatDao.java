/*
 * Declares the Room queries and writes for Chat rows, with Float ID keys, adding a lookup by UID
 * to the EntityDao operations. Inserts replace any row with the same key. Update and delete match
 * entities by primary key.
 */
package app.material.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.renvozo.template.bean.Chat;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

@Dao
public interface ChatDao extends EntityDao<Chat, Float> {

    /**
     * With REPLACE, each array element whose key already exists overwrites that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(@Nullable Chat[] list);

    @Query("select * from chat where UID = :userId order by UID desc")
    @Nullable
    List<Chat> getByUserId(@Nullable String userId);

    /**
     * Marked Nullable, as a missing key yields no row.
     */
    @Query("select * from CHAT where ID = :key")
    @Nullable
    Chat findById(@Nullable Float key);

    /**
     * Declared NotNull because a query with no rows yields an empty list.
     */
    @Override
    @Query("select ID from CHAT")
    @NotNull
    List<Float> getAllKeys();

    @Update
    void update(@Nullable Chat entity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(@Nullable Chat entity);

    @Delete
    void delete(@Nullable Chat entity);

    @Update
    void updateAll(@Nullable Chat[] list);

    @Delete
    void deleteAll(@Nullable Chat[] list);

}
