package com.elrovio.studio.sub

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import app.prefs.SubscribePrefs
import com.elrovio.studio.effect.PayableEffect
import com.elrovio.util.delegate.process.FeedBackCallback
import com.elrovio.util.fragmentdelegate.ProcessRunner

/**
 * The subscription checks of the studio's function panels: a paid function's result is kept only
 * for subscribers or while the effect has free uses left; otherwise the subscription page opens
 * and the panel hears whether the user subscribed.
 */
class SubProViewModel : ViewModel() {

    /**
     * Runs onSubscribed at once when the effect may be kept, else after a successful subscription.
     */
    fun checkSubscribeForImage(
        activity: FragmentActivity,
        subModuleEnum: SubModuleEnum?,
        effect: PayableEffect,
        onSubscribed: () -> Unit
    ) {
        val isVip = subModuleEnum != null && SubModuleEnum.vipModules.contains(subModuleEnum)
        if (!isVip || effect.hasFreeUseLeft()) {
            onSubscribed()
            return
        }
        checkSubscribe(activity, subModuleEnum) { isSubscribe ->
            if (isSubscribe) {
                onSubscribed()
            }
        }
    }

    /**
     * Tells callback true for a subscriber; otherwise opens the subscription page and tells the
     * result when it closes.
     */
    fun checkSubscribe(activity: FragmentActivity, subModuleEnum: SubModuleEnum?, callback: (Boolean) -> Unit) {
        if (SubscribePrefs.isSubscriptionValid()) {
            callback(true)
            return
        }
        ProcessRunner(activity).execute(object : FeedBackCallback(subModuleEnum?.statisticName ?: "") {
            override fun onSubscribeResult(z: Boolean) {
                callback(z)
            }
        })
    }
}
