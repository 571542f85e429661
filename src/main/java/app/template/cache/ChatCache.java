/*
 * Caches chats and chat field records per user in the Room database, with separate static locks
 * for the chat and field tables. Reads run on the caller's thread and return null for an empty
 * key; writes and deletes are queued on TaskExecutor.executeFixed and return immediately, so a
 * read right after a write may not see it yet.
 */
package app.template.cache;

import android.content.Context;
import android.text.TextUtils;

import com.elrovio.util.TaskExecutor;
import com.elrovio.util.task.NamedTask;
import com.renvozo.room.database.DBHelper;
import com.renvozo.template.bean.Chat;
import com.renvozo.template.bean.ChatFiled;

import app.material.dao.ChatDao;
import app.material.dao.ChatFiledDao;

import java.util.List;

public class ChatCache {

    /**
     * Static, so every ChatCache instance shares the same locks even though each instance is built
     * separately.
     */
    private static final Object filedLock = new Object();
    private static final Object chatLock = new Object();
    private ChatFiledDao filedDao;
    private ChatDao chatDao;

    public ChatCache(Context context) {
        DBHelper helper = DBHelper.INSTANCE;
        chatDao = helper.getDataBase().getChatDao();
        filedDao = helper.getDataBase().getChatFiledDao();
    }

    /**
     * Removes every field record whose image path matches, looking them up and deleting them one
     * by one inside filedLock.
     */
    public void deleteChatFiled(final String imagePath) {
        TaskExecutor.executeFixed(new NamedTask("deleteChatFiled") {
            @Override
            public void execute() {
                synchronized (filedLock) {
                    List<ChatFiled> chatFiledList = filedDao.findByImagePath(imagePath);
                    if (chatFiledList != null) {
                        for (ChatFiled chatFiled : chatFiledList) {
                            filedDao.delete(chatFiled);
                        }
                    }
                }
            }
        });
    }

    /**
     * isFindById picks the lookup: true matches key as a user id, false as a token; a null or
     * empty key returns null without querying.
     */
    public List<ChatFiled> getChatFileds(String key, boolean isFindById) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        synchronized (filedLock) {
            if (isFindById) {
                List<ChatFiled> chatFiledList = filedDao.findByUserId(key);
                return chatFiledList;
            } else {
                List<ChatFiled> chatFiledList = filedDao.findByToken(key);
                return chatFiledList;
            }
        }
    }

    /**
     * Returns null for a null or empty userId, otherwise the DAO's rows for that user, read under
     * chatLock.
     */
    public List<Chat> getChats(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return null;
        }
        synchronized (chatLock) {
            return chatDao.getByUserId(userId);
        }
    }

    /**
     * A null chat is ignored; otherwise the insert is queued and, unlike insertChats, runs without
     * chatLock.
     */
    public void insertChat(final Chat chat) {
        if (chat != null) {
            TaskExecutor.executeFixed(new NamedTask("insertChat") {
                @Override
                public void execute() {
                    chatDao.insert(chat);
                }
            });
        }
    }

    public void insertChats(final List<Chat> chatList, final String userId) {
        // Nothing is queued when either argument is missing, so an empty userId never clears
        // chats.
        if (chatList == null || TextUtils.isEmpty(userId)) {
            return;
        }
        TaskExecutor.executeFixed(new NamedTask("insertChat") {
            @Override
            public void execute() {
                synchronized (chatLock) {
                    // Replace the user's cached chats with the given list
                    List<Chat> cacheList = chatDao.getByUserId(userId);
                    if (cacheList != null) {
                        for (Chat chat : cacheList) {
                            chatDao.delete(chat);
                        }
                    }
                    // An empty chatList leaves the user with no cached chats.
                    chatDao.insertAll(chatList.toArray(new Chat[0]));
                }
            }
        });
    }

    /**
     * A null filed is ignored; otherwise the insert is queued and done under filedLock.
     */
    public void saveChatFiled(final ChatFiled filed) {
        if (filed != null) {
            TaskExecutor.executeFixed(new NamedTask("insertOrUpdateChatFiled") {
                @Override
                public void execute() {
                    synchronized (filedLock) {
                        filedDao.insert(filed);
                    }
                }
            });
        }
    }
}
