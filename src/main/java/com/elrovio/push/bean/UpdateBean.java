/*
 * Serializable update notice exposed through getters only. No setters or constructor parameters
 * are declared, so within Java the private fields change only through reflection or
 * deserialization. PushUtil.filterUpdate passes the bean on only when updates are enabled and its
 * version is above the installed version code.
 */
package com.elrovio.push.bean;

import java.io.Serializable;

public class UpdateBean implements Serializable {
    public static final String KEY_UPDATE = "updatedata";
    /**
     * id starts at 0, the same value the other int fields get by default.
     */
    private int id = 0;
    private int updatetype;
    private int action;
    /**
     * version is compared as an int and must be strictly greater than the installed version code;
     * an equal version is dropped.
     */
    private int version;
    private int poptype;
    private String title;
    private String content;
    private String url;

    /**
     * Every getter copies its field into a local between the enter and exit calls, each with its
     * own id, so exit always runs before the return.
     */
    public int getAction() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(23565);
        int action = this.action;
        com.renvozo.library.appcia.anr.AnrTracer.exit(23565);
        return action;
    }

    public String getContent() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(23569);
        String content = this.content;
        com.renvozo.library.appcia.anr.AnrTracer.exit(23569);
        return content;
    }

    public int getId() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(23563);
        int id = this.id;
        com.renvozo.library.appcia.anr.AnrTracer.exit(23563);
        return id;
    }

    public int getPoptype() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(23567);
        int poptype = this.poptype;
        com.renvozo.library.appcia.anr.AnrTracer.exit(23567);
        return poptype;
    }

    public String getTitle() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(23568);
        String title = this.title;
        com.renvozo.library.appcia.anr.AnrTracer.exit(23568);
        return title;
    }

    public int getUpdatetype() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(23564);
        int updatetype = this.updatetype;
        com.renvozo.library.appcia.anr.AnrTracer.exit(23564);
        return updatetype;
    }

    public String getUrl() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(23570);
        String url = this.url;
        com.renvozo.library.appcia.anr.AnrTracer.exit(23570);
        return url;
    }

    public int getVersion() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(23566);
        int version = this.version;
        com.renvozo.library.appcia.anr.AnrTracer.exit(23566);
        return version;
    }

}
