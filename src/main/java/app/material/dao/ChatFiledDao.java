package app.material.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.renvozo.template.bean.ChatFiled;


import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface ChatFiledDao extends EntityDao<ChatFiled, Long> {
    @Update
    void updateOne(@Nullable ChatFiled entity);

    @Insert(onConflict = 1)
    void insert(@Nullable ChatFiled entity);

    @Insert(onConflict = 1)
    void insertAll(@Nullable ChatFiled[] list);

    @Query("select * from CHAT_FILED where UID = :userId order by _id asc")
    @Nullable
    List<ChatFiled> findByUserId(@Nullable String userId);

    @Override // app.material.dao.EntityDao
    @Query("select _id from CHAT_FILED")
    @NotNull
    List<Long> getAllKeys();

    @Query("select * from CHAT_FILED where _id = :key")
    @NotNull
    ChatFiled findById(@Nullable Long key);

    @Query("select * from CHAT_FILED where IMAGE_PATH = :imagePath")
    @Nullable
    List<ChatFiled> findByImagePath(@Nullable String imagePath);

    @Query("select * from CHAT_FILED where TOKEN = :token order by TOKEN asc")
    @Nullable
    List<ChatFiled> findByToken(@Nullable String token);

    @Update
    void updateItem(@Nullable ChatFiled entity);

    @Update
    void updateAll(@Nullable ChatFiled[] list);

    @Update
    void updateBatch(@Nullable ChatFiled[] list);
}
