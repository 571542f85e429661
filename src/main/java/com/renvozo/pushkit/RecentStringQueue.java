/*
 * Keeps up to 15 recent strings in memory so repeats can be detected.
 */
package com.renvozo.pushkit;

import android.text.TextUtils;

import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.LinkedList;

public class RecentStringQueue {

    public static final int MAX_SIZE = 15;

    private LinkedList<String> recent = new LinkedList<>();

    /**
     * True only for a non-empty string not already held; the sixteenth distinct string evicts the
     * oldest.
     */
    public synchronized boolean addIfAbsent(String s) {
        AnrTracer.begin(53525);
        if (TextUtils.isEmpty(s)) {
            AnrTracer.end(53525);
            return false;
        }
        if (recent.contains(s)) {
            AnrTracer.end(53525);
            return false;
        }
        recent.add(s);
        if (recent.size() > MAX_SIZE) {
            recent.remove(0);
        }
        AnrTracer.end(53525);
        return true;
    }

}
