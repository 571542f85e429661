/*
 * Supplies a view outline shaped as a rounded rectangle the size of the view's visible area, with
 * a corner radius given in dp and fixed at construction.
 */
package com.elrovio.camera.outline;

import android.graphics.Outline;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.RequiresApi;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.device.DeviceUtils;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class RoundRectOutlineProvider extends ViewOutlineProvider {

    private float radius;

    public RoundRectOutlineProvider(float radius) {
        this.radius = DeviceUtils.dpToPx(radius);
    }

    @Override
    public void getOutline(View view, Outline outline) {
        AnrTracer.enter(21988);
        Rect selfRect = new Rect();
        view.getGlobalVisibleRect(selfRect);
        // Only the visible rect's width and height are used, placed at the view's own origin, so a
        // partly off-screen view gets an outline cut down to its visible size.
        Rect rect = new Rect(0, 0, selfRect.right - selfRect.left - 0, selfRect.bottom - selfRect.top - 0);
        outline.setRoundRect(rect, radius);
        AnrTracer.exit(21988);
    }
}
