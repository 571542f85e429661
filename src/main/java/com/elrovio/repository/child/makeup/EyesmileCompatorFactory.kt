/*
 * No-argument function object; each invoke builds a new EyesmileCompator for one fixed channel.
 */
package com.elrovio.repository.child.makeup

internal object EyesmileCompatorFactory : () -> EyesmileCompator {
    override fun invoke(): EyesmileCompator {
        return EyesmileCompator("beautyplus_aegyo_sal")
    }

}
