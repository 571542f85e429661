/*
 * Wraps the Gson-parsed "data" object of a chat response and converts it into Chat view objects.
 * toChat turns the top-level message into one Chat with a fixed role and an image flag. toChatList
 * walks the message's replies, converting text and image replies and applying action replies as
 * side effects instead of listing them. Both return null when data is absent.
 */
package com.renvozo.template.bean;

import com.google.gson.annotations.SerializedName;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.template.feedback.util.FeedbackDateUtil;

import java.util.ArrayList;
import java.util.List;

public class ChatResponse {

    public static final String TYPE_TEXT = "text";
    public static final String TYPE_IMAGE = "image";
    public static final String TYPE_ACTION = "action";

    @SerializedName("data")
    private ChatData data;

    public ChatData getData() {
        AnrTracer.enter(41741);
        ChatData chatData = this.data;
        AnrTracer.exit(41741);
        return chatData;
    }

    /**
     * Any content type other than "text", including null or "action", is flagged as having an
     * image (hasimg 1).
     */
    public Chat toChat() {
        AnrTracer.enter(41743);
        if (this.data == null) {
            AnrTracer.exit(41743);
            return null;
        }
        Chat chat = new Chat();
        chat.setId((float) this.data.getId());
        chat.setChatFail(false);
        if (TYPE_TEXT.equals(this.data.getContentType())) {
            chat.setHasimg(0);
        } else {
            chat.setHasimg(1);
        }
        chat.setContent(this.data.getContent());
        chat.setTime(FeedbackDateUtil.formatTimestamp(this.data.getTime()));
        // Role is fixed to 2 here, whereas Reply.toChat copies the role from each reply.
        chat.setRole(2);
        AnrTracer.exit(41743);
        return chat;
    }

    /**
     * Returns null rather than an empty list when data or its replies are null or empty; the
     * result can still be empty if no reply is text or image.
     */
    public List<Chat> toChatList() {
        AnrTracer.enter(41744);
        if (this.data == null) {
            AnrTracer.exit(41744);
            return null;
        }
        List<Reply> list = this.data.getReplies();
        if (list == null || list.isEmpty()) {
            AnrTracer.exit(41744);
            return null;
        }
        List<Chat> chatList = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            Reply reply = list.get(i);
            if (reply.isTextOrImage()) {
                chatList.add(reply.toChat());
            } else if (reply.isAction()) {
                // Action replies are applied at once and add no Chat entry; replies of any other
                // type are skipped.
                reply.handleUpdateUserType();
            }
        }
        AnrTracer.exit(41744);
        return chatList;
    }

    public void setData(ChatData data) {
        AnrTracer.enter(41742);
        this.data = data;
        AnrTracer.exit(41742);
    }
}
