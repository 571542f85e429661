/*
 * A bottom-panel fragment that edits one style type (mix mode, shadow, color mix or stroke),
 * chosen by the integer stored in its arguments. Each control view gets an integer key in its tag,
 * and seek bar drags and color choices are written under those keys into the activity-scoped
 * ImageStyleViewModel. Shadow and stroke changes are posted through ImageStudioViewModel so they
 * can toggle the effect on the focused image layers before a render is requested; the other types
 * only request a render. Color picking runs as a round trip of view-model events: open picker,
 * preview color, confirm color.
 */
package com.elrovio.studio.mixlayer

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.elrovio.beautyplus.BaseActivity
import com.elrovio.beautyplus.base2.BottomFunctionFragment
import com.elrovio.beautyplus.databinding.FragmentImageStyleSubBinding
import com.elrovio.easyeditor.widget.CenterScrollLayoutManager
import com.elrovio.editengine.node.ImageLayerNode
import com.elrovio.studio.ImageStudioViewModel
import com.elrovio.studio.bean.FocusLayerInfo
import com.elrovio.studio.bean.GroupLayerInfo
import com.elrovio.studio.bean.ImageLayerInfo
import com.renvozo.library.apputil.ResourceUtils
import com.elrovio.util.ViewUtils
import com.elrovio.widget.XSeekBar
import com.elrovio.widget.adapter.ItemAdapter
import com.elrovio.beautyplus.R

class ImageStyleSubFragment : BottomFunctionFragment() {

    companion object {
        const val IMAGE_STYLE_TYPE = "IMAGE_STYLE_TYPE"

        const val MIX_MODE = 0
        const val SHADOW = 1
        const val COLOR_MIX = 2
        const val STROKE = 3

        /**
         * The type is read back from the arguments in setupSeekBarsForType, which is what sets
         * fragmentType and every view key.
         */
        fun create(type: Int): ImageStyleSubFragment {
            val arguments = Bundle()
            arguments.putInt(IMAGE_STYLE_TYPE, type)
            val fragment = ImageStyleSubFragment()
            fragment.arguments = arguments
            return fragment
        }
    }

    /**
     * Makes the color-list scroll in onResume run only on the first resume.
     */
    private var isRefreshColorPicker: Boolean = false

    private val imageStyleViewModel by lazy {
        ViewModelProvider(mActivity as BaseActivity).get(ImageStyleViewModel::class.java)
    }

    private val studioViewModel by lazy {
        ViewModelProvider(mActivity as BaseActivity).get(ImageStudioViewModel::class.java)
    }

    private var isUserClearColor: Boolean = false
    /**
     * Starts as COLOR_MIX and is replaced by the argument type in setupSeekBarsForType.
     */
    private var fragmentType: Int = 2
    private lateinit var mViewBinding: FragmentImageStyleSubBinding
    private val colorAdapter: ItemAdapter by lazy { createColorAdapter(this) }
    /**
     * Captured once in onCreateView, so later effect toggles act on the layer that had focus when
     * the panel opened.
     */
    private var focusLayerInfo: FocusLayerInfo? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mViewBinding = FragmentImageStyleSubBinding.inflate(inflater)
        focusLayerInfo = studioViewModel.layerContext.gestureLayer.getCurrentFocusLayerInfo()
        return mViewBinding.root
    }

    override fun onResume() {
        super.onResume()
        // enableShadow is true only in the shadow panel while its first seek bar is enabled. Every
        // type except mix mode publishes the disable event when the view model reports text-only
        // content.
        imageStyleViewModel.enableShadow.value = fragmentType == SHADOW && mViewBinding.seekBar1.isSeekEnabled()
        imageStyleViewModel.disableFuncEvent.value = fragmentType != MIX_MODE && imageStyleViewModel.isTextOnly()
        if(!isRefreshColorPicker){
            isRefreshColorPicker = true
            // 首次恢复时将颜色列表滑动到选中位置
            if (colorAdapter.selectedPosition >= 0) {
                // Posting waits until the RecyclerView has laid out, so the scroll target exists.
                mViewBinding.rvColorList.post {
                    mViewBinding.rvColorList.smoothScrollToPosition(colorAdapter.selectedPosition)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The order matters: keys and fragmentType must be set before setupColorViews picks the
        // list key and before restoreState reads values by those keys.
        setupSeekBarsForType()
        setupColorViews()
        observeViewModel()
        restoreState()
    }

    /**
     * 初始化 SeekBar 的标题和监听
     */
    private fun setupSeekBarsForType() {
        arguments?.let { bundle ->
            val type = bundle.getInt(IMAGE_STYLE_TYPE)

            val transparency = ResourceUtils.getString(R.string.t_transparency)

            // Keys per type: COLOR_MIX uses civ 12 and seekBar1 10, and gives seekBar2 no key.
            // STROKE uses civ 2, thickness 4 and transparency 3. MIX_MODE and SHADOW use civ 11,
            // blur 1 and transparency 0.
            when (type) {
                COLOR_MIX -> {
                    mViewBinding.civ.setViewKey(12)
                    mViewBinding.seekBar1Title.text = transparency
                    mViewBinding.seekBar1.setViewKey(10)
                }
                STROKE -> {
                    ViewUtils.show(mViewBinding.seekBar2Title)
                    ViewUtils.show(mViewBinding.seekBar2)
                    mViewBinding.seekBar1Title.text = ResourceUtils.getString(R.string.t_thickness)
                    mViewBinding.seekBar2Title.text = transparency
                    // Thickness cannot go below 1, which onProgressChange maps to a stroke width
                    // of 5.
                    mViewBinding.seekBar1.setMinProgress(1)
                    mViewBinding.civ.setViewKey(2)
                    mViewBinding.seekBar1.setViewKey(4)
                    mViewBinding.seekBar2.setViewKey(3)
                }
                else -> {
                    mViewBinding.civ.setViewKey(11)
                    mViewBinding.seekBar1.setViewKey(1)
                    mViewBinding.seekBar2.setViewKey(0)
                    ViewUtils.show(mViewBinding.seekBar2Title)
                    ViewUtils.show(mViewBinding.seekBar2)
                    mViewBinding.seekBar1.setMinProgress(1)
                    mViewBinding.seekBar1Title.text = ResourceUtils.getString(R.string.t_blur)
                    mViewBinding.seekBar2Title.text = transparency
                }
            }
            // The seek bars start disabled until restoreState applies hasStyleColor. fragmentType
            // is still the default here, so the SHADOW branch in setSeekBarsEnabled does not run
            // on this call.
            setSeekBarsEnabled(false)
            fragmentType = type
        }

        bindSeekBar(mViewBinding.seekBar1)
        bindSeekBar(mViewBinding.seekBar2)
    }

    /**
     * 绑定SeekBar到ViewModel
     */
    private fun bindSeekBar(seekBar: XSeekBar) {
        // Only changes with fromUser set are applied. During a drag the value is written without
        // forcing the effect. On release the bubble is cleared, the value is applied with
        // isForceEffect true, and then it is tracked.
        seekBar.setOnSeekBarChangeListener(object : XSeekBar.OnSeekBarChangeListener {
            override fun onStartTracking(progress: Int, ratio: Float) {
                imageStyleViewModel.hideColorPickerEvent.value = true
            }

            override fun onProgressChanged(progress: Int, ratio: Float, fromUser: Boolean) {
                if (fromUser) {
                    // The scroll offset is passed so the bubble lines up with the seek bar inside
                    // the scrolled content.
                    imageStyleViewModel.updateBubblePosition(seekBar, ratio, mViewBinding.scrollView.scrollY.toFloat())
                    onProgressChange(seekBar.getViewKey(), progress)
                }
            }

            override fun onStopTracking(progress: Int, ratio: Float, fromUser: Boolean) {
                if (fromUser) {
                    imageStyleViewModel.updateBubblePosition(null)
                    onProgressChange(seekBar.getViewKey(), progress, true)
                    imageStyleViewModel.trackStyleParam(seekBar.getViewKey(), progress)
                }
            }
        })
    }

    /**
     * 初始化颜色选择
     */
    private fun setupColorViews() {
        // This uses fragmentType, so it must run after setupSeekBarsForType. The color key is 7
        // for SHADOW, 9 for COLOR_MIX and 6 for MIX_MODE and STROKE.
        when (fragmentType) {
            SHADOW -> mViewBinding.rvColorList.setViewKey(7)
            COLOR_MIX -> mViewBinding.rvColorList.setViewKey(9)
            else -> mViewBinding.rvColorList.setViewKey(6)
        }
        mViewBinding.rvColorList.adapter = colorAdapter
        mViewBinding.rvColorList.addItemDecoration(createColorItemDecoration())
        mViewBinding.rvColorList.layoutManager = CenterScrollLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
        mViewBinding.colorPickIcon.setOnClickListener {
            // The selected state guards against re-sending the open event while the picker is
            // already open.
            if (!mViewBinding.colorPickIcon.isSelected) {
                mViewBinding.colorPickIcon.isSelected = true
                imageStyleViewModel.pickColorStateEvent.value = true
            }
        }

        // Re-applies the last picked color. It clears the list selection, writes 1 under the civ
        // key to mark the color as picker-sourced, then stores the swatch color under the
        // color-list key.
        mViewBinding.pickedIcon.setOnClickListener {
            colorAdapter.selectByKey(null)
            mViewBinding.pickedIcon.isSelected = true
            imageStyleViewModel.hideColorPickerEvent.value = true
            imageStyleViewModel.setStyleValues(mViewBinding.civ.getViewKey(), 1)
            imageStyleViewModel.setStyleValues(mViewBinding.rvColorList.getViewKey(), mViewBinding.pickedIcon.getFillColor())
        }
    }

    /**
     * 绑定ViewModel刷新
     */
    private fun observeViewModel() {

        imageStyleViewModel.pickColorStateEvent.observe(viewLifecycleOwner, Observer { isOpen ->
            if (isResumed && isOpen != null) {
                // A closed picker resets the preview swatch to white with black text.
                if (!isOpen) {
                    mViewBinding.civ.setFillColor(Color.WHITE)
                    mViewBinding.colorPickIcon.setTextColor(Color.BLACK)
                }
            }
        })

        imageStyleViewModel.pickColorChangeEvent.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            if (isResumed && it != null) {
                mViewBinding.civ.setFillColor(it)
                // Black text is used only when every channel is above 240. For example, (250, 245,
                // 241) gets black, while (241, 241, 240) gets white because blue is not above 240.
                if (Color.red(it) > 240 && Color.green(it) > 240 && Color.blue(it) > 240) {
                    mViewBinding.colorPickIcon.setTextColor(Color.BLACK)
                } else {
                    mViewBinding.colorPickIcon.setTextColor(Color.WHITE)
                }
            }
        })

        // A confirmed color replaces any list choice. The picker button is reset, the picked
        // swatch is shown and selected, and the civ marker and color are stored under their keys.
        imageStyleViewModel.pickConfirmColorEvent.observe(viewLifecycleOwner, Observer { color ->
            if (isResumed) {
                colorAdapter.selectByKey(null)
                mViewBinding.colorPickIcon.isSelected = false
                mViewBinding.civ.setFillColor(Color.WHITE)
                mViewBinding.colorPickIcon.setTextColor(Color.BLACK)
                ViewUtils.show(mViewBinding.pickedIcon)
                mViewBinding.pickedIcon.isSelected = true
                mViewBinding.pickedIcon.setFillColor(color)

                imageStyleViewModel.setStyleValues(mViewBinding.civ.getViewKey(), 1)
                imageStyleViewModel.setStyleValues(mViewBinding.rvColorList.getViewKey(), color)
                imageStyleViewModel.trackColorPick(color, mViewBinding.rvColorList.getViewKey())
            }
        })

        imageStyleViewModel.applyColorEvent.observe(viewLifecycleOwner, createApplyColorObserver(this))

        // Unlike the other observers, this one resets the picker button even when the fragment is
        // not resumed.
        imageStyleViewModel.hideColorPickerEvent.observe(viewLifecycleOwner, Observer { isHide ->
            mViewBinding.colorPickIcon.setTextColor(Color.BLACK)
            mViewBinding.civ.setFillColor(Color.WHITE)
            mViewBinding.colorPickIcon.isSelected = false
        })

        imageStyleViewModel.shadowChangeEffect.observe(viewLifecycleOwner, Observer { enable ->
            studioViewModel.postRunnable {
                // isForce is left at its default of false, so each image node receives
                // setShadowEnabled(false).
                applyEffectToLayers(SHADOW)
            }
        })
    }

    private fun View.getViewKey(): Int {
        // The tag must already hold an Int key; the cast throws for a view that was never given
        // one.
        return tag as Int
    }

    private fun View.setViewKey(key: Int) {
        tag = key
    }

    /**
     * Disabled titles are dimmed to 0.15 alpha, and disabling also deselects the picked-color
     * swatch.
     */
    private fun setSeekBarsEnabled(isEnable: Boolean) {
        mViewBinding.seekBar1.setSeekEnabled(isEnable, true)
        mViewBinding.seekBar1Title.alpha = if (isEnable) 1.0f else 0.15f
        mViewBinding.seekBar2.setSeekEnabled(isEnable, true)
        mViewBinding.seekBar2Title.alpha = if (isEnable) 1.0f else 0.15f
        if (fragmentType == SHADOW) {
            imageStyleViewModel.enableShadow.value = isEnable
        }
        if (!isEnable) {
            mViewBinding.pickedIcon.isSelected = false
        }
    }

    /**
     * 刷新滑竿对应的样式数值
     */
    private fun refreshColorState() {
        // Asks the view model to refresh the value under seekBar1's key. The shadow panel also
        // marks shadow enabled and refreshes seekBar2's value.
        imageStyleViewModel.refreshStyleValue(mViewBinding.seekBar1.getViewKey())

        if (fragmentType == SHADOW) {
            imageStyleViewModel.enableShadow.value = true
            imageStyleViewModel.refreshStyleValue(mViewBinding.seekBar2.getViewKey())
        }
    }

    /**
     * 恢复滑竿颜色数值
     */
    private fun restoreState() {
        // hasStyleColor decides the final enabled state of the seek bars, and colorKey is the
        // stored color for this panel's list key.
        val hasStyleColor = imageStyleViewModel.hasStyleColor(fragmentType)
        val colorKey = imageStyleViewModel.getCommonStyleValue(mViewBinding.rvColorList.getViewKey())

        var isColorPickerView = false
        colorKey?.let {
            // A civ value of 1, written by the picked swatch and by the confirm handler, means the
            // color came from the picker and not from the list.
            isColorPickerView = imageStyleViewModel.getCommonStyleValue(mViewBinding.civ.getViewKey()) == 1
            if (isColorPickerView) {
                ViewUtils.show(mViewBinding.pickedIcon)
                mViewBinding.pickedIcon.isSelected = true
                mViewBinding.pickedIcon.setFillColor(colorKey)
            }
        }

        if (!isColorPickerView) {
            // A null key passes straight to selectByKey, and scrolling only happens for a found
            // position of 0 or more.
            colorAdapter.selectByKey(colorKey)
            if (colorAdapter.selectedPosition >= 0) {
                mViewBinding.rvColorList.post {
                    mViewBinding.rvColorList.smoothScrollToPosition(colorAdapter.selectedPosition)
                }
            }
        }

        val value1 = imageStyleViewModel.getCommonStyleValue(mViewBinding.seekBar1.getViewKey())
        value1?.let { mViewBinding.seekBar1.setProgress(it) }

        // The second value is restored only for SHADOW and STROKE; COLOR_MIX has no seekBar2 key,
        // and MIX_MODE is skipped here.
        if(fragmentType == SHADOW || fragmentType == STROKE){
            val value2 = imageStyleViewModel.getCommonStyleValue(mViewBinding.seekBar2.getViewKey())
            value2?.let { mViewBinding.seekBar2.setProgress(it) }
        }

        // Enabling comes last, so in the shadow panel enableShadow reflects the stored color
        // state.
        setSeekBarsEnabled(hasStyleColor)
    }

    private fun onProgressChange(key: Int, progress: Int, isForceEffect: Boolean = false) {
        var p = progress
        // For SHADOW and STROKE, the value is written inside the posted work just before the
        // effect toggle, which keeps the two in order. A release uses postTask, while drags use
        // postRunnable.
        when (fragmentType) {
            SHADOW, STROKE -> {
                if(fragmentType == STROKE){
                    // 描边粗细：将 1~100 映射到 5~100
                    p = (progress * 0.959596f + 5 - 0.959596f).toInt()
                }
                if (isForceEffect) {
                    studioViewModel.postTask {
                        imageStyleViewModel.setStyleValues(key, p)
                        applyEffectToLayers(fragmentType, isForceEffect)
                    }
                } else {
                    studioViewModel.postRunnable {
                        imageStyleViewModel.setStyleValues(key, p)
                        applyEffectToLayers(fragmentType, isForceEffect)
                    }
                }
            }
            else -> {
                // The other types store the raw progress and only request a render.
                imageStyleViewModel.setStyleValues(key, progress)
                studioViewModel.renderPipeline.requestRender()
            }
        }
    }

    /**
     * isForce becomes the enabled flag, true on release and false during a drag. Each
     * ImageLayerNode inside a group, or a single image layer, gets the shadow or stroke toggle
     * followed by a render request. Other types skip the toggle and only render, and a null or
     * non-image focus does nothing.
     */
    private fun applyEffectToLayers(type: Int, isForce: Boolean = false) {
        focusLayerInfo?.let {
            when (it) {
                is GroupLayerInfo -> {
                    it.subLayerInfos.forEach { pair ->
                        (pair.first.layerNode as? ImageLayerNode)?.let { node ->
                            if (type == SHADOW) {
                                node.setShadowEnabled(isForce)
                            } else if(type == STROKE){
                                node.setStrokeEnabled(isForce)
                            }
                            studioViewModel.renderPipeline.requestRender()
                        }
                    }
                }
                is ImageLayerInfo -> {
                    (it.layerNode as? ImageLayerNode)?.let { node ->
                        if (type == SHADOW) {
                            node.setShadowEnabled(isForce)
                        } else if(type == STROKE){
                            node.setStrokeEnabled(isForce)
                        }
                        studioViewModel.renderPipeline.requestRender()
                    }
                }
            }
        }
    }
}
