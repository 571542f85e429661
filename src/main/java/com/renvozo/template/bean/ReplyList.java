/*
 * Gson wrapper for a response whose "data" key holds an array of Reply items; getReplies returns
 * that parsed list, or null when the key is absent.
 */
package com.renvozo.template.bean;

import com.google.gson.annotations.SerializedName;
import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.List;

public class ReplyList {
    @SerializedName("data")
    private List<Reply> replies;

    public List<Reply> getReplies() {
        AnrTracer.enter(28168);
        List replies = this.replies;
        AnrTracer.exit(28168);
        return replies;
    }

    public void setReplies(List<Reply> replies) {
        AnrTracer.enter(28169);
        this.replies = replies;
        AnrTracer.exit(28169);
    }
}
