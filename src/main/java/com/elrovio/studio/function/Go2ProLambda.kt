/*
 * Ignores the clicked effect and starts a subscription check for the fragment's module. The
 * fragment must be a BottomFunctionFragment or the cast throws, and the result goes to
 * Go2ProSubscribeCallback.
 */
package com.elrovio.studio.function

import com.elrovio.beautyplus.base2.BottomFunctionFragment
import com.elrovio.studio.effect.PayableEffect

internal class Go2ProLambda(private val fragment: BaseSubFragment<*>) : (PayableEffect) -> Unit {
    override fun invoke(effect: PayableEffect) {
        fragment.subProViewModel.checkSubscribe((fragment as BottomFunctionFragment).fragmentActivity, fragment.subModuleEnum, callback = com.elrovio.studio.function.Go2ProSubscribeCallback(fragment))
    }
}
