/*
 * Singleton factory returning a new FilterMarkDecoration on each invoke, with AnrTracer enter and
 * exit around construction.
 */
package com.elrovio.studio.function

import com.elrovio.camera.xcamera.cover.bottomFunction.effect.filter.FilterItemDecoration2 as FilterMarkDecoration
import com.renvozo.library.appcia.anr.AnrTracer

object StyleItemDecoration: () -> FilterMarkDecoration {

    override fun invoke(): FilterMarkDecoration {
        AnrTracer.enter(14849)
        return FilterMarkDecoration().apply {
            // Runs after construction and before return; if the constructor throws, exit is
            // skipped.
            AnrTracer.exit(14849)
        }
    }
}
