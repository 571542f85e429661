package com.elrovio.studio.bean

import android.graphics.RectF
import com.elrovio.studio.MatrixBox

/**
 * A group of layers that move together. It is also used, with isGroup false, for the temporary
 * multi selection. Each member is kept with its draw matrix relative to the group.
 */
class GroupLayerInfo(var canvasWidth: Int, var canvasHeight: Int) : FocusLayerInfo() {

    /**
     * Members from bottom to top, each with its draw matrix in the group's coordinates.
     */
    var subLayerInfos: MutableList<Pair<FocusLayerInfo, MatrixBox>> = mutableListOf()

    /**
     * True once the members are grouped into one layer; false for a multi selection.
     */
    var isGroup: Boolean = false

    override val isNeedPro: Boolean
        get() = subLayerInfos.any { it.first.isNeedPro }

    fun insert(layerInfo: FocusLayerInfo, index: Int = -1) {
        val pair = Pair(layerInfo, relativeMatrix(layerInfo))
        if (index < 0 || index >= subLayerInfos.size) {
            subLayerInfos.add(pair)
        } else {
            subLayerInfos.add(index, pair)
        }
        refreshGroupSizeAndPosition()
    }

    fun remove(layerInfo: FocusLayerInfo) {
        getLayerInfoPair(layerInfo)?.let { subLayerInfos.remove(it) }
        refreshGroupSizeAndPosition()
    }

    fun contains(layerInfo: BaseLayerInfo): Boolean = getLayerInfoPair(layerInfo) != null

    fun indexOf(layerInfo: BaseLayerInfo): Int = subLayerInfos.indexOfFirst { it.first == layerInfo }

    fun getLayerInfoPair(layerInfo: BaseLayerInfo): Pair<FocusLayerInfo, MatrixBox>? =
        subLayerInfos.firstOrNull { it.first == layerInfo }

    /**
     * Orders the members as their layers stand in the given layer chain.
     */
    fun sortByLayerChain(layerChain: List<BaseLayerInfo>) {
        subLayerInfos.sortBy { layerChain.indexOf(it.first) }
    }

    fun getLayerInfoCount(targetLayerCls: Class<out BaseLayerInfo>): Int =
        subLayerInfos.count { it.first.javaClass == targetLayerCls }

    /**
     * Sets the group's bounds to enclose all members on the canvas and keeps each member's matrix
     * relative to those bounds.
     */
    fun refreshGroupSizeAndPosition() {
        if (subLayerInfos.isEmpty()) {
            return
        }
        val bounds = RectF(subLayerInfos[0].first.getRectInCanvas())
        subLayerInfos.forEach { bounds.union(it.first.getRectInCanvas()) }
        updateSize(bounds.width().toInt(), bounds.height().toInt())
        drawMatrixBox.reset()
        drawMatrixBox.postTranslate(bounds.left, bounds.top)
        onUpdateMatrix(canvasWidth, canvasHeight)
        subLayerInfos = subLayerInfos.map { Pair(it.first, relativeMatrix(it.first)) }.toMutableList()
    }

    private fun relativeMatrix(layerInfo: FocusLayerInfo): MatrixBox {
        val relative = MatrixBox(layerInfo.drawMatrixBox)
        relative.postConcat(drawMatrixBox.calculateInvertMatrixBox())
        return relative
    }

    /**
     * Copies the members too; in a copied group the members point at the new group.
     */
    override fun copy(isSameKey: Boolean): FocusLayerInfo {
        val group = super.copy(isSameKey) as GroupLayerInfo
        group.subLayerInfos = subLayerInfos.map { pair ->
            val member = pair.first.copy(isSameKey)
            if (isGroup) {
                member.groupLayerInfo = group
            }
            Pair(member, MatrixBox(pair.second))
        }.toMutableList()
        return group
    }
}
