/*
 * Holds a rectangle as four integer edges plus a depth value. Each edge can be read and replaced
 * on its own, while depth is set only in the constructor and has no accessor here.
 */
package com.renvozo.mtlab.geometry;

import com.renvozo.library.appcia.anr.AnrTracer;

public class Region {
    /**
     * Written once by the constructor; nothing in this class reads it back.
     */
    private int depth;

    private int left;
    private int top;
    private int right;
    private int bottom;

    /**
     * No order between the edges is enforced, so left may exceed right or top may exceed bottom;
     * callers decide what such a region means.
     */
    public Region(int left, int top, int right, int bottom, int depth) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.depth = depth;
    }

    public int getLeft() {
        AnrTracer.dI(56286);
        int i = left;
        AnrTracer.dO(56286);
        return i;
    }

    public int getTop() {
        AnrTracer.dI(56288);
        int i = top;
        AnrTracer.dO(56288);
        return i;
    }

    public int getBottom() {
        AnrTracer.dI(56292);
        int i = bottom;
        AnrTracer.dO(56292);
        return i;
    }

    public int getRight() {
        AnrTracer.dI(56290);
        int i = right;
        AnrTracer.dO(56290);
        return i;
    }

    public void setLeft(int left) {
        AnrTracer.dI(56287);
        this.left = left;
        AnrTracer.dO(56287);
    }

    public void setTop(int top) {
        AnrTracer.dI(56289);
        this.top = top;
        AnrTracer.dO(56289);
    }

    public void setBottom(int bottom) {
        AnrTracer.dI(56293);
        this.bottom = bottom;
        AnrTracer.dO(56293);
    }

    public void setRight(int right) {
        AnrTracer.dI(56291);
        this.right = right;
        AnrTracer.dO(56291);
    }
}
