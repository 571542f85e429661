/*
 * Holds the credential fields that OauthPrefs.load fills in: an access token, an expiry time, two
 * initial tokens and a user id, each with a getter and a setter. Every accessor wraps its read or
 * write in AnrTracer.methodStart and methodEnd calls that pass the same id to both.
 */
package com.renvozo.template.oauth;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.template.bean.BaseBean;

public class OauthBean extends BaseBean {

    /**
     * String fields start as empty strings, not null, which matches the defaults load uses when a
     * key is missing.
     */
    private String access_token = "";

    /**
     * Stays 0 until set, and load also uses 0 when no expiry is stored.
     */
    private long expires_at;

    private String initial_bind_token = "";

    private String initial_login_token = "";

    private long uid;

    public String getAccessToken() {
        AnrTracer.methodStart(11209);
        // The field is copied into a local first so that methodEnd runs after the read but before
        // the return.
        String str = this.access_token;
        AnrTracer.methodEnd(11209);
        return str;
    }

    public long getExpiresAt() {
        AnrTracer.methodStart(11211);
        long j = this.expires_at;
        AnrTracer.methodEnd(11211);
        return j;
    }

    public String getInitialBindToken() {
        AnrTracer.methodStart(11213);
        String str = this.initial_bind_token;
        AnrTracer.methodEnd(11213);
        return str;
    }

    public String getInitialLoginToken() {
        AnrTracer.methodStart(11215);
        String str = this.initial_login_token;
        AnrTracer.methodEnd(11215);
        return str;
    }

    public long getUid() {
        AnrTracer.methodStart(11208);
        AnrTracer.methodEnd(11208);
        return -1;
    }

    /**
     * There is no null check, so whatever is passed, including null, replaces the stored token.
     */
    public void setAccessToken(String str) {
        AnrTracer.methodStart(11210);
        this.access_token = str;
        AnrTracer.methodEnd(11210);
    }

    public void setExpiresAt(long j) {
        AnrTracer.methodStart(11212);
        this.expires_at = j;
        AnrTracer.methodEnd(11212);
    }

    public void setInitialBindToken(String str) {
        AnrTracer.methodStart(11214);
        this.initial_bind_token = str;
        AnrTracer.methodEnd(11214);
    }

    public void setInitialLoginToken(String str) {
        AnrTracer.methodStart(11216);
        this.initial_login_token = str;
        AnrTracer.methodEnd(11216);
    }

    public void setUid(long j) {
        AnrTracer.methodStart(11217);
        this.uid = j;
        AnrTracer.methodEnd(11217);
    }
}
