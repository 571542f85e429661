package com.elrovio.studio.formula.convert

import app.util.AppContextHolder
import com.elrovio.material.download.event.DownloadListener2
import com.elrovio.studio.formula.FormulaFileHelper
import com.elrovio.util.TaskExecutor
import com.renvozo.library.storage.FileUtils
import com.renvozo.webview.utils.GsonUtils

/**
 * Applies a formula off the main thread: fetches what it needs (config and materials), reads its
 * config and converts its layers, then hands the wrapper back with its state set.
 */
object FormulaConvertFactory {

    fun convert(wrapper: FormulaWrapper2, callback: (FormulaWrapper2) -> Unit) {
        val converter = FormulaConverter()
        TaskExecutor.executeFixedNamed("FormulaConvert") {
            converter.collectDownloads(wrapper).start(object : DownloadListener2 {
                override fun onStart() {}

                override fun onProgress(progress: Int) {}

                override fun onError(e: Exception) {
                    wrapper.state = FormulaWrapper2.FormulaState(FormulaWrapper2.FormulaState.FAILED_NETWORK)
                    wrapper.isFinished = true
                    callback(wrapper)
                }

                override fun onSuccess() {
                    TaskExecutor.executeFixedNamed("FormulaConvert") { convertLayers(converter, wrapper, callback) }
                }
            })
        }
    }

    private fun convertLayers(converter: FormulaConverter, wrapper: FormulaWrapper2, callback: (FormulaWrapper2) -> Unit) {
        if (wrapper.isCanceled) {
            return
        }
        val formula = readFormula(wrapper)
        wrapper.parsedFormula = formula
        val layers = converter.convertFormula(wrapper, formula)
        converter.finishChain(layers)
        wrapper.layerInfos = layers
        wrapper.state = if (layers != null) {
            FormulaWrapper2.FormulaState(FormulaWrapper2.FormulaState.RESTORE, true)
        } else {
            FormulaWrapper2.FormulaState(FormulaWrapper2.FormulaState.CONVERTING, false)
        }
        wrapper.isFinished = true
        callback(wrapper)
    }

    /**
     * The config of an internal formula is bundled with the app; others are read from where the
     * download put them. Null when it is missing or unreadable.
     */
    private fun readFormula(wrapper: FormulaWrapper2): Formula? {
        val path = FormulaFileHelper.getConfigPath(wrapper.formulaInfo)
        val json = if (wrapper.formulaInfo.isInternal) {
            FileUtils.readAssetToString(AppContextHolder.getContext(), path)
        } else {
            FileUtils.readString(path)
        }
        if (json.isNullOrEmpty()) {
            return null
        }
        return try {
            GsonUtils.fromJson<Formula>(json, Formula::class.java)
        } catch (e: RuntimeException) {
            null
        }
    }
}
