package l.a.a.a.a.a;

import android.graphics.Rect;

/**
 * How active an item of a scrolled list is: the share, from 0 to 1, that ActiveItemScrollListener
 * compares between the visible items (CenterOffsetStrategy: closeness to the list's centre).
 */
public interface a {

    float a(Rect childRect, Rect parentRect);
}
