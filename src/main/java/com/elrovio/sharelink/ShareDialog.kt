package com.elrovio.sharelink

import android.view.View
import app.dialog.BaseDialog
import com.elrovio.beautyplus.adfilter.AdCapture
import com.elrovio.beautyplus.databinding.AbstractShareAdDialogBinding
import com.elrovio.util.ViewUtils
import com.res.provider.ResLAYOUT

/**
 * Dialog shown after a picture is saved: the title from its builder above the ad area, closed by
 * either dismiss button.
 */
class ShareDialog : BaseDialog<AbstractShareAdDialogBinding>() {

    lateinit var shareConfig: ShareDialogBuilder

    val mFeedBackManager: AdCapture by lazy(FeedBackManagerFactory)

    val mBinding: AbstractShareAdDialogBinding
        get() = binding

    override fun getLayoutId(): Int = ResLAYOUT.share_ad_dialog

    override fun initViews() {
        binding.tvTitle.text = shareConfig.title
        binding.ivDismiss.setOnClickListener { dismissAllowingStateLoss() }
        binding.btnDismiss.setOnClickListener { dismissAllowingStateLoss() }
    }

    /**
     * Stops the ad shown in the dialog and takes it off the screen.
     */
    fun closeAd() {
        binding.csavAdView.stop()
        ViewUtils.setGone(binding.csavAdView as View)
    }
}
