package ui.binding;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Touch delegate of a parent that widens the touch area of several children: each child has its
 * own enlarged rectangle (in the parent's coordinates), and an event goes to the first child
 * whose rectangle takes it.
 */
public class ExpandTouchDelegate extends TouchDelegate {
    private final Map<View, TouchDelegate> delegates = new LinkedHashMap<>();

    public ExpandTouchDelegate(Rect bounds, View delegateView) {
        super(bounds, delegateView);
        update(bounds, delegateView);
    }

    /**
     * Sets (or replaces) the enlarged rectangle of the given child.
     */
    public void update(Rect bounds, View delegateView) {
        delegates.put(delegateView, new TouchDelegate(new Rect(bounds), delegateView));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        for (TouchDelegate delegate : delegates.values()) {
            MotionEvent copy = MotionEvent.obtain(event);
            boolean handled = delegate.onTouchEvent(copy);
            copy.recycle();
            if (handled) {
                return true;
            }
        }
        return false;
    }
}
