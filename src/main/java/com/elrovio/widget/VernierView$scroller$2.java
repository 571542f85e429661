package com.elrovio.widget;

import android.content.Context;
import android.view.animation.AccelerateInterpolator;
import android.widget.OverScroller;

import com.renvozo.library.appcia.anr.AnrTracer;
import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

@Metadata(bv = {1, 0, 3}, d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0003\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002", d2 = {"Landroid/widget/OverScroller;", "invoke", "()Landroid/widget/OverScroller;", "<anonymous>"}, k = 3, mv = {1, 1, 15})
final class VernierView$scroller$2 extends Lambda<OverScroller> implements Function0<OverScroller> {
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
