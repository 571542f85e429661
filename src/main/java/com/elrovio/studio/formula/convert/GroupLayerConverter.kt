/*
 * Builds a GroupLayerInfo from a formula layer's sublayers by converting them through the shared
 * FormulaConverter and linking each FocusLayerInfo result back to the new group; converting a
 * group into a formula layer returns null.
 */
package com.elrovio.studio.formula.convert

import com.elrovio.studio.bean.FocusLayerInfo
import com.elrovio.studio.bean.GroupLayerInfo

internal class GroupLayerConverter(effectConverter: FormulaConverter) :
        LayerConverter<GroupLayerInfo>(9, effectConverter) {


    override fun toFormulaLayer(t: GroupLayerInfo): FormulaLayer? {
        // 目前不支持该功能
        return null
    }

    override fun toLayerInfo(wrapper: FormulaWrapper2, formulaLayer: FormulaLayer): GroupLayerInfo? {

        // No sublayers means no group is built.
        val sublayers = formulaLayer.sublayers ?: return null

        val groupLayerInfo = GroupLayerInfo(wrapper.canvasWidth, wrapper.canvasHeight)
        val subLayerInfoList = effectConverter.convertLayers(wrapper, sublayers)
        groupLayerInfo.isGroup = true
        // Results that are not FocusLayerInfo are dropped, not inserted.
        subLayerInfoList?.forEach {
            if (it is FocusLayerInfo) {
                it.groupLayerInfo = groupLayerInfo
                groupLayerInfo.insert(it)
            }
        }
        groupLayerInfo.refreshGroupSizeAndPosition()
        return groupLayerInfo
    }
}
