/*
 * Callback contract for a touch region's rectangle and color changes, raw touches and index
 * selection.
 */
package com.elrovio.camera;

import android.graphics.RectF;
import android.view.MotionEvent;

public interface TouchRegionListener {
    void onRectChanged(int color, RectF rectF);

    void onTouchEvent(MotionEvent event);

    void onItemSelected(int index);
}
