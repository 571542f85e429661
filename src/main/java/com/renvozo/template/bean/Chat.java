/*
 * Room entity for the CHAT table, with one message per row keyed by a Float ID. The fields are
 * public and also have accessors, so both paths change the same state. Room builds rows through
 * the nine-argument constructor. milesTime is not a column, so it reads 0 on loaded rows until it
 * is set.
 */
package com.renvozo.template.bean;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.renvozo.library.appcia.anr.AnrTracer;

import java.io.Serializable;

@Entity(tableName = "CHAT")
public class Chat implements Serializable {

    @NonNull
    @ColumnInfo(name = "ID")
    @PrimaryKey
    public Float id; // 主键

    @ColumnInfo(name = "UID")
    public String uid; // 用户id

    @ColumnInfo(name = "CONTENT")
    public String content; // 消息内容

    @ColumnInfo(name = "ROLE")
    public Integer role; // 说话角色

    @ColumnInfo(name = "TIME")
    public String time; // 创建时间

    /**
     * Boxed, like role, hasimg and uploadState, so it may be null. Unboxing a null getChatFail()
     * result in a condition throws NullPointerException.
     */
    @ColumnInfo(name = "CHAT_FAIL")
    public Boolean chatFail; // 是否失败

    @ColumnInfo(name = "IMAGE")
    public String image; // 图片

    @ColumnInfo(name = "HASIMG")
    public Integer hasimg; // 有没有图片

    @ColumnInfo(name = "UPLOAD_STATE")
    public Integer uploadState; // 上传状态值

    @Ignore
    public long milesTime; // 毫秒时间，不存入数据库

    /**
     * Room uses this constructor to build rows. Parameters are matched to fields by name, so keep
     * the two in step.
     */
    public Chat(Float id, String uid, String content, Integer role, String time, Boolean chatFail, String image, Integer hasimg, Integer uploadState) {
        this.id = id;
        this.uid = uid;
        this.content = content;
        this.role = role;
        this.time = time;
        this.chatFail = chatFail;
        this.image = image;
        this.hasimg = hasimg;
        this.uploadState = uploadState;
    }

    /**
     * Ignored by Room; gives an instance with every field null except milesTime, which is 0.
     */
    @Ignore
    public Chat() {
    }

    /**
     * Each accessor only reads or writes one field between AnrTracer.enter and exit calls that
     * share one id.
     */
    public Boolean getChatFail() {
        AnrTracer.enter(552);
        Boolean result = chatFail;
        AnrTracer.exit(552);
        return result;
    }

    public String getContent() {
        AnrTracer.enter(546);
        String result = content;
        AnrTracer.exit(546);
        return result;
    }

    public Integer getHasimg() {
        AnrTracer.enter(556);
        Integer result = hasimg;
        AnrTracer.exit(556);
        return result;
    }

    public Float getId() {
        AnrTracer.enter(542);
        Float result = id;
        AnrTracer.exit(542);
        return result;
    }

    public String getImage() {
        AnrTracer.enter(554);
        String result = image;
        AnrTracer.exit(554);
        return result;
    }

    /**
     * Returns 0 for rows loaded by Room, since no column backs this field.
     */
    public long getMilesTime() {
        AnrTracer.enter(560);
        long result = milesTime;
        AnrTracer.exit(560);
        return result;
    }

    public Integer getRole() {
        AnrTracer.enter(548);
        Integer result = role;
        AnrTracer.exit(548);
        return result;
    }

    public String getTime() {
        AnrTracer.enter(550);
        String result = time;
        AnrTracer.exit(550);
        return result;
    }

    public String getUid() {
        AnrTracer.enter(544);
        String result = uid;
        AnrTracer.exit(544);
        return result;
    }

    public Integer getUploadState() {
        AnrTracer.enter(558);
        Integer result = uploadState;
        AnrTracer.exit(558);
        return result;
    }

    public void setChatFail(Boolean chatFail) {
        AnrTracer.enter(553);
        this.chatFail = chatFail;
        AnrTracer.exit(553);
    }

    public void setContent(String content) {
        AnrTracer.enter(547);
        this.content = content;
        AnrTracer.exit(547);
    }

    public void setHasimg(Integer hasimg) {
        AnrTracer.enter(557);
        this.hasimg = hasimg;
        AnrTracer.exit(557);
    }

    public void setId(Float id) {
        AnrTracer.enter(543);
        this.id = id;
        AnrTracer.exit(543);
    }

    public void setImage(String image) {
        AnrTracer.enter(555);
        this.image = image;
        AnrTracer.exit(555);
    }

    public void setMilesTime(long milesTime) {
        AnrTracer.enter(561);
        this.milesTime = milesTime;
        AnrTracer.exit(561);
    }

    public void setRole(Integer role) {
        AnrTracer.enter(549);
        this.role = role;
        AnrTracer.exit(549);
    }

    public void setTime(String time) {
        AnrTracer.enter(551);
        this.time = time;
        AnrTracer.exit(551);
    }

    public void setUid(String uid) {
        AnrTracer.enter(545);
        this.uid = uid;
        AnrTracer.exit(545);
    }

    public void setUploadState(Integer uploadState) {
        AnrTracer.enter(559);
        this.uploadState = uploadState;
        AnrTracer.exit(559);
    }
}
