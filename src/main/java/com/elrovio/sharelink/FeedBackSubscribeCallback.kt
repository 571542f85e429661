/*
 * Hides the share dialog's ad once the subscription state changes to subscribed. It reaches the
 * dialog through the listener and then its factory, and it ignores a change to unsubscribed.
 */
package com.elrovio.sharelink

import androidx.fragment.app.FragmentActivity
import com.elrovio.util.ViewUtils
import com.elrovio.util.delegate.process.FeedBackCallback

class FeedBackSubscribeCallback(val source: String, requestCode: String?, val activity: FragmentActivity,
                                val owner: FeedBackListener, val content: String) : FeedBackCallback(requestCode) {
    override fun onSubscribeChanged(isSubscribed: Boolean) {
        if (isSubscribed) {
            owner.owner.shareDialog.closeAd()

            ViewUtils.setGone(owner.owner.shareDialog.mBinding.rlAdContainer)
        }
    }

}
