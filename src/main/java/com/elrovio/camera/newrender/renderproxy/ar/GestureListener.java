/*
 * Adapts the library's gesture callback interface to a c_2 renderer while acting on just one
 * callback. r calls q0, z0 and h1 on the renderer in that order, handing h1 the up event. Every
 * other callback does nothing beyond a paired AnrTracer enter and exit with its own id: the
 * boolean callbacks return false, Q0 discards its argument and getNodesServer returns null. The
 * renderer given to the constructor is the only state the class keeps.
 */
package com.elrovio.camera.newrender.renderproxy.ar;

import android.graphics.PointF;
import android.view.MotionEvent;

import com.renvozo.library.camera.node.g_2;
import com.renvozo.library.ar.detect.c_2;

public class GestureListener implements com.renvozo.library.camera.q.i.c0 {

    /**
     * Set once in the constructor and read only by r; r dereferences it, so it must be non-null by
     * the time r is called.
     */
    private c_2 renderer;

    public GestureListener(c_2 renderer) {
        this.renderer = renderer;
    }

    /**
     * Each method brackets its body with an enter and an exit call that share one id; a new or
     * edited method should keep both calls using the same id.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(22968);
        com.renvozo.library.appcia.anr.AnrTracer.exit(22968);
        // Returns false without reading the event; every boolean gesture callback below does the
        // same.
        return false;
    }

    @Override
    public boolean onDown(MotionEvent event) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(22969);
        com.renvozo.library.appcia.anr.AnrTracer.exit(22969);
        return false;
    }

    @Override
    public boolean onTap(MotionEvent event, MotionEvent touchEvent) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(22970);
        com.renvozo.library.appcia.anr.AnrTracer.exit(22970);
        return false;
    }

    @Override
    public void onShowPress(MotionEvent event) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(22971);
        com.renvozo.library.appcia.anr.AnrTracer.exit(22971);
    }

    @Override
    public boolean onMajorFingerDown(MotionEvent event) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(22972);
        com.renvozo.library.appcia.anr.AnrTracer.exit(22972);
        return false;
    }

    @Override
    public boolean onMajorFingerUp(MotionEvent event) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(22973);
        com.renvozo.library.appcia.anr.AnrTracer.exit(22973);
        return false;
    }

    @Override
    public boolean onMinorFingerDown(MotionEvent event) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(22974);
        com.renvozo.library.appcia.anr.AnrTracer.exit(22974);
        return false;
    }

    @Override
    public boolean onMinorFingerUp(MotionEvent event) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(22975);
        com.renvozo.library.appcia.anr.AnrTracer.exit(22975);
        return false;
    }

    /**
     * The only callback with an effect; downEvent and fromMultiPointer are not read.
     */
    @Override
    public void r(MotionEvent downEvent, MotionEvent upEvent, boolean fromMultiPointer) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(22976);
        // The three calls run in this fixed order, and only the up event is passed to the
        // renderer.
        renderer.q0();
        renderer.z0();
        renderer.h1(upEvent);
        com.renvozo.library.appcia.anr.AnrTracer.exit(22976);
    }

    /**
     * The scroll distances tX and tY are not read; the fling callbacks below likewise ignore their
     * velocities.
     */
    @Override
    public boolean onScroll(MotionEvent downEvent, MotionEvent currentEvent, float tX, float tY) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(22980);
        com.renvozo.library.appcia.anr.AnrTracer.exit(22980);
        return false;
    }

    @Override
    public boolean onMajorScroll(MotionEvent downEvent, MotionEvent currentEvent, float tX, float tY) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(22981);
        com.renvozo.library.appcia.anr.AnrTracer.exit(22981);
        return false;
    }

    @Override
    public boolean onFling(MotionEvent downEvent, MotionEvent currentEvent, float velocityX, float velocityY) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(22982);
        com.renvozo.library.appcia.anr.AnrTracer.exit(22982);
        return false;
    }

    @Override
    public boolean onFlingFromTopToBottom(MotionEvent downEvent, MotionEvent currentEvent, float velocityX, float velocityY) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(22983);
        com.renvozo.library.appcia.anr.AnrTracer.exit(22983);
        return false;
    }

    @Override
    public boolean onFlingFromBottomToTop(MotionEvent downEvent, MotionEvent currentEvent, float velocityX, float velocityY) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(22984);
        com.renvozo.library.appcia.anr.AnrTracer.exit(22984);
        return false;
    }

    @Override
    public boolean onFlingFromLeftToRight(MotionEvent downEvent, MotionEvent currentEvent, float velocityX, float velocityY) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(22985);
        com.renvozo.library.appcia.anr.AnrTracer.exit(22985);
        return false;
    }

    @Override
    public boolean onFlingFromRightToLeft(MotionEvent downEvent, MotionEvent currentEvent, float velocityX, float velocityY) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(22986);
        com.renvozo.library.appcia.anr.AnrTracer.exit(22986);
        return false;
    }

    /**
     * Long press and its release are passed over like the other callbacks.
     */
    @Override
    public boolean onLongPress(MotionEvent event) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(22978);
        com.renvozo.library.appcia.anr.AnrTracer.exit(22978);
        return false;
    }

    @Override
    public boolean onLongPressUp(MotionEvent event) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(22979);
        com.renvozo.library.appcia.anr.AnrTracer.exit(22979);
        return false;
    }

    @Override
    public boolean onDoubleTap(MotionEvent event, MotionEvent touchEvent, MotionEvent upEvent) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(22977);
        com.renvozo.library.appcia.anr.AnrTracer.exit(22977);
        return false;
    }

    /**
     * The scale factor is ignored.
     */
    @Override
    public void L(float scaleFactor) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(22988);
        com.renvozo.library.appcia.anr.AnrTracer.exit(22988);
    }

    /**
     * Neither the pivot point nor the event is used.
     */
    @Override
    public void onCancel(PointF pivotPoint, MotionEvent event) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(22990);
        com.renvozo.library.appcia.anr.AnrTracer.exit(22990);
    }

    /**
     * Always returns false.
     */
    @Override
    public boolean k1() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(22987);
        com.renvozo.library.appcia.anr.AnrTracer.exit(22987);
        return false;
    }

    /**
     * The node server passed in is not stored, so getNodesServer can never return it.
     */
    @Override
    public void Q0(g_2 nodesServer) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(22992);
        com.renvozo.library.appcia.anr.AnrTracer.exit(22992);
    }

    @Override
    public g_2 getNodesServer() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(22991);
        com.renvozo.library.appcia.anr.AnrTracer.exit(22991);
        // Returns null in every case, so nothing obtains a node server from this listener.
        return null;
    }

    /**
     * Does nothing apart from the tracer calls.
     */
    @Override
    public void u() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(22989);
        com.renvozo.library.appcia.anr.AnrTracer.exit(22989);
    }
}
