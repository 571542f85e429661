/*
 * Shows a bottom panel of blend modes as tappable text tabs, plus an opacity slider for the
 * canvas's selected layer. onViewCreated reads that layer from the studio view model's gesture
 * layer. It seeds the slider from the layer's alpha and the current mode from its mixMode, builds
 * one TextView per mode tagged with that mode, then highlights the matching tab. Tab clicks go to
 * MixModeClickListener, which reads and changes this page's private state only through the
 * companion accessors. Slider moves write alpha to a freshly fetched layer and request renders.
 */
package com.elrovio.studio.mixlayer

import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.elrovio.beautyplus.BaseActivity
import com.elrovio.beautyplus.base2.BottomFunctionFragment
import com.elrovio.beautyplus.databinding.FragmentMixLayerBinding
import com.elrovio.studio.ImageStudioViewModel
import com.elrovio.studio.bean.FocusLayerInfo
import com.renvozo.library.apputil.ResourceUtils
import com.elrovio.widget.XSeekBar
import com.renvozo.library.device.DeviceUtils
import com.renvozo.mtpasterrender.MTPasterRenderFilter.MtPsBlendType
import com.elrovio.beautyplus.R

/**
 *@Note 混合模式界面
 */
class MixLayerFragment : BottomFunctionFragment() {
    companion object {
        const val IMAGE_STYLE_TYPE = "IMAGE_STYLE_TYPE"
        /**
         * The type is stored in the arguments under IMAGE_STYLE_TYPE, so it survives the fragment
         * being recreated by the system.
         */
        fun newInstance(type: Int): MixLayerFragment {
            val args = Bundle()
            args.putInt(IMAGE_STYLE_TYPE, type)
            val fragment = MixLayerFragment()
            fragment.arguments = args
            return fragment
        }

        // The mode list's click listener reads and sets the page's state through these.
        fun fetchCurrentMixMode(fragment: MixLayerFragment) = fragment.currentMixMode

        /**
         * A null mode matches no tab's tag, so updateMixModeTabs then draws every tab
         * unhighlighted.
         */
        fun setCurrentMixMode(fragment: MixLayerFragment, mode: MtPsBlendType?) {
            fragment.currentMixMode = mode
        }

        // The canvas's selected layer as it is now (an undo while the page is open puts a copy in
        // its place); the page keeps it for its slider.
        fun fetchFocusLayerInfo(fragment: MixLayerFragment): FocusLayerInfo? {
            fragment.focusLayerInfo = fragment.studioViewModel.layerContainer.gestureLayer.focusLayerInfo
            return fragment.focusLayerInfo
        }

        fun fetchStudioViewModel(fragment: MixLayerFragment) = fragment.studioViewModel

        fun fetchImageStyleViewModel(fragment: MixLayerFragment) = fragment.imageStyleViewModel

        /**
         * Call after setCurrentMixMode so the highlighted tab follows the new mode.
         */
        fun refreshMixModeTabs(fragment: MixLayerFragment) = fragment.updateMixModeTabs()
    }

    private lateinit var mViewBinding: FragmentMixLayerBinding

    /**
     * Scoped to the activity, so this instance is shared with anything else obtaining it from the
     * same activity; fragmentActivity must be a BaseActivity or the cast throws.
     */
    private val studioViewModel: ImageStudioViewModel by lazy {
        ViewModelProvider(fragmentActivity as BaseActivity)[ImageStudioViewModel::class.java]
    }

    private val imageStyleViewModel: ImageStyleViewModel by lazy {
        ViewModelProvider(fragmentActivity as BaseActivity)[ImageStyleViewModel::class.java]
    }

    private var focusLayerInfo: FocusLayerInfo? = null
    private var currentMixMode: MtPsBlendType? = null


    /**
     * Each child's tag holds the blend type set when the tab was built and is compared to
     * currentMixMode with ==. For example, with Overlay current, the fourth tab turns bold with
     * the darker background and every other tab is reset to normal. Children that are not
     * TextViews are left untouched.
     */
    private fun updateMixModeTabs() {
        mViewBinding.mixModeRv.apply {
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                if (child is TextView) {
                    if (child.tag == currentMixMode) {
                        child.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        child.setBackgroundResource(R.drawable.radius_4_f5f5f5_333333)
                        scrollToVisible(child)
                    } else {
                        child.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                        child.setBackgroundResource(R.drawable.radius_4_f5f5f5)
                    }
                }
            }
        }
    }

    /**
     * Posted so the rectangles are read after layout. Only a tab whose bottom passes the root's
     * visible bottom is handled: with top 900, height 60 and root bottom 920, the scroll view
     * moves down by 40. Tabs cut off above are not scrolled to.
     */
    private fun scrollToVisible(view: View) {
        view.post {
            val item = Rect()
            view.getGlobalVisibleRect(item)
            val scrollViewRect = Rect()
            mViewBinding.root.getGlobalVisibleRect(scrollViewRect)
            if (item.top + view.height > scrollViewRect.bottom) {
                mViewBinding.scrollView.smoothScrollBy(
                    0,
                    item.top + view.height - scrollViewRect.bottom
                )
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mViewBinding = FragmentMixLayerBinding.inflate(inflater)
        // Needed so LiveData bound in the layout updates the views.
        mViewBinding.lifecycleOwner = this
        return mViewBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so both flags are forced back to false each time the page returns
        // to the foreground.
        imageStyleViewModel.enableShadow.value = false
        imageStyleViewModel.disableFuncEvent.value = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no selected layer, alpha falls back to 1f and the slider starts at 100; an alpha of
        // 0.35 gives 35.
        focusLayerInfo = studioViewModel.layerContainer.gestureLayer.focusLayerInfo
        mViewBinding.seekBar.progress = ((focusLayerInfo?.alpha ?: 1f) * 100).toInt()
        mViewBinding.mixModeRv.apply {
            listOf(
                MtPsBlendType.MTPSBlend_Normal,
                MtPsBlendType.MTPSBlend_Multiply,
                MtPsBlendType.MTPSBlend_ColorDeep,
                MtPsBlendType.MTPSBlend_Overlay,
                MtPsBlendType.MTPSBlend_SoftLight,
                MtPsBlendType.MTPSBlend_HardLight,
                MtPsBlendType.MTPSBlend_Different,
                MtPsBlendType.MTPSBlend_Screen,
                MtPsBlendType.MTPSBlend_Divide
            ).forEach {
                TextView(fragmentActivity)
                    .apply {
                        setPadding(
                            DeviceUtils.dpToPx(12f),
                            DeviceUtils.dpToPx(9.5f),
                            DeviceUtils.dpToPx(12f),
                            DeviceUtils.dpToPx(9.5f)
                        )
                        // Runs once per tab with the same value, so the mode is set before
                        // updateMixModeTabs runs below.
                        currentMixMode = focusLayerInfo?.mixMode
                        setTextColor(ResourceUtils.getColor(R.color.color_333333))
                        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                        text = imageStyleViewModel.getBlendTypeText(it)
                        // This tag is what updateMixModeTabs matches against currentMixMode.
                        tag = it
                        setOnClickListener(MixModeClickListener(it, mViewBinding.mixModeRv, this@MixLayerFragment))
                    }
                    .also { addView(it) }
            }
        }
        // Runs after every tab has been added, so the loop sees all nine.
        updateMixModeTabs()
        mViewBinding.seekBar.setOnSeekBarChangeListener(object : XSeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(progress: Int, progressFloat: Float, fromUser: Boolean) {
                imageStyleViewModel.updateBubblePosition(
                    mViewBinding.seekBar,
                    progressFloat,
                    mViewBinding.scrollView.scrollY.toFloat()
                )
                // The layer is fetched again on each change so the alpha lands on whatever layer
                // is selected now. Progress 42 gives alpha 0.42; with no layer nothing is written,
                // but a render is still requested.
                fetchFocusLayerInfo(this@MixLayerFragment)?.apply {
                    this.alpha = progress / 100f
                }
                // During the drag renders are requested with false, and with true once tracking
                // stops.
                studioViewModel.renderPipeline.requestRender(false)
            }

            override fun onStopTracking(progress: Int, progressFloat: Float, fromUser: Boolean) {
                studioViewModel.renderPipeline.requestRender(true)
                // Null is passed in place of the seek bar once the drag ends.
                imageStyleViewModel.updateBubblePosition(null)

                // Only the final progress at release is reported.
                imageStyleViewModel.trackMixTransparency(progress)
            }
        })
    }


}
