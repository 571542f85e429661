package com.elrovio.studio.function.style

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * The style panel's sliding body: it tells its listener each vertical offset it passes and, when
 * it is sent to a new offset, that target first, so views outside the panel can follow it.
 */
class StylePanelLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var onTransitionYChange: ((Float) -> Unit)? = null
    private var onTargetTransitionYChange: ((Float) -> Unit)? = null

    fun setOnTransitionYChange(listener: ((Float) -> Unit)?) {
        onTransitionYChange = listener
    }

    fun setOnTargetTransitionYChange(listener: ((Float) -> Unit)?) {
        onTargetTransitionYChange = listener
    }

    /**
     * Slides the panel to the offset.
     */
    fun slideTo(targetY: Float) {
        onTargetTransitionYChange?.invoke(targetY)
        animate().cancel()
        animate().translationY(targetY)
            .setUpdateListener { onTransitionYChange?.invoke(translationY) }
            .start()
    }

    override fun setTranslationY(translationY: Float) {
        super.setTranslationY(translationY)
        onTransitionYChange?.invoke(translationY)
    }
}
