/*
 * Restores one-off in-app purchases and saves subscription expiry. restore asks a ValueFilter
 * whether each known product id, goods id or filter group paid info matches, and marks each hit as
 * purchased in settings or in the owning manager. applyLatestSubscription picks one subscription
 * purchase and stores its expiry time. formatPrice rebuilds a store price string from its micros
 * amount, keeping the text around the number.
 */
package com.elrovio.billing.pro.restore

import android.content.Context
import com.elrovio.beautyfilter.NewBeautyFilterManager
import com.elrovio.beautymain.data.MosaicLocalRepository
import com.elrovio.billing.filter.ValueFilter
import com.elrovio.camera.armaterial.IpArManager
import com.elrovio.camera.montage.MontageDataManager
import com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.ArMaterialManager
import com.elrovio.statistics.StatisticsAgent
import com.renvozo.global.billing.purchase.data.MTGPurchase
import com.renvozo.global.billing.purchase.data.SubsPurchase
import com.renvozo.library.application.BaseApplication
import com.renvozo.template.bean.ArMaterialPaidInfo
import app.prefs.AppSettings
import app.prefs.BeautySettings
import app.prefs.CameraSettings
import app.prefs.SubscribePrefs
import java.text.DecimalFormat

/**
 * 恢复购买的具体业务、跨版本的处理逻辑
 *
 */
object PurchaseRestorer {
    /**
     * Returns true if at least one item matched. Matching items are marked, but items that do not
     * match are never reset to unpaid.
     */
    fun restore(context: Context, restoreStrategy: ValueFilter<*>): Boolean {
        // 只在第一次恢复购买时上报，防止刷量
        val needTrack = !AppSettings.hasTrackRestorePurchaseDate(context)
        // needTrack is read before the flag is written, so only the first restore ever run sends
        // the statistics events below.
        if (needTrack) {
            AppSettings.postRestorePurchaseDate(context, true)
        }
        var hasPurchase = false
        // 恢复Mosaic及其他素材内购
        val mosaicLocalRepository = MosaicLocalRepository.getInstance()
        // Mosaic and montage ids are only written to CameraSettings and send no statistics event.
        val mosaicIds = mosaicLocalRepository.allMosaicIds
        if (mosaicIds != null && mosaicIds.size > 0) {
            for (mosaicId in mosaicIds) {
                if (restoreStrategy.matches(mosaicId)) {
                    CameraSettings.setPurchasedFor(mosaicId, true)
                    hasPurchase = true
                }
            }
        }
        val montageDataManager = MontageDataManager.getInstance()
        val montageIds = montageDataManager.materialPaths
        if (montageIds != null && montageIds.size > 0) {
            for (montageId in montageIds) {
                if (restoreStrategy.matches(montageId)) {
                    CameraSettings.setPurchasedFor(montageId, true)
                    hasPurchase = true
                }
            }
        }
        val iPArManager = ArMaterialManager.getInstance()
        val paidInfos = iPArManager.paidInfos
        if (paidInfos != null) {
            // Matches are first collected with their paid state set to 2, then persisted one by
            // one through updatePaidInfoAsync after the scan.
            val ipArMaterialPaidInfos: MutableList<ArMaterialPaidInfo> = ArrayList()
            for (paidInfo in paidInfos) {
                if (paidInfo != null && restoreStrategy.matches(paidInfo.getGoodsId())) {
                    paidInfo.setIsPaid(2)
                    ipArMaterialPaidInfos.add(paidInfo)
                    if (needTrack) {
                        StatisticsAgent.noOpTrackWithContext(context, paidInfo.getGoodsId(), "ar")
                    }
                    hasPurchase = true
                }
            }
            for (ipArMaterialPaidInfo in ipArMaterialPaidInfos) {
                ArMaterialManager.getInstance().updatePaidInfoAsync(ipArMaterialPaidInfo)
            }
        }
        // 滤镜
        val filterManager = NewBeautyFilterManager.getInstance()
        val mutableGroups = filterManager.pinnedGroups
        // Iterates a copy of pinnedGroups, so changes made to that collection while the loop runs
        // do not affect the iteration.
        val filterGroups = ArrayList(mutableGroups)
        for (fg in filterGroups) {
            // Groups with no groupPaidInfo are skipped before matching.
            if (fg.groupPaidInfo != null && restoreStrategy.matches(fg.groupPaidInfo)) {
                fg.setIsPaid(2)
                filterManager.updateGroupAsync(fg)
                if (needTrack) {
                    StatisticsAgent.noOpTrackWithContext(context, fg.groupPaidInfo, "filter")
                }
                hasPurchase = true
            }
        }
        // Each fixed product id below unlocks one feature flag; only some of them send a
        // statistics event.
        if (restoreStrategy.matches("sku_firm")) {
            val app = BaseApplication.getApplication()
            BeautySettings.setRemoveWrinklePurchase(app, true)
            if (needTrack) {
                StatisticsAgent.noOpTrackWithContext(context, "sku_firm", "firm")
            }
            hasPurchase = true
        }
        if (restoreStrategy.matches("com.elrovio.beautyplus.unlock_remodeling")) {
            BeautySettings.setRemoldPurchase(context, true)
            hasPurchase = true
        }
        if (restoreStrategy.matches("com.elrovio.beautyplus.moviemodelpackage7")) {
            val app = BaseApplication.getApplication()
            CameraSettings.setMovieBlurLovePurchased(app, true)
            if (needTrack) {
                StatisticsAgent.noOpTrackWithContext(context, "com.elrovio.beautyplus.moviemodelpackage7", "lightspot")
            }
            hasPurchase = true
        }
        if (restoreStrategy.matches("com.elrovio.beautyplus.unlock_ai_portrait")) {
            CameraSettings.setPurchasedFor("com.elrovio.beautyplus.unlock_ai_portrait", true)
            hasPurchase = true
        }
        if (restoreStrategy.matches("com.elrovio.beautyplus.unlock_animeme")) {
            CameraSettings.setPurchasedFor("com.elrovio.beautyplus.unlock_animeme", true)
            hasPurchase = true
        }
        if (restoreStrategy.matches("com.elrovio.beautyplus.unlock_disperse")) {
            CameraSettings.setPurchasedFor("com.elrovio.beautyplus.unlock_disperse", true)
            hasPurchase = true
        }
        if (restoreStrategy.matches("com.elrovio.beautyplus.unlock_enhance")) {
            CameraSettings.setPurchasedFor("com.elrovio.beautyplus.unlock_enhance", true)
            hasPurchase = true
        }
        if (restoreStrategy.matches("com.elrovio.beautyplus.unlock_remover")) {
            CameraSettings.setPurchasedFor("com.elrovio.beautyplus.unlock_remover", true)
            hasPurchase = true
        }
        if (restoreStrategy.matches("com.elrovio.beautyplus.relight")) {
            CameraSettings.setPurchasedFor("com.elrovio.beautyplus.relight", true)
            hasPurchase = true
        }
        // The sales bundle sets the promotion flag and also marks filter groups 6002 and 6009 as
        // paid, when those groups exist.
        if (restoreStrategy.matches("com.elrovio.beautyplus.salesbundle1001")) {
            AppSettings.setIapPromotionsPurchase(context, true)
            val secondLabelFilterGroup = filterManager.getGroupById(6002)
            if (secondLabelFilterGroup != null) {
                secondLabelFilterGroup.setIsPaid(2)
                filterManager.updateGroupAsync(secondLabelFilterGroup)
            }
            val hairLabelFilterGroup = filterManager.getGroupById(6009)
            if (hairLabelFilterGroup != null) {
                hairLabelFilterGroup.setIsPaid(2)
                filterManager.updateGroupAsync(hairLabelFilterGroup)
            }
            hasPurchase = true
        }
        return hasPurchase
    }


    /**
     * 保存最新订阅的过期时间
     */
    fun applyLatestSubscription(context: Context,
                                purchases: List<MTGPurchase>?) {
        // subMax ends as the subscription with the latest purchaseTime; a purchase with an equal
        // time does not replace the one already held.
        var subMax: MTGPurchase? = null
        purchases?.forEach { mtgPurchase ->
            subMax = if (mtgPurchase.paymentType == 1 && !IpArManager.isUnlockedPackage(mtgPurchase.getProductId())) {
                when {
                    subMax == null -> {
                        mtgPurchase
                    }
                    mtgPurchase.purchaseTime > subMax!!.purchaseTime -> {
                        mtgPurchase
                    }
                    else -> {
                        subMax
                    }
                }
            } else {
                subMax
            }
        }
        // 取订阅类型内购买时间最新的商品过期时间
        subMax?.let {
            // Requires the chosen purchase to be a SubsPurchase, because the cast throws
            // otherwise; a null or empty list, or one with no qualifying purchase, writes nothing.
            SubscribePrefs.setSubExpiryTime(
                context,
                (it as SubsPurchase).expireTimeMs
            )
        }
    }

    /**
     * Any exception during formatting yields an empty string.
     */
    fun formatPrice(price: String, priceAmountMicros: Long): String {
        return try {
            // prefStart is the index of the first character whose byte value is in 48..57, and
            // stays 0 if there is none.
            var prefStart = 0
            for (i in price.indices) {
                if (price[i].toByte() in 48..57) {
                    prefStart = i
                    break
                }
            }
            // sufStart is the last such index; if there is none it stays at length - 1, so the
            // suffix is empty.
            var sufStart = price.length - 1
            for (i in price.length - 1 downTo 0) {
                if (price[i].toByte() in 48..57) {
                    sufStart = i
                    break
                }
            }
            // Text before prefStart becomes the prefix and text after sufStart becomes the suffix;
            // for an empty price both are empty.
            val symbolPre = if (prefStart > 0) price.substring(0, prefStart) else ""
            val symbolSuffix = if (price.length > sufStart + 1) price.substring(sufStart + 1, price.length) else ""
            // A whole amount prints without decimals, for example 5000000 gives 5; otherwise the
            // value is divided as a Float and printed with at most two decimals, for example
            // 4990000 gives 4.99.
            val formatPrice =  if (priceAmountMicros % 1000000 == 0L) {
                             priceAmountMicros / 1000000
                             } else {
                             DecimalFormat("#.##").format(priceAmountMicros / 1000000.0f)
            }
            "$symbolPre$formatPrice$symbolSuffix"
        } catch (ignored: Exception) {
            ""
        }
    }

}
