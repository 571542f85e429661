/*
 * Tests how FaceLabelLayer's gesture listener maps touches to face labels. A press inside a
 * label's oval is consumed and a release there clicks that label, while a press elsewhere, or any
 * press on a disabled layer, is left unconsumed. Each test builds its layer through layer(), whose
 * override records clicked labels in the clicked list instead of acting on them.
 */
package com.elrovio.studio.layer;

import android.app.Application;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.elrovio.studio.StudioCanvasBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FaceLabelLayerTest {

    /**
     * Filled by the layer's click override; JUnit makes a fresh test instance for each test
     * method, so each test starts with this list empty.
     */
    private final List<FaceOval> clicked = new ArrayList<>();

    private FaceLabelLayer layer() {
        // An anonymous subclass that overrides only the click callback, so the real touch handling
        // stays under test.
        return new FaceLabelLayer(RuntimeEnvironment.getApplication()) {
            @Override
            public void onFaceLabelClick(FaceOval label) {
                clicked.add(label);
            }
        };
    }

    /**
     * Down time and event time are both now, with meta state 0; the tests depend only on the
     * action and the position.
     */
    private static MotionEvent event(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, x, y, 0);
    }

    @Test
    public void tapInsideTheOvalAroundAFaceClicksItsLabel() {
        FaceLabelLayer layer = layer();
        // A 100 x 100 face from 100 to 200: a quarter of its size is 25, so on the middle line y =
        // 150 the oval reaches x = 75, and 80 is inside.
        FaceOval face = new FaceOval(0, new RectF(100, 100, 200, 200));
        layer.setLabels(Arrays.asList(face));
        StudioCanvasBase.GestureListener listener = layer.getGestureListener();

        // The oval reaches a quarter of the face size beyond the face: 80 lies inside it.
        assertTrue(listener.onTouchEvent(event(MotionEvent.ACTION_DOWN, 80, 150)));
        // Releasing at the same point turns the press into one click that carries this exact
        // label.
        listener.onTouchEvent(event(MotionEvent.ACTION_UP, 80, 150));

        assertEquals(1, clicked.size());
        assertSame(face, clicked.get(0));
    }

    @Test
    public void touchOutsideEveryLabelIsLeftToOtherLayers() {
        FaceLabelLayer layer = layer();
        layer.setLabels(Arrays.asList(new FaceOval(0, new RectF(100, 100, 200, 200))));

        // (10, 10) lies far outside the oval, so the press is not consumed and other layers can
        // take it.
        assertFalse(layer.getGestureListener().onTouchEvent(event(MotionEvent.ACTION_DOWN, 10, 10)));
        assertTrue(clicked.isEmpty());
    }

    @Test
    public void disabledLayerAndReleaseOffTheLabelClickNothing() {
        FaceLabelLayer layer = layer();
        layer.setLabels(Arrays.asList(new FaceOval(0, new RectF(100, 100, 200, 200))));
        StudioCanvasBase.GestureListener listener = layer.getGestureListener();

        layer.setEnable(false);
        // While disabled, the layer does not consume a press even at the face's centre.
        assertFalse(listener.onTouchEvent(event(MotionEvent.ACTION_DOWN, 150, 150)));

        layer.setEnable(true);
        assertTrue(listener.onTouchEvent(event(MotionEvent.ACTION_DOWN, 150, 150)));
        // The press at the centre is consumed, but the release at (500, 500), off the label,
        // clicks nothing.
        listener.onTouchEvent(event(MotionEvent.ACTION_UP, 500, 500));
        assertTrue(clicked.isEmpty());
    }
}
