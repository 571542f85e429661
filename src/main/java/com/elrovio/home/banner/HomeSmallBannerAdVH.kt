/*
 * Shows a home-feed banner slot that holds a third-party native ad and falls back to a default
 * icon when no ad is shown. Binding calls refreshAd, which loads the ad from the item's adHolder
 * only when its refresh flag is set and the user is still marked interested. The ad listener then
 * swaps the ad view in and re-reports exposure using the last stored show state. Tapping the ad
 * badge captures a snapshot of the item and opens a feedback dialog; its choices clear the
 * interest flag and stop further loads. Activity pause re-arms the flags so that resume rebinds
 * the item and loads a fresh ad, while stop and destroy release the holder.
 */
package com.elrovio.home.banner

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.elrovio.advertisiting.analytics.AdAnalytics
import com.elrovio.beautyplus.base.usecase.UseCase
import com.elrovio.beautyplus.base.usecase.UseCaseRunner
import com.elrovio.beautyplus.databinding.ItemHomeSmallBannerBinding
import com.elrovio.beautyplus.task2.FeedbackTask
import com.elrovio.beautyplus.task2.SnapshotTask
import com.elrovio.beautyplus.util.AdClickHandler
import com.elrovio.billing.activity.ProActivityLauncher
import com.elrovio.home.BaseHomeModuleVH
import com.elrovio.home.HomeConfig
import com.elrovio.home.entity.ContentModule
import com.elrovio.util.GoFunctionUtils
import com.elrovio.util.ModeConstants
import com.elrovio.util.ViewUtils
import com.elrovio.util.ViewUtils2
import com.elrovio.widget.adapter.Item
import com.renvozo.hwbusinesskit.core.bean.AdData
import com.renvozo.hwbusinesskit.core.listener.OnAdListener
import com.renvozo.hwbusinesskit.core.widget.NativeAdView
import com.renvozo.library.device.DeviceUtils
import com.renvozo.library.hwanalytics.spm.SpmParamMap
import com.renvozo.library.util.net.NetworkUtil
import com.elrovio.beautyplus.R
import app.prefs.SubscribePrefs
import app.util.AppContextHolder
import ui.binding.ToastUtils

/**
 * Item height and ad size are fixed once in init from the screen's short side, so they stay the
 * same across rebinds.
 */
class HomeSmallBannerAdVH(val context: Context, val parent: ViewGroup) : BaseHomeModuleVH<ContentModule>(context,parent,R.layout.item_home_small_banner){

    /**
     * Path of the saved snapshot of this item, set asynchronously by the snapshot task and cleared
     * by refreshAd, so each newly loaded ad gets its own snapshot.
     */
    private var mHomeBannerAdSnapshootPath: String? = null
    /**
     * Set on activity pause and consumed on resume, so one pause causes exactly one rebind.
     */
    private var isPause: Boolean = false
    /**
     * Whether an ad is currently shown; it picks which of the two content labels the impression
     * reports carry.
     */
    private var isShowAd = false
    /**
     * Last state passed to onShowStateChanged, kept so ad callbacks can replay exposure with it;
     * the starting value 0 reports nothing.
     */
    private var contentRvShowState = 0
    private var bannerWidth = 0
    private var bannerHeight = 0

    init {
        ItemHomeSmallBannerBinding.bindView(itemView).executePendingBindings()
        // Width is the short side minus a 36dp margin, and height keeps a 339:70 ratio. Example: a
        // short side of 1080 with 36dp at 108px gives width 972 and height 972/339*70 = 200.
        bannerWidth = (DeviceUtils.getShortSide() - DeviceUtils.dpToPxFloat(36f)).toInt()
        bannerHeight = (bannerWidth / 339f*70).toInt()
        itemView.layoutParams.height = bannerHeight
        // The ad area uses the same 339 base width, so a width of 972 gives 917 by 143.
        val adWidth = (bannerWidth / 339f*320).toInt()
        val adHeight = (bannerWidth / 339f*50).toInt()
        // On short sides of 720 or less, the ad view is laid out at a fixed 320x50 dp and scaled
        // around its centre to the computed size instead of being resized. Example: short side 720
        // at density 2 gives width 648, target 611 by 95, view 640 by 100 px, scale about 0.955 by
        // 0.95.
        if (DeviceUtils.getShortSide() <= 720) {
            val adHeightPx = DeviceUtils.dpToPx(50.0f)
            val adWidthPx = DeviceUtils.dpToPx(320.0f)
            ViewUtils2.setHeight(itemView.findViewById<NativeAdView>(R.id.nativeAdView)!!, adHeightPx)
            ViewUtils2.setWidth(itemView.findViewById<NativeAdView>(R.id.nativeAdView)!!, adWidthPx)
            itemView.findViewById<NativeAdView>(R.id.nativeAdView)!!.pivotX = adWidthPx / 2f
            itemView.findViewById<NativeAdView>(R.id.nativeAdView)!!.pivotY = adHeightPx / 2f
            itemView.findViewById<NativeAdView>(R.id.nativeAdView)!!.scaleX = adWidth / adWidthPx.toFloat()
            itemView.findViewById<NativeAdView>(R.id.nativeAdView)!!.scaleY = adHeight / adHeightPx.toFloat()
        } else {
            // Otherwise the view is sized directly to the computed dimensions, with no scaling.
            val lp = itemView.findViewById<NativeAdView>(R.id.nativeAdView)!!.layoutParams
            lp.width = adWidth
            lp.height = adHeight
            itemView.findViewById<NativeAdView>(R.id.nativeAdView)!!.layoutParams = lp
        }
    }

    override fun bindItem(position: Int, item: Item<ContentModule>?, payloads: MutableList<Any>?) {
        super.bindItem(position, item, payloads)
        // Every bind calls this, but refreshAd returns at once unless the holder's refresh flag is
        // set.
        refreshAd()
    }

    private fun refreshAd() {
        // A null holder or flag does not stop here; only an explicit false skips the reload.
        if (item?.data?.banner?.adHolder?.isNeedRefresh == false){
            return
        }
        // Resets to the default icon before any load, so a skipped or failed load leaves the
        // fallback showing.
        item?.data?.banner?.adHolder?.adData = null
        mHomeBannerAdSnapshootPath = null
        isShowAd = false
        itemView.findViewById<NativeAdView>(R.id.nativeAdView)!!.visibility = View.GONE
        itemView.findViewById<TextView>(R.id.ivAdIcon)!!.visibility = View.GONE
        itemView.findViewById<View>(R.id.ivDefaultIcon)!!.visibility = View.VISIBLE
        ViewUtils.setViewVisibility(itemView.findViewById<View>(R.id.ivDefaultIcon)!!, HomeConfig.bannerPolicy.getVisibility(adapterPosition))
        // Cleared before loading, so later binds do not request again until pause or a dialog
        // choice sets it back.
        item?.data?.banner?.adHolder?.isNeedRefresh = false
        item?.data?.banner?.adHolder?.smallBannerMixAd?.let {
            // This return leaves refreshAd itself, not just the lambda, so the default icon stays.
            if (!NetworkUtil.isNetworkAvailable(AppContextHolder.getContext())) {
                return
            }
            // After any feedback choice, isInterested is false, so the slot stays on the default
            // icon.
            if (item?.data?.banner?.adHolder?.isInterested == true) {
                it.setOnAdListener(object : OnAdListener(){
                    override fun onAddThirdPartyNativeAdView(adData: AdData, adView: View?) {
                        isShowAd = true
                        item?.data?.banner?.adHolder?.adData = adData
                        itemView.findViewById<TextView>(R.id.ivAdIcon)!!.visibility = View.VISIBLE
                        val params =
                            RelativeLayout.LayoutParams(
                                (bannerWidth / 339f*320).toInt(),
                                (bannerWidth / 339f*50).toInt()
                            )
                        params.addRule(RelativeLayout.CENTER_IN_PARENT)
                        itemView.findViewById<NativeAdView>(R.id.nativeAdView)!!.removeAllViews()
                        itemView.findViewById<NativeAdView>(R.id.nativeAdView)!!.addThirdPartyNativeAdView(adView, params)
                        itemView.findViewById<TextView>(R.id.ivAdIcon)!!.visibility = View.VISIBLE
                        // Re-reports exposure now that isShowAd is true, so the impression carries
                        // the ad label instead of the default one.
                        onShowStateChanged(contentRvShowState)
                    }

                    override fun onShowed(adData: AdData) {
                        itemView.findViewById<NativeAdView>(R.id.nativeAdView)!!.visibility = View.VISIBLE
                        itemView.findViewById<View>(R.id.ivDefaultIcon)!!.visibility = View.GONE
                        itemView.findViewById<TextView>(R.id.ivAdIcon)!!.visibility = View.VISIBLE
                        item?.data?.banner?.adHolder?.adData = adData
                        isShowAd = true
                        onShowStateChanged(contentRvShowState)
                    }

                    override fun onFailed(errorCode: Int) {
                        super.onFailed(errorCode)
                    }

                    override fun onClick(adData: AdData) {
                        AdClickHandler.handleClick(itemView.context as Activity, adData)
                        // Reports the click twice, first with the module and banner and then with
                        // nulls and an empty label, then logs an ad click event with the 1-based
                        // position and ad id.
                        homeController().statistics().reportContentClick(adapterPosition+1,item.data,1,item.data?.banner,null)
                        homeController().statistics().reportContentClick(adapterPosition+1,null,1,null,"")
                        AdAnalytics.logShowEvent("ad_topbanner_click",
                            adapterPosition + 1, item?.data?.banner?.adHolder?.adId)
                    }
                })
                // The ad badge opens feedback; the snapshot is taken first so it records the ad as
                // currently drawn.
                itemView.findViewById<TextView>(R.id.ivAdIcon)!!.setOnClickListener(object :
                    View.OnClickListener {
                    override fun onClick(v: View) {
                        captureSnapshot(itemView)
                        showFeedbackDialog()
                    }
                })
                try {
                    // The ad is shown only when the holder's context is an Activity that is not
                    // finishing.
                    if (context is Activity && !(context as Activity).isFinishing) {
                        it.show(context as Activity, itemView.findViewById<NativeAdView>(R.id.nativeAdView)!!)
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    private fun captureSnapshot(view: View) {
        // Only one snapshot is taken per loaded ad. Once a path is stored, later taps reuse it.
        if (!TextUtils.isEmpty(mHomeBannerAdSnapshootPath)) return
        // The bitmap matches the view's current size, so the view must already be laid out with
        // nonzero width and height.
        val snap = Bitmap.createBitmap(
            view.width, view.height,
            Bitmap.Config.RGB_565
        )
        val canvas = Canvas(snap)
        view.draw(canvas)
        val param = SnapshotTask.BitmapParam(snap)
        UseCaseRunner.getInstance().execute(
            SnapshotTask(), param,
            object : UseCase.UseCaseCallback<SnapshotTask.PathResult> {
                override fun onSuccess(result: SnapshotTask.PathResult?) {
                    // Stored asynchronously; until this runs, the path stays null and a later tap
                    // captures again.
                    mHomeBannerAdSnapshootPath = result?.path
                }

                override fun onError(errCode: Int?) {
                }
            })
    }

    private fun loadSnapshot() {
        // Sends whatever path is stored at call time, which can still be null if the snapshot task
        // has not finished.
        val param = FeedbackTask.FeedbackParam(mHomeBannerAdSnapshootPath)
        UseCaseRunner.getInstance().execute(FeedbackTask(), param, FeedbackResultCallback())
    }

    private fun showFeedbackDialog() {
        val container = LayoutInflater.from(AppContextHolder.getContext()).inflate(R.layout.dialog_home_banner_ad_feedback, null)
        // The subscribe row is made visible only for supported regions; otherwise it keeps its
        // layout visibility.
        if (SubscribePrefs.isRegionSupported(AppContextHolder.getContext())) {
            container.findViewById<View>(R.id.ll_subscribe)!!.visibility = View.VISIBLE
        }
        val b = Dialog(context, R.style.homeBannerAdFeedbackDialog)
        b.addContentView(container, RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        container.findViewById<View>(R.id.tv_cooperation)!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Marks the slot for refresh with interest off, so the next bind clears the ad and
                // shows the default icon without loading another.
                item?.data?.banner?.adHolder?.isNeedRefresh = true
                item?.data?.banner?.adHolder?.isInterested = false
                isShowAd = false
                GoFunctionUtils.openAdsUrl()
                b.dismiss()
            }
        })
        container.findViewById<View>(R.id.tv_report)!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Must run before refreshAd, which clears the snapshot path that loadSnapshot
                // reads.
                loadSnapshot()
                item?.data?.banner?.adHolder?.isNeedRefresh = true
                item?.data?.banner?.adHolder?.isInterested = false
                isShowAd = false
                // With interest now false, this clears the ad at once, and exposure is then
                // re-reported with the default label.
                refreshAd()
                onShowStateChanged(contentRvShowState)
                ToastUtils.show(R.string.alert_auto_reply)
                b.dismiss()
            }
        })
        container.findViewById<View>(R.id.ll_subscribe)!!.setOnClickListener(View.OnClickListener {
            // The pro screen opens only from an Activity context; the dialog is dismissed either
            // way.
            if (context is Activity){
                SpmParamMap.instance.put("source_click_position", "广告反馈")
                ProActivityLauncher.launch(context as Activity,"广告反馈")
            }
            b.dismiss()
        })
        b.show()
    }

    /**
     * 当当前View的状态变化时的回调
     */
    override fun onShowStateChanged(@ModeConstants viewShowState: Int) {
        // State 1 reports module show and content impression, and state 2 also sends the
        // reportModuleShowOnce and reportContentShowOnce variants. Any other value reports nothing
        // but is still stored. In every case the content label depends on isShowAd.
        when (viewShowState) {
            1->{
                //模块曝光
                homeController().statistics().reportModuleShow(layoutPosition+1,item.data)
                // 内容曝光
                homeController().statistics().reportContentImpression(layoutPosition + 1,item.data,1,item.data?.banner,if(isShowAd) "程序化广告" else "程序化广告默认图")
            }
            2->{
                //模块曝光
                homeController().statistics().reportModuleShow(layoutPosition+1,item.data)
                //模块曝光（卡片滑动内）
                homeController().statistics().reportModuleShowOnce(layoutPosition+1,item.data)
                // 内容曝光
                homeController().statistics().reportContentImpression(layoutPosition + 1,item.data,1,item.data?.banner,if(isShowAd) "程序化广告" else "程序化广告默认图")
                //内容曝光（卡片滑动内）
                homeController().statistics().reportContentShowOnce(layoutPosition + 1,item.data,1,item.data?.banner,if(isShowAd) "程序化广告" else "程序化广告默认图")
            }
        }
        // Stored after reporting so ad callbacks can replay the latest state.
        contentRvShowState = viewShowState
    }

    override fun onActivityPause() {
        super.onActivityPause()
        // Pause re-arms interest and refresh so the ad is reloaded on return, even after a
        // feedback choice had turned interest off.
        isPause = true
        isShowAd = false
        item?.data?.banner?.adHolder?.isInterested = true
        item?.data?.banner?.adHolder?.isNeedRefresh = true
    }

    override fun onActivityStop() {
        super.onActivityStop()
        // Releases the holder's ad on stop; the flags set on pause make the next bind load a new
        // one.
        item?.data?.banner?.adHolder?.destroy()
    }

    override fun onActivityResume() {
        super.onActivityResume()
        // Only a resume that follows this holder's pause rebinds it; notifyItemChanged goes
        // through bindItem to refreshAd.
        if (isPause) {
            isPause = false
            adapter?.notifyItemChanged(adapterPosition)
        }
    }

    override fun onActivityDestroy() {
        super.onActivityDestroy()
        // Releases the holder's ad at activity destroy as well as at stop.
        item?.data?.banner?.adHolder?.destroy()
    }
}
