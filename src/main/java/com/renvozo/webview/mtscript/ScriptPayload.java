/*
 * Mutable holder for a URL, a header map and a title. Most accessors wrap the field access in
 * AnrTracer begin and end markers. getInitParams returns the same header map, so changes through
 * either view show in both.
 */
package com.renvozo.webview.mtscript;

import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.HashMap;
import java.util.Map;

public class ScriptPayload {

    private String url;
    private HashMap<String, String> headers;
    private String title;

    public ScriptPayload() {
    }

    public String getUrl() {
        AnrTracer.begin(60213);
        String url = this.url;
        AnrTracer.end(60213);
        return url;
    }

    public HashMap<String, String> getHeaders() {
        AnrTracer.begin(60217);
        HashMap<String, String> headers = this.headers;
        AnrTracer.end(60217);
        return headers;
    }

    /**
     * The extra params sent to every page's init script; the same map as the headers.
     */
    public HashMap<String, String> getInitParams() {
        return this.headers;
    }

    public String getTitle() {
        AnrTracer.begin(60215);
        String title = this.title;
        AnrTracer.end(60215);
        return title;
    }

    public void setUrl(String url) {
        AnrTracer.begin(60214);
        this.url = url;
        AnrTracer.end(60214);
    }

    /**
     * The overload is chosen by static type, so only arguments declared as HashMap reach this
     * traced setter.
     */
    public void setHeaders(HashMap<String, String> headers) {
        AnrTracer.begin(60218);
        this.headers = headers;
        AnrTracer.end(60218);
    }

    public void setHeaders(Map<String, String> headers) {
        // A null or a HashMap is stored as is, so later changes to that map show through; any
        // other Map, e.g. a TreeMap, is copied into a new HashMap.
        this.headers = headers == null || headers instanceof HashMap ? (HashMap<String, String>) headers : new HashMap<>(headers);
    }

    public void setTitle(String title) {
        AnrTracer.begin(60216);
        this.title = title;
        AnrTracer.end(60216);
    }
}
