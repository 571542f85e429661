/*
 * Gets its scroll direction from the owning MTLinearLayoutManager, so that manager's orientation
 * and reverse layout decide which way each scroll moves.
 */
package com.elrovio.widget;

import android.content.Context;
import android.graphics.PointF;

import com.renvozo.library.appcia.anr.AnrTracer;

class VectorSmoothScroller extends ScaledSmoothScroller {

    final MTLinearLayoutManager owner;

    VectorSmoothScroller(MTLinearLayoutManager owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        AnrTracer.begin(36470);
        PointF pointF = owner.computeScrollVectorForPosition(targetPosition);
        AnrTracer.end(36470);
        return pointF;
    }
}
