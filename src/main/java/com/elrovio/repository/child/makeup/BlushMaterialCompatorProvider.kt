/*
 * Singleton function object that returns a new BlushMaterialCompator with a fixed key on each
 * call.
 */
package com.elrovio.repository.child.makeup

object BlushMaterialCompatorProvider : () -> BlushMaterialCompator {
    override fun invoke(): BlushMaterialCompator {
        return BlushMaterialCompator("beautyplus_blush")
    }
}
