/*
 * Gson-mapped holder for one chat message payload: an id, a content type string, the content, an
 * optional list of replies and a raw time value. Every getter and setter wraps its field access in
 * a matched AnrTracer enter/exit pair keyed by a number unique to that method, so each access is
 * bracketed for tracing.
 */
package com.renvozo.template.bean;

import com.google.gson.annotations.SerializedName;
import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.List;

public class ChatData {

    @SerializedName("id")
    private int id;

    @SerializedName("content_type")
    private String contentType;

    @SerializedName("content")
    private String content;

    /**
     * Left null when the JSON has no "replies" key; ChatResponse.toChatList treats null and an
     * empty list the same way.
     */
    @SerializedName("replies")
    private List<Reply> replies;

    /**
     * Raw timestamp that ChatResponse.toChat passes unchanged to FeedbackDateUtil.formatTimestamp.
     */
    @SerializedName("time")
    private long time;

    public String getContent() {
        AnrTracer.enter(5146);
        String content = this.content;
        AnrTracer.exit(5146);
        return content;
    }

    public String getContentType() {
        AnrTracer.enter(5144);
        String contentType = this.contentType;
        AnrTracer.exit(5144);
        return contentType;
    }

    public int getId() {
        AnrTracer.enter(5142);
        int id = this.id;
        AnrTracer.exit(5142);
        return id;
    }

    public List<Reply> getReplies() {
        AnrTracer.enter(5148);
        // The stored list itself is returned, so callers and this object share the same instance.
        List replies = this.replies;
        AnrTracer.exit(5148);
        return replies;
    }

    public long getTime() {
        AnrTracer.enter(5150);
        long time = this.time;
        AnrTracer.exit(5150);
        return time;
    }

    public void setContent(String content) {
        AnrTracer.enter(5147);
        this.content = content;
        AnrTracer.exit(5147);
    }

    public void setContentType(String contentType) {
        AnrTracer.enter(5145);
        this.contentType = contentType;
        AnrTracer.exit(5145);
    }

    public void setId(int id) {
        AnrTracer.enter(5143);
        this.id = id;
        AnrTracer.exit(5143);
    }

    public void setReplies(List<Reply> replies) {
        AnrTracer.enter(5149);
        this.replies = replies;
        AnrTracer.exit(5149);
    }

    public void setTime(long time) {
        AnrTracer.enter(5151);
        this.time = time;
        AnrTracer.exit(5151);
    }
}
