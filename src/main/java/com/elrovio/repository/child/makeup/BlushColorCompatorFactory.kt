/*
 * Supplies a new BlushColorMaterialCompator keyed "beautyplus_blush_color" on every invoke.
 */
package com.elrovio.repository.child.makeup

object BlushColorCompatorFactory : () -> BlushColorMaterialCompator {
    override fun invoke(): BlushColorMaterialCompator {
        return BlushColorMaterialCompator("beautyplus_blush_color")
    }
}
