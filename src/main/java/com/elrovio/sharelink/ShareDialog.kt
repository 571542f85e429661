package com.elrovio.sharelink

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.BaseDialog
import com.elrovio.beautyplus.R
import com.elrovio.beautyplus.adfilter.AdCapture
import com.elrovio.beautyplus.databinding.AbstractShareAdDialogBinding
import com.elrovio.util.ViewUtils
import com.elrovio.widget.adapter.ItemAdapter

/**
 * Dialog shown after a picture is saved: the title from its builder above the ad area, its entries
 * (share the picture, go on in the easy editor, the ad) handled by ShareEntryFilter, closed by
 * either dismiss button.
 */
class ShareDialog : BaseDialog<AbstractShareAdDialogBinding>() {

    lateinit var shareConfig: ShareDialogBuilder

    val mFeedBackManager: AdCapture by lazy(FeedBackManagerFactory)

    val mBinding: AbstractShareAdDialogBinding
        get() = binding

    override fun getLayoutId(): Int = R.layout.share_ad_dialog

    override fun initViews() {
        binding.tvTitle.text = shareConfig.title
        binding.ivDismiss.setOnClickListener { dismissAllowingStateLoss() }
        binding.btnDismiss.setOnClickListener { dismissAllowingStateLoss() }
        val adapter = ItemAdapter(context)
        adapter.putInterceptor(ShareLinkData::class.java, ShareEntryFilter<ShareLinkData>(this))
        adapter.setDataItems(
            listOf(ShareLinkData("SHARE"), ShareLinkData("EASY_EDITOR"), ShareLinkData("AD")),
            ShareLinkViewHolder::class.java
        )
        binding.rvShareOption.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rvShareOption.adapter = adapter
    }

    /**
     * Stops the ad shown in the dialog and takes it off the screen.
     */
    fun closeAd() {
        binding.csavAdView.stop()
        ViewUtils.setGone(binding.csavAdView as View)
    }
}
