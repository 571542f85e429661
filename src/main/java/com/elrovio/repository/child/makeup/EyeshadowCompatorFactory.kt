/*
 * No-argument function object; each invoke builds a new EyeshadowCompator for one fixed channel.
 */
package com.elrovio.repository.child.makeup

internal object EyeshadowCompatorFactory : () -> EyeshadowCompator {
    override fun invoke(): EyeshadowCompator {
        return EyeshadowCompator("beautyplus_eyeshadow")
    }

}
