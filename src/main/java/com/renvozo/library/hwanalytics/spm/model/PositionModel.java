/*
 * Holds the location of one tracked element as a page, block and position triple, along with
 * content, a pageId, a sessionId, an increaseId, an arbitrary user object, a weakly held page
 * object and a map of extra string pairs. Callers fill the model through its setters and read it
 * back through its getters, and getSpm builds the dotted location string from three of the fields.
 * Every method wraps its work between AnrTracer.start and AnrTracer.end with its own number, so
 * the end call runs only if the body does not throw.
 */
package com.renvozo.library.hwanalytics.spm.model;

import com.renvozo.library.appcia.anr.AnrTracer;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public final class PositionModel {

    private String pageId;

    /**
     * Page, block, position and content start as "0", so a fresh model's getSpm returns "0.0.0";
     * pageId and sessionId start as null and increaseId starts at 0.
     */
    private String page = "0";

    private String block = "0";

    private String position = "0";

    private String content = "0";

    private Object userInfo;

    private WeakReference<Object> pageRef;

    /**
     * The map is final and created once, so each model owns its own map; copy fills the new
     * model's map instead of sharing this one.
     */
    private final Map<String, String> extraInfo = new HashMap<>();

    private int increaseId;

    private String sessionId;

    public String getPageId() {
        AnrTracer.start(49488);
        String str = this.pageId;
        AnrTracer.end(49488);
        return str;
    }

    public String getPage() {
        AnrTracer.start(49490);
        String str = this.page;
        AnrTracer.end(49490);
        return str;
    }

    public String getBlock() {
        AnrTracer.start(49492);
        String str = this.block;
        AnrTracer.end(49492);
        return str;
    }

    /**
     * Backed by a HashMap, so a repeated key replaces the earlier value and a null key or value is
     * accepted.
     */
    public void addExtraInfo(String key, String value) {
        AnrTracer.start(49508);
        this.extraInfo.put(key, value);
        AnrTracer.end(49508);
    }

    public String getPosition() {
        AnrTracer.start(49494);
        String str = this.position;
        AnrTracer.end(49494);
        return str;
    }

    public String getContent() {
        AnrTracer.start(49496);
        String str = this.content;
        AnrTracer.end(49496);
        return str;
    }

    public Object getUserInfo() {
        AnrTracer.start(49498);
        Object obj = this.userInfo;
        AnrTracer.end(49498);
        return obj;
    }

    public WeakReference<Object> getPageRef() {
        AnrTracer.start(49500);
        WeakReference<Object> weakReference = this.pageRef;
        AnrTracer.end(49500);
        return weakReference;
    }

    public int getIncreaseId() {
        AnrTracer.start(49502);
        int i = this.increaseId;
        AnrTracer.end(49502);
        return i;
    }

    public String getSessionId() {
        AnrTracer.start(49504);
        String str = this.sessionId;
        AnrTracer.end(49504);
        return str;
    }

    public void setIncreaseId(int i) {
        AnrTracer.start(49503);
        this.increaseId = i;
        AnrTracer.end(49503);
    }

    public void setPageId(String str) {
        AnrTracer.start(49489);
        this.pageId = str;
        AnrTracer.end(49489);
    }

    public void setPage(String str) {
        AnrTracer.start(49491);
        this.page = str;
        AnrTracer.end(49491);
    }

    // The page object is only held weakly.
    public void setPageObject(Object pageObject) {
        AnrTracer.start(49507);
        // Each call wraps the object in a new WeakReference, replacing any reference set by
        // setPageRef; passing null leaves a reference whose get returns null.
        this.pageRef = new WeakReference<>(pageObject);
        AnrTracer.end(49507);
    }

    public void setPageRef(WeakReference<Object> pageRef) {
        AnrTracer.start(49501);
        // Stores the given reference itself, so any other holder of the same WeakReference sees
        // the same referent.
        this.pageRef = pageRef;
        AnrTracer.end(49501);
    }

    public void setUserInfo(Object obj) {
        AnrTracer.start(49499);
        this.userInfo = obj;
        AnrTracer.end(49499);
    }

    public void setSessionId(String str) {
        AnrTracer.start(49505);
        this.sessionId = str;
        AnrTracer.end(49505);
    }

    public void setBlock(String str) {
        AnrTracer.start(49493);
        this.block = str;
        AnrTracer.end(49493);
    }

    public void setPosition(String str) {
        AnrTracer.start(49495);
        this.position = str;
        AnrTracer.end(49495);
    }

    public void setContent(String str) {
        AnrTracer.start(49497);
        this.content = str;
        AnrTracer.end(49497);
    }

    public Map<String, String> getExtraInfo() {
        AnrTracer.start(49509);
        // Returns the live map, not a copy, so changes a caller makes through it show up in this
        // model and in later calls.
        Map<String, String> map = this.extraInfo;
        AnrTracer.end(49509);
        return map;
    }

    // Joins page, block and position with dots.
    public String getSpm() {
        AnrTracer.start(49510);
        // Uses plain string concatenation, so a null part prints as "null"; with page "a", block
        // "b" and position "c" the result is "a.b.c".
        String str = this.page + '.' + this.block + '.' + this.position;
        AnrTracer.end(49510);
        return str;
    }

    public PositionModel copy() {
        AnrTracer.start(49511);
        // The new model gets pageId, page, block, position, content, userInfo and the same pageRef
        // object, and the extra pairs are put into its own map, so later edits to either map don't
        // reach the other; increaseId and sessionId are not carried over, so the copy has 0 and
        // null.
        PositionModel positionModel = new PositionModel();
        positionModel.pageId = this.pageId;
        positionModel.page = this.page;
        positionModel.block = this.block;
        positionModel.position = this.position;
        positionModel.content = this.content;
        positionModel.userInfo = this.userInfo;
        positionModel.pageRef = this.pageRef;
        positionModel.extraInfo.putAll(this.extraInfo);
        AnrTracer.end(49511);
        return positionModel;
    }

    public Object getPageObject() {
        AnrTracer.start(49506);
        WeakReference<Object> weakReference = this.pageRef;
        // Both a pageRef that was never set and a referent that has been cleared give null, so
        // callers must handle a null result.
        Object obj = weakReference != null ? weakReference.get() : null;
        AnrTracer.end(49506);
        return obj;
    }

    @Override
    public String toString() {
        AnrTracer.start(49512);
        // Lists only pageId, page, block, position and content, each in single quotes; userInfo,
        // the page reference, the extras, increaseId and sessionId are left out.
        StringBuilder sb = new StringBuilder();
        sb.append("PositionModel{mPageId='");
        sb.append(this.pageId);
        sb.append('\'');
        sb.append(", mPage='");
        sb.append(this.page);
        sb.append('\'');
        sb.append(", mBlock='");
        sb.append(this.block);
        sb.append('\'');
        sb.append(", mPosition='");
        sb.append(this.position);
        sb.append('\'');
        sb.append(", mContent='");
        sb.append(this.content);
        sb.append('\'');
        sb.append('}');
        String sb2 = sb.toString();
        AnrTracer.end(49512);
        return sb2;
    }
}
