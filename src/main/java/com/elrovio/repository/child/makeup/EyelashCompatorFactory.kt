/*
 * No-argument function object; each invoke builds a new EyelashCompator for one fixed channel.
 */
package com.elrovio.repository.child.makeup

internal object EyelashCompatorFactory : () -> EyelashCompator {
    override fun invoke(): EyelashCompator {
        return EyelashCompator("beautyplus_eyelash")
    }
}
