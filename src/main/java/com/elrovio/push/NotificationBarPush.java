/*
 * Serializable holder for one notification's data, so it can travel as an Intent extra.
 * PushUriHelper builds it from a PushInfo, or the date receiver builds it locally, and it is then
 * passed to NotificationSender. Remote image URLs (pic, smallpic) sit beside local file paths
 * (iconPath, smallIconPath), which the push receiver fills after downloading. Each accessor only
 * reads or writes its field inside AnrTracer brackets.
 */
package com.elrovio.push;

import java.io.Serializable;

public class NotificationBarPush implements Serializable {
    /**
     * Fixed id that Java serialization uses to match serialized instances with this class;
     * NotificationSender declares the same value.
     */
    private static final long serialVersionUID = -5737624863215519775L;
    /**
     * pushType values. GCM_PUSH marks server pushes, whose shows NotificationSender counts;
     * CALLUP_PUSH marks locally built ones, which the date receiver sets as the literal 1.
     */
    public static final int GCM_PUSH = 0;
    public static final int CALLUP_PUSH = 1;
    private String title;
    private String content;
    private String uri;
    private String url;
    /**
     * Remote URL of the large picture, taken from PushInfo.attachment; iconPath holds its
     * downloaded local file.
     */
    private String pic;
    private String iconPath;
    /**
     * Remote thumbnail URL from the extra JSON. A non-empty value selects the picture layout, and
     * smallIconPath holds its download.
     */
    private String smallpic;
    private String smallIconPath;
    private int pushType;//0服务器推送,1本地生成
    /**
     * NotificationSender also uses the task id as the notification and PendingIntent id, so pushes
     * that share it replace each other.
     */
    private String taskId;
    private String taskType;

    /**
     * All strings start empty rather than null, so calls like getUri().startsWith work on a fresh
     * instance. A setter given null, for example from a PushInfo field, undoes this.
     */
    public NotificationBarPush() {
        this.pushType = GCM_PUSH;
        this.title = "";
        this.content = "";
        this.uri = "";
        this.url = "";
        this.pic = "";
        this.iconPath = "";
        this.smallpic = "";
        this.smallIconPath = "";
        this.taskId = "";
        this.taskType = "";
    }

    public String getTitle() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(33105);
        String str = this.title;
        com.renvozo.library.appcia.anr.AnrTracer.exit(33105);
        return str;
    }

    public void setTitle(String title) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(33106);
        this.title = title;
        com.renvozo.library.appcia.anr.AnrTracer.exit(33106);
    }

    public String getContent() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(33107);
        String str = this.content;
        com.renvozo.library.appcia.anr.AnrTracer.exit(33107);
        return str;
    }

    public void setContent(String content) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(33108);
        this.content = content;
        com.renvozo.library.appcia.anr.AnrTracer.exit(33108);
    }

    public String getIconPath() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(33109);
        String str = this.iconPath;
        com.renvozo.library.appcia.anr.AnrTracer.exit(33109);
        return str;
    }

    public void setIconPath(String iconPath) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(33110);
        this.iconPath = iconPath;
        com.renvozo.library.appcia.anr.AnrTracer.exit(33110);
    }

    public String getUrl() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(33111);
        String str = this.url;
        com.renvozo.library.appcia.anr.AnrTracer.exit(33111);
        return str;
    }

    public void setUrl(String url) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(33112);
        this.url = url;
        com.renvozo.library.appcia.anr.AnrTracer.exit(33112);
    }

    public String getPic() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(33113);
        String str = this.pic;
        com.renvozo.library.appcia.anr.AnrTracer.exit(33113);
        return str;
    }

    public void setPic(String pic) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(33114);
        this.pic = pic;
        com.renvozo.library.appcia.anr.AnrTracer.exit(33114);
    }

    public String getSmallpic() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(33115);
        String str = this.smallpic;
        com.renvozo.library.appcia.anr.AnrTracer.exit(33115);
        return str;
    }

    public void setSmallpic(String smallpic) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(33116);
        this.smallpic = smallpic;
        com.renvozo.library.appcia.anr.AnrTracer.exit(33116);
    }

    public String getSmallIconPath() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(33117);
        String str = this.smallIconPath;
        com.renvozo.library.appcia.anr.AnrTracer.exit(33117);
        return str;
    }

    /**
     * Receives whatever path the downloader returns; an empty value makes the push receiver skip
     * posting.
     */
    public void setSmallIconPath(String smallIconPath) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(33118);
        this.smallIconPath = smallIconPath;
        com.renvozo.library.appcia.anr.AnrTracer.exit(33118);
    }

    public int getPushType() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(33119);
        int i = this.pushType;
        com.renvozo.library.appcia.anr.AnrTracer.exit(33119);
        return i;
    }

    public void setPushType(int pushType) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(33120);
        this.pushType = pushType;
        com.renvozo.library.appcia.anr.AnrTracer.exit(33120);
    }

    public String getTaskId() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(33121);
        String str = this.taskId;
        com.renvozo.library.appcia.anr.AnrTracer.exit(33121);
        return str;
    }

    public void setTaskId(String taskId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(33122);
        this.taskId = taskId;
        com.renvozo.library.appcia.anr.AnrTracer.exit(33122);
    }

    public String getTaskType() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(33123);
        String str = this.taskType;
        com.renvozo.library.appcia.anr.AnrTracer.exit(33123);
        return str;
    }

    public void setTaskType(String taskType) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(33124);
        this.taskType = taskType;
        com.renvozo.library.appcia.anr.AnrTracer.exit(33124);
    }

    /**
     * For server pushes this has already been rewritten by PushUriHelper.buildPushUri, so it holds
     * an app-scheme link rather than the raw push URI.
     */
    public String getUri() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(33125);
        String str = this.uri;
        com.renvozo.library.appcia.anr.AnrTracer.exit(33125);
        return str;
    }

    public void setUri(String uri) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(33126);
        this.uri = uri;
        com.renvozo.library.appcia.anr.AnrTracer.exit(33126);
    }
}
