/*
 * Gesture callbacks for the auto-camera preview that act on only one event: when a scroll
 * finishes, true is posted to the MutableLiveData given at construction, so observers of that
 * LiveData learn a scroll gesture has ended. Every other callback returns false or does nothing
 * without reading its arguments, isGestureEnabled reports false, and no NodesServer is kept. Each
 * method wraps its body in an AnrTracer.enter and exit pair using the same id, and that id differs
 * from method to method.
 */
package com.elrovio.autocamera;

import android.graphics.PointF;
import android.view.MotionEvent;

import androidx.lifecycle.MutableLiveData;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.node.NodesServer;
import com.renvozo.library.camera.node.listener.GestureListener;

public class AutoCameraGestureListener implements GestureListener {

    /**
     * Set only by the constructor and written only in onScrollFinished, always with true; a null
     * argument would make that write throw NullPointerException.
     */
    private MutableLiveData<Boolean> liveData;

    public AutoCameraGestureListener(MutableLiveData<Boolean> liveData) {
        this.liveData = liveData;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The enter and exit calls use the same id and are always paired; keep both on every path
        // when adding logic, including early returns.
        AnrTracer.enter(32050);
        AnrTracer.exit(32050);
        // Returns false without looking at the event; the same holds for every boolean handler
        // below except isGestureEnabled, which takes no event.
        return false;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        AnrTracer.enter(32051);
        AnrTracer.exit(32051);
        return false;
    }

    @Override
    public boolean onTap(MotionEvent e1, MotionEvent e2) {
        AnrTracer.enter(32052);
        AnrTracer.exit(32052);
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        AnrTracer.enter(32064);
        AnrTracer.exit(32064);
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        AnrTracer.enter(32062);
        AnrTracer.exit(32062);
        return false;
    }

    @Override
    public boolean onMajorScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        AnrTracer.enter(32063);
        AnrTracer.exit(32063);
        return false;
    }

    @Override
    public boolean onLongPress(MotionEvent e) {
        AnrTracer.enter(32060);
        AnrTracer.exit(32060);
        return false;
    }

    @Override
    public boolean onLongPressUp(MotionEvent e) {
        AnrTracer.enter(32061);
        AnrTracer.exit(32061);
        return false;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e1, MotionEvent e2, MotionEvent e3) {
        AnrTracer.enter(32059);
        AnrTracer.exit(32059);
        return false;
    }

    @Override
    public boolean onMinorFingerDown(MotionEvent e2) {
        AnrTracer.enter(32056);
        AnrTracer.exit(32056);
        return false;
    }

    @Override
    public boolean onMinorFingerUp(MotionEvent e2) {
        AnrTracer.enter(32057);
        AnrTracer.exit(32057);
        return false;
    }

    @Override
    public boolean onMajorFingerDown(MotionEvent e) {
        AnrTracer.enter(32054);
        AnrTracer.exit(32054);
        return false;
    }

    @Override
    public boolean onMajorFingerUp(MotionEvent e) {
        AnrTracer.enter(32055);
        AnrTracer.exit(32055);
        return false;
    }

    /**
     * onShowPress, onScale, onTouchReset and onCancel return nothing and have empty bodies apart
     * from the tracer pair.
     */
    @Override
    public void onShowPress(MotionEvent e) {
        AnrTracer.enter(32053);
        AnrTracer.exit(32053);
    }

    @Override
    public void onScrollFinished(MotionEvent event1, MotionEvent event2, boolean triggeredScroll) {
        AnrTracer.enter(32058);
        // LiveData.setValue must run on the main thread and dispatches to active observers even
        // when the stored value is already true, so every finished scroll is delivered;
        // triggeredScroll and both events are ignored, so a release that never scrolled still
        // signals.
        liveData.setValue(true);
        AnrTracer.exit(32058);
    }

    @Override
    public boolean onFlingFromTopToBottom(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        AnrTracer.enter(32065);
        AnrTracer.exit(32065);
        return false;
    }

    @Override
    public boolean onFlingFromBottomToTop(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        AnrTracer.enter(32066);
        AnrTracer.exit(32066);
        return false;
    }

    @Override
    public boolean onFlingFromLeftToRight(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        AnrTracer.enter(32067);
        AnrTracer.exit(32067);
        return false;
    }

    @Override
    public boolean onFlingFromRightToLeft(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        AnrTracer.enter(32068);
        AnrTracer.exit(32068);
        return false;
    }

    @Override
    public boolean isGestureEnabled() {
        AnrTracer.enter(32069);
        AnrTracer.exit(32069);
        // A constant false, independent of any state in this class.
        return false;
    }

    @Override
    public void onScale(float v) {
        AnrTracer.enter(32070);
        AnrTracer.exit(32070);
    }

    @Override
    public void onTouchReset() {
        AnrTracer.enter(32071);
        AnrTracer.exit(32071);
    }

    @Override
    public void onCancel(PointF p, MotionEvent e) {
        AnrTracer.enter(32072);
        AnrTracer.exit(32072);
    }

    @Override
    public void setNodesServer(NodesServer nodesServer) {
        // The argument is discarded, so getNodesServer below cannot return it.
        AnrTracer.enter(32074);
        AnrTracer.exit(32074);
    }

    @Override
    public NodesServer getNodesServer() {
        AnrTracer.enter(32073);
        AnrTracer.exit(32073);
        // Always null, since setNodesServer stores nothing.
        return null;
    }
}
