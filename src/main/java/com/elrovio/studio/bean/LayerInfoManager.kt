/*
 * Keeps the editor's ordered list of layer records and a cache of per-picture image data keyed by
 * each picture layer's parentKey, and routes adding, removing, copying, grouping and reordering
 * through this one object. Most edits change layerInfos and then notify the registered
 * LayerInfoVisitor listeners; selection changes are posted to the main thread before listeners
 * hear of them. A pro flag is recomputed as layers come and go and is reported through
 * proStateChangeCallback. Committed groups sit in the list as a single GroupLayerInfo whose
 * subLayerInfos pairs hold the members, while a separate multi-select group is built up by
 * toggling and turned into a real group by groupLayers. Read-only helpers flatten groups to count
 * layers, read the canvas size from the first entry, and build a statistics map from every picture
 * layer's effects.
 */
package com.elrovio.studio.bean

import android.graphics.Bitmap
import android.text.TextUtils
import app.util.AppContextHolder
import app.prefs.PictureSettings
import com.elrovio.easyeditor.entity.CropEnum
import com.elrovio.studio.EffectTarget
import com.elrovio.studio.MatrixBox
import com.elrovio.studio.doodle.DoodleItem
import com.elrovio.studio.effect.ArEffect
import com.elrovio.studio.effect.BeautyEffect
import com.elrovio.studio.effect.CutoutEffect
import com.elrovio.studio.effect.DeFocusEffect
import com.elrovio.studio.effect.DisperseEffect
import com.elrovio.studio.effect.FreeEffect
import com.elrovio.studio.effect.MakeupEffect
import com.elrovio.studio.effect.MosaicEffect
import com.elrovio.studio.effect.SkinStyleEffect
import com.elrovio.studio.effect.StyleEffect
import com.elrovio.studio.effect.bodyshape.BodyShapeEffect
import com.elrovio.studio.effect.remold.RemoldEffect
import com.elrovio.studio.formula.JsFormula
import com.elrovio.studio.layer.BaseLayer
import com.elrovio.studio.sub.SubModuleEnum
import com.elrovio.util.BitmapFiles
import com.elrovio.util.MainThreadUtils
import com.elrovio.util.getItemOrNull
import com.elrovio.util.moveItem
import com.renvozo.library.device.DeviceUtils
import java.util.HashMap
import java.util.LinkedList
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.roundToInt

class LayerInfoManager {

    companion object {
        /**
         * Compared by isLayerCountFull against getLayerCountTotal, which counts grouped layers one
         * by one and leaves the background out; addLayer does not check it itself.
         */
        const val MAX_LAYER_COUNT = 24
    }

    /**
     * Set once by addLayer from the first picture layer while either value is still zero, so the
     * list must hold a picture layer, top-level or grouped, by then or the non-null assertion
     * there throws.
     */
    var initWidth = 0
    var initHeight = 0

    /**
     * 实际的layer层
     */
    lateinit var layer: com.elrovio.studio.layer.BaseLayer
    /**
     * Top-level order: addLayer keeps a background at index 0, moveToTop appends to the end and
     * moveToBottom inserts at index 1. Copy-on-write lets iteration see a stable snapshot while
     * another thread changes the list.
     */
    var layerInfos = CopyOnWriteArrayList<BaseLayerInfo>()
    /**
     * Keyed by PictureLayerInfo.parentKey. replaceLayers swaps in a whole new map, so keep no
     * reference to the map itself across that call.
     */
    var pictureDataMap = ConcurrentHashMap<String, PictureData>()
    /**
     * Null when nothing is multi-selected; removeLayerInfo and copyLayer compare the layer they
     * get against it to tell the multi-select group from ordinary layers.
     */
    var multiSelectGroupLayerInfo: GroupLayerInfo? = null
    /**
     * Called with the new pro state; replaceLayers and updateProState call it only on a change,
     * but addLayer calls it for every pro layer added while checkProState is true.
     */
    var proStateChangeCallback: ((isPro: Boolean) -> Unit)? = null
    var curProState = false
    /**
     * Extra doodle items that buildStatisticsMap merges into the doodle pen count next to those of
     * the doodle layers.
     */
    var tempDoodleRecord: List<DoodleItem>? = null

    /**
     * 画布中展示操作框的图片
     */
    var currentSelectLayerInfo: BaseLayerInfo? = null
    /**
     * Plain LinkedList, called synchronously in registration order; listeners added or removed
     * while a notification loop runs on another thread are not guarded against.
     */
    private val layerInfosListeners = LinkedList<LayerInfoVisitor>()

    /**
     * 添加图层时，根据锚点矩阵和偏移距离修改
     */
    private fun updateAnchorMatrix(anchorMatrix: MatrixBox, layerInfo: FocusLayerInfo) {
        // The 10dp offset is turned into layer units by dividing by the view scale and the canvas
        // matrix scale, e.g. 30px at 3x density with viewScale 1.5 and scale 2 gives a move of 10.
        val offset = DeviceUtils.dpToPxFloat(10f)
        val newMatrix = MatrixBox(anchorMatrix)

        // The copy's centre in its own coordinates; it is first shifted down-right as a trial to
        // see where it would land.
        val points = floatArrayOf(layerInfo.width / 2f, layerInfo.height / 2f)
        val moveDistance = offset / layer.viewScale / layer.matrixBox.getScale()
        layerInfo.drawMatrixBox.set(newMatrix.matrix)
        layerInfo.drawMatrixBox.postTranslate(moveDistance, moveDistance)

        // Mapping through the layer's draw matrix and then the canvas matrix puts the centre in
        // the same space as layer.bounds.
        layerInfo.drawMatrixBox.matrix.mapPoints(points)
        layer.matrixBox.matrix.mapPoints(points)
        // If the trial centre is still inside the bounds, the down-right shift is kept.
        if (layer.bounds.contains(points[0], points[1])) {
            newMatrix.postTranslate(moveDistance, moveDistance)
        } else {
            // 超出区域，往一个对角线移动
            if (points[1] - layer.top > points[0] - layer.left) {
                newMatrix.postTranslate(moveDistance, -moveDistance)
            } else {
                newMatrix.postTranslate(-moveDistance, moveDistance)
            }
        }
        // The copy's drawMatrixBox takes the direction chosen above.
        layerInfo.drawMatrixBox.set(newMatrix.matrix)
        // Lets the copy recompute its state from the final matrix, with the canvas centre rounded
        // to whole pixels.
        layerInfo.onUpdateMatrix(layer.centerX.roundToInt(), layer.centerY.roundToInt())
    }

    /**
     * 拷贝图像数据，用于图层拷贝
     */
    private fun copyPictureData(newLayerInfo: PictureLayerInfo, from: PictureLayerInfo) {
        // Does nothing when the source has no cache entry; otherwise the new entry points at the
        // same target and face render objects as the source and takes only texturePath from the
        // new layer, leaving dataVersion at PictureData's default.
        getPictureData(from)?.let { fromData ->
            val key = newLayerInfo.parentKey
            val pictureData = PictureData()
            pictureData.texturePath = newLayerInfo.texturePath
            pictureData.target = fromData.target
            pictureData.faceRender = fromData.faceRender
            pictureData.index = fromData.index
            pictureDataMap[key] = pictureData
        }
    }



    /**
     * Three cases: the multi-select group itself, a member of a committed group, or a top-level
     * layer; listeners and the pro check run after whichever applies.
     */
    fun removeLayerInfo(removeLayer: BaseLayerInfo) {
        if (multiSelectGroupLayerInfo == removeLayer) {
            (removeLayer as GroupLayerInfo).subLayerInfos.forEach { layerInfos.remove(it.first) }
            clearMultiSelectGroup()
        } else {
            // 单个图层被移除，更新选中状态
            val groupLayerInfo = (removeLayer as? FocusLayerInfo)?.groupLayerInfo
            // A grouped layer is taken out of its group; if it was selected, the sibling just
            // below it takes the selection, e.g. removing index 2 selects the one now at index 1,
            // and removing index 0 selects the new index 0.
            if (groupLayerInfo != null) {
                val index = groupLayerInfo.indexOf(removeLayer)
                groupLayerInfo.remove(removeLayer as FocusLayerInfo)
                if (currentSelectLayerInfo == removeLayer) {
                    selectLayer(
                        getItemOrNull(
                            groupLayerInfo.subLayerInfos,
                            (index - 1).coerceAtLeast(0)
                        )?.first as? FocusLayerInfo
                    )
                }
                // A group left with fewer than two members is dissolved back into the top level
                // and its remaining member is selected.
                if (groupLayerInfo.subLayerInfos.size < 2) {
                    ungroupLayers(groupLayerInfo)
                    selectLayer(groupLayerInfo.subLayerInfos.first().first)
                }
            } else {
                // A top-level layer first leaves the multi-select group if it is in it, since
                // clearMultiSelectGroup also resets the selection.
                if (multiSelectGroupLayerInfo?.contains(removeLayer) == true) {
                    clearMultiSelectGroup()
                }
                layerInfos.remove(removeLayer)
                // Selection is cleared when the removed layer, or the group that holds the
                // selected layer, was the selection.
                if (currentSelectLayerInfo == removeLayer || (currentSelectLayerInfo as? FocusLayerInfo)?.groupLayerInfo == removeLayer) {
                    selectLayer(null)
                }
            }
        }
        layerInfosListeners.forEach { it.onLayerRemoved(removeLayer) }
        // Recomputed only when the state was pro and the removed layer needed pro; hasProLayer
        // looks at top-level entries only.
        if (curProState && removeLayer.isNeedPro) {
            curProState = hasProLayer()
            proStateChangeCallback?.invoke(curProState)
        }
    }

    /**
     * 根据参数替换图层数据
     * [dataSource] 新的图层数据
     */
    fun replaceLayers(dataSource: List<BaseLayerInfo>) {
        // Working copy of the old cache; entries are removed as they are matched, so each old
        // entry is claimed by at most one new layer.
        val oldPictureMap = HashMap(pictureDataMap)
        val newPictureMap = ConcurrentHashMap<String, PictureData>()

        // 将所有图片图层找到，是否需要替换原始图片，对应更新target版本和人脸数据
        flattenLayers(dataSource).filterIsInstance<PictureLayerInfo>().forEach { pictureLayerInfo ->
            val oldPictureData = oldPictureMap.remove(pictureLayerInfo.parentKey)
            val key = pictureLayerInfo.parentKey
            var oldPath: String? = null
            if (oldPictureData != null) {
                oldPath = oldPictureData.texturePath
            }
            // Same texture path: the old cached data is kept as is, with no decode.
            if (oldPath == pictureLayerInfo.texturePath) {
                // 不需要替换原图
                newPictureMap[key] = oldPictureData!!
            } else {
                // 图片需要更新
                val pictureData = PictureData()
                // A new path is decoded; if decoding fails, an empty PictureData is still stored
                // under the key.
                BitmapFiles.INSTANCE.decodeBitmap(pictureLayerInfo.texturePath)?.let {
                    pictureData.texturePath = pictureLayerInfo.texturePath
                    pictureData.target = EffectTarget(it)
                    pictureData.index = oldPictureData?.index ?: 0
                    val dataVersion = pictureLayerInfo.dataVersion
                    // Face data is reused only when the layer's dataVersion equals the old cached
                    // one; otherwise face detection runs on the new bitmap.
                    pictureData.faceRender = if (oldPictureData != null && dataVersion == oldPictureData.dataVersion) {
                        oldPictureData.faceRender
                    } else {
                        pictureData.createFaceRender(it)
                    }
                    pictureData.dataVersion = pictureLayerInfo.dataVersion
                }
                newPictureMap[key] = pictureData
            }
        }
        // Old entries whose keys are not in the new layers are dropped here with the old map.
        pictureDataMap = newPictureMap
        layerInfos.clear()
        layerInfos.addAll(dataSource)
        // 重新判断Pro状态
        val hasPro = hasProLayer()
        // Callback fires only when the recomputed state differs from the cached one.
        if (hasPro != curProState) {
            curProState = hasPro
            proStateChangeCallback?.invoke(hasPro)
        }
    }

    /**
     * 按新的顺序替换图层列表
     */
    fun updateLayerOrder(newSortLayerInfo: List<BaseLayerInfo>) {
        // Only swaps the list: the picture cache, pro state, selection and listeners are left
        // untouched, so the new list should hold the same layers.
        layerInfos.clear()
        layerInfos.addAll(newSortLayerInfo)
    }

    /**
     * 通过外部触发新图层的选中
     * @param layerInfo 在layerInfoList中的图层数据
     */
    fun selectLayer(layerInfo: BaseLayerInfo? = currentSelectLayerInfo) {
        // The default argument is read at call time, so selectLayer() re-announces the current
        // selection. The field is written inside the posted block, so code on another thread
        // should not expect it to change before this returns.
        MainThreadUtils.runOnMainThread {
            currentSelectLayerInfo = layerInfo
            layerInfosListeners.forEach { it.onFocusChanged(layerInfo) }
        }
    }

    /**
     * Null or empty key selects null and so clears the selection.
     */
    fun selectLayerByParentKey(key: String?) {
        MainThreadUtils.runOnMainThread {
            // 取最后一个匹配的图层，组内图层在组之后判断
            var matchItem: BaseLayerInfo? = null
            if (!TextUtils.isEmpty(key)) {
                // The last match in list order wins, and group members are checked after their
                // group, so a member with the same key as its group is chosen.
                for (layerInfo in layerInfos) {
                    if (layerInfo.parentKey == key) {
                        matchItem = layerInfo
                    }
                    if (layerInfo is GroupLayerInfo) {
                        for (pair in layerInfo.subLayerInfos) {
                            if (pair.first.parentKey == key) {
                                matchItem = pair.first
                            }
                        }
                    }
                }
            }
            selectLayer(matchItem)
        }
    }

    /**
     * Does nothing when there is no multi-select group. A layer already in it is taken out, one
     * not in it is added and the group is re-sorted to the layer list order.
     */
    fun toggleInMultiSelectGroup(layerInfo: FocusLayerInfo) {
        multiSelectGroupLayerInfo?.let { groupInfo ->
            if (groupInfo.contains(layerInfo)) {
                groupInfo.remove(layerInfo)
                layerInfosListeners.forEach { it.onGroupFocusChanged(layerInfo, groupInfo) }
                // An emptied group is cleared, which also sets the selection to null; the size
                // checks below then match neither branch.
                if (groupInfo.subLayerInfos.size == 0) {
                    clearMultiSelectGroup()
                }
            } else {
                groupInfo.insert(layerInfo)
                groupInfo.sortByLayerChain(layerInfos)
                layerInfosListeners.forEach { it.onFocusInGroup(layerInfo, groupInfo) }
            }
            // One member left selects that layer alone; two or more select the group so its frame
            // is shown.
            if (groupInfo.subLayerInfos.size == 1) {
                // 只剩1个，直接聚焦此图层
                selectLayer(groupInfo.subLayerInfos.first().first)
            } else if (groupInfo.subLayerInfos.size > 1) {
                selectLayer(groupInfo)
            }
        }
    }

    fun addLayer(obj: BaseLayerInfo, index: Int = -1, checkProState: Boolean = true) {
        // A background always goes to index 0, replacing any background already there.
        if (obj is BgLayerInfo) {
            // 底部背景位于值0的位置
            layerInfos.takeIf { it.size > 0 && it[0] is BgLayerInfo }?.removeAt(0)
            layerInfos.add(0, obj)
        } else if (index == -1 || index >= layerInfos.size) {
            layerInfos.add(obj)
        } else {
            layerInfos.add(index, obj)
        }
        if (initWidth == 0 || initHeight == 0 ) {
            initWidth = getFirstPictureLayer()!!.width
            initHeight = getFirstPictureLayer()!!.height
        }
        // With checkProState false the pro flag is left alone even for a pro layer.
        if (checkProState && obj.isNeedPro) {
            curProState = true
            proStateChangeCallback?.invoke(true)
        }

        layerInfosListeners.forEach { it.onLayerAdded(obj) }
    }

    fun addLayerInfoListener(listener: LayerInfoVisitor) {
        layerInfosListeners.add(listener)
    }

    fun removeLayerInfoListener(listener: LayerInfoVisitor) {
        layerInfosListeners.remove(listener)
    }

    /**
     * Inside a group the layer goes to the first slot of subLayerInfos; at top level it goes to
     * index 1, so whatever sits at index 0 stays below it. A layer not found is left as is.
     */
    fun moveToBottom(target: BaseLayerInfo) {
        val groupInfo = (target as? FocusLayerInfo)?.groupLayerInfo
        if (target is FocusLayerInfo && groupInfo != null) {
            groupInfo.getLayerInfoPair(target)?.let {
                groupInfo.subLayerInfos.remove(it)
                groupInfo.subLayerInfos.add(0, it)
            }
        } else {
            layerInfos.firstOrNull { it == target }?.let {
                layerInfos.remove(it)
                layerInfos.add(1, it)
            }
        }
    }

    /**
     * At top level the new index is clamped to 1 so nothing moves below index 0, e.g. index 3 goes
     * to 2 and index 1 stays at 1.
     */
    fun moveDown(target: BaseLayerInfo) {
        val groupInfo = (target as? FocusLayerInfo)?.groupLayerInfo
        if (target is FocusLayerInfo && groupInfo != null) {
            groupInfo.getLayerInfoPair(target)?.let { old ->
                val index = groupInfo.subLayerInfos.indexOf(old)
                groupInfo.subLayerInfos.moveItem(index, index - 1)
            }
        } else {
            val index = layerInfos.indexOf(target)
            layerInfos.moveItem(index, (index - 1).coerceAtLeast(1))
        }
    }

    /**
     * Inside a group the layer goes to the last slot of subLayerInfos; at top level it is appended
     * to the end of layerInfos.
     */
    fun moveToTop(target: BaseLayerInfo) {
        val groupInfo = (target as? FocusLayerInfo)?.groupLayerInfo
        if (target is FocusLayerInfo && groupInfo != null) {
            groupInfo.getLayerInfoPair(target)?.let {
                groupInfo.subLayerInfos.remove(it)
                groupInfo.subLayerInfos.add(it)
            }
        } else {
            layerInfos.firstOrNull { it == target }?.let {
                layerInfos.remove(it)
                layerInfos.add(it)
            }
        }
    }

    /**
     * Neither branch clamps at the top end, so the bounds there are left to moveItem.
     */
    fun moveUp(target: BaseLayerInfo) {
        val groupInfo = (target as? FocusLayerInfo)?.groupLayerInfo
        if (target is FocusLayerInfo && groupInfo != null) {
            groupInfo.getLayerInfoPair(target)?.let { old ->
                val index = groupInfo.subLayerInfos.indexOf(old)
                groupInfo.subLayerInfos.moveItem(index, index + 1)
            }
        } else {
            val index = layerInfos.indexOf(target)
            layerInfos.moveItem(index, index + 1)
        }
    }



    /**
     * Exact class match, so subclasses of targetLayerCls are not counted; a group delegates to its
     * own count.
     */
    fun countLayerInfos(layerInfo: BaseLayerInfo, targetLayerCls: Class<out BaseLayerInfo>): Int {
        return if (layerInfo is GroupLayerInfo) {
            layerInfo.getLayerInfoCount(targetLayerCls)
        } else {
            if (layerInfo.javaClass == targetLayerCls) 1 else 0
        }
    }

    /**
     * 当前是否有多个非底图图层
     */
    fun hasMultipleNonPictureLayers(): Boolean {
        // Example: [Bg, Picture, Sticker] has two non-background layers and returns true, while
        // [Picture, Sticker] has size 2, not above 2, and returns false.
        return getBgLayerInfo()?.run {
            // With a background, every other layer counts; without one, the base picture is left
            // out of the count.
            layerInfos.filter { it !is BgLayerInfo }.size > 1
        } ?: (layerInfos.size > 2)
    }

    /**
     * 当前是否有多个聚焦类型的图层
     */
    fun hasMultipleFocusLayers(): Boolean {
        // Counts only top-level focus layers other than groups, so layers inside a group are not
        // seen; the threshold is above 1 with a background and above 2 without.
        return getBgLayerInfo()?.run {
            layerInfos.filterIsInstance<FocusLayerInfo>().filter { it !is GroupLayerInfo }.size > 1
        } ?: (layerInfos.filterIsInstance<FocusLayerInfo>().filter { it !is GroupLayerInfo }.size > 2)
    }

    /**
     * Defaults to the multi-select group; a null group is a no-op.
     */
    fun groupLayers(groupLayerInfo: GroupLayerInfo? = multiSelectGroupLayerInfo) {
        val groupInfo = groupLayerInfo ?: return
        // Set to the last member's index after the earlier members were removed: with [bg, p, a,
        // q, b] and members [a, b], a goes first, b is then at 3, and the group lands at 3 giving
        // [bg, p, q, G].
        var nextPosition = 0
        groupInfo.subLayerInfos.forEachIndexed { index, pair ->
            if (index == groupInfo.subLayerInfos.size - 1) {
                // 最新的放置在最顶层
                nextPosition = layerInfos.indexOf(pair.first)
            }
            (pair.first as FocusLayerInfo).groupLayerInfo = groupInfo
            layerInfos.remove(pair.first)
        }
        groupInfo.isGroup = true
        layerInfos.add(nextPosition, groupInfo)
        // The committed group is no longer the multi-selection, so clearing also sends onClear and
        // deselects.
        clearMultiSelectGroup()
    }

    /**
     * Members go back in subLayerInfos order into the group's old slot and lose their
     * back-reference; listeners and selection are not touched here.
     */
    fun ungroupLayers(groupLayerInfo: GroupLayerInfo) {
        var insertIndex = layerInfos.indexOf(groupLayerInfo)
        layerInfos.remove(groupLayerInfo)
        groupLayerInfo.subLayerInfos.forEach {
            layerInfos.add(insertIndex, it.first)
            (it.first as FocusLayerInfo).groupLayerInfo = null
            insertIndex += 1
        }
        groupLayerInfo.isGroup = false
    }

    /**
     * Null creates a fresh empty group sized to the current canvas; either way listeners get
     * onGroupChanged with the group now held.
     */
    fun updateMultiSelectGroup(groupLayerInfo: GroupLayerInfo? = null) {
        multiSelectGroupLayerInfo = groupLayerInfo
        if (groupLayerInfo == null) {
            multiSelectGroupLayerInfo = GroupLayerInfo(getCanvasWidth(), getCanvasHeight())
        }
        layerInfosListeners.forEach { it.onGroupChanged(multiSelectGroupLayerInfo!!) }
    }

    /**
     * The copy is offset from the source's draw matrix before it is placed, so it never sits
     * exactly on top of the source.
     */
    fun copyLayer(layerInfo: FocusLayerInfo): FocusLayerInfo {
        val newInfo = layerInfo.copy(false)
        updateAnchorMatrix(layerInfo.drawMatrixBox, newInfo)
        if (multiSelectGroupLayerInfo == layerInfo) {
            // Copying the multi-select group places each copied member right after the last
            // original member in order, e.g. originals ending at index 5 put copies at 6 and 7.
            var nextPosition =
                layerInfos.indexOf((layerInfo as GroupLayerInfo).subLayerInfos.last().first)
            (newInfo as GroupLayerInfo).subLayerInfos.forEachIndexed { index, pair ->
                val newLayer = pair.first as FocusLayerInfo
                val oldInfo = layerInfo.subLayerInfos[index].first as FocusLayerInfo

                nextPosition++
                addLayer(newLayer, nextPosition)
                if (newLayer is PictureLayerInfo && oldInfo is PictureLayerInfo) {
                    copyPictureData(newLayer, oldInfo)
                }
            }
            multiSelectGroupLayerInfo = newInfo
            // The copy becomes the new multi-selection and listeners are told of the change.
            updateMultiSelectGroup(newInfo)
        } else {
            // A grouped layer's copy goes just after the source inside the same group; addLayer is
            // skipped, so the pro check does not run and listeners are notified here.
            if (layerInfo.groupLayerInfo != null) {
                val groupLayerInfo = layerInfo.groupLayerInfo
                if (groupLayerInfo != null) {
                    val prePairIndex =
                        groupLayerInfo.subLayerInfos.indexOf(groupLayerInfo.getLayerInfoPair(layerInfo))
                    groupLayerInfo.insert(newInfo as FocusLayerInfo, prePairIndex + 1)
                    layerInfosListeners.forEach { it.onLayerAdded(newInfo) }
                    selectLayer(newInfo)
                }
            } else {
                // A top-level layer's copy goes right after it through addLayer, which runs the
                // pro check and notifies listeners.
                val nextPosition = layerInfos.indexOf(layerInfo)
                addLayer(newInfo, nextPosition + 1)
                if (layerInfo is GroupLayerInfo) {
                    // For a copied group, picture data is copied member by member by matching
                    // index, which relies on the copy keeping the source's member order.
                    layerInfo.subLayerInfos.forEachIndexed { index, pair ->
                        if (pair.first is PictureLayerInfo) {
                            val newLayer = (newInfo as GroupLayerInfo).subLayerInfos[index].first as PictureLayerInfo
                            copyPictureData(newLayer, pair.first as PictureLayerInfo)
                        }
                    }
                }
            }
            // Runs for both the grouped and top-level cases when a single picture layer was
            // copied.
            if (newInfo is PictureLayerInfo && layerInfo is PictureLayerInfo) {
                copyPictureData(newInfo, layerInfo)
            }
        }

        return newInfo
    }

    /**
     * 通过单独的回调，清理多选状态
     */
    fun clearMultiSelectGroup() {
        // Listeners get onClear first and then, through selectLayer, a focus change to null.
        multiSelectGroupLayerInfo = null
        layerInfosListeners.forEach { it.onClear() }
        selectLayer(null)
    }

    /**
     * 根据图片图层的参数，对缓存中的图片数据进行更新
     */
    fun updatePictureData(picLayerInfo: PictureLayerInfo, bitmap: Bitmap? = null, needReDetect: Boolean): PictureData? {
        // Returns the previous cache entry. A null bitmap stores an empty PictureData over the old
        // one.
        val oldData = pictureDataMap[picLayerInfo.parentKey]
        val pictureData = PictureData()
        val key = picLayerInfo.parentKey
        if (bitmap != null) {
            pictureData.texturePath = picLayerInfo.texturePath
            pictureData.target = EffectTarget(bitmap)
            pictureData.dataVersion = oldData?.dataVersion ?: 0
            pictureData.index = oldData?.index ?: 0
            // Re-detection raises the version on both the cache entry and the layer, e.g. 3
            // becomes 4, so a later replaceLayers sees equal versions and keeps this face data.
            if (needReDetect) {
                pictureData.faceRender = pictureData.createFaceRender(bitmap)
                pictureData.dataVersion += 1
                picLayerInfo.dataVersion = pictureData.dataVersion
            } else {
                pictureData.faceRender = oldData?.faceRender
            }
        }
        pictureDataMap[key] = pictureData
        return oldData
    }


    /**
     * 所有统计汇总
     */
    fun buildStatisticsMap(formula: JsFormula? = null, step: Step? = null): HashMap<String, String> {
        // Later writes to the same key overwrite earlier ones, so per-picture values end up as
        // those of the last picture layer visited.
        val map = HashMap<String, String>(64)
        //底图占位
        getBgLayerInfo()?.let { _bgLayerInfo ->

            _bgLayerInfo.backgroundTexture?.let { bgTexture ->
                val realProduct = formula?.productsInfo?.firstOrNull { product ->
                    product.m_id == bgTexture.id
                }
                (bgTexture.takeIf { !_bgLayerInfo.isFromFormula || realProduct != null })?.let {
                    // Reported only when the background is not from a formula, or the formula's
                    // product list holds the same id.
                    map["background_texture"] = it.id
                }
            }

            // The crop is reported unless the background came from a formula and its statistic
            // name equals the one saved in the step's extra info.
            val currentCropEnum = _bgLayerInfo.cropEnum
            val oldCropEnum = step?.getExtraInfo("FormulaBgCropEnum")
            (currentCropEnum.takeIf {
                !_bgLayerInfo.isFromFormula || it.statisticName != oldCropEnum
            })?.let {
                if (it == CropEnum.Origin) {
                    map["background_proportion"] = "原比例"
                } else {
                    map["background_proportion"] = it.statisticName
                }
            }

            // Same formula rule as the texture, checked against the gradient's id.
            _bgLayerInfo.backgroundType?.backgroundColor?.let { bgColorValue ->
                val realProduct = formula?.productsInfo?.firstOrNull { product ->
                    product.m_id == bgColorValue.id
                }
                (bgColorValue.takeIf { !_bgLayerInfo.isFromFormula || realProduct != null })?.let {
                    map["background_gradient"] = it.id
                }

            }
        }

        // Top-level filter layers only, leaving out those from a formula.
        val filterLayers = getFilterLayers().filter { layer -> !layer.isFromFormula }
        if (filterLayers.isNotEmpty()) {
            //特效id
            val filterIds = StringBuilder()
            // Ids are deduplicated by filterId but the count is not: two layers with one filter
            // plus one with another give two ids and a count of 3.
            val filteridList = filterLayers.distinctBy { it.filter.filterId }
            filteridList.forEach { item ->
                filterIds.append(item.filter.getFilterStatisticId())
                filterIds.append(",")
            }
            // Drops the trailing comma left by the loop.
            filterIds.replace(filterIds.length - 1, filterIds.length, "")
            map["特效ID"] = filterIds.toString()
            map["滤镜个数"] = filterLayers.size.toString()
        }

        val arIds = StringBuilder()
        //ar
        val arMap = HashMap<String, String>(4)

        // Grouped pictures key their AR entries as "AR" plus the material number, top-level ones
        // by the statistic id string.
        layerInfos.forEach { layerInfo ->
            if (layerInfo is GroupLayerInfo) {
                layerInfo.subLayerInfos.forEach { pair ->
                    if (pair.first is PictureLayerInfo) {
                        (pair.first as PictureLayerInfo).run {
                            imageResults.forEach { effect ->
                                if (effect is ArEffect) {
                                    arMap["AR" + effect.arMaterial?.number] = "1"
                                }
                            }
                        }
                    }
                }
            } else if (layerInfo is PictureLayerInfo) {
                layerInfo.imageResults.forEach { effect ->
                    if (effect is ArEffect) {
                        arMap[effect.arMaterial?.statisticId.toString()] = "1"
                    }
                }
            }
        }
        // The HashMap keys remove repeats, and their order in ar_id follows the map's iteration
        // order.
        arMap.keys.forEach {
            arIds.append(it).append(",")
        }
        arIds.toString().takeIf { it.isNotEmpty() }?.let {
            map["ar_id"] = it.removeSuffix(",")
        }


        // Scans top-level pictures and group members; the per-effect loop below can write the same
        // flag again.
        if (layerInfos.any {
                when (it) {
                    is GroupLayerInfo -> it.subLayerInfos.any {
                        (it.first as? PictureLayerInfo)?.imageResults?.any { it is CutoutEffect } == true
                    }
                    is PictureLayerInfo -> it.imageResults.any { it is CutoutEffect }
                    else -> false
                }
            }) {
            map["is_cutout"] = "1"
        }

        // 根据图层结构，遍历所有图片图层进行统计
        val newLayers = flattenLayers()
        // The face count comes from each picture's cache entry, so the last picture with an entry
        // wins, and a missing face render gives the string "null".
        newLayers.filterIsInstance<PictureLayerInfo>().forEach { layerInfo ->
            getPictureData(layerInfo)?.let { data ->
                // 人脸识别统计
                map["人脸识别"] = data.faceRender?.faceDataBox?.faceCount.toString()
            }

            // The layer's draft record entries are copied in as they are and may overwrite keys
            // set before.
            layerInfo.draftRecordMap?.let {
                map.putAll(it)
            }

            //每个图片图层的效果
            layerInfo.imageResults.forEach { item ->
                when (item) {
                    //塑形
                    is BodyShapeEffect -> {
                        //是否塑形
                        map["是否塑形"] = "是"
                    }



                    //焦外虚化
                    is DeFocusEffect -> {
                        map[SubModuleEnum.DeFocus.statisticName] = "1"
                    }

                    //马赛克
                    is MosaicEffect -> {
                        map["马赛克"] = "1"
                    }
                    //肤色
                    is SkinStyleEffect -> {
                        (item.skinColor)?.run {
                            map["肤色样式"] = name
                            map["程度滑竿值"] = smoothness.toString()
                            map["色调滑竿值"] = tone.toString()
                        }
                    }
                    is RemoldEffect -> {
                        //是否面部重塑
                        map["是否应用面部重塑"] = "是"
                    }
                    is MakeupEffect -> {
                        map.putAll(MakeupEffect.getStatisticMap(item))
                    }
                    is FreeEffect -> {
                        // Mode 2 is reported as 自然 and any other mode as 加强.
                        map["牙齿矫正效果"] = if (item.mode != 2) "加强" else "自然"
                    }
                    //美颜
                    is BeautyEffect -> {
                        // Sub-modules not listed below add nothing to the map.
                        val subModule = item.subModuleEnum
                        when (subModule) {
                            SubModuleEnum.OneKeyBeauty -> {
                                map["一键美颜滑竿值"] = BeautyEffect.getSliderValue(item)
                            }
                            SubModuleEnum.Smooth -> {
                                map["磨皮滑竿值"] = BeautyEffect.getSliderValue(item)
                                map["磨皮模式"] = BeautyEffect.getModeValue(item)
                            }
                            SubModuleEnum.Evenly -> {
                                map["匀肤滑竿值"] = BeautyEffect.getSliderValue(item)
                            }
                            SubModuleEnum.CleanOil -> {
                                //去油光滑竿值
                                map["去油光滑竿值"] = BeautyEffect.getSliderValue(item)
                                map["去油光模式"] = BeautyEffect.getModeValue(item)
                            }
                            SubModuleEnum.Acne -> {
                                //祛痘滑竿值
                                map["祛痘滑竿值"] = BeautyEffect.getSliderValue(item)
                                map["祛痘模式"] = BeautyEffect.getModeValue(item)
                            }
                            SubModuleEnum.Slim -> {
                                //瘦脸滑竿值
                                map["瘦脸滑竿值"] = BeautyEffect.getSliderValue(item)
                                map["瘦脸模式"] = BeautyEffect.getModeValue(item)
                            }
                            SubModuleEnum.Countouring -> {
                                //五官确认滑竿值
                                map["五官确认滑竿值"] = BeautyEffect.getSliderValue(item)
                            }
                            SubModuleEnum.EyeEnlarge -> {
                                //眼睛放大滑竿值
                                map["眼睛放大滑竿值"] = BeautyEffect.getSliderValue(item)
                                map["眼睛放大模式"] = BeautyEffect.getModeValue(item)
                            }
                            SubModuleEnum.EyeBrightness -> {
                                //亮眼滑竿值
                                map["亮眼滑竿值"] = BeautyEffect.getSliderValue(item)
                                map["亮眼模式"] = BeautyEffect.getModeValue(item)
                            }
                            SubModuleEnum.DarkCircles -> {
                                //黑眼圈滑竿值
                                map["黑眼圈滑竿值"] = BeautyEffect.getSliderValue(item)
                                map["黑眼圈模式"] = BeautyEffect.getModeValue(item)
                            }
                            SubModuleEnum.TeethWhiten -> {
                                //美白牙齿滑竿值
                                map["美白牙齿滑竿值"] = BeautyEffect.getSliderValue(item)
                                map["美白牙齿模式"] = BeautyEffect.getModeValue(item)
                            }
                            SubModuleEnum.NoseSwing -> {
                                //缩小鼻翼滑竿值
                                map["缩小鼻翼滑竿值"] = BeautyEffect.getSliderValue(item)
                            }
                            SubModuleEnum.RemoveWrinkle -> {
                                //是否应用祛皱
                                map["是否应用祛皱"] = "是"
                                map["firm_mode"] = BeautyEffect.getModeValue(item)
                                map["祛皱滑杆值"] = BeautyEffect.getSliderValue(item)
                            }
                            SubModuleEnum.Relight -> {
                                //是否应用打光
                                map["是否应用打光"] = "是"
                            }
                            SubModuleEnum.AiBeauty -> {
                                map["AI美颜滑竿值"] = BeautyEffect.getSliderValue(item)
                            }
                            SubModuleEnum.AiEnhance -> {
                                map["增强"] = "1"
                            }
                            SubModuleEnum.EliminationPen -> {
                                map["消除笔"] = "1"
                            }
                            SubModuleEnum.Shrink -> {
                                map["缩头滑竿值"] = BeautyEffect.getSliderValue(item)
                            }
                            else -> {}
                        }
                    }
                    //色散
                    is DisperseEffect -> {
                        map["色散"] = "1"
                    }
                    is CutoutEffect -> {
                        map["is_cutout"] = "1"
                    }
                    is StyleEffect -> {
                        item.selectStyle?.id?.let {
                            map["style_id"] = it
                        }
                    }
                }
            }
        }
        // Counted over the flattened list, so grouped stickers and text count too; formula layers
        // are left out and zero counts write no key.
        val stickCount = newLayers.count { it is StickerLayerInfo && !it.isFromFormula }
        if (stickCount > 0) map["贴纸个数"] = stickCount.toString()

        val textCount = newLayers.count { it is TextLayerInfo && !it.isFromFormula }
        if (textCount > 0) map["text_num"] = textCount.toString()

        // Doodle items of non-formula doodle layers plus tempDoodleRecord, with repeats removed by
        // equality before counting.
        val colors = mutableListOf<DoodleItem>()
        newLayers.filter { layer -> layer is DoodleLayerInfo && !layer.isFromFormula }.forEach {
            (it as? DoodleLayerInfo)?.let {
                colors.addAll(it.doodle)
            }
        }
        tempDoodleRecord?.let { colors.addAll(it) }

        colors.distinct().size.let { if (it > 0) map["涂鸦笔个数"] = it.toString() }

        return map
    }

    /**
     * A forced value is stored and always reported; with no value the state is recomputed and
     * reported only when it changes.
     */
    fun updateProState(forceUse: Boolean? = null) {
        if (forceUse != null) {
            curProState = forceUse
            proStateChangeCallback?.invoke(forceUse)
        } else {
            val hasPro = hasProLayer()
            if (curProState != hasPro) {
                curProState = hasPro
                proStateChangeCallback?.invoke(hasPro)
            }
        }
    }

    fun getBgLayerInfo(): BgLayerInfo? = layerInfos.firstOrNull { it is BgLayerInfo } as? BgLayerInfo

    /**
     * Read from entry 0 alone: a picture or background gives its height, anything else or an empty
     * list gives 0.
     */
    fun getCanvasHeight(): Int {
        if (layerInfos.size == 0) { return 0 }
        return layerInfos[0].let {
            if (it is PictureLayerInfo) { it.height }
            else if (it is BgLayerInfo) { it.height }
            else 0
        }
    }

    /**
     * For text inside a group, the group's size and position are refreshed after each text member
     * is moved.
     */
    fun updateTextLocations(canvasWidth: Int, canvasHeight: Int) {
        layerInfos.forEachIndexed { index, baseLayerInfo ->
            if (baseLayerInfo is TextLayerInfo) {
                baseLayerInfo.updateLocationWithLayerNode(canvasWidth, canvasHeight)

            } else if (baseLayerInfo is GroupLayerInfo) {
                baseLayerInfo.subLayerInfos.forEach {
                    (it.first as? TextLayerInfo)?.let { txt ->
                        txt.updateLocationWithLayerNode(canvasWidth, canvasHeight)
                        baseLayerInfo.refreshGroupSizeAndPosition()
                    }
                }
            }



        }
    }

    /**
     * Same rule as getCanvasHeight, using width.
     */
    fun getCanvasWidth(): Int {
        if (layerInfos.size == 0) { return 0 }
        return layerInfos[0].let {
            if (it is PictureLayerInfo) { it.width }
            else if (it is BgLayerInfo) { it.width }
            else 0
        }
    }
    fun getFilterLayers(): List<FilterLayerInfo> {
        // Top-level entries only; filter layers inside a group are not returned.
        return layerInfos.filterIsInstance<FilterLayerInfo>()
    }

    fun getFirstPictureLayer(): PictureLayerInfo? {
        // Scans in list order and looks one level into groups; the is check also accepts
        // subclasses of PictureLayerInfo.
        return layerInfos.firstNotNullOfOrNull {
            if (it is PictureLayerInfo) {
                it
            } else if (it is GroupLayerInfo) {
                it.subLayerInfos.firstOrNull { pair -> pair.first is PictureLayerInfo }?.first as? PictureLayerInfo
            } else {
                null
            }
        }
    }

    /**
     * Flattens one level: each group is replaced by its members and the group record itself is not
     * kept.
     */
    fun flattenLayers(dataSource: List<BaseLayerInfo> = layerInfos): List<BaseLayerInfo> {
        val newLayers = mutableListOf<BaseLayerInfo>()
        dataSource.forEach { info ->
            if (info is GroupLayerInfo) {
                info.subLayerInfos.forEach { newLayers.add(it.first) }
            } else {
                newLayers.add(info)
            }
        }
        return newLayers
    }

    fun getPictureData(picLayerInfo: PictureLayerInfo?): PictureData? {
        // A null layer gives null; otherwise the cache entry under its parentKey.
        return picLayerInfo?.let { pictureDataMap[it.parentKey] }
    }

    /**
     * 返回图层数目（不含背景图层，组内图层逐个计数），用于限制最大图层数目
     */
    fun getLayerCountTotal(): Int {
        // Example: [Bg, Picture, Group of 3] gives 4.
        var total = 0
        layerInfos.forEach {
            if (it is GroupLayerInfo) {
                total += it.subLayerInfos.size
            } else if (it !is BgLayerInfo) {
                total += 1
            }
        }
        return total
    }

    /**
     * Previewing the whole canvas while one picture is edited only shows something more when the
     * canvas holds other layers besides that picture.
     */
    fun canPreview(): Boolean = getLayerCountTotal() > 1

    /**
     * Exact class match; a top-level group is always stepped into, so a GroupLayerInfo query
     * counts only groups nested in groups.
     */
    fun getLayerCount(cls: Class<out BaseLayerInfo>): Int {
        var total = 0
        layerInfos.forEach {
            if (it is GroupLayerInfo) {
                it.subLayerInfos.forEach { pair ->
                    if (pair.first.javaClass == cls) {
                        total += 1
                    }
                }
            } else if (it.javaClass == cls) {
                total += 1
            }
        }
        return total
    }

    /**
     * The larger canvas side, e.g. 1080x1920 gives 1920; when both sides read 0 the picture
     * resolution setting is used.
     */
    fun getMaxCanvasSize(): Int {
        return if (getCanvasWidth().coerceAtLeast(getCanvasHeight()) == 0) {
            PictureSettings.getPictureResolution(AppContextHolder.getContext())
        } else {
            getCanvasWidth().coerceAtLeast(getCanvasHeight())
        }
    }

    fun getPictureLayerCount(): Int = getLayerCount(PictureLayerInfo::class.java)
    /**
     * Counts only layers whose class is exactly PictureLayerInfo and whose fromUser is set, in
     * groups and at top level.
     */
    fun countUserPictureLayers(): Int {
        var total = 0
        layerInfos.forEach {
            if (it is GroupLayerInfo) {
                it.subLayerInfos.forEach { pair ->
                    if (pair.first.javaClass == PictureLayerInfo::class.java) {
                        // 类型筛选
                        (pair.first as PictureLayerInfo).takeIf { layer -> layer.fromUser }?.let {
                            // 来自用户
                            total += 1
                        }
                    }
                }
            } else if (it.javaClass == PictureLayerInfo::class.java) {
                // 类型筛选
                (it as PictureLayerInfo).takeIf { layer -> layer.fromUser }?.let {
                    // 来自用户
                    total += 1
                }
            }
        }
        return total
    }

    fun hasProLayer(): Boolean {
        // Top-level entries only; a group counts through its own isNeedPro.
        return layerInfos.any { it.isNeedPro }
    }

    fun isLayerCountFull(): Boolean {
        return getLayerCountTotal() >= MAX_LAYER_COUNT
    }

    fun hasMultipleLayers(): Boolean {
        // Unlike getLayerCountTotal the background counts, so [Bg, Picture] gives 2 and returns
        // true.
        return layerInfos.run {
            var total = 0
            forEach {
                if (it is GroupLayerInfo) {
                    total += it.subLayerInfos.size
                } else {
                    total += 1
                }
            }
            total
        } > 1
    }

    /**
     * 获取第一个来自用户的图片图层
     */
    fun getFirstUserPictureLayer(): PictureLayerInfo? {
        // Same exact-class and fromUser test as countUserPictureLayers, returning the first match
        // in list order and looking one level into groups.
        return layerInfos.firstNotNullOfOrNull {
            if (it is GroupLayerInfo) {
                it.subLayerInfos.firstOrNull { pair ->
                    pair.first.javaClass == PictureLayerInfo::class.java && (pair.first as PictureLayerInfo).fromUser
                }?.first as? PictureLayerInfo
            } else if (it.javaClass == PictureLayerInfo::class.java) {
                // 类型筛选
                (it as PictureLayerInfo).takeIf { layer -> layer.fromUser }
            } else {
                null
            }
        }
    }

}
