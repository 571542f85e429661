/*
 * Converts dp to pixels from the application display metrics, looks up resources and colors,
 * changes visibility and layout parameters without failing on null, runs ViewPropertyAnimator and
 * ValueAnimator animations, shapes backgrounds through a GradientDrawable, fills in null defaults,
 * logs by level and reports how much of each attached RecyclerView child is on screen. Many public
 * names are aliases that forward to one worker, such as setViewVisibility, the private fadeIn and
 * fadeOut, animateTranslationY, dispatchVisibleItems and the three-argument log, so a change to a
 * worker reaches every alias. The object keeps no state of its own; the size and resource helpers
 * read the application context from AppContextHolder on every call.
 */
package com.elrovio.util

import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.SparseArray
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util.AppContextHolder
import com.elrovio.util.common.PairCallback
import com.renvozo.library.util.Debug.Debug

/**
 * View, size, value and log helpers. Sizes are given in dp and returned in pixels of the
 * application's display. Animations last DEFAULT_DURATION ms unless a duration is given; fades
 * make a view visible first and leave it gone when they end.
 *
 * A few members take the default mask of the Kotlin `$default` methods that older Java callers
 * call: bit n set means the n-th value argument takes its default.
 */
object ViewUtils {

    /**
     * Used by every animation here that is given no duration of its own.
     */
    private const val DEFAULT_DURATION = 200L

    // sizes

    private fun density(): Float = AppContextHolder.getAppContext().resources.displayMetrics.density

    /**
     * For dp units applyDimension multiplies by the display density and does not round, so 3 dp at
     * density 2.75 gives 8.25.
     */
    @JvmStatic
    fun dpToPxFloat(dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, AppContextHolder.getAppContext().resources.displayMetrics)

    /**
     * This Int overload and the dp2px* and dpIntToPx names below return the same unrounded Float
     * as dpToPxFloat.
     */
    @JvmStatic
    fun dpToPxFloat(dp: Int): Float = dpToPxFloat(dp.toFloat())

    @JvmStatic
    fun dp2pxF(dp: Float): Float = dpToPxFloat(dp)

    @JvmStatic
    fun dp2pxFloat(dp: Int): Float = dpToPxFloat(dp.toFloat())

    /**
     * Rounded to the nearest pixel.
     */
    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * density() + 0.5f).toInt()

    /**
     * This Float overload returns the unrounded Float, unlike the Int overload above it, which
     * rounds.
     */
    @JvmStatic
    fun dpToPx(dp: Float): Float = dpToPxFloat(dp)

    /**
     * dp2px, dp, p, dpToPxInt and dpToPxOffset all return the rounded Int of dpToPx(Int): at
     * density 2.75, 3 dp gives 8.25 + 0.5 = 8.75, which truncates to 8.
     */
    @JvmStatic
    fun dp2px(dp: Int): Int = dpToPx(dp)

    @JvmStatic
    fun dp(dp: Int): Int = dpToPx(dp)

    @JvmStatic
    fun p(dp: Int): Int = dpToPx(dp)

    @JvmStatic
    fun dpIntToPx(dp: Int): Float = dpToPxFloat(dp.toFloat())

    @JvmStatic
    fun dpToPxInt(dp: Int): Int = dpToPx(dp)

    @JvmStatic
    fun dpToPxOffset(dp: Int): Int = dpToPx(dp)

    // resources

    @JvmStatic
    fun getColor(resId: Int): Int = AppContextHolder.getAppContext().resources.getColor(resId)

    @JvmStatic
    fun getString(resId: Int): String = AppContextHolder.getAppContext().getString(resId)

    @JvmStatic
    fun getResString(resId: Int): String = getString(resId)

    /**
     * A color string such as "#FF5986"; one that does not parse gives black.
     */
    @JvmStatic
    fun parseColor(color: String?): Int = try {
        // The catch covers the IllegalArgumentException that parseColor throws for a string it
        // does not know.
        Color.parseColor(color)
    } catch (e: RuntimeException) {
        Color.BLACK
    }

    /**
     * The rgb of color with the given alpha (0 to 1) in its top byte; mask bit 0 means alpha 1.
     */
    @JvmStatic
    fun toColor(color: Int, alpha: Float, mask: Int, unused: Any?): Int {
        // Example: with mask 0 and alpha 0.5, a is 0.5 and (0.5 * 255 + 0.5) = 128, so the top
        // byte is 0x80.
        val a = if (mask and 1 != 0) 1f else alpha
        // Only the low 24 bits of color are kept, so any alpha already in color is replaced.
        return ((a * 255 + 0.5f).toInt() shl 24) or (color and 0xFFFFFF)
    }

    // visibility

    @JvmStatic
    fun setViewVisibility(view: View?, visibility: Int) {
        // A null view is ignored, and a view already in that state is left untouched rather than
        // set again.
        if (view != null && view.visibility != visibility) {
            view.visibility = visibility
        }
    }

    /**
     * visible, setVisible, show, showView and prepareView all set VISIBLE through
     * setViewVisibility.
     */
    @JvmStatic
    fun visible(view: View?) = setViewVisibility(view, View.VISIBLE)

    @JvmStatic
    fun setVisible(view: View?) = setViewVisibility(view, View.VISIBLE)

    @JvmStatic
    fun show(view: View?) = setViewVisibility(view, View.VISIBLE)

    @JvmStatic
    fun showView(view: View?) = setViewVisibility(view, View.VISIBLE)

    @JvmStatic
    fun prepareView(view: View?) = setViewVisibility(view, View.VISIBLE)

    /**
     * gone, setGone, hide and hideView set GONE, while invisible and setInvisible below set
     * INVISIBLE, which keeps the view's space in layout.
     */
    @JvmStatic
    fun gone(view: View?) = setViewVisibility(view, View.GONE)

    @JvmStatic
    fun setGone(view: View?) = setViewVisibility(view, View.GONE)

    @JvmStatic
    fun hide(view: View?) = setViewVisibility(view, View.GONE)

    @JvmStatic
    fun hideView(view: View?) = setViewVisibility(view, View.GONE)

    @JvmStatic
    fun invisible(view: View?) = setViewVisibility(view, View.INVISIBLE)

    @JvmStatic
    fun setInvisible(view: View?) = setViewVisibility(view, View.INVISIBLE)

    /**
     * Only VISIBLE counts, so a view that is INVISIBLE or GONE gives false, and so does a null
     * view.
     */
    @JvmStatic
    fun isVisible(view: View?): Boolean = view != null && view.visibility == View.VISIBLE

    /**
     * Nothing happens when the view has no parent or its parent is not a ViewGroup.
     */
    @JvmStatic
    fun removeFromParent(view: View?) {
        (view?.parent as? ViewGroup)?.removeView(view)
    }

    // animations

    private fun runOnEnd(onEnd: (() -> Unit)?): Runnable = Runnable { onEnd?.invoke() }

    @JvmStatic
    fun fadeIn(view: View?, alpha: Float = 1f, onEnd: (() -> Unit)? = null) {
        // Public entry that fills in DEFAULT_DURATION before calling the private fadeIn.
        fadeIn(view, alpha, DEFAULT_DURATION, onEnd)
    }

    @JvmStatic
    fun fadeIn(view: View?, duration: Long) {
        fadeIn(view, 1f, duration, null)
    }

    /**
     * Worker behind every fade-in here.
     */
    private fun fadeIn(view: View?, alpha: Float, duration: Long, onEnd: (() -> Unit)?) {
        if (view == null) return
        // Cancelling first makes this fade replace any animation already running on the view
        // instead of running alongside it.
        view.animate().cancel()
        // Only a view that is not yet visible starts from alpha 0, so a view that is already
        // visible fades from its current alpha.
        if (view.visibility != View.VISIBLE) {
            view.alpha = 0f
            view.visibility = View.VISIBLE
        }
        // The end action always runs onEnd, which may be null.
        view.animate().alpha(alpha).setDuration(duration).withEndAction(runOnEnd(onEnd)).start()
    }

    @JvmStatic
    fun fadeOut(view: View?, onEnd: (() -> Unit)? = null) {
        // Fade-outs called through this overload always end with the view GONE.
        fadeOut(view, DEFAULT_DURATION, true, onEnd)
    }

    @JvmStatic
    fun fadeOut(view: View?, duration: Long) {
        fadeOut(view, duration, true, null)
    }

    /**
     * Worker behind every fade-out; goneAtEnd decides whether the view is made GONE before onEnd
     * runs.
     */
    private fun fadeOut(view: View?, duration: Long, goneAtEnd: Boolean, onEnd: (() -> Unit)?) {
        if (view == null) return
        view.animate().cancel()
        // The end action sets the view GONE first, so onEnd already sees the final visibility.
        view.animate().alpha(0f).setDuration(duration).withEndAction {
            if (goneAtEnd) {
                view.visibility = View.GONE
            }
            onEnd?.invoke()
        }.start()
    }

    /**
     * Fades the view out; it is made gone at the end only with goneAtEnd.
     */
    @JvmStatic
    fun hideWithAnimation(view: View?, goneAtEnd: Boolean, duration: Long, onEnd: (() -> Unit)?) {
        fadeOut(view, duration, goneAtEnd, onEnd)
    }

    /**
     * Animates the alpha to the given value, making the view visible first when show is set.
     */
    @JvmStatic
    fun animateAlpha(view: View?, alpha: Float, show: Boolean, duration: Long, onEnd: (() -> Unit)?) {
        // Unlike fadeIn, the current alpha is not reset, so a view that shows from GONE animates
        // from whatever alpha it had.
        if (view == null) return
        if (show) {
            view.visibility = View.VISIBLE
        }
        view.animate().cancel()
        view.animate().alpha(alpha).setDuration(duration).withEndAction(runOnEnd(onEnd)).start()
    }

    @JvmStatic
    fun animateVisibility(view: View?, visible: Boolean, duration: Long, onEnd: (() -> Unit)?) {
        // true fades to full alpha, and false fades out and leaves the view GONE, both with the
        // duration given.
        if (visible) {
            fadeIn(view, 1f, duration, onEnd)
        } else {
            fadeOut(view, duration, true, onEnd)
        }
    }

    @JvmStatic
    fun animateTranslationY(view: View?, translationY: Float, onEnd: (() -> Unit)? = null) {
        // A null view returns at once, so onEnd is never called.
        if (view == null) return
        view.animate().cancel()
        view.animate().translationY(translationY).setDuration(DEFAULT_DURATION).withEndAction(runOnEnd(onEnd)).start()
    }

    @JvmStatic
    fun slideTo(view: View?, translationY: Float, onEnd: (() -> Unit)? = null) {
        animateTranslationY(view, translationY, onEnd)
    }

    /**
     * The Int overload only widens translationY to Float.
     */
    @JvmStatic
    fun slideTo(view: View?, translationY: Int, onEnd: (() -> Unit)? = null) {
        animateTranslationY(view, translationY.toFloat(), onEnd)
    }

    /**
     * Same pattern as animateTranslationY, but on the X axis and always with DEFAULT_DURATION.
     */
    @JvmStatic
    fun translateTo(view: View?, translationX: Float, onEnd: (() -> Unit)? = null) {
        if (view == null) return
        view.animate().cancel()
        view.animate().translationX(translationX).setDuration(DEFAULT_DURATION).withEndAction(runOnEnd(onEnd)).start()
    }

    @JvmStatic
    fun showByTranslationY(view: View?, translationY: Float, onEnd: (() -> Unit)?) {
        if (view == null) return
        // Made visible before the slide starts, so the whole movement can be seen.
        view.visibility = View.VISIBLE
        animateTranslationY(view, translationY, onEnd)
    }

    @JvmStatic
    fun hideByTranslationY(view: View?, translationY: Float, onEnd: (() -> Unit)?) {
        if (view == null) return
        // The view is made GONE only after the slide ends, and then onEnd runs.
        animateTranslationY(view, translationY) {
            view.visibility = View.GONE
            onEnd?.invoke()
        }
    }

    /**
     * Moves the top margin by delta pixels.
     */
    @JvmStatic
    fun animateTopMargin(view: View?, delta: Int, onEnd: (() -> Unit)? = null) {
        // Returns without calling onEnd when the view is null or its params have no margins.
        val params = view?.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        val start = params.topMargin
        // Example: a top margin of 10 and a delta of -10 animate the margin from 10 to 0.
        val animator = android.animation.ValueAnimator.ofInt(start, start + delta)
        animator.duration = DEFAULT_DURATION
        animator.addUpdateListener {
            params.topMargin = it.animatedValue as Int
            // Reassigning the same params object is what makes the view lay out again on each
            // frame.
            view.layoutParams = params
        }
        animator.addListener(object : android.animation.AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: android.animation.Animator) {
                onEnd?.invoke()
            }
        })
        animator.start()
    }

    /**
     * Scales the view so that each side moves inset pixels inwards (outwards when negative).
     * Mask bit 1 means the default duration, bit 2 no end action.
     */
    @JvmStatic
    fun scale(view: View?, inset: Float, duration: Long, onEnd: (() -> Unit)?, mask: Int, unused: Any?) {
        if (view == null) return
        // Bit value 2 picks DEFAULT_DURATION, and bit value 4 below drops onEnd.
        val time = if (mask and 2 != 0) DEFAULT_DURATION else duration
        val end = if (mask and 4 != 0) null else onEnd
        val w = view.width
        val h = view.height
        // Example: width 100 and inset 10 give a scale of (100 - 20) / 100 = 0.8; a view not yet
        // measured (width 0) keeps a scale of 1.
        val sx = if (w > 0) (w - 2 * inset) / w else 1f
        val sy = if (h > 0) (h - 2 * inset) / h else 1f
        view.animate().cancel()
        view.animate().scaleX(sx).scaleY(sy).setDuration(time).withEndAction(runOnEnd(end)).start()
    }

    // layout

    @JvmStatic
    fun setSize(view: View?, width: Int, height: Int) {
        // A view with no layout params is left alone.
        val params = view?.layoutParams ?: return
        params.width = width
        params.height = height
        // Setting the params again makes the view request a new layout with the new size.
        view.layoutParams = params
    }

    @JvmStatic
    fun setMargin(view: View?, left: Int, top: Int, right: Int, bottom: Int) {
        // Margins apply only when the params are MarginLayoutParams; other views are left
        // unchanged.
        val params = view?.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.setMargins(left, top, right, bottom)
        view.layoutParams = params
    }

    @JvmStatic
    fun setMargins(view: View?, left: Int, top: Int, right: Int, bottom: Int) = setMargin(view, left, top, right, bottom)

    /**
     * Sets the start margin.
     */
    @JvmStatic
    fun setMargin(view: View?, start: Int) {
        // Only the start margin changes; on a right-to-left layout it is the right-hand side.
        val params = view?.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.marginStart = start
        view.layoutParams = params
    }

    @JvmStatic
    fun setTopMargin(view: View?, top: Int) {
        val params = view?.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.topMargin = top
        view.layoutParams = params
    }

    @JvmStatic
    fun setPadding(view: View?, padding: Int) {
        // The same value is used for all four sides.
        view?.setPadding(padding, padding, padding, padding)
    }

    // backgrounds

    @JvmStatic
    fun setAlpha(view: View?, alpha: Int) {
        // The Int is used as the alpha as it is, so 1 means fully opaque and 0 fully transparent.
        view?.alpha = alpha.toFloat()
    }

    @JvmStatic
    fun setBackgroundColor(view: View?, color: Int) {
        view?.setBackgroundColor(color)
    }

    @JvmStatic
    fun setBgColor(view: View?, color: Int) {
        view?.setBackgroundColor(color)
    }

    /**
     * The view's background as a GradientDrawable, made from its color when it is something else.
     */
    private fun gradientOf(view: View): GradientDrawable {
        // Shared by setSolidColor, setStroke and rounds, so their changes add up on one drawable.
        val bg = view.background
        if (bg is GradientDrawable) {
            // mutate keeps the change from reaching other views that share this drawable's
            // constant state.
            return bg.mutate() as GradientDrawable
        }
        val drawable = GradientDrawable()
        // Only a plain ColorDrawable passes its color on; any other background, such as an image,
        // is replaced by an empty shape.
        if (bg is ColorDrawable) {
            drawable.setColor(bg.color)
        }
        // The new shape becomes the background, so the next call finds a GradientDrawable and
        // reuses it.
        view.background = drawable
        return drawable
    }

    @JvmStatic
    fun setSolidColor(view: View?, color: Int) {
        if (view == null) return
        gradientOf(view).setColor(color)
    }

    @JvmStatic
    fun setStroke(view: View?, width: Int, color: Int) {
        if (view == null) return
        gradientOf(view).setStroke(width, color)
    }

    /**
     * Corner radii in pixels: top left, top right, bottom right, bottom left.
     */
    @JvmStatic
    fun rounds(view: View?, topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float) {
        if (view == null) return
        // cornerRadii takes an x and a y radius for each corner, so each corner gets a circular
        // radius.
        gradientOf(view).cornerRadii = floatArrayOf(
            topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft
        )
    }

    // text

    /**
     * The text with the digits of count in bold.
     */
    @JvmStatic
    fun spanSelectionText(text: String, count: Int): CharSequence {
        // The returned text is always a SpannableString, even when nothing is bolded.
        val span = SpannableString(text)
        val number = count.toString()
        // Only the first occurrence of the number's digits is bolded; text without them stays
        // plain.
        val start = text.indexOf(number)
        if (start >= 0) {
            span.setSpan(StyleSpan(Typeface.BOLD), start, start + number.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return span
    }

    /**
     * toText and formatText only turn null into an empty string.
     */
    @JvmStatic
    fun toText(text: String?): String = text ?: ""

    @JvmStatic
    fun formatText(text: String?): String = text ?: ""

    /**
     * 0 when the text is no number.
     */
    @JvmStatic
    fun toFloat(text: String?): Float = text?.trim()?.toFloatOrNull() ?: 0f

    // values

    @JvmStatic
    fun orDefault(value: Int?, def: Int): Int = value ?: def

    /**
     * The orDefault, OrDefault and defaultIfNull helpers return def only when value is null.
     */
    @JvmStatic
    fun orDefault(value: Long?, def: Long): Long = value ?: def

    @JvmStatic
    fun orDefault(value: String?, def: String): String = value ?: def

    @JvmStatic
    fun valueOrDefault(value: Int?, def: Int): Int = value ?: def

    @JvmStatic
    fun getIntOrDefault(value: Int?, def: Int): Int = value ?: def

    @JvmStatic
    fun intOrDefault(value: Int?, def: Int): Int = value ?: def

    @JvmStatic
    fun getOrDefault(value: Int?, def: Int): Int = value ?: def

    @JvmStatic
    fun floatOrDefault(value: Float?, def: Float): Float = value ?: def

    @JvmStatic
    fun booleanOrDefault(value: Boolean?, def: Boolean): Boolean = value ?: def

    @JvmStatic
    fun boolOrDefault(value: Boolean?, def: Boolean): Boolean = value ?: def

    @JvmStatic
    fun defaultIfNull(value: String?, def: String): String = value ?: def

    /**
     * Mask bit 0 means the default false.
     */
    @JvmStatic
    fun `isTrue$default`(value: Boolean?, def: Boolean, mask: Int, unused: Any?): Boolean =
        value ?: (if (mask and 1 != 0) false else def)

    /**
     * The values in key order.
     */
    @JvmStatic
    fun <T> valuesOf(array: SparseArray<T>?): ArrayList<T> {
        // A null array gives an empty list rather than null.
        val list = ArrayList<T>()
        if (array != null) {
            // A SparseArray keeps its keys sorted, so walking the indexes gives the values in
            // ascending key order.
            for (i in 0 until array.size()) {
                list.add(array.valueAt(i))
            }
        }
        return list
    }

    /**
     * Alias of valuesOf.
     */
    @JvmStatic
    fun <T> toList(array: SparseArray<T>?): ArrayList<T> = valuesOf(array)

    // log

    @JvmStatic
    fun log(msg: String?, tag: String?, level: Debug.DebugLevel?) {
        // The level's ordinal indexes DebugLevelOrdinalMap.DEBUG_LEVEL_MAP, whose entry picks the
        // Debug call; a null level counts as DEBUG, and any entry other than 1 to 4 logs as info.
        when (DebugLevelOrdinalMap.DEBUG_LEVEL_MAP[(level ?: Debug.DebugLevel.DEBUG).ordinal]) {
            1 -> Debug.e(tag, msg)
            2 -> Debug.warn(tag, msg)
            3 -> Debug.d(tag, msg)
            4 -> Debug.verbose(tag, msg)
            else -> Debug.info(tag, msg)
        }
    }

    /**
     * The two-argument form, like L and printLog below, always logs at DEBUG.
     */
    @JvmStatic
    fun log(msg: String?, tag: String?) = log(msg, tag, Debug.DebugLevel.DEBUG)

    /**
     * Mask bit 1 means the default level, DEBUG.
     */
    @JvmStatic
    fun log(msg: String?, tag: String?, level: Debug.DebugLevel?, mask: Int, unused: Any?) =
        log(msg, tag, if (mask and 2 != 0) Debug.DebugLevel.DEBUG else level)

    /**
     * log$default and logDefault only pass their arguments on to the masked log above.
     */
    @JvmStatic
    fun `log$default`(msg: String?, tag: String?, level: Debug.DebugLevel?, mask: Int, unused: Any?) =
        log(msg, tag, level, mask, unused)

    @JvmStatic
    fun logDefault(msg: String?, tag: String?, level: Debug.DebugLevel?, mask: Int, unused: Any?) =
        log(msg, tag, level, mask, unused)

    /**
     * L and printLog log at DEBUG through the two-argument log.
     */
    @JvmStatic
    fun L(msg: String?, tag: String?) = log(msg, tag)

    @JvmStatic
    fun printLog(msg: String?, tag: String?) = log(msg, tag)

    // visible items of a RecyclerView

    /**
     * Calls back each attached holder with its show state along the list's axis: 2 when it is
     * fully inside the list, 1 when partly, 0 when not at all.
     */
    @JvmStatic
    fun <VH : RecyclerView.ViewHolder> dispatchVisibleItems(recyclerView: RecyclerView?, horizontal: Boolean, callback: PairCallback<Int, VH>) {
        // A null list sends no callbacks.
        if (recyclerView == null) return
        // The bounds are in the list's own coordinates, the same ones the children's left, top,
        // right and bottom use, and they cover the list's full size.
        val bounds = Rect(0, 0, recyclerView.width, recyclerView.height)
        // Only children attached to the list at the time of the call are reported.
        for (i in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(i)
            @Suppress("UNCHECKED_CAST")
            val holder = recyclerView.getChildViewHolder(child) as? VH ?: continue
            // start and end are the child's edges on the chosen axis, and min and max are the
            // list's edges on that axis.
            val start = if (horizontal) child.left else child.top
            val end = if (horizontal) child.right else child.bottom
            val min = if (horizontal) bounds.left else bounds.top
            val max = if (horizontal) bounds.right else bounds.bottom
            val state = when {
                // A child that only touches an edge counts as out of view: with a list height of
                // 1000, a child from 1000 to 1100 gives 0.
                end <= min || start >= max -> 0
                // Example: with a list height of 1000, a child from 950 to 1100 is neither out nor
                // inside, so it gives 1.
                start >= min && end <= max -> 2
                else -> 1
            }
            callback.onResult(state, holder)
        }
    }

    /**
     * This and the next four names all forward to dispatchVisibleItems with the same arguments.
     */
    @JvmStatic
    fun <VH : RecyclerView.ViewHolder> dispatchVisibleHolders(recyclerView: RecyclerView?, horizontal: Boolean, callback: PairCallback<Int, VH>) =
        dispatchVisibleItems(recyclerView, horizontal, callback)

    @JvmStatic
    fun <VH : RecyclerView.ViewHolder> traverseVisibleHolders(recyclerView: RecyclerView?, horizontal: Boolean, callback: PairCallback<Int, VH>) =
        dispatchVisibleItems(recyclerView, horizontal, callback)

    @JvmStatic
    fun <VH : RecyclerView.ViewHolder> addVisibleCallback(recyclerView: RecyclerView?, horizontal: Boolean, callback: PairCallback<Int, VH>) =
        dispatchVisibleItems(recyclerView, horizontal, callback)

    @JvmStatic
    fun <VH : RecyclerView.ViewHolder> calculateVisibleItems(recyclerView: RecyclerView?, horizontal: Boolean, callback: PairCallback<Int, VH>) =
        dispatchVisibleItems(recyclerView, horizontal, callback)

    @JvmStatic
    fun <VH : RecyclerView.ViewHolder> observeVisibility(recyclerView: RecyclerView?, horizontal: Boolean, callback: PairCallback<Int, VH>) =
        dispatchVisibleItems(recyclerView, horizontal, callback)
}
