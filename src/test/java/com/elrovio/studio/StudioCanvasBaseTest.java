/*
 * Checks the canvas controller's zoom limits and how touches reach layers. Scale changes reach a
 * registered listener as a MatrixBox. A pinch is capped at the largest zoom but may go under the
 * fitted scale until applyImmediately. A gesture listener that accepts the DOWN of a gesture is
 * given the rest of it.
 */
package com.elrovio.studio;

import android.app.Application;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StudioCanvasBaseTest {

    /**
     * An empty subclass gives the test an instance that carries only the base class's behaviour.
     */
    private static final class Controller extends StudioCanvasBase {
    }

    /**
     * Keeps the last MatrixBox the controller reported, so each step can read its scale.
     */
    private static final class Recorder implements StudioCanvasBase.OnMatrixChangeListener {
        MatrixBox last;

        @Override
        public void onMatrixChange(MatrixBox matrix) {
            last = matrix;
        }
    }

    @Test
    public void pinchStopsAtTheLargestZoomAndAZoomedOutCanvasReturnsToItsFit() {
        Controller controller = new Controller();
        Recorder recorder = new Recorder();
        controller.setOnMatrixChangeListener(recorder);
        controller.setMaxScale(4f);
        // A factor of 10 from scale 1 would give 10, which the limit of 4 caps.
        controller.onScale(10f, 0f, 0f);
        assertEquals(4f, recorder.last.getScale(), 1e-4f);

        // 4 × 0.1 = 0.4: shrinking is not capped while the pinch lasts.
        controller.onScale(0.1f, 0f, 0f);
        assertEquals(0.4f, recorder.last.getScale(), 1e-4f);
        // Without any idling of the looper, the listener already holds the fitted scale 1.
        controller.applyImmediately();
        assertEquals(1f, recorder.last.getScale(), 1e-4f);
    }

    @Test
    public void aLayerThatTakesTheFirstTouchGetsTheWholeGesture() {
        Controller controller = new Controller();
        final int[] seen = {0};
        controller.addGestureListener(event -> {
            seen[0]++;
            // Accepts only a DOWN left of x = 100, so on their own the MOVE and UP at x = 500
            // would be refused.
            return event.getActionMasked() == MotionEvent.ACTION_DOWN && event.getX() < 100f;
        });
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50f, 50f, 0);
        MotionEvent move = MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 500f, 50f, 0);
        MotionEvent up = MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 500f, 50f, 0);
        // The DOWN at x = 50 is taken, so the MOVE and UP go to the same listener and report true
        // even though it returns false for them; all three reach it.
        assertTrue(controller.dispatchToLayers(down));
        assertTrue(controller.dispatchToLayers(move));
        assertTrue(controller.dispatchToLayers(up));
        assertEquals(3, seen[0]);

        // A gesture the layer declines moves the canvas instead.
        MotionEvent farDown = MotionEvent.obtain(0, 30, MotionEvent.ACTION_DOWN, 500f, 50f, 0);
        // A refused DOWN leaves no layer holding the gesture, so its MOVE also returns false.
        assertFalse(controller.dispatchToLayers(farDown));
        assertFalse(controller.dispatchToLayers(move));
    }
}
