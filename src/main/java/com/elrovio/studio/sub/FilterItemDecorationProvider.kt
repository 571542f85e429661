/*
 * Acts as a no-argument function that builds a new FilterItemDecoration2 on every call.
 */
package com.elrovio.studio.sub

import com.elrovio.camera.xcamera.cover.bottomFunction.effect.filter.FilterItemDecoration2

internal object FilterItemDecorationProvider : () -> FilterItemDecoration2 {

  override fun invoke(): FilterItemDecoration2 {
    return createDecoration()
  }

  private fun createDecoration(): FilterItemDecoration2 {
    return FilterItemDecoration2()
  }
}
