/*
 * Keeps a layer's placement on a canvas. It holds the layer's size, a draw matrix that places it
 * without mirroring, flip flags that are applied only to a flipped copy of that matrix, and a
 * second matrix that places the source bitmap inside a mask crop area. setPosition and
 * updateMaskCropInfo write drawMatrixBox, and onUpdateMatrix and updateMaskCropInfo derive
 * position from it. getPictureRealMatrix chains bitmapMatrixBox and then the flipped draw matrix.
 * updateBitmapRectChange rebuilds bitmapMatrixBox when the bitmap's canvas area changes, and
 * updateMaskCropInfo turns a new crop rectangle into the layer's own size and coordinate system.
 */
package com.elrovio.studio.bean

import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import com.elrovio.studio.MatrixBox
import com.elrovio.studio.layer.Position
import com.elrovio.util.ViewUtils
import com.elrovio.util.common.GeometryUtils
import com.renvozo.mtpasterrender.MTPasterRenderFilter
import kotlin.ranges.coerceAtLeast

abstract class FocusLayerInfo : BaseLayerInfo() {

	companion object {
		/**
		 * 默认对焦缩放比例
		 */
		const val DEFAULT_SCALE = 0.8f
	}

	/**
	 * 图层在画布上绘制长(宽)
	 */
	var width: Int = 0 // 相对于正常的变换矩阵,没有Rotate

	var height: Int = 0

	/**
	 * 是否 水平 镜像
	 */
	var isFlipX: Boolean = false

	/**
	 * 是否垂直镜像
	 */
	var isFlipY: Boolean = false

	/**
	 * 基于canvas左上角的位置信息，当出现Flip时，Matrix相对于实际值进行了Flip
	 */
	var position: Position = Position()

	/**
	 * 上次更新Matrix时，是否翻转
	 */
	var realFlipX = false

	var realFlipY = false

	@Transient
	var groupLayerInfo: GroupLayerInfo? = null

	/**
	 * 该素材对应的绘制矩阵 不会考虑flip
	 */
	var drawMatrixBox: MatrixBox = MatrixBox()

	var circumscribedRect: RectF = RectF()

	/**
	 * bitmap在canvas中的区域
	 */
	var originBitmapRect: Rect = Rect()

	/**
	 * Zero width and height here, together with an identity bitmapMatrixBox, is the state that
	 * hasMaskEffect reports as no mask. updateMaskCropInfo resets it to start at (0,0) with the
	 * layer's new size.
	 */
	var maskCropRectF: RectF = RectF()

	/**
	 * bitmap 对于 maskedit cropRect 的变换矩阵（区别于realMatrix，没有合成drawMatrix）
	 */
	var bitmapMatrixBox = MatrixBox()

	/**
	 * 相对于蒙板CropRect的位置
	 */
	var bitmapPosition: Position = Position()

	/**
	 * 不透明度 默认1.0f
	 */
	open var alpha: Float = 1.0f

	/**
	 * 混合模式 是一个枚举
	 */
	open var mixMode: MTPasterRenderFilter.MtPsBlendType? = MTPasterRenderFilter.MtPsBlendType.MTPSBlend_Normal

	/**
	 * 形状蒙版id
	 */
	var shapeId = -1

	/**
	 * 是否在编辑蒙版
	 */
	@Transient
	var isMaskEdit = false

	/**
	 * Places the layer with its centre at (centerX, centerY) on the canvas, at this scale and
	 * rotation.
	 */
	fun setPosition(centerX: Float, centerY: Float, scale: Float, rotate: Float) {
		// The current width and height go into the matrix. In this class updateSize only stores
		// the fields, so a size set later is not reflected until this is called again.
		drawMatrixBox.set(width, height, centerX, centerY, scale, rotate)
	}

	/**
	 * Hands the layer's current values to its render node.
	 */
	open fun updateLayerNode() {
	}

	/**
	 * 是否存在蒙版效果（bitmap有变换或者存在裁剪区域）
	 */
	fun hasMaskEffect(): Boolean {
		// Returns false only when all three hold. For example, a 0x0 crop with a scaled bitmap
		// matrix still counts as a mask effect.
		return !(bitmapMatrixBox.matrix.isIdentity && maskCropRectF.width() == 0f && maskCropRectF.height() == 0f)
	}

	/**
	 * 获取图层的宽高比
	 */
	fun getAspectRatio(): Float {
		// The 1f factor forces float division, so 300x200 gives 1.5 rather than 1. A zero side
		// falls back to 1.
		return if (width != 0 && height != 0) 1f * width / height else 1f
	}

	/**
	 * 获取考虑mirror因素的 matrix
	 */
	fun getDrawMatrixConsiderFlip(): MatrixBox {
		// The work is done on a copy, so drawMatrixBox itself stays unflipped. preScale mirrors
		// about the layer's local centre before placement. With a width of 200, local x=0 maps to
		// 200, and the layer keeps its place on the canvas.
		val drawMatrixBoxCopy = MatrixBox(drawMatrixBox)
		if (isFlipX) {
			drawMatrixBoxCopy.matrix.preScale(-1f, 1f, 1f * width / 2f, 1f * height / 2f)
			drawMatrixBoxCopy.flipX = true
		}
		if (isFlipY) {
			drawMatrixBoxCopy.matrix.preScale(1f, -1f, 1f * width / 2f, 1f * height / 2f)
			drawMatrixBoxCopy.flipY = true
		}
		drawMatrixBoxCopy.updateMatrixFloat()
		return drawMatrixBoxCopy
	}

	/**
	 * 获取贴纸可视范围在canvas中的矩阵
	 */
	fun getPictureRealMatrix(): MatrixBox {
		val pictureMatrix = MatrixBox()
		// Order matters: a point goes from bitmap space into crop space and then onto the canvas
		// through the flipped draw matrix.
		pictureMatrix.postConcat(bitmapMatrixBox)
		pictureMatrix.postConcat(getDrawMatrixConsiderFlip())
		return pictureMatrix
	}

	/**
	 * 获取bitmap 整体 在canvas中的区域
	 */
	fun getRectInCanvas(): RectF {
		val dstRectF = RectF(0f, 0f, width.toFloat(), height.toFloat())
		// mapRect returns the axis-aligned bounds, so a rotated layer yields a larger box. Flip is
		// ignored, because mirroring about the centre maps this rect onto itself.
		this.drawMatrixBox.matrix.mapRect(dstRectF)
		return dstRectF
	}

	open fun onUpdateMatrix(canvasWidth: Int, canvasHeight: Int) {
		// With a zero or negative side, position is left unchanged.
		if (width > 0 && height > 0) {
			position.set(drawMatrixBox, canvasWidth.toFloat(), canvasHeight.toFloat(), width.toFloat(), height.toFloat())
		}
	}

	open fun updateSize(w: Int, h: Int) {
		this.width = w
		this.height = h
	}

	/**
	 * 命中测试
	 * @param hitPosition 坐标点
	 */
	fun hitTest(hitPosition: FloatArray): Boolean {
		// Copied so mapPoints does not overwrite the caller's array. The inverse matrix brings the
		// touch point into the layer's unscaled local space.
		val newPoint = floatArrayOf(hitPosition[0], hitPosition[1])
		drawMatrixBox.calculateInvertMatrix().mapPoints(newPoint)
		// 命中区域向外扩展的半径
		val radius = 15f
		val rect = RectF(0f, 0f, width.toFloat(), height.toFloat())
		// The margin is divided by the scale so it stays 15 canvas units. At scale 0.5 the local
		// rect grows by 30 on each side.
		rect.inset(-radius / drawMatrixBox.getScale(), -radius / drawMatrixBox.getScale())
		return rect.contains(newPoint[0], newPoint[1])
	}

	/**
	 * 是否处于默认位置 默认0.5,0.5 ,0旋转，0.8缩放
	 */
	fun isInDefaultPosition(canvasWidth: Int, canvasHeight: Int): Boolean {
		// An identity matrix counts as default. Otherwise the centre must be at (0.5,0.5) and the
		// rotation 0. Example: a 1000x500 layer on a 1000x1000 canvas at scale 0.8 gives ratios
		// 0.8 and 0.4. The larger is 0.8, so it returns true.
		return if (drawMatrixBox.matrix.isIdentity) {
			true
		} else if (!GeometryUtils.isFloatEqual(this.position.centerOffset.x, 0.5f) ||
			!GeometryUtils.isFloatEqual(this.position.centerOffset.y, 0.5f)
		) {
			false
		} else if (!GeometryUtils.isFloatEqual(this.position.rotate, 0f)) {
			false
		} else {
			val widthRatio = this.width * drawMatrixBox.getScale() / canvasWidth
			val heightRatio = this.height * drawMatrixBox.getScale() / canvasHeight
			val initRatio = widthRatio.coerceAtLeast(heightRatio)
			GeometryUtils.isFloatEqual(initRatio, DEFAULT_SCALE)
		}
	}

	/**
	 * 更新 原始bitmap在canvas中的位置信息，并调整 bitmapMatrixBox
	 * @param newBitmapRect bitmap在canvas中的新区域
	 * @param force 区域未变化时是否仍然强制更新
	 * @param autoFitMode 是否按比例缩放bitmap以适配蒙版裁剪区域
	 */
	fun updateBitmapRectChange(newBitmapRect: RectF, force: Boolean = false, autoFitMode: Boolean = false) {
		// The stored integer rect is compared as floats. force skips this early return.
		if (newBitmapRect == RectF(originBitmapRect) && !force) {
			return
		}
		// A rotation-only matrix built from the bitmap's current rotation. Mapping the crop
		// through its inverse gives the crop's bounds in the bitmap's unrotated orientation.
		val drawMatrixTemp = MatrixBox()
		drawMatrixTemp.postRotate(bitmapMatrixBox.getRotate())
		val imageInRectTemp = RectF(maskCropRectF)
		drawMatrixTemp.calculateInvertMatrix().mapRect(imageInRectTemp)
		// If the bitmap already covers the crop in both dimensions, it is only centred on the crop
		// and rotated back. autoFitMode always takes the scaling branch.
		if (!autoFitMode && (newBitmapRect.contains(imageInRectTemp) || newBitmapRect.width() >= imageInRectTemp.width() && newBitmapRect.height() >= imageInRectTemp.height())) {
			bitmapMatrixBox.reset()
			bitmapMatrixBox.postTranslate(
				imageInRectTemp.centerX() - newBitmapRect.centerX(),
				imageInRectTemp.centerY() - newBitmapRect.centerY()
			)
			bitmapMatrixBox.postConcat(drawMatrixTemp)
		} else {
			// Example: a 200x100 crop and a 100x100 bitmap give scaleX 2 and scaleY 1. The scale
			// is 2, so the bitmap becomes 200x200.
			val scaleX = imageInRectTemp.width() / newBitmapRect.width()
			val scaleY = imageInRectTemp.height() / newBitmapRect.height()
			// The larger of the two scale factors is used, so the bitmap covers the crop area. Scaling newBitmapRect
			// about the origin moves its centre, so the translation below uses the centre after
			// scaling.
			val scale = scaleX.coerceAtLeast(scaleY)
			val resizeRectTemp = RectF(newBitmapRect)
			val tempMatrix = Matrix()
			tempMatrix.postScale(scale, scale)
			tempMatrix.mapRect(resizeRectTemp)
			bitmapMatrixBox.reset()
			bitmapMatrixBox.postScale(scale)
			bitmapMatrixBox.postTranslate(
				imageInRectTemp.centerX() - resizeRectTemp.centerX(),
				imageInRectTemp.centerY() - resizeRectTemp.centerY()
			)
			bitmapMatrixBox.postConcat(drawMatrixTemp)
		}
		// Edges are rounded outward. A fractional rect therefore won't compare equal on the next
		// call and is processed again.
		originBitmapRect.set(
			Rect().apply {
				newBitmapRect.roundOut(this)
			})
	}

	/**
	 * 更新蒙版裁剪相关的信息
	 * 映射后的边长不大于1像素时，短边取默认长度，长边根据裁剪区域等比变化
	 * @param bitmapRect bitmap 在canvas中的区域
	 * @param newMaskCropRectF 编辑蒙版时的新裁剪区域
	 * @param bitmapChangeMatrixBox bitmap 相对于裁剪区域的变换矩阵
	 * @param newShapeId 形状蒙版id
	 */
	fun updateMaskCropInfo(
		bitmapRect: Rect,
		newMaskCropRectF: RectF = RectF(this.maskCropRectF),
		bitmapChangeMatrixBox: MatrixBox = MatrixBox(bitmapMatrixBox),
		newShapeId: Int = this.shapeId,
		canvasWidth: Int,
		canvasHeight: Int
	) {
		// A different non-empty stored rect aborts the call after logging. An empty one is
		// accepted and then recorded.
		if (originBitmapRect.isEmpty == false && originBitmapRect != bitmapRect) {
			ViewUtils.L("更新蒙板数据发生异常", "mask")
			return
		}
		originBitmapRect.set(bitmapRect)
		// The three corners are taken back through the inverse bitmap change, and side lengths are
		// measured as distances between them, so a rotated mapping still yields true edge lengths.
		val leftTop = floatArrayOf(newMaskCropRectF.left, newMaskCropRectF.top)
		bitmapChangeMatrixBox.calculateInvertMatrix().mapPoints(leftTop)
		val leftBottom = floatArrayOf(newMaskCropRectF.left, newMaskCropRectF.bottom)
		bitmapChangeMatrixBox.calculateInvertMatrix().mapPoints(leftBottom)
		val rightTop = floatArrayOf(newMaskCropRectF.right, newMaskCropRectF.top)
		bitmapChangeMatrixBox.calculateInvertMatrix().mapPoints(rightTop)
		var widthDistance = ViewUtils.dpToPxFloat(30)
		val realWidth = GeometryUtils.floatDistance(leftTop[0], leftTop[1], rightTop[0], rightTop[1])
		var realHeight = GeometryUtils.floatDistance(leftTop[0], leftTop[1], leftBottom[0], leftBottom[1])
		// 映射后的边长过小时，按裁剪区域的比例以默认长度推算宽高
		if (realWidth <= 1f || realHeight <= 1f) {
			// Falls back to 30dp for the short side. A 200x100 crop gives 60dp by 30dp, and a
			// 100x200 crop gives 30dp by 60dp.
			realHeight = if (newMaskCropRectF.width() > newMaskCropRectF.height()) {
				val shortSide = widthDistance
				widthDistance = newMaskCropRectF.width() * widthDistance / newMaskCropRectF.height()
				shortSide
			} else {
				newMaskCropRectF.height() * widthDistance / newMaskCropRectF.width()
			}
		} else {
			widthDistance = realWidth
		}
		// toInt truncates, so the mask size can be up to a pixel smaller than the measured one.
		val newMaskWidth = widthDistance.toInt()
		val newMaskHeight = realHeight.toInt()
		// Only the width ratio is used, so height follows it. A 200-wide crop over a 100-wide mask
		// gives 2.
		val scaleRatio = newMaskCropRectF.width() / widthDistance
		maskCropRectF.set(0f, 0f, newMaskWidth.toFloat(), newMaskHeight.toFloat()) // 新的蒙版图层坐标系
		val maskSpaceMatrix = MatrixBox()
		maskSpaceMatrix.postScale(scaleRatio)
		maskSpaceMatrix.postTranslate(newMaskCropRectF.left, newMaskCropRectF.top)
		updateSize(newMaskWidth, newMaskHeight)
		// drawMatrixBox is read inside apply before set replaces it. Local mask space is scaled
		// and moved to the crop's corner, then placed by the old draw matrix.
		drawMatrixBox.set(
			MatrixBox().apply {
				this.postConcat(maskSpaceMatrix)
				this.postConcat(drawMatrixBox)
			})
		position.set(drawMatrixBox, canvasWidth.toFloat(), canvasHeight.toFloat(), newMaskWidth.toFloat(), newMaskHeight.toFloat())
		this.shapeId = newShapeId
		bitmapMatrixBox.reset()
		// The bitmap change is applied first, then the inverse of mask space, which expresses the
		// bitmap in the new mask's coordinates.
		bitmapMatrixBox.postConcat(bitmapChangeMatrixBox)
		bitmapMatrixBox.postConcat(maskSpaceMatrix.calculateInvertMatrixBox())
		bitmapPosition.set(
			bitmapMatrixBox,
			maskCropRectF.width(),
			maskCropRectF.height(),
			bitmapRect.width().toFloat(),
			bitmapRect.height().toFloat()
		)
	}

	/**
	 * The copy gets its own geometry objects, so editing it leaves this layer untouched. Mask
	 * editing is switched off on the copy.
	 */
	override fun copy(isSameKey: Boolean): FocusLayerInfo {
		val baseLayer = super.copy(isSameKey) as FocusLayerInfo
		baseLayer.isMaskEdit = false
		baseLayer.circumscribedRect = RectF(this.circumscribedRect)
		baseLayer.originBitmapRect = Rect(this.originBitmapRect)
		baseLayer.maskCropRectF = RectF(this.maskCropRectF)
		baseLayer.position = Position(this.position)
		baseLayer.drawMatrixBox = MatrixBox(this.drawMatrixBox)
		baseLayer.bitmapPosition = Position(baseLayer.bitmapPosition)
		baseLayer.bitmapMatrixBox = MatrixBox(this.bitmapMatrixBox)
		return baseLayer
	}

}
