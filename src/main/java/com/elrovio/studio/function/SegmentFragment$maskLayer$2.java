/*
 * Lazy factory for the segment fragment's de-focus mask layer. It builds the layer on the
 * fragment's activity and passes every label change from that layer on to the fragment's
 * face-label layer, so the tappable ovals follow the mask.
 */
package com.elrovio.studio.function;

import android.app.Activity;

import com.elrovio.studio.layer.DeFocusLayer;
import com.elrovio.studio.layer.FaceLabelLayer;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class SegmentFragment$maskLayer$2 extends Lambda implements Function0 {
    final SegmentFragment fragment;

    SegmentFragment$maskLayer$2(SegmentFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final DeFocusLayer invoke() {
        AnrTracer.methodEnter(388);
        Activity mActivity = SegmentFragment.getActivityOf(fragment);
        Intrinsics.checkExpressionValueIsNotNull(mActivity, "mActivity");
        DeFocusLayer it = new DeFocusLayer(mActivity);
        // Labels are forwarded only when the face-label layer exists; if that layer is null, the
        // update is dropped.
        it.setOnLabelsChangedListener(labels -> {
            AnrTracer.methodEnter(385);
            FaceLabelLayer labelLayer = SegmentFragment.getFaceLabelLayerOf(fragment);
            if (labelLayer != null) {
                labelLayer.setLabels(labels);
            }
            AnrTracer.methodExit(385);
            return Unit.INSTANCE;
        });
        AnrTracer.methodExit(388);
        return it;
    }
}
