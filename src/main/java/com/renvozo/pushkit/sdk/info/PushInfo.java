/*
 * Carries one push message's fields as a serializable, cloneable record, with an optional nested
 * PopInfo. clone goes through cloneInternal and Object.clone, so the copy is shallow and shares
 * popInfo with the original. isLightPush compares pkg with the running app's package name taken
 * from PushConfig.APP_CONTEXT. toString prefers the raw payload over a summary of id, uri and
 * scheme.
 */
package com.renvozo.pushkit.sdk.info;

import android.text.TextUtils;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.pushkit.PushConfig;

import java.io.Serializable;

public class PushInfo implements Serializable, Cloneable {

    private static final long serialVersionUID = -4867779046804605439L;

    public String id;
    public String title;
    public String desc;
    public String sound;
    public String pkg;
    public String uri;
    public String scheme;
    public String payload;
    public String sdk_uri;
    public String extra;
    public String attachment;
    public String url;
    public String bigPicture;
    public long expire;

    public String taskType;

    public PopInfo popInfo;

    public PushInfo cloneInternal() throws CloneNotSupportedException {
        AnrTracer.enter(53519);
        PushInfo info = (PushInfo) super.clone();
        AnrTracer.exit(53519);
        return info;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        AnrTracer.enter(53521);
        PushInfo info = cloneInternal();
        AnrTracer.exit(53521);
        return info;
    }

    /**
     * 是否为需通过 scheme 打开其他应用的推送
     *
     * @return true or false
     */
    public boolean isLightPush() {
        AnrTracer.enter(53520);
        // Returns false when scheme or pkg is empty. It returns true only when both are set and
        // pkg differs, ignoring case, from this app's package name; for example, pkg
        // "com.other.app" with a scheme set gives true. APP_CONTEXT must be set before both are
        // non-empty here.
        if (TextUtils.isEmpty(scheme)) {
            AnrTracer.exit(53520);
            return false;
        }
        if (TextUtils.isEmpty(pkg)) {
            AnrTracer.exit(53520);
            return false;
        }
        if (pkg.equalsIgnoreCase(PushConfig.APP_CONTEXT.getPackageName())) {
            AnrTracer.exit(53520);
            return false;
        }
        AnrTracer.exit(53520);
        return true;
    }

    @Override
    public String toString() {
        AnrTracer.enter(53518);
        if (!TextUtils.isEmpty(payload)) {
            AnrTracer.exit(53518);
            return payload;
        }
        // Reached only when payload is empty, and each empty field is dropped: id "7", an empty
        // uri and scheme "s" give "id=7 scheme=s", and all fields empty give "".
        String toString = (TextUtils.isEmpty(id) ? "" : "id=" + id)
                + (TextUtils.isEmpty(uri) ? "" : " uri=" + uri)
                + (TextUtils.isEmpty(scheme) ? "" : " scheme=" + scheme)
                + (TextUtils.isEmpty(payload) ? "" : " payload=" + payload);
        AnrTracer.exit(53518);
        return toString;
    }

}
