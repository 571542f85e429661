/*
 * Function object that holds a Context and, on each invoke, builds a new OverScroller using an
 * AccelerateInterpolator and a fling friction of 0.015.
 */
package com.elrovio.widget;

import android.content.Context;
import android.view.animation.AccelerateInterpolator;
import android.widget.OverScroller;

import com.renvozo.library.appcia.anr.AnrTracer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class VernierView$scroller$2 extends Lambda<OverScroller> implements Function0<OverScroller> {
    /**
     * Context captured at construction and passed to every OverScroller this creates.
     */
    final Context $context;

    VernierView$scroller$2(Context context) {
        super(0);
        this.$context = context;
    }

    @org.jetbrains.annotations.NotNull
    public final OverScroller invoke() {
        AnrTracer.begin(39119);
        OverScroller overScroller = new OverScroller(this.$context, new AccelerateInterpolator());
        overScroller.setFriction(0.015f);
        AnrTracer.end(39119);
        return overScroller;
    }
}
