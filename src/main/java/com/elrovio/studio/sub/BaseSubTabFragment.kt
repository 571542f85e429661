/*
 * Base for image-studio sub-tab panels: it slides its view in and out over 300 ms and keeps the
 * canvas layers the panel owns. The slide offset is the difference between this panel's height and
 * the neighbouring panel's height. addSubLayer puts a layer on the canvas and records it.
 * animateOut takes the recorded layers off the canvas as it starts, and each entry after the first
 * puts them back; the first entry calls onFirstEnter instead. The view model and binding are read
 * lazily from the host activity, so they need an attached ImageStudioActivity.
 */
package com.elrovio.studio.sub

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import androidx.annotation.UiThread
import androidx.lifecycle.ViewModelProvider
import com.elrovio.beautyplus.BaseActivity
import com.elrovio.beautyplus.base2.BottomFunctionFragment
import com.elrovio.beautyplus.databinding.ActivityImageStudioBinding
import com.elrovio.studio.ImageStudioActivity
import com.elrovio.studio.ImageStudioViewModel
import com.elrovio.studio.StudioLayoutSizes
import com.elrovio.studio.layer.StudioLayer
import java.util.LinkedList

/**
 * 二级 UI 的基类
 */
open class BaseSubTabFragment : BottomFunctionFragment() {

    /*是否第一次进入*/
    private var isFirstEnter = true

    /* 当前面板高度 */
    private var panelHeight = StudioLayoutSizes.getTextPanelHeight()

    /* 当页面的跳动的边界距离 */
    private var adjustBottomHeight = getPanelHeight()

    /*可能附加到当前页面的带有Studio资源的图层列表*/
    private val subTabLayers = LinkedList<StudioLayer>()

    /**
     * Scoped to the activity, so every sub tab in the same activity gets the same
     * ImageStudioViewModel instance.
     */
    val studioViewModel: ImageStudioViewModel by lazy { ViewModelProvider(activity as BaseActivity).get(ImageStudioViewModel::class.java) }

    val studioBinding: ActivityImageStudioBinding by lazy { (activity as ImageStudioActivity).studioBinding }

    /**
     * 动画开始进入
     */
    open fun animateIn(currentPanelHeight: Int, alphaAnimateView: View? = view) {
        onAnimateInStart()
        alphaAnimateView?.alpha = 0f
        // The view starts offset by the height difference and slides to 0; for example, with this
        // panel at 400 and the current one at 300, it starts 100 px lower.
        alphaAnimateView?.translationY = getPanelHeight().toFloat() - currentPanelHeight
        alphaAnimateView?.animate()?.apply {
            // The listener is cleared before cancel so that an animation stopped here cannot run
            // its stale end callback.
            this.setListener(null)
                .cancel()
            this.translationY(0f)
                .alpha(1f)
                .setDuration(300L)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // Runs only when the fade-in completes, so layers come back after the
                        // panel is fully shown.
                        onPanelEnter()
                    }
                })
                .start()
        }
    }

    /**
     * 动画开始离开
     */
    open fun animateOut(nextPanelHeight: Int, alphaAnimateView: View? = view, callback: (() -> Unit)? = null) {
        // Layers leave the canvas at once, not after the fade-out.
        detachSubLayers()
        alphaAnimateView?.alpha = 1f
        alphaAnimateView?.translationY = 0f
        alphaAnimateView?.animate()?.apply {
            this.setListener(null)
                .cancel()
            this.translationY(getPanelHeight().toFloat() - nextPanelHeight)
                .alpha(0f)
                .setDuration(300L)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // If a later animateIn cancels this animation, the listener has already
                        // been cleared and the callback never runs.
                        callback?.invoke()
                    }
                })
                .start()
        }
    }

    /**
     * 进入动画开始时回调
     */
    open fun onAnimateInStart() {

    }

    /**
     * 进入动画结束时回调
     */
    open fun onPanelEnter() {
        // On the first entry the layers are already on the canvas from addSubLayer, so they are
        // not added again.
        if (isFirstEnter) {
            onFirstEnter()
            isFirstEnter = false
        } else {
            //除第一次加载外，其他时候从后重新加入待显示图层
            subTabLayers.forEach { layer ->
                studioBinding.canvasContainer.addLayer(layer)
            }
        }
    }

    /**
     * 切换到当前子tab
     */
    open fun onFirstEnter() {

    }

    /**
     * 移除
     */
    open fun detachSubLayers() {
        // The layers stay in subTabLayers so that onPanelEnter can put them back.
        subTabLayers.forEach {
            studioBinding.canvasContainer.removeLayer(it)
        }
    }

    /**
     * 是否保持存活
     */
    open fun isKeepAlive(): Boolean = false

    /**
     * The back key, asked first; true when the panel took it.
     */
    open fun onBackPressed(): Boolean = false

    open fun getAdjustBottomHeight() = adjustBottomHeight

    open fun setAdjustBottomHeight(height: Int) {
        this.adjustBottomHeight = height
    }

    open fun getPanelHeight() = panelHeight

    open fun setPanelHeight(panelHeight: Int) {
        this.panelHeight = panelHeight
    }

    /**
     * Puts the panel's colour picker on the canvas as one of its sub layers.
     */
    fun setColorPickerLayer(layer: StudioLayer) = addSubLayer(layer)

    /**
     * 添加子图层
     */
    @UiThread
    fun addSubLayer(subLayer: StudioLayer) {
        // The layer goes onto the canvas first, then is attached to this panel and recorded for
        // later detach and re-add.
        studioBinding.canvasContainer.addLayer(subLayer)
        subLayer.attachTo(this)
        subTabLayers.add(subLayer)
    }
}
