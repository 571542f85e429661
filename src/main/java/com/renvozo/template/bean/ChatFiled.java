/*
 * Room entity for the CHAT_FILED table, keyed by a Long _id, storing a uid, token, imagePath and
 * uploadState per row. It inherits Serializable from BaseBean. Room builds rows through the
 * five-argument constructor.
 */
package com.renvozo.template.bean;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.renvozo.library.appcia.anr.AnrTracer;

@Entity(tableName = "CHAT_FILED")
public class ChatFiled extends BaseBean {

    @ColumnInfo(name = "_id")
    @PrimaryKey
    public Long id; // 主键

    @ColumnInfo(name = "UID")
    public String uid; // 用户id

    @ColumnInfo(name = "TOKEN")
    public String token; // 上传标识

    @ColumnInfo(name = "IMAGE_PATH")
    public String imagePath; // 图片路径

    /**
     * Boxed, so it is null when no state was set; unboxing a null from getUploadState throws
     * NullPointerException.
     */
    @ColumnInfo(name = "UPLOAD_STATE")
    public Integer uploadState; // 上传状态值

    /**
     * Ignored by Room; sets only the key and leaves every other field null.
     */
    @Ignore
    public ChatFiled(Long id) {
        this.id = id;
    }

    @Ignore
    public ChatFiled() {
    }

    /**
     * Room uses this constructor for loaded rows. Parameters are matched to fields by name, so
     * renaming either side breaks the mapping.
     */
    public ChatFiled(Long id, String uid, String token, String imagePath, Integer uploadState) {
        this.id = id;
        this.uid = uid;
        this.token = token;
        this.imagePath = imagePath;
        this.uploadState = uploadState;
    }

    /**
     * These accessors give a second route to the public fields. Each wraps its read or write in
     * AnrTracer.enter and exit calls with one shared id.
     */
    public Long getId() {
        AnrTracer.enter(37054);
        Long result = id;
        AnrTracer.exit(37054);
        return result;
    }

    public String getImagePath() {
        AnrTracer.enter(37060);
        String result = imagePath;
        AnrTracer.exit(37060);
        return result;
    }

    public String getToken() {
        AnrTracer.enter(37058);
        String result = token;
        AnrTracer.exit(37058);
        return result;
    }

    public String getUid() {
        AnrTracer.enter(37056);
        String result = uid;
        AnrTracer.exit(37056);
        return result;
    }

    public Integer getUploadState() {
        AnrTracer.enter(37062);
        Integer result = uploadState;
        AnrTracer.exit(37062);
        return result;
    }

    public void setId(Long id) {
        AnrTracer.enter(37055);
        this.id = id;
        AnrTracer.exit(37055);
    }

    public void setImagePath(String imagePath) {
        AnrTracer.enter(37061);
        this.imagePath = imagePath;
        AnrTracer.exit(37061);
    }

    public void setToken(String token) {
        AnrTracer.enter(37059);
        this.token = token;
        AnrTracer.exit(37059);
    }

    public void setUid(String uid) {
        AnrTracer.enter(37057);
        this.uid = uid;
        AnrTracer.exit(37057);
    }

    public void setUploadState(Integer uploadState) {
        AnrTracer.enter(37063);
        this.uploadState = uploadState;
        AnrTracer.exit(37063);
    }

}
