/*
 * Singleton function object that builds a new EyelashColorMaterialCompator with its fixed key on
 * every call.
 */
package com.elrovio.repository.child.makeup

object EyelashColorMaterialCompatorProvider : () -> EyelashColorMaterialCompator {
    override fun invoke(): EyelashColorMaterialCompator {
        return EyelashColorMaterialCompator("beautyplus_eyelash_color")
    }
}
