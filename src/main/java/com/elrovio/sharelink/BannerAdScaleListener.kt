/*
 * Scales a banner ad view once layout has run, so that it fits the screen's short side minus 27dp
 * of margin on each side. Banners of type 300*250 from three listed platforms are left unscaled.
 * The listener removes itself on every path, so it acts only on the first layout pass.
 */
package com.elrovio.sharelink

import android.view.View
import android.view.ViewTreeObserver
import com.renvozo.hwbusinesskit.core.bean.AdData
import com.renvozo.library.device.DeviceUtils
import com.renvozo.library.util.Debug.Debug
import app.util.AppContextHolder
/**
 * 广告缩放监听
 */
class BannerAdScaleListener(private val adData: AdData?, private val view: View) : ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * True only for a non-null ad whose type is "banner_300*250" and whose platform is one of the
     * three names, with case ignored in every check.
     */
    private fun isScalableBanner(data:AdData?): Boolean {
        return (data != null && "banner_300*250".equals(data.adType, true)
                && ("mopub_mediation".equals(data.platform, true)
                || "adx".equals(data.platform, true)
                || "meitu_adx".equals(data.platform, true)))
    }

    override fun onGlobalLayout() {
        try {
            // 指定平台的Banner广告不进行缩放
            if(isScalableBanner(adData)) {
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                return
            }
            // 按屏幕宽度缩放，左右各留27dp
            val width = DeviceUtils.getShortSide() - DeviceUtils.dpToPxFloat(AppContextHolder.getContext(), 27.0f) * 2
            // If the view measures 900px, the scale is 918 / 900 = 1.02, applied equally to X and
            // Y so the aspect ratio is kept.
            val scale = width / view.measuredWidth
            view.scaleX = scale
            view.scaleY = scale
        }catch (e: Exception){
            Debug.logException(e)
        }
        // Reached after success and after a caught exception, so a failure does not cause a retry
        // on later layouts.
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
