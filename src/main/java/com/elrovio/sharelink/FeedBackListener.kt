/*
 * Reacts to the ad feedback dialog. On start it captures the ad container, closes the ad and hides
 * the container. On finish it opens the ads URL. On a result it runs a subscription check through
 * ProcessRunner, but only when both the activity and the content are non-null.
 */
package com.elrovio.sharelink

import com.elrovio.beautyplus.task.TaskListener
import com.elrovio.util.GoFunctionUtils
import com.elrovio.util.ViewUtils
import com.elrovio.util.fragmentdelegate.ProcessRunner

class FeedBackListener(val owner: FeedBackDialogFactory) : TaskListener {

    override fun onStart() {
        owner.shareDialog.mFeedBackManager.captureAndRequest(owner.shareDialog.mBinding.rlAdContainer)
        owner.shareDialog.closeAd()
        ViewUtils.setGone(owner.shareDialog.mBinding.rlAdContainer)
    }

    override fun onFinish() {
        GoFunctionUtils.openAdsUrl()
    }

    override fun onResult(content: String?) {
       // The content string is passed as the source, the request code and the content alike.
       owner.shareDialog.shareConfig.activity?.let { activity ->
           content?.let { cnt ->
               ProcessRunner(activity).execute(FeedBackSubscribeCallback(cnt, cnt, activity,this, cnt))
           }
       }
    }


}
