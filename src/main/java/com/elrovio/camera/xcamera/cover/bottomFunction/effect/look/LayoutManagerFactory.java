package com.elrovio.camera.xcamera.cover.bottomFunction.effect.look;

import com.elrovio.widget.infiniteview.InfinitePagerLayoutManager;
import com.renvozo.library.appcia.anr.AnrTrace;

import cotlin.jvm.functions.Function0;
import cotlin.jvm.internal.Lambda;

/**
 * This supplies the pager layout manager lazily for LookGuideDialog; one shared instance works
 * because it holds no state.
 */
final class LayoutManagerFactory extends Lambda implements Function0 {
    public static final LayoutManagerFactory INSTANCE;

    static {
        AnrTrace.begin(40038);
        INSTANCE = new LayoutManagerFactory();
        AnrTrace.end(40038);
    }

    LayoutManagerFactory() {
        super(0);
    }

    public final InfinitePagerLayoutManager create() {
        AnrTrace.begin(40037);
        // Each call makes a new manager, so every dialog gets its own, even though the factory is
        // shared.
        InfinitePagerLayoutManager pagerLayoutManager = new InfinitePagerLayoutManager(true);
        AnrTrace.end(40037);
        return pagerLayoutManager;
    }

    @Override
    public Object invoke() {
        AnrTrace.begin(40036);
        InfinitePagerLayoutManager create = create();
        AnrTrace.end(40036);
        return create;
    }
}
