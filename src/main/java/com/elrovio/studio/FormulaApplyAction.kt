/*
 * Applies a formula wrapper to the studio. Text layers, if there are any, are first repositioned
 * for the canvas size. Everything else runs on the main thread in a fixed order: it publishes the
 * layer manager, works out a category id for statistics, optionally selects the updated layer,
 * rebuilds the layers, refreshes the list, preview and UI, and finally reports usage. The formula
 * id of the current step is read before this work and compared after it to decide whether to set a
 * pending state.
 */
package com.elrovio.studio

import com.elrovio.statistics.SpmFeatureReporter
import com.elrovio.statistics.StatisticsAgent
import com.elrovio.studio.bean.TextLayerInfo
import com.elrovio.studio.formula.convert.FormulaWrapper2
import com.elrovio.studio.formula.convert.LayerConverter
import com.elrovio.util.MainThreadUtils
import com.renvozo.library.appcia.anr.AnrTracer
import java.util.HashMap

class FormulaApplyAction(
    val wrapper: FormulaWrapper2,
    val owner: FormulaStateObserver,
    val item: FormulaWrapper2
) {

    operator fun invoke() {
        AnrTracer.enter(29370)
        AnrTracer.enter(29371)
        if (owner.activity.viewModel.layerInfoManager.getLayerCount(TextLayerInfo::class.java) > 0) {
            // 有文字图层时，需要按画布宽高更新文字图层的位置
            owner.activity.viewModel.layerInfoManager.updateTextLocations(
                owner.activity.viewModel.canvasInfo.canvasWidth,
                owner.activity.viewModel.canvasInfo.canvasHeight
            )
        }
        MainThreadUtils.runOnMainThreadWithContext(owner.activity) {
            AnrTracer.enter(39885)
            // This is read before the layers are rebuilt, so the check near the end can tell
            // whether applying the formula changed the current step's formula id.
            val fromFormulaId = owner.activity.viewModel.currentStep?.getExtraInfo("FormulaId")
            // This default is kept when the gesture branch finds a null category id or one of two
            // characters or fewer.
            var categoryId = "BP_cat_TEM_REM"
            owner.activity.viewModel.layerInfoLiveData.postValue(owner.activity.viewModel.layerInfoManager)
            if (owner.activity.layerInfoState.isOnGesture) {
                // More than two characters are needed so something is left after both ends are
                // stripped; for example "[12,34]" gives "12".
                if (((wrapper.jsFormula.categoryId?.length
                        ?: 0) > 2) && wrapper.jsFormula.categoryId != null
                ) {
                    // 去掉首尾字符后取第一个分类ID
                    categoryId = wrapper.jsFormula.categoryId!!.drop(1).dropLast(1)
                        .split(",")[0]
                }
            } else {
                // The values "-2" and "-9" map to keys derived from the formula id through
                // SpmFeatureReporter; any other category string is used as it is.
                categoryId = when (val currentCategory = owner.activity.layerInfoState.currentCategory) {
                    "-2" -> {
                        SpmFeatureReporter.getRemKey(wrapper.jsFormula.formulaId)
                    }
                    "-9" -> {
                        SpmFeatureReporter.getRetKey(wrapper.jsFormula.formulaId)
                    }
                    else -> {
                        currentCategory
                    }
                }
            }
            val statisticsMap = HashMap<String, String>()
            statisticsMap["FormulaId"] = wrapper.jsFormula.formulaId
            statisticsMap["FormulaCategoryId"] = categoryId
            statisticsMap["FormulaVersionCode"] = wrapper.versionCode.toString()
            statisticsMap["IsOriFormula"] = wrapper.jsFormula.formulaId
            // The crop enum entry is added only when the formula has framing.
            wrapper.formula?.framing?.let { framing ->
                framing.proportion
                statisticsMap["FormulaBgCropEnum"] =
                    LayerConverter.CropResolver.toCropEnum(wrapper).statisticName
            }
            owner.activity.viewModel.setStatisticsMap(statisticsMap)
            owner.activity.mViewBinding.gestureView.gestureLayer.refresh()
            // The layer is selected only when the wrapper reports a layer update, but the rebuild
            // below always runs.
            if (wrapper.hasLayerUpdate) {
                owner.activity.viewModel.layerInfoManager.selectLayer(wrapper.layerToApply)
            }
            owner.activity.viewModel.layerInfoManager.rebuildLayers()
            owner.activity.viewModel.updateLayerList()
            owner.activity.viewModel.refreshPreview()
            owner.activity.updateStudioUi()
            // Any difference from the id read at the start, including one side being null, sets
            // pending state 2.
            if (fromFormulaId != owner.activity.viewModel.currentStep?.getExtraInfo("FormulaId")) {
                owner.activity.viewModel.setPendingState(2)
            }
            // The event reuses the same category id that was stored in the statistics map.
            val params: MutableMap<String, String> = HashMap(8)
            params["template_id"] = wrapper.jsFormula.formulaId
            params["tem_tag"] = categoryId
            StatisticsAgent.sendEvent("beauty_template_material_use", params)
            AnrTracer.exit(39885)
        }
        AnrTracer.exit(29371)
        AnrTracer.exit(29370)
    }
}
