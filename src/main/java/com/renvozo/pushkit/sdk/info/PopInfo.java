/*
 * Holds a popup's title, description and button labels as a serializable, cloneable value. clone
 * delegates to cloneInternal, which uses Object.clone, so the copy is shallow and shares the same
 * buttons array with its source.
 */
package com.renvozo.pushkit.sdk.info;

import com.renvozo.library.appcia.anr.AnrTracer;

import java.io.Serializable;

public class PopInfo implements Serializable, Cloneable {

    public String title;
    public String desc;
    public String[] buttons;

    protected PopInfo cloneInternal() throws CloneNotSupportedException {
        AnrTracer.enter(53572);
        PopInfo info = (PopInfo) super.clone();
        AnrTracer.exit(53572);
        return info;
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        AnrTracer.enter(53574);
        PopInfo info = cloneInternal();
        AnrTracer.exit(53574);
        return info;
    }

    @Override
    public String toString() {
        AnrTracer.enter(53573);
        // Buttons are left out, and the parts are joined directly: title "A" and desc "B" give
        // "title=Adesc=B".
        String result = "title=" +
                title +
                "desc=" +
                desc;
        AnrTracer.exit(53573);
        return result;
    }
}
