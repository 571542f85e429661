/*
 * Turns a mask and a source image into a cut-out: the mask's alpha is applied to a copy of the
 * source, the result is cropped to its non-transparent bounds, and for stickers it is scaled down
 * to fit 600 pixels. saveCustomSticker builds a custom Sticker record, runs that cut on the mask
 * alone, writes it as PNG and posts the sticker on StickerManager's custom sticker event.
 */
package com.elrovio.studio.sticker

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import androidx.annotation.WorkerThread
import androidx.fragment.app.Fragment
import com.elrovio.studio.BaseStudioViewModel
import com.elrovio.studio.DisplayMode
import com.elrovio.studio.StudioConfig
import com.elrovio.util.common.BitmapUtils
import com.renvozo.library.image2.BitmapUtil
import com.renvozo.library.storage.FileUtils
import com.renvozo.template.bean.Sticker
import kotlin.math.max
import kotlin.math.min

/**
 * 贴纸抠图逻辑处理
 */

class StickerCutoutProcessor(application: Application) : BaseStudioViewModel(application) {

    /**
     * 将maskBitmap作为抠图信息,对originBitmap进行抠图，生成新图，并裁剪有效区域
     */
    @WorkerThread
    fun cropByMask(originBitmap: Bitmap, maskBitmap: Bitmap, isSticker: Boolean = true): Pair<Bitmap, Rect> {
        // A mutable copy is needed because Canvas draws into it, and originBitmap stays untouched
        // for the empty-mask fallback.
        val oriBitmap = originBitmap.copy(originBitmap.config!!, true)
        val w = oriBitmap.width
        val h = oriBitmap.height
        val canvas = Canvas(oriBitmap)
        // Adds anti-aliasing and bitmap filtering to the mask draw, which smooths the mask when it
        // is stretched.
        canvas.drawFilter = PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        val paint = Paint()
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        // The mask is stretched to the full source size, and DST_IN keeps each source pixel only
        // as far as the mask's alpha covers it.
        canvas.drawBitmap(maskBitmap, Rect(0, 0, maskBitmap.width, maskBitmap.height), Rect(0, 0, w, h), paint)
        // The bounds start inverted so the first visible pixel sets all four, and with no visible
        // pixel the rect gets a non-positive size.
        var left = oriBitmap.width
        var top = oriBitmap.height
        var right = -1
        var bottom = -1
        val pixels = BitmapUtil.getPixels(oriBitmap)
        for (y in 0 until h) {
            for (x in 0 until w) {
                // Shifting the ARGB int right by 24 and masking with 0xff gives the alpha channel,
                // so any alpha above zero counts as content.
                if ((pixels[y * w + x] shr 24 and 0xff) > 0) {
                    left = min(left, x)
                    right = max(right, x)
                    top = min(top, y)
                    bottom = max(bottom, y)
                }
            }
        }
        // 如果裁切区域有效，则只使用新图
        val rect = Rect(left, top, right + 1, bottom + 1)
        // 抠图是否全空， true为都没有抠图结果
        val isCropNull : Boolean
        // Right and bottom are converted from inclusive pixel indices to exclusive bounds, so a
        // one-pixel-wide or one-pixel-tall result is kept.
        if (rect.width() > 0 && rect.height() > 0) {
            isCropNull = false
        } else {
            // Falls back to the whole image. For example, with a 100×50 source, left stays 100 and
            // right stays -1, so the width is -1-100+1 = -100.
            rect.set(0, 0, oriBitmap.width, oriBitmap.height)
            // 抠图为空，输出不是透明，而是原图
            isCropNull = true
        }
        val dstRect = Rect(0, 0, rect.width(), rect.height())
        val thumbWidth = 600
        // Example: a 1200×800 crop is wider than tall, so it becomes 600 × 600*800/1200 = 400. A
        // 500×500 crop, or any crop when isSticker is false, keeps its size.
        if (isSticker && (dstRect.width() > thumbWidth || dstRect.height() > thumbWidth)) {
            if (dstRect.width() > dstRect.height()) {
                dstRect.set(0, 0, thumbWidth, thumbWidth * dstRect.height() / dstRect.width())
            } else {
                dstRect.set(0, 0, thumbWidth * dstRect.width() / dstRect.height(), thumbWidth)
            }
        }
        val dstImg = Bitmap.createBitmap(dstRect.width(), dstRect.height(), Bitmap.Config.ARGB_8888)
        val dstCanvas = Canvas(dstImg)

        if (isCropNull) {
            // On an empty mask the masked copy is fully transparent, so the untouched original is
            // drawn instead.
            dstCanvas.drawBitmap(originBitmap, rect, dstRect, null)
        } else {
            dstCanvas.drawBitmap(oriBitmap, rect, dstRect, null)
        }
        BitmapUtil.recycleIfValid(oriBitmap)
        // The returned rect is in source pixel coordinates, not in the possibly scaled output
        // size.
        return Pair(dstImg, rect)
    }

    /**
     * The panel the processor works for.
     */
    var ownerFragment: Fragment? = null
        private set

    fun attach(fragment: Fragment) {
        ownerFragment = fragment
    }

    fun runAction(action: () -> Unit) {

    }

    @WorkerThread
    fun saveCustomSticker(maskBitmap: Bitmap) {
        val sticker = Sticker()
        //分配一个自定义id
        sticker.stickerId = StudioConfig.nextCustomStickerId()
        // These values mark the record as a downloaded custom sticker, and its thumbnail points at
        // the same file path the PNG is saved to.
        sticker.groupId = -8
        sticker.stickerThumbnail = sticker.getStickerPath()
        sticker.downloadState = 1
        sticker.containInHistory = DisplayMode.shouldContainInHistory()
        sticker.custom = 1
        //进行抠图并裁剪
        val croppedBitmap  = cropByMask(maskBitmap, maskBitmap).first
        FileUtils.createDir(sticker.downloadPath)
        // PNG keeps the transparency produced by the cut.
        BitmapUtils.saveToFile(croppedBitmap, sticker.getStickerPath(), 100, Bitmap.CompressFormat.PNG)
        BitmapUtil.recycleIfValid(croppedBitmap)
        //保存成功，发送自定义贴纸事件
        StickerManager.INSTANCE.customStickerEvent.postValue(sticker)
    }


    companion object StickerCutoutCompanion {
        const val EXTRA_SHOW_PRO_BANNER = "EXTRA_SHOW_PRO_BANNER"
        //图片路径
        const val EXTRA_PATH = "EXTRA_PATH"
    }
}
