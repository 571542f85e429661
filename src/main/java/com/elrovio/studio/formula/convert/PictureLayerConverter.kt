/*
 * Turns a formula picture layer into a PictureLayerInfo along one of two paths. When the effect
 * parameters mark the picture as main, the wrapper's existing main picture layer is reused, and
 * only its position, style and, when crop info is present, its shape, mask rectangles and flips
 * are rewritten. Otherwise the first product whose file exists is decoded, saved to a new picture
 * file and wrapped in a fresh layer. Converting a layer into a formula layer returns null.
 */
package com.elrovio.studio.formula.convert

import android.graphics.Rect
import android.graphics.RectF
import com.elrovio.beautyplus.util.AppStoragePaths
import com.elrovio.studio.bean.PictureLayerInfo
import com.elrovio.studio.formula.FormulaFileHelper
import com.elrovio.util.BitmapFiles
import com.renvozo.library.image2.BitmapUtil
import com.renvozo.library.storage.FileUtils

internal class PictureLayerConverter(effectConverter: FormulaConverter) :
        LayerConverter<PictureLayerInfo>(1, effectConverter) {

    override fun toFormulaLayer(t: PictureLayerInfo): FormulaLayer? {
        // 目前不支持
        return null
    }


    override fun toLayerInfo(wrapper: FormulaWrapper2, formulaLayer: FormulaLayer): PictureLayerInfo? {
        // 主图直接复用已有的图片图层，只更新位置、样式和裁剪信息
        formulaLayer.effectParams?.picture?.run {
            if (isMain()) {
                val pictureLayerInfo = wrapper.mainPictureLayer
                // With a mask effect the size comes from the original bitmap rect rather than the
                // layer size, and both are read before applyPosition runs, so the crop updates
                // below use the dimensions the layer had before this conversion.
                val width = if (pictureLayerInfo.hasMaskEffect()) {
                    pictureLayerInfo.originBitmapRect.width()
                } else {
                    pictureLayerInfo.width
                }
                val height = if (pictureLayerInfo.hasMaskEffect()) {
                    pictureLayerInfo.originBitmapRect.height()
                } else {
                    pictureLayerInfo.height
                }
                applyPosition(wrapper, pictureLayerInfo, formulaLayer.position)
                applyLayerStyle(wrapper, pictureLayerInfo, formulaLayer.layerStyle)
                formulaLayer.position?.cropInfo?.run {
                    // Swaps crop types 1 and 2, keeps 3, and maps any other type to -1; for
                    // example, type 1 gives shapeId 2.
                    pictureLayerInfo.shapeId = when (type) {
                        1 -> 2
                        2 -> 1
                        3 -> 3
                        else -> -1
                    }
                    // The mask crop rect and the original bitmap rect are both set to the formula
                    // position's size, with the origin at zero.
                    pictureLayerInfo.maskCropRectF
                            .set(0f, 0f, formulaLayer.position.width.toFloat(), formulaLayer.position.height.toFloat())
                    pictureLayerInfo.originBitmapRect
                            .set(0, 0, formulaLayer.position.width, formulaLayer.position.height)
                    pictureLayerInfo.bitmapMatrixBox.reset()
                    pictureLayerInfo.bitmapPosition
                            .set(pictureLayerInfo.bitmapMatrixBox, pictureLayerInfo.maskCropRectF.width(),
                                    pictureLayerInfo.maskCropRectF.height(), formulaLayer.position.width.toFloat(),
                                    formulaLayer.position.height.toFloat())
                    pictureLayerInfo.realFlipX = flipX
                    pictureLayerInfo.realFlipY = flipY
                    // Uses the width and height captured above, not the new position size.
                    pictureLayerInfo.updateBitmapRectChange(RectF(0f, 0f, width.toFloat(), height.toFloat()), true, true)
                    pictureLayerInfo.updateMaskCropInfo(Rect(0, 0, width, height),
                            canvasHeight = wrapper.canvasHeight, canvasWidth = wrapper.canvasWidth)
                }
                return pictureLayerInfo
            }
        }

        // Products are tried in order, and the first one whose file exists decides the result; a
        // failed save returns null without trying the later products.
        formulaLayer.products?.forEach {
            var picturePath = FormulaFileHelper.getProductFilePath(wrapper, it)
            if (FileUtils.isFileExists(picturePath)) {
                val bitmap = BitmapUtil.decodeFile(picturePath)
                val texturePath = AppStoragePaths.createPictureFilePath()
                val copyResult = BitmapFiles.INSTANCE
                        .saveBitmap(bitmap, texturePath, true)
                if (!copyResult) {
                    return null
                }
                val pictureLayerInfo = PictureLayerInfo()
                applyPosition(wrapper, pictureLayerInfo, formulaLayer.position)
                applyLayerStyle(wrapper, pictureLayerInfo, formulaLayer.layerStyle)
                pictureLayerInfo.fromUser = false
                pictureLayerInfo.oriPath = picturePath
                pictureLayerInfo.texturePath = texturePath
                wrapper.layerInfoManager.updatePictureData(pictureLayerInfo, bitmap, true)
                formulaLayer.position?.cropInfo?.run {
                    pictureLayerInfo.shapeId = when (type) {
                        1 -> 2
                        2 -> 1
                        3 -> 3
                        else -> -1
                    }
                }
                return pictureLayerInfo
            }
        }

        // Reached when the picture is not main and either products is null or none of the product
        // files exist.
        return null
    }
}
