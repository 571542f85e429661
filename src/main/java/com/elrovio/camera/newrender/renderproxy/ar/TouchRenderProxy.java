/*
 * Routes screen touches to the AR kernel. onTouchEvent first passes the raw event to the camera
 * context. It then shifts the event into the coordinates of the current region bounds and feeds
 * each pointer to a TouchPointDispatcher. That dispatcher reports to TouchCallback, which forwards
 * begin, move and end calls to the kernel only while the proxy is ready. The event is shifted back
 * afterwards, so callers see it unchanged.
 */
package com.elrovio.camera.newrender.renderproxy.ar;

import android.graphics.Rect;
import android.view.MotionEvent;

import com.elrovio.camera.detect.RegionState;
import com.elrovio.camera.render.TouchListener;
import com.elrovio.camera.render.TouchPointDispatcher;

public class TouchRenderProxy extends RenderEffectBase {

    /**
     * Created in the constructor with TouchCallback as its listener; it receives both rounded
     * points and region bounds.
     */
    private TouchPointDispatcher touchDispatcher;

    public TouchRenderProxy() {
        touchDispatcher = new TouchPointDispatcher();
        touchDispatcher.setListener(new TouchCallback());
    }

    /**
     * Returns the bounds held in the proxy's RegionState, or null when no RegionState is stored.
     */
    public Rect getTouchBounds() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(15633);
        RegionState regionState = getRenderProxy().getData(RegionState.class);
        if (regionState != null) {
            Rect bounds = regionState.getBounds();
            com.renvozo.library.appcia.anr.AnrTracer.exit(15633);
            return bounds;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(15633);
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(15634);
        // A null event is not consumed.
        if (event == null) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(15634);
            return false;
        }

        // Touches are dropped while the proxy reports paused; false is returned and nothing is
        // sent.
        if (getRenderProxy().isPaused()) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(15634);
            return false;
        }

        // The camera context gets the event in its original screen coordinates, before any offset
        // is applied.
        if (getRenderProxy().getCameraContext() != null) {
            getRenderProxy().getCameraContext().onTouchEvent(event);
        }

        int offsetX = 0;
        int offsetY = 0;
        Rect bounds = getTouchBounds();
        if (bounds != null) {
            offsetX = bounds.left;
            offsetY = bounds.top;
            // Bounds are only pushed when present, so a null leaves the dispatcher with whatever
            // bounds it had before.
            touchDispatcher.setBounds(bounds);
        }

        //修正手势
        int count = event.getPointerCount();
        int action = event.getActionMasked();
        if (offsetX != 0 || offsetY != 0) {
            // MotionEvent is changed in place, so this shift must be undone below. Example: with
            // bounds left 100 and top 50, a touch at (130, 80) is sent as (30, 30).
            event.offsetLocation(-offsetX, -offsetY);
        }

        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                // Down and pointer-down resend every active pointer, not only the new one, each
                // flagged false.
                for (int i = 0; i < count; i++) {
                    int pointId = event.getPointerId(i);
                    // Adding 0.5 then truncating rounds to nearest for non-negative values: 10.4
                    // gives 10 and 10.6 gives 11.
                    int x = (int) (event.getX(i) + 0.5f);
                    int y = (int) (event.getY(i) + 0.5f);
                    touchDispatcher.updatePoint(false, x, y, pointId);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Only the pointer that lifted or was cancelled is sent, flagged true.
                int actionIndex = event.getActionIndex();
                int pointerId = event.getPointerId(actionIndex);
                int x = (int) (event.getX(actionIndex) + 0.5f);
                int y = (int) (event.getY(actionIndex) + 0.5f);
                touchDispatcher.updatePoint(true, x, y, pointerId);
                break;
            case MotionEvent.ACTION_MOVE:
                for (int i = 0; i < count; i++) {
                    int pointId = event.getPointerId(i);
                    // x and y reuse the locals declared in the up case; this is legal because the
                    // switch body is one scope, and they are assigned before use.
                    x = (int) (event.getX(i) + 0.5f);
                    y = (int) (event.getY(i) + 0.5f);
                    touchDispatcher.updatePoint(false, x, y, pointId);
                }
                break;
        }

        if (offsetX != 0 || offsetY != 0) {
            // Restores the original coordinates for whoever handles the event next.
            event.offsetLocation(offsetX, offsetY);
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(15634);
        // Returns true whenever the proxy is not paused and the event is non-null, even for
        // actions outside the switch or when the kernel is not ready.
        return true;
    }

    /**
     * Callbacks map to the kernel by meaning: onTouchMove2 calls onTouchMove and onTouchUp calls
     * onTouchEnd.
     */
    private class TouchCallback implements TouchListener {
        @Override
        public void onTouchDown(float stageX, float stageY, int pointerId) {
            com.renvozo.library.appcia.anr.AnrTracer.enter(19934);
            // Points reported before the proxy is ready are dropped, not queued.
            if (getRenderProxy().isReady()) {
                getRenderProxy().getKernel().onTouchBegin(stageX, stageY, pointerId);
            }
            com.renvozo.library.appcia.anr.AnrTracer.exit(19934);
        }

        @Override
        public void onTouchMove2(float stageX, float stageY, int pointerId) {
            com.renvozo.library.appcia.anr.AnrTracer.enter(19936);
            if (getRenderProxy().isReady()) {
                getRenderProxy().getKernel().onTouchMove(stageX, stageY, pointerId);
            }
            com.renvozo.library.appcia.anr.AnrTracer.exit(19936);
        }

        @Override
        public void onTouchUp(float stageX, float stageY, int pointerId) {
            com.renvozo.library.appcia.anr.AnrTracer.enter(19935);
            if (getRenderProxy().isReady()) {
                getRenderProxy().getKernel().onTouchEnd(stageX, stageY, pointerId);
            }
            com.renvozo.library.appcia.anr.AnrTracer.exit(19935);
        }
    }
}
