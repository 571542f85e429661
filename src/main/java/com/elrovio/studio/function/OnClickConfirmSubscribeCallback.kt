/*
 * Confirms the stored effect only when the subscription result is true and otherwise does nothing.
 * The effect must be a StudioEffect or the cast throws.
 */
package com.elrovio.studio.function

import com.elrovio.studio.effect.PayableEffect
import com.elrovio.studio.effect.StudioEffect

internal class OnClickConfirmSubscribeCallback(private val effect: PayableEffect, private val fragment: BaseSubFragment<*>) : (Boolean) -> Unit {
    override fun invoke(isSubscribe: Boolean) {
        if (isSubscribe) {
            fragment.confirmEffect(effect as StudioEffect)
        }
    }
}
