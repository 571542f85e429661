/*
 * Serializable result of a token update request, holding a numeric code, a message and a request
 * id. Each of these is read and written through accessors that do their work between AnrTracer
 * enter and exit calls.
 */
package com.elrovio.push.bean;

import java.io.Serializable;

public class UpdateTokenBean implements Serializable {
    private int code;
    private String msg;
    /**
     * The field keeps its underscore name, while its accessors use the camelCase names
     * getRequestId and setRequestId.
     */
    private String request_id;

    public int getCode() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(18681);
        int code = this.code;
        com.renvozo.library.appcia.anr.AnrTracer.exit(18681);
        return code;
    }

    public String getMsg() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(18683);
        String msg = this.msg;
        com.renvozo.library.appcia.anr.AnrTracer.exit(18683);
        return msg;
    }

    public String getRequestId() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(18685);
        String requestId = this.request_id;
        com.renvozo.library.appcia.anr.AnrTracer.exit(18685);
        return requestId;
    }

    /**
     * Setters assign directly with no validation, so a null message or request id is stored as it
     * is.
     */
    public void setCode(int i) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(18682);
        this.code = i;
        com.renvozo.library.appcia.anr.AnrTracer.exit(18682);
    }

    public void setMsg(String str) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(18684);
        this.msg = str;
        com.renvozo.library.appcia.anr.AnrTracer.exit(18684);
    }

    public void setRequestId(String str) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(18686);
        this.request_id = str;
        com.renvozo.library.appcia.anr.AnrTracer.exit(18686);
    }

}
