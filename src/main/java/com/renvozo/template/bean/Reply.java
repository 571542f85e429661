/*
 * Gson-mapped reply item carrying an id, content type, content, time and sender role. getContent
 * strips an auth-failure prefix before callers see the text, and toChat builds a Chat view object
 * with a formatted time. isTextOrImage and isAction let ChatResponse split displayable replies
 * from action replies. handleUpdateUserType applies an action reply by clearing an AppSettings
 * flag when its content matches AR_UPDATE_USER_TYPE.
 */
package com.renvozo.template.bean;

import com.google.gson.annotations.SerializedName;
import com.renvozo.library.util.Debug.Debug;
import com.renvozo.library.appcia.anr.AnrTracer;
import app.prefs.AppSettings;
import com.renvozo.template.feedback.util.FeedbackDateUtil;

public class Reply {
    public static final String TYPE_TEXT = "text";
    public static final String TYPE_IMAGE = "image";
    public static final String TYPE_ACTION = "action";
    public static final String AR_UPDATE_USER_TYPE = "AR_Update_UserType";

    @SerializedName("id")
    private int id;

    @SerializedName("content_type")
    private String contentType;

    @SerializedName("content")
    private String content;

    @SerializedName("time")
    private long time;

    @SerializedName("role")
    private int role;

    /**
     * Throws NullPointerException if content was never set, since startsWith is called on it
     * directly.
     */
    public String getContent() {
        AnrTracer.enter(31231);
        if (this.content.startsWith("#AUTHFAILUE ")) {
            // Auth failure replies: keep only the text after "SUFFIX." when present
            int index = this.content.indexOf("SUFFIX.");
            // The marker cannot sit at position 0 because the prefix starts there; the substring
            // skips the 7-character marker, so "#AUTHFAILUE xSUFFIX.Hi" yields "Hi".
            if (index > 0) {
                String strReply = this.content.substring(index + 7);
                AnrTracer.exit(31231);
                return strReply;
            }
            // Without the marker, every occurrence of the prefix is removed, not only the leading
            // one.
            String strReply2 = this.content.replace("#AUTHFAILUE ", "");
            AnrTracer.exit(31231);
            return strReply2;
        }
        String content = this.content;
        AnrTracer.exit(31231);
        return content;
    }

    public String getContentType() {
        AnrTracer.enter(31229);
        String contentType = this.contentType;
        AnrTracer.exit(31229);
        return contentType;
    }

    public int getId() {
        AnrTracer.enter(31227);
        int id = this.id;
        AnrTracer.exit(31227);
        return id;
    }

    public int getRole() {
        AnrTracer.enter(31225);
        int role = this.role;
        AnrTracer.exit(31225);
        return role;
    }

    public long getTime() {
        AnrTracer.enter(31233);
        long time = this.time;
        AnrTracer.exit(31233);
        return time;
    }

    public boolean isAction() {
        AnrTracer.enter(31237);
        // A null content type yields false rather than an exception, because the literal is the
        // receiver of equals.
        boolean equals = "action".equals(getContentType());
        AnrTracer.exit(31237);
        return equals;
    }

    public boolean isTextOrImage() {
        AnrTracer.enter(31236);
        boolean textOrImage = "text".equals(getContentType()) || "image".equals(getContentType());
        AnrTracer.exit(31236);
        return textOrImage;
    }

    public void handleUpdateUserType() {
        AnrTracer.enter(31238);
        // Compares the processed text from getContent, so an auth-failure prefix is stripped
        // before the match.
        if (AR_UPDATE_USER_TYPE.equals(getContent())) {
            AppSettings.setNewUserForSubscribeAr(false);
        }
        AnrTracer.exit(31238);
    }

    /**
     * Unlike ChatResponse.toChat, the role comes from the reply, and a type other than text or
     * image leaves hasimg at Chat's default.
     */
    public Chat toChat() {
        AnrTracer.enter(31235);
        Chat chat = new Chat();
        chat.setTime(FeedbackDateUtil.formatTimestamp(getTime()));
        Debug.e("jdo", "currentTime=" + chat.getTime() + "timestamps=" + getTime());
        chat.setId((float) getId());
        chat.setChatFail(false);
        chat.setRole(getRole());
        if ("text".equals(getContentType())) {
            chat.setHasimg(0);
        } else if ("image".equals(getContentType())) {
            chat.setHasimg(1);
        }
        // The raw time is stored next to the formatted string set above.
        chat.setMilesTime(this.time);
        chat.setContent(getContent());
        AnrTracer.exit(31235);
        return chat;
    }

    public void setContent(String content) {
        AnrTracer.enter(31232);
        this.content = content;
        AnrTracer.exit(31232);
    }

    public void setContentType(String contentType) {
        AnrTracer.enter(31230);
        this.contentType = contentType;
        AnrTracer.exit(31230);
    }

    public void setId(int id) {
        AnrTracer.enter(31228);
        this.id = id;
        AnrTracer.exit(31228);
    }

    public void setRole(int role) {
        AnrTracer.enter(31226);
        this.role = role;
        AnrTracer.exit(31226);
    }

    public void setTime(long time) {
        AnrTracer.enter(31234);
        this.time = time;
        AnrTracer.exit(31234);
    }
}
