/*
 * Provides a lazily inflated overlay with one seek bar shared by two values, makeup and beauty,
 * switched by two icons, plus an optional music checkbox. Only a ViewStub is attached at
 * construction. initBinding inflates it, wires listeners, starts the panel hidden, and must run
 * before anything visible happens. setComponentMode then picks which icons and indicators show,
 * and animateShow slides the panel in or out. Each side keeps its own default position and
 * progress, and user changes are passed to the progress callback along with the side that is
 * selected.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.ipar

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.ViewStub
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.elrovio.beautyplus.R
import com.elrovio.beautyplus.databinding.LayoutArSeekNewBinding
import com.elrovio.util.getString
import com.elrovio.util.gone
import com.elrovio.util.invisible
import com.elrovio.util.visible
import com.elrovio.widget.XSeekBar
import com.renvozo.library.device.DeviceUtils

class ArSeekComponent(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

    /**
     * Int constants for setComponentMode; any value other than the three named modes falls to its
     * hide-everything branch.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class ComponentMode {
        companion object {

            const val NONE = 0
            const val BEAUTY_MAKEUP = 1
            const val ONLY_BEAUTY = 2
            const val ONLY_MAKEUP = 3
        }
    }

    private var makeUpDefaultPos: Float = 0f
    private var beautyDefaultPos: Float = 0f

    /**
     * Which side the shared seek bar currently edits; true means makeup. It starts as true, but
     * the ONLY_BEAUTY and BEAUTY_MAKEUP modes reset it to false.
     */
    private var makeUpSelected: Boolean = true

    private var progressChangeAction: ((isSelectMakeUp: Boolean, progress: Int, fromUser: Boolean) -> Unit)? =
        null

    /**
     * Slides viewTop horizontally between the two icon centers. The click handlers ignore taps
     * while it runs, so a switch cannot start mid-slide.
     */
    private val animator = ValueAnimator().apply {
        duration = 100
        addUpdateListener {
            binding?.viewTop?.translationX = it.animatedValue as Float
        }
    }

    private var enableMusic: Boolean = false

    private var musicStateChangeAction: ((open: Boolean) -> Unit)? = null

    // 开关状态
    private var open: Boolean = false

    /**
     * Tracks whether the panel has been animated visible; animateShow skips the animation when
     * asked for this same state.
     */
    private var showArSeekComponent: Boolean = false

    private val vs: ViewStub by lazy {
        ArSeekComponentVs2(
            context = context
        )()
    }

    init {
        addView(vs)
    }


    /**
     * Inflating consumes the stub, so this lazy value must only be read once, through initBinding.
     */
    private val innerBinding: LayoutArSeekNewBinding by lazy {
        DataBindingUtil.bind<ViewDataBinding>(vs.inflate()) as LayoutArSeekNewBinding
    }

    /**
     * Starts at -1, which matches no mode, so the first setComponentMode call with a bound layout
     * always applies.
     */
    private var currentMode: Int = -1
    private var makeUpProgress = 0
    private var beautyProgress = 0


    /**
     * Clears the listener before cancelling so the cancel does not fire fadeInLabel's
     * onAnimationCancel, which would call this method again. The label is then held opaque for 500
     * ms and faded out over 200 ms.
     */
    private fun fadeOutLabel() {
        binding?.strokeText?.animate()
            ?.setListener(null)
            ?.cancel()
        binding?.strokeText?.alpha = 1f
        binding?.strokeText?.animate()?.alpha(0f)
            ?.setStartDelay(500)
            ?.setDuration(200)
            ?.start()
    }

    private fun bindListeners() {

        // Switches the shared bar to the makeup side: its stored default and progress, the makeup
        // color on thumb and indicator, icon selection, indicator slide, and a flashed label. Taps
        // when makeup is already selected do nothing.
        binding?.imageEnd?.setOnClickListener {
            if (!makeUpSelected && !animator.isRunning()) {
                makeUpSelected = true
                binding?.seekBar?.setDefaultPosition(makeUpDefaultPos)
                binding?.seekBar?.setProgress(makeUpProgress)
                binding?.seekBar?.setMThumbIndicatorColor(0xff61dae4.toInt())
                (binding?.viewTop?.background as GradientDrawable)?.setColor(0xff61dae4.toInt())
                binding?.imageStart?.isSelected = false
                binding?.imageEnd?.isSelected = true
                animateIndicator(true)
                binding?.strokeText?.text = getString(R.string.camera_makeup)
                fadeInLabel()
            }
        }
        // Mirror of the makeup handler for the beauty side, using the beauty values and the other
        // color.
        binding?.imageStart?.setOnClickListener {
            if (makeUpSelected && !animator.isRunning()) {
                makeUpSelected = false
                binding?.seekBar?.setDefaultPosition(beautyDefaultPos)
                binding?.seekBar?.setProgress(beautyProgress)
                binding?.seekBar?.setMThumbIndicatorColor(0xfffb5986.toInt())
                (binding?.viewTop?.background as GradientDrawable)?.setColor(0xfffb5986.toInt())
                binding?.imageStart?.isSelected = true
                binding?.imageEnd?.isSelected = false
                animateIndicator(false)
                binding?.strokeText?.text = getString(R.string.camera_beauty)
                fadeInLabel()

            }
        }
        binding?.seekBar?.setOnSeekBarChangeListener(object : XSeekBar.OnSeekBarChangeListener {
            override fun onPositionChanged(position: Int, value: Float, fromUser: Boolean) {
            }

            override fun onStartTracking(position: Int, value: Float) {

            }

            // Only user changes are stored, into the field of whichever side is selected at that
            // moment, so switching sides later restores it.
            override fun onProgressChanged(position: Int, value: Float, fromUser: Boolean) {
                if (fromUser) {
                    if (makeUpSelected) {
                        makeUpProgress = position
                    } else {
                        beautyProgress = position
                    }
                    // While dragging, the callback gets false as its third argument. Only release
                    // (onStopTracking) passes true, so that flag means "tracking finished"
                    // rather than "from user".
                    progressChangeAction?.invoke(makeUpSelected, position, false)
                }
            }

            override fun onStopTracking(position: Int, value: Float, fromUser: Boolean) {
                progressChangeAction?.invoke(makeUpSelected, position, true)
            }
        })
        binding?.checkBox?.setOnCheckedChangeListener { buttonView, isChecked ->
            open = isChecked
            musicStateChangeAction?.invoke(isChecked)
        }
    }

    private fun fadeInLabel() {

        // Resets the start delay that fadeOutLabel leaves on the shared ViewPropertyAnimator, and
        // drops a previous listener so this cancel does not trigger a fade-out.
        binding?.strokeText?.animate()?.setListener(null)?.setStartDelay(0)?.cancel()
        binding?.strokeText?.animate()?.alpha(1f)?.setDuration(200)?.setListener(object :
            AnimatorListenerAdapter() {
            // Whether the fade-in finishes or is cut short, a fade-out is always queued, so the
            // label never stays visible.
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                fadeOutLabel()
            }

            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                fadeOutLabel()
            }
        })?.start()
    }

    /**进度变化的回调 return isMakeUp（是否彩妆） progress*/
    fun setProgressChangeCallback(callback: ((isSelectMakeUp: Boolean, progress: Int, fromUser: Boolean) -> Unit)? = null) {
        progressChangeAction = callback
    }


    /**
     * Stores the default position and progress for the named side. The seek bar only shows them if
     * that side is selected; otherwise they take effect on the next switch. Example: with makeup
     * selected, applyPosition(false, 0.5f, 30) stores beauty values and the bar keeps the makeup
     * ones.
     */
    fun applyPosition(
        isSelectMakeUp: Boolean,
        defaultPos: Float = 0f,
        defaultPosProgress: Int = 0
    ) {
        if (isSelectMakeUp) {
            makeUpDefaultPos = defaultPos
            makeUpProgress = defaultPosProgress
        } else {
            beautyDefaultPos = defaultPos
            beautyProgress = defaultPosProgress
        }
        if (makeUpSelected) {
            binding?.seekBar?.setDefaultPosition(makeUpDefaultPos)
            binding?.seekBar?.setProgress(makeUpProgress)
        } else {
            binding?.seekBar?.setDefaultPosition(beautyDefaultPos)
            binding?.seekBar?.setProgress(beautyProgress)
        }
    }

    /**
     * When already in the requested state, the runnable runs at once. Otherwise it runs when the
     * show animation starts, or when the hide animation ends. Both directions take 250 ms, moving
     * between translationY 0 with alpha 1 and a 24 dp downward offset with alpha 0.
     */
    fun animateShow(isShow: Boolean, runnable: Runnable?) {
        if (showArSeekComponent == isShow) {
            runnable?.run()
            return
        }
        // Binds on demand, so the first show also inflates the stub and sets the hidden starting
        // pose from which it animates up.
        initBinding()
        showArSeekComponent = isShow
        binding?.root?.let { rootView ->
            if (isShow) {
                rootView.animate().setListener(null).cancel()
                rootView.animate().translationY(0f)
                    .setDuration(250).setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationStart(animation: Animator) {
                            super.onAnimationStart(animation)
                            runnable?.run()
                        }
                    })
                    .alpha(1f)
                    .start()
            } else {
                rootView.animate().cancel()
                rootView.animate()
                    .translationY(DeviceUtils.dpToPxFloat(24f))
                    .setDuration(250)
                    .alpha(0f)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            runnable?.run()
                        }
                    })
                    .start()
            }
        }
    }

    /**
     * Idempotent: later calls see a non-null binding and do nothing. It applies open and
     * enableMusic values stored before inflation to the new views.
     */
    fun initBinding() {
        if (binding == null) {
            binding = innerBinding
            binding?.checkBox?.isChecked = open
            setMusicCheckboxVisible(enableMusic)
            bindListeners()
            // 初始为隐藏状态，由 animateShow 动画显示
            binding?.root?.translationY = DeviceUtils.dpToPxFloat(24f)
            binding?.root?.alpha = 0f
        }
    }

    fun isEnableMusic() = enableMusic

    /**
     * Only stores the flag; the checkbox picks it up in initBinding or in setMusicCheckboxVisible.
     */
    fun setEnbaleMusic(enable: Boolean) {
        enableMusic = enable
    }

    fun setMusicCheckboxVisible(enable: Boolean) {
        enableMusic = enable
        if (enable) {
            binding?.checkBox?.visible()
        } else {
            binding?.checkBox?.gone()
        }
    }

    fun isOpen() = open

    /**
     * Updates the flag without touching the checkbox or calling the music callback; compare
     * setOpenState.
     */
    fun setOpen(open: Boolean) {
        this.open = open
    }

    /**
     * Setting the checkbox goes through its checked listener, so musicStateChangeAction fires when
     * the checked value actually changes.
     */
    fun setOpenState(open: Boolean) {
        this.open = open
        binding?.checkBox?.isChecked = open
    }

    fun isShowArSeekComponent() = showArSeekComponent

    /**
     * Changes only the flag without animating, which decides whether the next animateShow call
     * returns early.
     */
    fun setShowArSeekComponent(show: Boolean) {
        showArSeekComponent = show
    }

    /**更新starView endView indicaView位置*/
    private fun setAnimIndicator(isSelectMakeUp: Boolean) {
        val startCenterX = (binding?.imageStart!!.left + binding?.imageStart!!.right) / 2f
        val endCenterX = (binding?.imageEnd!!.left + binding?.imageEnd!!.right) / 2f
        binding?.viewTop?.translationX = if (isSelectMakeUp) endCenterX - startCenterX else 0f
    }

    /**更新starView endView indicaView位置*/
    private fun animateIndicator(isSelectMakeUp: Boolean) {
        val startCenterX = (binding?.imageStart!!.left + binding?.imageStart!!.right) / 2f
        val endCenterX = (binding?.imageEnd!!.left + binding?.imageEnd!!.right) / 2f
        if (isSelectMakeUp) {
            animator.setFloatValues(0f, endCenterX - startCenterX)
        } else {
            animator.setFloatValues(endCenterX - startCenterX, 0f)
        }
        animator.start()
    }

    /**
     * Null until initBinding, so safe calls make most setters no-ops before inflation.
     */
    private var binding: LayoutArSeekNewBinding? = null


    /**
     * Ignored before initBinding or when the mode is unchanged. Each branch sets visibility and
     * the selected side. In BEAUTY_MAKEUP both indicators take the beauty color and viewTop snaps
     * to the beauty position. The bar is always reset to a 0..100 range with center 0. ONLY_MAKEUP
     * marks the end icon selected, and every other mode marks the start icon.
     */
    fun setComponentMode(@ComponentMode mode: Int) {
        if (binding == null) return
        if (mode == currentMode) return
        currentMode = mode
        val color1 = 0xff61dae4.toInt()
        val color2 = 0xfffb5986.toInt()
        when (mode) {
            ComponentMode.ONLY_BEAUTY -> {
                makeUpSelected = false
                binding?.seekBar?.visible()
                binding?.imageStart?.visible()
                binding?.viewTop?.invisible()
                binding?.imageEnd?.invisible()
                binding?.viewBottom?.invisible()
            }
            ComponentMode.ONLY_MAKEUP -> {
                makeUpSelected = true
                binding?.seekBar?.visible()
                binding?.imageEnd?.visible()
                binding?.viewBottom?.invisible()
                binding?.viewTop?.invisible()
                binding?.imageStart?.invisible()
            }
            ComponentMode.BEAUTY_MAKEUP -> {
                makeUpSelected = false
                binding?.seekBar?.visible()
                binding?.imageStart?.visible()
                binding?.imageEnd?.visible()
                binding?.viewBottom?.invisible()
                binding?.viewTop?.visible()
            }
            else -> {
                binding?.seekBar?.gone()
                binding?.viewBottom?.invisible()
                binding?.viewTop?.invisible()
                binding?.imageStart?.invisible()
                binding?.imageEnd?.invisible()
            }
        }
        (binding?.viewBottom?.background as? GradientDrawable)?.setColor(color1)
        (binding?.viewTop?.background as? GradientDrawable)?.setColor(color2)
        // Overrides the viewBottom color set just above, so in this mode both views share the
        // beauty color.
        if (mode == ComponentMode.BEAUTY_MAKEUP) {
            (binding?.viewBottom?.background as? GradientDrawable)?.setColor(color2)
            setAnimIndicator(false)
        }

        binding?.seekBar?.setCenterPointPercent(0f)
        binding?.seekBar?.setMaxProgress(100)
        binding?.seekBar?.setMinProgress(0)

        if (mode == ComponentMode.ONLY_MAKEUP) {
            binding?.imageStart?.isSelected = false
            binding?.imageEnd?.isSelected = true
            binding?.seekBar?.setMThumbIndicatorColor(0xff61dae4.toInt())
        } else {
            binding?.imageStart?.isSelected = true
            binding?.imageEnd?.isSelected = false
            binding?.seekBar?.setMThumbIndicatorColor(0xfffb5986.toInt())
        }
    }


    fun setMusicChangeCallback(block: (open: Boolean) -> Unit) {
        musicStateChangeAction = block
    }

}
