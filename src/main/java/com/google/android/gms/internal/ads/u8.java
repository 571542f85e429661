/*
 * Registry and dispatcher for handlers keyed by a path string. i adds a g6 to the list for a key,
 * g removes one, u removes those matching a predicate, and B clears them all. Incoming strings
 * reach s, and u0 accepts only URIs with the expected scheme and host. v0 then splits an accepted
 * URI into a path and a map from cn_2.d0 for L, which submits one t8 task per registered handler
 * to dq.e. C later calls a handler with the reference set by h0.
 */
package com.google.android.gms.internal.ads;

import android.net.Uri;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

@javax.annotation.l_2
public class u8<ReferenceT> implements r8 {
    @GuardedBy("this")
    private final Map<String, CopyOnWriteArrayList<g6<? super ReferenceT>>> a;
    /**
     * Reference passed as the first argument to every handler in C, null until h0 sets it.
     */
    private ReferenceT b;

    private final void L(String str, Map<String, String> map) {
        synchronized (this) {
            // The path and each parameter are logged only when aq.a(2) is true. Each parameter
            // line is indented two spaces, so key id with value 7 logs as "  id: 7".
            if (aq.a(2)) {
                String logMessage;
                String valueOf = String.valueOf(str);
                if (valueOf.length() != 0) {
                    logMessage = "Received GMSG: ".concat(valueOf);
                } else {
                    logMessage = new String("Received GMSG: ");
                }
                sm.m(logMessage);
                for (String str2 : map.keySet()) {
                    String str3 = (String) map.get(str2);
                    int length = String.valueOf(str2).length();
                    int length2 = String.valueOf(str3).length();
                    // Capacity is key length plus value length plus 4, for the two-space indent
                    // and the colon and space. String.valueOf makes a null value count as 4
                    // characters.
                    StringBuilder stringBuilder2 = new StringBuilder((length + 4) + length2);
                    stringBuilder2.append("  ");
                    stringBuilder2.append(str2);
                    stringBuilder2.append(": ");
                    stringBuilder2.append(str3);
                    sm.m(stringBuilder2.toString());
                }
            }
            CopyOnWriteArrayList copyOnWriteArrayList = (CopyOnWriteArrayList) a.get(str);
            // When no handler is registered, nothing is dispatched. If flag w.J4 is on and
            // p.g().l() is non-null, a w8 task for the path is also run on dq.a.
            if (copyOnWriteArrayList == null || copyOnWriteArrayList.isEmpty()) {
                if (((Boolean) zm2.e().c(w.J4)).booleanValue() && com.google.android.gms.ads.internal.p.g().l() != null) {
                    dq.a.execute(new w8(str));
                }
                return;
            }
            Iterator it = copyOnWriteArrayList.iterator();
            // Each handler gets its own t8 task on dq.e, and every task shares the same parameter
            // map instance.
            while (it.hasNext()) {
                dq.e.execute(new t8(this, (g6) it.next(), map));
            }
        }
    }

    public final void B() {
        synchronized (this) {
            this.a.clear();
        }
    }

    /**
     * Calls the handler with the current reference b, which is still null if h0 has not been
     * called.
     */
    final void C(g6 gmsgHandler, Map map) {
        gmsgHandler.a(this.b, map);
    }

    /**
     * Removing under an unknown key does nothing. A list emptied this way stays in the map, and L
     * treats it the same as a missing key.
     */
    public final void g(String str, g6<? super ReferenceT> gmsgHandler) {
        synchronized (this) {
            CopyOnWriteArrayList copyOnWriteArrayList = (CopyOnWriteArrayList) a.get(str);
            if (copyOnWriteArrayList == null) {
                return;
            }
            copyOnWriteArrayList.remove(gmsgHandler);
        }
    }

    public final void h0(ReferenceT referenceT) {
        this.b = referenceT;
    }

    /**
     * A list is created on the first registration for a key. The same handler added twice appears
     * twice and is dispatched twice, and g removes only one occurrence.
     */
    public final void i(String str, g6<? super ReferenceT> gmsgHandler) {
        synchronized (this) {
            CopyOnWriteArrayList copyOnWriteArrayList = (CopyOnWriteArrayList) a.get(str);
            if (copyOnWriteArrayList == null) {
                copyOnWriteArrayList = new CopyOnWriteArrayList();
                a.put(str, copyOnWriteArrayList);
            }
            copyOnWriteArrayList.add(gmsgHandler);
        }
    }

    @Override
    public final boolean s(@Nullable String str) {
        // A null string returns false before Uri.parse is reached.
        return str != null && u0(Uri.parse(str));
    }

    public final void u(String str, com.google.android.gms.common.util.w<g6<? super ReferenceT>> predicate) {
        synchronized (this) {
            CopyOnWriteArrayList copyOnWriteArrayList = (CopyOnWriteArrayList) a.get(str);
            if (copyOnWriteArrayList == null) {
                return;
            }
            // Matches are collected first because a CopyOnWriteArrayList iterator does not support
            // remove. removeAll then drops every occurrence of each match in a single pass.
            ArrayList arrayList = new ArrayList();
            Iterator it = copyOnWriteArrayList.iterator();
            while (it.hasNext()) {
                g6 gmsgHandler = (g6) it.next();
                if (predicate.apply(gmsgHandler)) {
                    arrayList.add(gmsgHandler);
                }
            }
            copyOnWriteArrayList.removeAll(arrayList);
        }
    }

    public final boolean u0(Uri uri) {
        // Scheme and host are compared case-insensitively. A null scheme or host fails the check,
        // so the method returns false without dispatching.
        if (!"gmsg".equalsIgnoreCase(uri.getScheme()) || !"mobileads.google.com".equalsIgnoreCase(uri.getHost())) {
            return false;
        }
        v0(uri);
        return true;
    }

    public final void v0(Uri uri) {
        String path = uri.getPath();
        com.google.android.gms.ads.internal.p.c();
        // The URI path becomes the handler key; for example, a URI whose path is /open is routed
        // to handlers registered under /open.
        L(path, cn_2.d0(uri));
    }

    public u8() {
        // Starts with no handlers. The plain HashMap is used only under the lock on this.
        this.a = new HashMap();
    }
}
