/*
 * Runs an image subscription check on the effect passed to invoke but confirms the effect stored
 * at construction, which must be a StudioEffect.
 */
package com.elrovio.studio.function

import com.elrovio.beautyplus.base2.BottomFunctionFragment
import com.elrovio.studio.effect.PayableEffect
import com.elrovio.studio.effect.StudioEffect

internal class OnClickConfirmLambda(
    private val effect: PayableEffect,
    private val fragment: BaseSubFragment<*>
) : Function1<PayableEffect, Unit> {

    /**
     * The fragment must be a BottomFunctionFragment or this cast throws before any check starts.
     */
    override fun invoke(t: PayableEffect) {
        fragment.subProViewModel.checkSubscribeForImage(
            (fragment as BottomFunctionFragment).fragmentActivity,
            fragment.subModuleEnum, t,
            {
                // Called only once subscribed; without a subscription nothing is confirmed.
                fragment.confirmEffect(effect as StudioEffect)
            }
        )
    }
}
