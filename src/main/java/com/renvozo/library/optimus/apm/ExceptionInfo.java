/*
 * Holds one exception record as a type, a numeric code and a message. The constructor fixes all
 * three and nothing changes them afterwards. ApmResponse carries a list of these through
 * setExceptionsList.
 */
package com.renvozo.library.optimus.apm;

import com.renvozo.library.appcia.anr.AnrTracer;

public class ExceptionInfo {
    private String type;
    private int code;
    private String message;

    public ExceptionInfo(String type, int code, String message) {
        this.type = type;
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        AnrTracer.enter(55328);
        AnrTracer.exit(55328);
        return code;
    }

    public String getType() {
        AnrTracer.enter(55327);
        AnrTracer.exit(55327);
        return type;
    }

    public String getMessage() {
        AnrTracer.enter(55329);
        AnrTracer.exit(55329);
        return message;
    }
}
