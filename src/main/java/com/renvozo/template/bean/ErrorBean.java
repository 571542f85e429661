/*
 * Plain Serializable holder, not a Room entity, for error data. It stores response and request
 * text, a status code, a flag, and an error code, message and detail. The int fields read 0 until
 * they are set.
 */
package com.renvozo.template.bean;

import com.renvozo.library.appcia.anr.AnrTracer;

public class ErrorBean extends BaseBean {

    private String response;
    private int statusCode;
    private String request;
    private String flag;
    /**
     * These snake_case field names differ from the camelCase accessors. Anything that maps fields
     * by reflection, such as Gson by default, uses error_code and error_detail as keys.
     */
    private int error_code;
    private String error;
    private String error_detail;

    /**
     * Each accessor only reads or writes one field between AnrTracer.enter and exit calls that
     * share one id.
     */
    public String getError() {
        AnrTracer.enter(13202);
        String result = error;
        AnrTracer.exit(13202);
        return result;
    }

    /**
     * Returns 0 when no code was set, so an unset code looks the same as a code of 0.
     */
    public int getErrorCode() {
        AnrTracer.enter(13204);
        int result = error_code;
        AnrTracer.exit(13204);
        return result;
    }

    public String getErrorDetail() {
        AnrTracer.enter(13206);
        String result = error_detail;
        AnrTracer.exit(13206);
        return result;
    }

    public String getRequest() {
        AnrTracer.enter(13200);
        String result = request;
        AnrTracer.exit(13200);
        return result;
    }

    public String getResponse() {
        AnrTracer.enter(13196);
        String result = response;
        AnrTracer.exit(13196);
        return result;
    }

    public int getStatusCode() {
        AnrTracer.enter(13198);
        int result = statusCode;
        AnrTracer.exit(13198);
        return result;
    }

    public void setError(String error) {
        AnrTracer.enter(13203);
        this.error = error;
        AnrTracer.exit(13203);
    }

    public void setErrorCode(int error_code) {
        AnrTracer.enter(13205);
        this.error_code = error_code;
        AnrTracer.exit(13205);
    }

    public void setErrorDetail(String error_detail) {
        AnrTracer.enter(13207);
        this.error_detail = error_detail;
        AnrTracer.exit(13207);
    }

    public void setRequest(String request) {
        AnrTracer.enter(13201);
        this.request = request;
        AnrTracer.exit(13201);
    }

    public void setResponse(String response) {
        AnrTracer.enter(13197);
        this.response = response;
        AnrTracer.exit(13197);
    }

    public void setStatusCode(int statusCode) {
        AnrTracer.enter(13199);
        this.statusCode = statusCode;
        AnrTracer.exit(13199);
    }
}
