/*
 * Tracks up to ten simultaneous touch pointers in fixed slots and reports their down, move and up
 * events to a listener. Coordinates are given as fractions of the bounds from setBounds.
 * updatePoint is the entry point. It looks up the active slot for a pointer id, or claims the
 * first free slot when a new pointer lands inside the bounds, and it ends a touch with clamped
 * coordinates once the pointer leaves. The slot number is passed to the listener as the pointer
 * index. releaseAll sends an up event for every slot still active.
 */
package com.elrovio.camera.render;

import android.graphics.Rect;

import androidx.annotation.NonNull;

import com.renvozo.library.appcia.anr.AnrTracer;

public class TouchPointDispatcher {

    private final static int DEFAULT_POINT_LIMIT = 10;
    private static final int MAX_POINTS = DEFAULT_POINT_LIMIT;
    /**
     * Slots are created once in the constructor and reused; a slot is free when its active flag is
     * false.
     */
    private TouchPoint[] points = new TouchPoint[MAX_POINTS];
    /**
     * Zero until setBounds is called; the notify methods then divide by zero and pass Infinity or
     * NaN instead of throwing, so bounds must be set first.
     */
    private int width;
    private int height;
    private TouchListener listener;

    public TouchPointDispatcher() {
        for (int i = 0; i < MAX_POINTS; i++) {
            points[i] = new TouchPoint();
        }
    }

    private void notifyMove(int x, int y, int index) {
        // Every return path calls exit with the same number as enter, which keeps the tracer's
        // enter and exit pairs balanced.
        AnrTracer.enter(17740);
        if (listener != null) {
            // Dividing by the bounds maps pixels to the 0 to 1 range: x 540 in a width of 1080
            // gives 0.5.
            listener.onTouchMove2((float) x / width, (float) y / height, index);
        }
        AnrTracer.exit(17740);
    }

    public void releaseAll() {
        AnrTracer.enter(17734);
        // Up is sent with the last position stored by a down or move, because no fresh coordinates
        // are available here.
        for (int i = 0; i < MAX_POINTS; i++) {
            if (points[i].active) {
                points[i].active = false;
                notifyUp(points[i].x, points[i].y, i);
            }
        }
        AnrTracer.exit(17734);
    }

    public void setListener(TouchListener listener) {
        AnrTracer.enter(17732);
        this.listener = listener;
        AnrTracer.exit(17732);
    }

    public void setBounds(@NonNull Rect rect) {
        AnrTracer.enter(17733);
        width = rect.width();
        height = rect.height();
        AnrTracer.exit(17733);
    }

    /**
     * The edges are inclusive: with width 1080, x 1080 is inside and x 1081 is not.
     */
    private boolean isInside(int x, int y) {
        AnrTracer.enter(17736);
        if (x < 0) {
            AnrTracer.exit(17736);
            return false;
        }
        if (y < 0) {
            AnrTracer.exit(17736);
            return false;
        }
        if (x > width) {
            AnrTracer.exit(17736);
            return false;
        }
        if (y > height) {
            AnrTracer.exit(17736);
            return false;
        }
        AnrTracer.exit(17736);
        return true;
    }

    /**
     * Pins a coordinate to the bounds: with width 1080, x -5 becomes 0 and x 1200 becomes 1080, so
     * an up event from outside lands on the border.
     */
    private int clampX(int x) {
        AnrTracer.enter(17737);
        if (x < 0) {
            AnrTracer.exit(17737);
            return 0;
        }
        if (x > width) {
            AnrTracer.exit(17737);
            return width;
        }
        AnrTracer.exit(17737);
        return x;
    }

    private int clampY(int y) {
        AnrTracer.enter(17738);
        if (y < 0) {
            AnrTracer.exit(17738);
            return 0;
        }
        if (y > height) {
            AnrTracer.exit(17738);
            return height;
        }
        AnrTracer.exit(17738);
        return y;
    }

    private void notifyDown(int x, int y, int index) {
        AnrTracer.enter(17739);
        if (listener != null) {
            listener.onTouchDown((float) x / width, (float) y / height, index);
        }
        AnrTracer.exit(17739);
    }

    private void notifyUp(int x, int y, int index) {
        AnrTracer.enter(17741);
        if (listener != null) {
            listener.onTouchUp((float) x / width, (float) y / height, index);
        }
        AnrTracer.exit(17741);
    }

    public void updatePoint(boolean isUp, int x, int y, int pointerId) {
        AnrTracer.enter(17735);
        boolean isHit = isInside(x, y);

        // 寻找pointerId对应的point。
        int i = 0;
        // Only active slots are matched, so an id left in a released slot never revives that slot.
        for (; i < MAX_POINTS; i++) {
            if (points[i].active) {
                if (points[i].id == pointerId) {
                    break;
                }
            }
        }

        // 如果不存在该pointer
        if (i == MAX_POINTS) {
            // 如果在范围内按下，则创建一个新的pointer。
            if (isHit) {
                i = 0;
                for (; i < MAX_POINTS; i++) {
                    if (!points[i].active) {
                        break;
                    }
                }
                // All ten slots are busy, so the extra pointer is ignored and none of its later
                // events are reported until a slot frees up.
                if (i == MAX_POINTS) {
                    AnrTracer.exit(17735);
                    return;
                }

                points[i].active = true;
                points[i].x = x;
                points[i].y = y;
                // The index always equals the slot position, so a released index can be handed to
                // a different pointer later.
                points[i].index = i;
                points[i].id = pointerId;
                notifyDown(x, y, i);
                // A new pointer whose first event is already an up gets a down followed at once by
                // an up, so the listener still sees a complete touch.
                if (isUp) {
                    points[i].active = false;
                    notifyUp(x, y, i);
                }
            }
            AnrTracer.exit(17735);
            return;
        }

        if (isHit) {
            if (isUp) {
                points[i].active = false;
                notifyUp(x, y, i);
            } else {
                points[i].x = x;
                points[i].y = y;
                notifyMove(x, y, i);
            }
        } else {
            // Leaving the bounds ends the touch whether or not this event is an up. If the same id
            // later comes back inside, it is treated as a new pointer and gets a fresh down.
            points[i].active = false;
            notifyUp(clampX(x), clampY(y), i);
        }
        AnrTracer.exit(17735);
    }

    /**
     * x and y hold the last reported pixel position, which releaseAll uses; id is the platform
     * pointer id that updatePoint matches on.
     */
    private class TouchPoint {
        boolean active;
        int x;
        int y;
        int index;
        int id;
    }

}
