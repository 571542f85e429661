/*
 * Singleton factory that returns a new FilterItemDecoration2 on every call.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.effect.filter

object FilterItemDecorationFactory : () -> FilterItemDecoration2 {
    override fun invoke(): FilterItemDecoration2 {
        return FilterItemDecoration2()
    }
}
