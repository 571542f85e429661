/*
 * Supplies the lazy initializer for the look guide dialog's pager layout manager. The single
 * shared INSTANCE has an invoke that delegates to create, and create builds a new
 * InfinitePagerLayoutManager on each call.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.effect.look;

import com.elrovio.widget.infiniteview.InfinitePagerLayoutManager;
import com.renvozo.library.appcia.anr.AnrTracer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LayoutManagerFactory extends Lambda implements Function0 {
    public static final LayoutManagerFactory INSTANCE;

    static {
        AnrTracer.begin(40038);
        INSTANCE = new LayoutManagerFactory();
        AnrTracer.end(40038);
    }

    LayoutManagerFactory() {
        super(0);
    }

    public final InfinitePagerLayoutManager create() {
        AnrTracer.begin(40037);
        InfinitePagerLayoutManager pagerLayoutManager = new InfinitePagerLayoutManager();
        AnrTracer.end(40037);
        return pagerLayoutManager;
    }

    /**
     * This is the Function0 entry point. Kotlin's lazy delegate calls it once and caches the
     * result, so each dialog keeps one manager.
     */
    @Override
    public Object invoke() {
        AnrTracer.begin(40036);
        InfinitePagerLayoutManager create = create();
        AnrTracer.end(40036);
        return create;
    }
}
