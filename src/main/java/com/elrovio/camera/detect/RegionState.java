/*
 * Groups a region's settings: an integer mode and level, an enabled flag, integer bounds and clip
 * rectangles, a float inner rectangle and a center point. Every instance method is a plain
 * accessor wrapped in AnrTracer enter and exit calls. The one piece of logic is the static isReady
 * check, which callers can run before reading the three rectangles.
 */
package com.elrovio.camera.detect;

import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;

public class RegionState {

    /**
     * mode and level start at 0 and enabled starts at false; no setter limits their values.
     */
    private int mode;
    private boolean enabled;

    private int level;

    /**
     * Rectangles and the point are stored by reference, so later changes to a passed object show
     * through its getter.
     */
    private Rect bounds;
    private Point center;

    private Rect clipRect;
    /**
     * innerRect uses float coordinates, while bounds and clipRect use integers.
     */
    private RectF innerRect;

    /**
     * Being static, it accepts a null state and returns false for it. It returns true only when
     * bounds, clipRect and innerRect are all set. center, mode, level and enabled are not checked,
     * so a ready state can still have a null center or be disabled.
     */
    public static boolean isReady(RegionState state) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(7084);
        boolean ready = state != null && state.getBounds() != null && state.getClipRect() != null && state.getInnerRect() != null;
        com.renvozo.library.appcia.anr.AnrTracer.exit(7084);
        return ready;
    }

    /**
     * Can return null, because isReady does not require a center.
     */
    public Point getCenter() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(7080);
        Point center = this.center;
        com.renvozo.library.appcia.anr.AnrTracer.exit(7080);
        return center;
    }


    public Rect getBounds() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(7074);
        Rect bounds = this.bounds;
        com.renvozo.library.appcia.anr.AnrTracer.exit(7074);
        return bounds;
    }

    public int getMode() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(7070);
        int mode = this.mode;
        com.renvozo.library.appcia.anr.AnrTracer.exit(7070);
        return mode;
    }

    public int getLevel() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(7072);
        int level = this.level;
        com.renvozo.library.appcia.anr.AnrTracer.exit(7072);
        return level;
    }

    public Rect getClipRect() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(7076);
        Rect clipRect = this.clipRect;
        com.renvozo.library.appcia.anr.AnrTracer.exit(7076);
        return clipRect;
    }

    public RectF getInnerRect() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(7078);
        RectF innerRect = this.innerRect;
        com.renvozo.library.appcia.anr.AnrTracer.exit(7078);
        return innerRect;
    }

    public boolean isEnabled() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(7082);
        boolean enabled = this.enabled;
        com.renvozo.library.appcia.anr.AnrTracer.exit(7082);
        return enabled;
    }

    public void setCenter(Point center) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(7081);
        this.center = center;
        com.renvozo.library.appcia.anr.AnrTracer.exit(7081);
    }


    public void setBounds(Rect bounds) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(7075);
        this.bounds = bounds;
        com.renvozo.library.appcia.anr.AnrTracer.exit(7075);
    }

    public void setMode(int mode) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(7071);
        this.mode = mode;
        com.renvozo.library.appcia.anr.AnrTracer.exit(7071);
    }

    public void setEnabled(boolean enabled) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(7083);
        this.enabled = enabled;
        com.renvozo.library.appcia.anr.AnrTracer.exit(7083);
    }

    public void setLevel(int level) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(7073);
        this.level = level;
        com.renvozo.library.appcia.anr.AnrTracer.exit(7073);
    }


    /**
     * Passing null here makes isReady return false for this state.
     */
    public void setClipRect(Rect clipRect) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(7077);
        this.clipRect = clipRect;
        com.renvozo.library.appcia.anr.AnrTracer.exit(7077);
    }

    public void setInnerRect(RectF innerRect) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(7079);
        this.innerRect = innerRect;
        com.renvozo.library.appcia.anr.AnrTracer.exit(7079);
    }
}
