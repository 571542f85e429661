package com.elrovio.studio.function

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.RectF
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ai.engine2.AiEngineImageUtil
import com.elrovio.util.TaskExecutor
import com.renvozo.core.types.NativeBitmap

/**
 * The people of the cutout panel's picture, each segmented apart by the AI engine's instance
 * segmentation: segmentsEvent gets one gray mask per person (white on the person, the picture's
 * size); errorEvent gets 1 when nothing could be segmented. A face label is matched to the mask
 * that covers most of its face.
 */
class AiSegmentViewModel : ViewModel() {

    val errorEvent = MutableLiveData<Int>()

    val segmentsEvent = MutableLiveData<List<Bitmap>>()

    /**
     * Raised by every request and every cancel; a result of an older request is dropped.
     */
    @Volatile
    private var requestId = 0

    /**
     * True until segments were got for the picture.
     */
    fun needOnlineSegment(): Boolean = segmentsEvent.value.isNullOrEmpty()

    fun cancelRequest() {
        requestId++
    }

    /**
     * Segments the picture at the given size (the layer it is shown in; the masks come back at
     * the picture's size).
     */
    fun requestSegment(bitmap: Bitmap, width: Int, height: Int) {
        val id = ++requestId
        TaskExecutor.executeFixedNamed("ai segment") {
            val scale = if (width > 0 && height > 0) minOf(1f, minOf(width.toFloat() / bitmap.width, height.toFloat() / bitmap.height)) else 1f
            val input = if (scale < 1f) {
                Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt().coerceAtLeast(1), (bitmap.height * scale).toInt().coerceAtLeast(1), true)
            } else {
                bitmap
            }
            val nativeBitmap = NativeBitmap.createBitmap(input)
            val result = AiEngineImageUtil.runInstanceSegment(nativeBitmap)
            nativeBitmap.recycle()
            val masks = result?.segments.orEmpty().mapNotNull { segment ->
                val image = segment.mask ?: return@mapNotNull null
                val buffer = image.imageByteBuffer ?: return@mapNotNull null
                val bytes = ByteArray(buffer.limit() - buffer.position())
                buffer.duplicate().get(bytes)
                val mask = AiEngineImageUtil.maskBytesToBitmap(bytes, image.width, image.height, false)
                    ?: return@mapNotNull null
                if (mask.width != bitmap.width || mask.height != bitmap.height) {
                    Bitmap.createScaledBitmap(mask, bitmap.width, bitmap.height, true)
                } else {
                    mask
                }
            }
            if (id != requestId) {
                return@executeFixedNamed
            }
            if (masks.isEmpty()) {
                errorEvent.postValue(1)
            } else {
                segmentsEvent.postValue(masks)
            }
        }
    }

    /**
     * The segment that covers the largest part of the face (in the picture's pixels), or null
     * when none covers any of it.
     */
    fun matchSegment(segments: List<Bitmap>, faceRect: RectF): Bitmap? {
        var best: Bitmap? = null
        var bestCount = 0
        for (segment in segments) {
            val left = faceRect.left.toInt().coerceIn(0, segment.width)
            val top = faceRect.top.toInt().coerceIn(0, segment.height)
            val right = faceRect.right.toInt().coerceIn(0, segment.width)
            val bottom = faceRect.bottom.toInt().coerceIn(0, segment.height)
            if (right <= left || bottom <= top) {
                continue
            }
            val pixels = IntArray((right - left) * (bottom - top))
            segment.getPixels(pixels, 0, right - left, left, top, right - left, bottom - top)
            val count = pixels.count { Color.red(it) > 127 }
            if (count > bestCount) {
                bestCount = count
                best = segment
            }
        }
        return best
    }
}
