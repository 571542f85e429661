/*
 * Function object that builds a new contour comparator named "beautyplus_contour" on each call.
 */
package com.elrovio.repository.child.makeup

object MakeupTrimmingCompatorFactory: () -> MakeupTrimmingCompator {

    override fun invoke(): MakeupTrimmingCompator {
        return MakeupTrimmingCompator("beautyplus_contour")
    }
}
