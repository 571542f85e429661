/*
 * Singleton function object whose every invocation returns a new EyebrowMaterialCompator with a
 * fixed key.
 */
package com.elrovio.repository.child.makeup

object EyebrowMaterialCompatorProvider : () -> EyebrowMaterialCompator {
    override fun invoke(): EyebrowMaterialCompator {
        return EyebrowMaterialCompator("beautyplus_eyebrow")
    }
}
