/*
 * Lets the user pick a skin-color preset from a horizontal list, with a "none" entry followed by
 * six presets, and shows the result through a render proxy that wraps a SkinToneEffect. onGlInit
 * builds that processor and gives it face and skin mask data, reusing masks already stored in
 * detectData. onViewCreated wires the list adapter, whose two listeners send a selection to
 * applySkinEffect or hideSkinPanel, and two seek bars that edit the smoothness and tone of the
 * proxy's current entity while the user drags. The chosen entity is kept both in
 * effectResult.skinColor and in renderProxy.skinEffect. autoProcessor stays null until onGlInit
 * runs, so every use of it before then is skipped.
 */
package com.elrovio.studio.function

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elrovio.beautyplus.databinding.SkinShadeBindingBase
import com.elrovio.camera.detect.FaceBlurTexture
import com.elrovio.camera.detect.LuminanceFrame
import com.elrovio.camera.util.FloatAnimator
import com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.FastCenterScrollLayoutManager
import com.elrovio.statistics.StatisticsAgent
import com.elrovio.studio.StudioConfig
import com.elrovio.studio.effect.SkinStyleEffect
import com.elrovio.studio.function.skincolor.NoneSkinColorViewHolder
import com.elrovio.studio.function.skincolor.SkinColorEntity
import com.elrovio.studio.function.skincolor.SkinColorViewHolder
import com.elrovio.studio.processor.RenderProxyEffect
import com.elrovio.studio.remold.SkinToneEffect
import com.elrovio.util.MainThreadUtils
import com.elrovio.util.animateTranslation
import com.elrovio.util.dp
import com.elrovio.widget.XSeekBar
import com.elrovio.widget.adapter.ItemAdapter
import com.elrovio.widget.adapter.ItemCollection
import com.elrovio.widget.adapter.Item
import com.elrovio.widget.adapter.ItemSelectListener
import com.elrovio.beautyplus.R
import app.util.AppContextHolder
import java.util.HashMap

class NewSkinColorFragment : BaseSubFragment<SkinStyleEffect>() {

    lateinit var viewBinding: SkinShadeBindingBase
    /**
     * Result reported by this sub-fragment; skinColor is null while no preset is chosen.
     */
    override var effectResult: SkinStyleEffect = SkinStyleEffect()

    /**
     * Set only at the end of onGlInit; until then every call on it is skipped by a safe call.
     */
    private var autoProcessor: RenderProxyEffect<SkinToneEffect>? = null


    /**
     * 底部panel
     */
    internal fun hideSkinPanel() {

        // Cleared before the early return below, so confirming after choosing "none" never sends
        // the preset statistics event.
        effectResult.skinColor = null

        autoProcessor?.renderProxy?.let {
            // If the proxy already has no skin effect, the rest is skipped, so a second tap on
            // "none" neither animates nor re-renders. When autoProcessor is null this block does
            // not run and the method goes on.
            if (it.skinEffect == null) {
                return
            }
            it.skinEffect = null
        }

        // The animator below slides the contrast and preview views down from 0 to dp(94), and the
        // seek bar container moves to dp(104).
        showPanel(0)
        //动画
        FloatAnimator.ofFloat(0f, dp(94))
            .setListener(object : FloatAnimator.EngineListener {
                override fun onStart(animator: FloatAnimator) {}
                override fun onEnd(animator: FloatAnimator) {}
                override fun onCancel(animator: FloatAnimator) {}
                override fun onUpdate(fraction: Float, translation: Float) {
                    // Both views get the same offset on every frame, so they move as one.
                    viewBinding.contrast.translationY = translation
                    viewBinding.preview.translationY = translation
                }
            }).start()

        //滑动条容器动画
        viewBinding.flSeekContainer.animateTranslation(dp(104))
        // canvas高度动画
        studioBinding.canvasContainer.setContainerPadding(paddingBottom = dp(15))

        // Renders again now that the proxy's skin effect is null, so the frame is drawn without a
        // preset.
        autoProcessor?.let {
            it.requestRender(true, null)
        }
    }

    /**
     * Called from SkinColorSelectListener after the list reports an updated item. It returns at
     * once if the entity equals the one the proxy already holds; otherwise it stores the entity in
     * both places and copies its values into the two seek bars, for example 70 and 50 for the
     * first preset.
     */
    internal fun applySkinEffect(skinEffect: SkinColorEntity) {
        if (skinEffect == autoProcessor?.renderProxy?.skinEffect) {
            return
        }
        effectResult.skinColor = skinEffect

        autoProcessor?.renderProxy?.skinEffect = skinEffect

        // Both seek bar listeners return early unless fromUser is true, so these values only move
        // the bars.
        viewBinding.seekBar.progress = skinEffect.smoothness
        viewBinding.colorSeekBar.progress = skinEffect.tone

        autoProcessor?.let {
            // The callback runs after rendering and switches to the main thread before touching
            // views. The controls slide in only while contrast is still off its resting position
            // (translationY not 0), so choosing another preset while they are shown does not
            // replay the animation.
            it.requestRender(true) {
                MainThreadUtils.runOnMainThread {
                    //动画显示
                    if (viewBinding!!.contrast.translationY == 0f) {
                        return@runOnMainThread
                    }
                    FloatAnimator.ofFloat(dp(94), 0f)
                        .setListener(object : FloatAnimator.EngineListener {
                            override fun onStart(animator: FloatAnimator) {}
                            override fun onEnd(animator: FloatAnimator) {}
                            override fun onCancel(animator: FloatAnimator) {}
                            override fun onUpdate(fraction: Float, translation: Float) {
                                viewBinding!!.contrast.translationY = translation
                                viewBinding!!.preview.translationY = translation
                            }
                        }).start()

                    // 滑动条容器动画
                    viewBinding!!.flSeekContainer.animateTranslation(0f)
                    // canvas高度动画
                    studioBinding.canvasContainer.setContainerPadding(paddingBottom = dp(94))
                }
            }
        }

        // A locked preset is still applied and rendered, but it also publishes an unlock tip and
        // calls showPanel(3) instead of showPanel(0).
        if (skinEffect.isLocked) {
            studioViewModel.unlockTips.value =
                listOf(AppContextHolder.getContext().getString(R.string.t_join_unlock))
            showPanel(3)
        } else {
            showPanel(0)
        }
    }

    /**
     * Builds the six presets in a fixed order that the list uses directly: each preset's adapter
     * position is its index plus one. On Android P (API 28) and later the masks use the ".plist"
     * suffix, and on earlier versions "_low.plist"; on API 26, for example, the natural preset
     * loads skincolor_natural_low.plist. The presets in positions one, five and six are locked.
     */
    private fun buildSkinEffects(): List<SkinColorEntity> {
        val plist = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            ".plist"
        else
            "_low.plist"
        val list = arrayListOf<SkinColorEntity>()
        list.add(
            SkinColorEntity(
                id = "BP_TON_00000001",
                categoryId = "FR01",
                smoothness = 70,
                tone = 50,
                isLocked = true,
                maskPath = "studio/skincolor/skincolor_porcelain_wihte$plist"
            )
        )
        list.add(
            SkinColorEntity(
                id = "BP_TON_00000002",
                categoryId = "NT01",
                smoothness = 50,
                tone = 50,
                isLocked = false,
                maskPath = "studio/skincolor/skincolor_yellow_wihte$plist"
            )
        )
        list.add(
            SkinColorEntity(
                id = "BP_TON_00000003",
                categoryId = "NT02",
                smoothness = 50,
                tone = 50,
                isLocked = false,
                maskPath = "studio/skincolor/skincolor_natural$plist"
            )
        )
        list.add(
            SkinColorEntity(
                id = "BP_TON_00000004",
                categoryId = "NT03",
                smoothness = 50,
                tone = 50,
                isLocked = false,
                maskPath = "studio/skincolor/skincolor_cinnamon$plist"
            )
        )
        list.add(
            SkinColorEntity(
                id = "BP_TON_00000005",
                categoryId = "BR01",
                smoothness = 50,
                tone = 50,
                isLocked = true,
                maskPath = "studio/skincolor/skincolor_wheat$plist"
            )
        )
        list.add(
            SkinColorEntity(
                id = "BP_TON_00000006",
                categoryId = "BR02",
                smoothness = 65,
                tone = 50,
                isLocked = true,
                maskPath = "studio/skincolor/skincolor_bronze$plist"
            )
        )
        return list
    }

    /**
     * Sends the event only when a preset is selected, with its name and its current smoothness and
     * tone as strings, and then confirms through the base class.
     */
    override fun onConfirmClick() {
        effectResult.skinColor?.let {
            val map: MutableMap<String, String> = HashMap(4)
            map["肤色样式"] = it.name
            map["程度滑竿值"] = "${it.smoothness}"
            map["色调滑竿值"] = "${it.tone}"
            StatisticsAgent.sendEvent("beautonesyes", map)
        }
        super.onConfirmClick()
    }


    /**
     * Creates the processor and registers it before any masks are attached.
     */
    override fun onGlInit() {
        val autoFunction = RenderProxyEffect(SkinToneEffect())

        addRenderProcessor(autoFunction)


        // The face mask is built only once from the effect target bitmap and the face result, then
        // uploaded and cached in detectData. Later calls reuse the cached mask.
        if (autoFunction.detectData.faceMaskData == null) {
            autoFunction.detectData.faceMaskData = FaceBlurTexture().apply {
                composeBlurredBackground(
                    studioViewModel.effectTarget.bitmap, autoFunction.detectData.faceDataBox.faceResult
                )
                uploadPendingBitmap()
            }
        }
        // Runs whether the mask is new or cached, handing it to the proxy under its class as key.
        autoFunction.renderProxy.putData(
            autoFunction.detectData.faceMaskData,
            FaceBlurTexture::class.java
        )

        // The skin mask is cached the same way and built from the target bitmap and
        // studioViewModel's face result.
        if (autoFunction.detectData.skinMaskData == null) {
            autoFunction.detectData.skinMaskData = LuminanceFrame().apply {
                loadBitmapAndMeasure(
                    studioViewModel.effectTarget.bitmap,
                    studioViewModel.detectData.faceDataBox.faceResult
                )
                uploadBitmap()
            }
        }

        autoFunction.renderProxy.putData(
            autoFunction.detectData.skinMaskData, LuminanceFrame::class.java
        )

        // Published last, so the controls cannot reach the processor before both masks are
        // attached.
        autoProcessor = autoFunction
    }

    /**
     * The base class releases its resources first, then the processor releases its own.
     */
    override fun releaseGlResources() {
        super.releaseGlResources()
        autoProcessor?.onGlResourceRelease()
    }

    override fun go2Pro() {
        super.go2Pro()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = SkinShadeBindingBase.inflate(inflater)
        // Gives the layout a reference to this fragment.
        viewBinding.setFragment(this)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        StudioConfig.setHasShownToneGuide(true)

        // Registers both views with the base class as adjustment-bar views.
        addAdjustBarView(viewBinding.contrast)
        addAdjustBarView(viewBinding.preview)

        val recyclerView = viewBinding.recyclerView

        val styleList = buildSkinEffects()

        // Interceptors are keyed by the type of the item's data: presets go to one listener, and
        // the boxed Integer used by the "none" entry goes to the other. That is why javaObjectType
        // is used rather than the primitive int class.
        val adapter = ItemAdapter(mActivity)
        adapter.putInterceptor(
            SkinColorEntity::class.java,
            SkinColorSelectListener(recyclerView, styleList, this)
        )
        adapter.putInterceptor(
            Int::class.javaObjectType,
            DefaultSkinColorSelectListener(recyclerView, styleList, this)
        )


        // Position 0 holds the "none" entry, whose data is 1, and positions 1 to 6 hold the
        // presets. This gives the index + 1 offsets used elsewhere.
        adapter.setItems(
            ItemCollection.create().addTyped(listOf(1), NoneSkinColorViewHolder::class.java)
                .addTyped(styleList, SkinColorViewHolder::class.java).items
        )
        recyclerView.adapter = adapter
        recyclerView.layoutManager =
            FastCenterScrollLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
        // A deep link's preset (its key and strength) is applied once the effect is prepared.
        runWhenInitCompleted(ApplyRouterEffectAction(recyclerView, styleList, this))
        // After init, if a preset is already set in effectResult, the list scrolls to it. indexOf
        // returns -1 for an entity not in styleList, and then nothing happens.
        runWhenInitCompleted {
            val effect = effectResult.skinColor
            if (effect != null) {
                val index = styleList.indexOf(effect)
                if (index >= 0) {
                    recyclerView.scrollToPosition(index + 1)
                    return@runWhenInitCompleted
                }
            }
        }

        val seekBar: XSeekBar = viewBinding.seekBar
        seekBar.setOnSeekBarChangeListener(object : XSeekBar.OnSeekBarChangeListener {
            override fun onStartTracking(progress: Int, v: Float) {}
            override fun onStopTracking(progress: Int, v: Float, b: Boolean) {}
            // User drags write the value into the proxy's current entity and render with false;
            // while "none" is chosen the safe call leaves nothing to update.
            override fun onProgressChanged(progress: Int, v: Float, fromUser: Boolean) {
                if (!fromUser) {
                    return
                }
                autoProcessor?.let {
                    it.renderProxy.skinEffect?.smoothness = progress
                    it.requestRender(false, null)
                }
            }

            // Renders again with true on every position change, whether or not it came from the
            // user.
            override fun onPositionChanged(progress: Int, v: Float, fromUser: Boolean) {
                autoProcessor?.let {
                    it.requestRender(true, null)
                }
            }
        })

        val colorSeekBar = viewBinding.colorSeekBar
        // Colors the tone bar with a gradient from the first color at position 0 to the second at
        // position 1.
        colorSeekBar.setTempColors(
            intArrayOf(
                0xFFFFC0A7.toInt(),
                0xFFFFD798.toInt(),
            )
        )
        colorSeekBar.setTempPositions(
            floatArrayOf(0f, 1f)
        )

        viewBinding.colorSeekBar.setOnProgressChangeListener(object :
            XSeekBar.OnSeekBarChangeListener {
            override fun onStartTracking(progress: Int, v: Float) {}
            override fun onStopTracking(progress: Int, v: Float, b: Boolean) {}
            // Same as the smoothness bar, but the value is written to tone.
            override fun onProgressChanged(progress: Int, v: Float, fromUser: Boolean) {
                if (!fromUser) {
                    return
                }
                autoProcessor?.let {
                    it.renderProxy.skinEffect?.tone = progress
                    it.requestRender(false, null)

                }

            }

            override fun onPositionChanged(progress: Int, v: Float, fromUser: Boolean) {
                autoProcessor?.let {
                    it.requestRender(true, null)
                }
            }

        })
    }

    /**
     * Handles taps on preset entries: a click smooth-scrolls to the entry, and the preset itself
     * is applied in afterItemUpdated.
     */
    class SkinColorSelectListener(
        private val recyclerView: RecyclerView,
        private val effects: List<SkinColorEntity>,
        private val subFragment: NewSkinColorFragment
    ) : ItemSelectListener {

        override fun onItemClick(item: Item<*>?) {
            if (item == null) {
                return
            }
            // Adds one to skip the "none" entry; an item not in the list gives -1 + 1, which is
            // position 0.
            recyclerView.smoothScrollToPosition(effects.indexOf(item.data) + 1)
        }

        override fun afterItemUpdated(items: MutableList<Any>?, position: Int) {
            // A null list, a position out of range or a null entry ends the call here.
            val item: SkinColorEntity = items?.getOrNull(position) as SkinColorEntity? ?: return
            subFragment.applySkinEffect(item)
        }
    }

    /**
     * Handles the "none" entry, whose data is the Integer 1: a click scrolls back to position 0.
     */
    class DefaultSkinColorSelectListener(
        private val recyclerView: RecyclerView,
        private val effects: List<SkinColorEntity>,
        private val subFragment: NewSkinColorFragment
    ) : ItemSelectListener {

        override fun onItemClick(item: Item<*>?) {
            if (item == null) {
                return
            }
            recyclerView.smoothScrollToPosition(0)
        }

        override fun afterItemUpdated(items: MutableList<Any>?, position: Int) {
            // Only the value 1 hides the panel; null or any other number does nothing.
            val type:Int? = items?.getOrNull(position) as Int?
            if(type==1){
                subFragment.hideSkinPanel()
            }
        }
    }
}
