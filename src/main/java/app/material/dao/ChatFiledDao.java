package app.material.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.renvozo.template.bean.ChatFiled;

import kotlin.Metadata;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\0,\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\t\n\u0002\u0010\u000e\n\0\n\u0002\u0010 \n\u0002\b\u000b\n\u0002\u0010\u0011\n\0\n\u0002\u0018\u0002\n\u0002\b\n\bg\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001J#\u0010\u0007\u001a\f\u0012\u0006\u0012\u0004\u0018\u00010\u0002\u0018\u00010\u00062\b\u0010\u0005\u001a\u0004\u0018\u00010\u0004H'\u00a2\u0006\u0004\b\u0007\u0010\bJ#\u0010\n\u001a\f\u0012\u0006\u0012\u0004\u0018\u00010\u0002\u0018\u00010\u00062\b\u0010\t\u001a\u0004\u0018\u00010\u0004H'\u00a2\u0006\u0004\b\n\u0010\bJ#\u0010\f\u001a\f\u0012\u0006\u0012\u0004\u0018\u00010\u0002\u0018\u00010\u00062\b\u0010\u000b\u001a\u0004\u0018\u00010\u0004H'\u00a2\u0006\u0004\b\f\u0010\bJ\u0019\u0010\u000e\u001a\u00020\u00022\b\u0010\r\u001a\u0004\u0018\u00010\u0003H'\u00a2\u0006\u0004\b\u000e\u0010\u000fJ\u0015\u0010\u0010\u001a\b\u0012\u0004\u0012\u00020\u00030\u0006H'\u00a2\u0006\u0004\b\u0010\u0010\u0011J\u001f\u0010\u0015\u001a\u00020\u00142\u000e\u0010\u0013\u001a\n\u0012\u0004\u0012\u00020\u0002\u0018\u00010\u0012H'\u00a2\u0006\u0004\b\u0015\u0010\u0016J\u0019\u0010\u0018\u001a\u00020\u00142\b\u0010\u0017\u001a\u0004\u0018\u00010\u0002H'\u00a2\u0006\u0004\b\u0018\u0010\u0019J\u0019\u0010\u001a\u001a\u00020\u00142\b\u0010\u0017\u001a\u0004\u0018\u00010\u0002H'\u00a2\u0006\u0004\b\u001a\u0010\u0019J\u001f\u0010\u001b\u001a\u00020\u00142\u000e\u0010\u0013\u001a\n\u0012\u0004\u0012\u00020\u0002\u0018\u00010\u0012H'\u00a2\u0006\u0004\b\u001b\u0010\u0016J\u0019\u0010\u001c\u001a\u00020\u00142\b\u0010\u0017\u001a\u0004\u0018\u00010\u0002H'\u00a2\u0006\u0004\b\u001c\u0010\u0019J\u001f\u0010\u001d\u001a\u00020\u00142\u000e\u0010\u0013\u001a\n\u0012\u0004\u0012\u00020\u0002\u0018\u00010\u0012H'\u00a2\u0006\u0004\b\u001d\u0010\u0016\u00a8\u0006\u001e", d2 = {"Lf/k/i0/a/j;",
        "Lf/k/i0/a/a;", "Lcom/renvozo/template/bean/ChatFiled;", "", "", "userId", "", "U0",
        "(Ljava/lang/String;)Ljava/util/List;", "token", "o0", "imagePath", "i1", "key", "f",
        "(Ljava/lang/Long;)Lcom/renvozo/template/bean/ChatFiled;", "a", "()Ljava/util/List;", "", "list", "Lcotlin/t1;",
        "P1", "([Lcom/renvozo/template/bean/ChatFiled;)V", "entity", "P", "(Lcom/renvozo/template/bean/ChatFiled;)V", "q0",
        "t3", "I", "y2", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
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
