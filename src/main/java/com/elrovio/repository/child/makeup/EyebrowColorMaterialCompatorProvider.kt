/*
 * Singleton function object whose every call builds a new EyebrowColorMaterialCompator bound to a
 * fixed key.
 */
package com.elrovio.repository.child.makeup

object EyebrowColorMaterialCompatorProvider : () -> EyebrowColorMaterialCompator {
    override fun invoke(): EyebrowColorMaterialCompator {
        return EyebrowColorMaterialCompator("beautyplus_eyebrow_color")
    }
}
