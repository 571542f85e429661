/*
 * Groups parsed FilterItem entries with one FilterParams, a version, an active flag and a
 * face-detection flag. setFaceDetected overwrites that flag directly, whereas setItems can only
 * turn it on, so the final value depends on the order of these calls.
 */
package com.renvozo.realtimefilter.parse;

import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.ArrayList;

public class FilterGroup {
    private int version = 0;

    private boolean faceDetected = false;
    private ArrayList<FilterItem> items = null;
    private FilterParams params = null;
    private boolean active = false;

    public int getVersion() {
        AnrTracer.enter(48798);
        int version = this.version;
        AnrTracer.exit(48798);
        return version;
    }

    public FilterParams getParams() {
        AnrTracer.enter(48796);
        FilterParams params = this.params;
        AnrTracer.exit(48796);
        return params;
    }

    public ArrayList<FilterItem> getItems() {
        AnrTracer.enter(48794);
        ArrayList<FilterItem> items = this.items;
        AnrTracer.exit(48794);
        return items;
    }

    public boolean isActive() {
        AnrTracer.enter(48802);
        boolean active = this.active;
        AnrTracer.exit(48802);
        return active;
    }

    public boolean isFaceDetected() {
        AnrTracer.enter(48800);
        boolean faceDetected = this.faceDetected;
        AnrTracer.exit(48800);
        return faceDetected;
    }

    public void setActive(int value) {
        AnrTracer.enter(48803);
        // Any positive value activates, while 0 and negatives give false; for example, 1 gives
        // true and -1 gives false.
        this.active = value > 0;
        AnrTracer.exit(48803);
    }

    public void setVersion(int version) {
        AnrTracer.enter(48799);
        this.version = version;
        AnrTracer.exit(48799);
    }

    public void setParams(FilterParams params) {
        AnrTracer.enter(48797);
        this.params = params;
        AnrTracer.exit(48797);
    }

    public void setItems(ArrayList<FilterItem> items) {
        AnrTracer.enter(48795);
        // Modes above 10 or a description mentioning "Face" need face detection
        for (FilterItem item : items) {
            if (item.getMode() > 10) {
                this.faceDetected = true;
            }
            if ((item.getDescription() == null) || (item.getDescription().indexOf("Face") == -1)) {
                continue;
            }
            this.faceDetected = true;
        }

        // The list is kept by reference, not copied, so the caller's later edits show through
        // getItems.
        this.items = items;
        AnrTracer.exit(48795);
    }

    public void setFaceDetected(boolean faceDetected) {
        AnrTracer.enter(48801);
        this.faceDetected = faceDetected;
        AnrTracer.exit(48801);
    }
}
