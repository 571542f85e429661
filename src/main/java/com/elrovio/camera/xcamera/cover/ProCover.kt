/*
 * When the pro view's shutter fires, the listener works out which paid materials the current
 * camera setup is using, reports them to analytics and then starts a subscription flow for them.
 * Data comes from the owning cover's camera config, AR, filter, look, makeup and capture view
 * models. It ends up in a set of material ids, an ordered list of display names and two
 * comma-joined strings. The ids and strings go to the SPM reporter, and the names go to the
 * feedback callback. Once that callback has its result, it calls continueAfterSubscribe when the
 * capture view model reports that it is waiting.
 */
package com.elrovio.camera.xcamera.cover

import android.text.TextUtils
import com.elrovio.beautyplus.databinding.PremiumViewBindingBase
import com.elrovio.camera.util.FilterUtils
import com.elrovio.home.HomeDeepLinkAnalyze
import com.elrovio.statistics.SpmFeatureReporter
import com.elrovio.util.delegate.process.FeedBackCallback
import com.elrovio.util.fragmentdelegate.ProcessRunner
import com.elrovio.widget.ProView
import com.renvozo.library.appcia.anr.AnrTracer
import com.renvozo.library.hwanalytics.spm.SpmParamMap
import java.util.LinkedList

/**
 * Pro相机控制层
 */
class ProCover:AbsLazyCover<PremiumViewBindingBase>() {


    /**
     * Keeps the cover so that both onShutter and the nested callback can reach the cover's view
     * models, binding and activity.
     */
    class ProShutterListener internal constructor(private val cover: ProCover) : ProView.ShutterListener {

        override fun onShutter() {
            // Paired with the exit at the end of the method under the same id; the callback uses
            // its own id pair.
            AnrTracer.enter(2053)
            // A set, so a material picked in more than one place is reported once, while the name
            // list keeps every entry in insertion order.
            val materialIdSet = HashSet<String>(4)
            val materialNameList = LinkedList<String>()

            // Filled only in beauty mode, with one trailing comma per paid makeup or model item;
            // that comma is trimmed before reporting.
            var materialIds=""
            var subMaterialNames=""

            if (cover.cameraConfigViewModel.isArMode()) {
                /* 若当前进入AR拍照模式，目前可能包含：
                1. AR模型
                2. 滤镜
                */

                /* 记录AR拍照当前AR与滤镜选择情况 */
                var selectItem = cover.arViewModel.getApplyArMaterialEvent().getData()
                if (selectItem != null) {
                    // Items that do not need a subscription are dropped, so only paid AR materials
                    // are counted.
                    selectItem = if (selectItem.isNeedSubscribe()) selectItem else null
                    if (selectItem != null) {
                        materialIdSet.add("1ARR" + selectItem.getNumber())
                        var materialName = "自拍_AR" + selectItem.getNumber()

                        val deepLinkPair = HomeDeepLinkAnalyze.getInstance().getDeepLinkMaterial()
                        // When the selected item matches the material a deep link pointed at, the
                        // deep link's name replaces the generated one; the prefixed id in the set
                        // is unchanged.
                        if (deepLinkPair != null && deepLinkPair.first == selectItem.number) {
                            materialName = deepLinkPair.second
                        }
                        materialNameList.add(materialName)
                    }
                }

                var filter=cover.filterViewModel.getSelectedFilterLiveData().value
                if (filter!=null){
                    // Only filters whose group is locked for the user are kept, so free filters
                    // add nothing.
                    filter=if(FilterUtils.isGroupLockedForUser(filter)){
                        filter
                    } else {
                        null
                    }
                    if (filter!=null){
                        materialIdSet.add("1FIL" + filter.filterId)
                        var materialName = "自拍_filter" + filter.filterId
                        val deepLinkPair = HomeDeepLinkAnalyze.getInstance().getDeepLinkMaterial()
                        if (deepLinkPair != null && deepLinkPair.first == filter.filterId) {
                            materialName = deepLinkPair.second
                        }
                        materialNameList.add(materialName)
                    }
                }

            } else {
                /* 若当前进入美颜拍照模式，目前可能包含：
                1. 付费妆容（2LOK）
                2. 付费的妆容素材
                3. 需要付费的滤镜（1FIL）
                 */

                /* 记录当前状态美颜素材选择情况 */
                /* 1.妆容素材 */
                val mixMaterial=cover.lookViewModel.getSelectedLookLiveData().value
                // A paid look adds only an id; no display name is added to the name list for it.
                if (mixMaterial!=null&&mixMaterial.isPayLook){
                    materialIdSet.add("2LOK" + mixMaterial.onlineId)

                }
                val subMaterialMap=cover.makeupViewModel.getMakeupMaterialLiveData().value
                if (subMaterialMap!=null){
                    // Walks by index and valueAt, so keys are ignored; null, preset and unpaid
                    // entries are skipped.
                    val subMaterialMapSize=subMaterialMap.size()
                    for (index in 0 until subMaterialMapSize){
                        val kv = subMaterialMap.valueAt(index)
                        if (kv != null && !kv.isPresetFlag && kv.isPaidMaterial) {
                            var materialName = "自拍_makeup" + kv.getOnlineIdOrEmpty()
                            materialNameList.add(materialName)
                            // Unlike the AR, filter and look ids, makeup ids go into the set with
                            // no type prefix.
                            materialIdSet.add(kv.getOnlineIdOrEmpty())
                            materialIds+= kv.getOnlineIdOrEmpty()
                            materialIds+=","
                            // One "-1" tag per paid item keeps this string aligned with
                            // materialIds; for items A and B the strings become "A,B," and
                            // "-1,-1,".
                            subMaterialNames+="-1,"
                        }
                    }
                }
                // Same rules as the makeup map, appending to the same id and tag strings after the
                // makeup entries.
                val modelMap=cover.makeupViewModel.getModelMaterialLiveData().value
                if (modelMap!=null){
                    val modelMapSize=modelMap.size()
                    for (index in 0 until modelMapSize){
                        val kv = modelMap.valueAt(index)
                        if (kv != null && !kv.isPresetFlag && kv.isPaidMaterial) {
                            var materialName = "自拍_makeup" + kv.getOnlineIdOrEmpty()
                            materialNameList.add(materialName)
                            materialIdSet.add(kv.getOnlineIdOrEmpty())
                            materialIds+= kv.getOnlineIdOrEmpty()
                            materialIds+=","
                            subMaterialNames+="-1,"
                        }
                    }
                }

                /* 2.滤镜 */
                var filter=cover.filterViewModel.getSelectedFilterLiveData().value
                if (filter!=null){
                    filter=if(FilterUtils.isGroupLockedForUser(filter)){
                        filter
                    } else {
                        null
                    }
                    if (filter!=null){
                        materialIdSet.add("1FIL" + filter.filterId)
                        var materialName = "自拍_filter" + filter.filterId
                        val deepLinkPair = HomeDeepLinkAnalyze.getInstance().getDeepLinkMaterial()
                        if (deepLinkPair != null && deepLinkPair.first == filter.filterId) {
                            materialName = deepLinkPair.second
                        }
                        materialNameList.add(materialName)
                    }
                }

            }

            /* 是否存在付费的运镜特效 */
            val data= cover.cameraCaptureViewModel.getSelfiePhotoData()
            // Checked in both modes, but adds its id only when movie mode is on and the paid flare
            // is applied.
            if (data!=null&&data.isMovieMode&&data.isApplyMoviePayFlare){
                materialIdSet.add("1FLA7")
            }

            /* 埋点上报 */
            SpmFeatureReporter.reportFeatureContent(materialIdSet)
            if (!TextUtils.isEmpty(materialIds)){
                // The non-empty check means the string holds at least one "id," pair, so dropping
                // the last character removes only the trailing comma: "A,B," becomes "A,B".
                SpmParamMap.put("mids_material",materialIds.substring(0,materialIds.length-1))
            }
            if (!TextUtils.isEmpty(subMaterialNames)){
                SpmParamMap.put("mids_material_tag",subMaterialNames.substring(0,subMaterialNames.length-1))
            }
            SpmParamMap.put(
                    "source_click_position",
                    "默认入口"
            )

            // All SPM parameters are stored and the names set on the callback before the runner
            // starts.
            val runner = ProcessRunner(cover.coverGroup.mActivity)
            val callback = SubscribeCallback(this, "自拍")
            callback.setMaterialNames(materialNameList.toTypedArray())
            runner.start(callback)
            AnrTracer.exit(2053)
        }

        internal class SubscribeCallback(private val listener: ProShutterListener, name: String) : FeedBackCallback(name) {

            /**
             * A pending capture is resumed whether or not the user subscribed; only the pro view's
             * state reset depends on success.
             */
            override fun onSubscribeResult(isSubcribe: Boolean) {
                AnrTracer.enter(27940)
                if (isSubcribe) {
                    // Safe calls skip the reset when the view binding is already gone.
                    listener.cover.viewBinding?.proView?.setState(0)
                }
                if (listener.cover.cameraCaptureViewModel.isWaitingForSubscribe()) {
                    listener.cover.cameraCaptureViewModel.continueAfterSubscribe()
                }
                AnrTracer.exit(27940)
            }
        }
    }

}
