/*
 * Handles a subscription result: on success it shows the panel, and in every case it reports the
 * result to the owner.
 */
package com.elrovio.studio.function

import android.view.View

internal class Go2ProSubscribeCallback(private val owner: BaseSubFragment<*>) : (Boolean) -> Unit {

    override fun invoke(isSubscribe: Boolean) {
        if (isSubscribe) {
            owner.setPanelVisible(View.VISIBLE)
        }
        owner.onProSubscribeResult(isSubscribe)
    }
}
