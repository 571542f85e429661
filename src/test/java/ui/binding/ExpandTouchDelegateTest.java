/*
 * Checks with Robolectric that ExpandTouchDelegate sends a touch only to the child whose enlarged
 * rectangle holds it. It also checks that calling update again for a child moves that child's
 * rectangle.
 */
package ui.binding;

import android.app.Application;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ExpandTouchDelegateTest {

    /**
     * Each view records its name when an event is dispatched to it and returns true, so the log
     * shows which child got the touch and in what order.
     */
    private View recordingView(List<String> log, String name) {
        View view = new View(RuntimeEnvironment.getApplication()) {
            @Override
            public boolean dispatchTouchEvent(MotionEvent event) {
                log.add(name);
                return true;
            }
        };
        view.layout(0, 0, 10, 10);
        return view;
    }

    private static MotionEvent down(float x, float y) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
    }

    @Test
    public void eachChildKeepsItsOwnEnlargedAreaAndUpdateMovesIt() {
        List<String> log = new ArrayList<>();
        View first = recordingView(log, "first");
        View second = recordingView(log, "second");
        ExpandTouchDelegate delegate = new ExpandTouchDelegate(new Rect(0, 0, 50, 50), first);
        delegate.update(new Rect(100, 100, 150, 150), second);

        assertTrue(delegate.onTouchEvent(down(120, 120)));
        // (80,80) lies in neither 0–50 nor 100–150, so the delegate returns false and nothing is
        // logged; the size check of 1 confirms this.
        assertFalse(delegate.onTouchEvent(down(80, 80)));
        assertEquals(1, log.size());
        assertEquals("second", log.get(0));

        // Updating first to 60–90 moves its area, so the same point (80,80) now reaches first,
        // which shows up as the log's second entry.
        delegate.update(new Rect(60, 60, 90, 90), first);
        assertTrue(delegate.onTouchEvent(down(80, 80)));
        assertEquals("first", log.get(1));
    }
}
