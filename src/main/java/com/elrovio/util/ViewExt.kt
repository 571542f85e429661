package com.elrovio.util

import android.view.View
import android.view.ViewGroup

/**
 * View helpers called as extensions; sizes and margins are in pixels.
 */

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.show() = visible()

fun View.gone() {
    visibility = View.GONE
}

fun View.hide() = gone()

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.removeFromParent() {
    (parent as? ViewGroup)?.removeView(this)
}

/**
 * Fades the view in; action runs once it is shown.
 */
fun View.showWithFade(action: (() -> Unit)? = null) = ViewUtils.fadeIn(this, 1f, action)

/**
 * Fades the view out and makes it gone.
 */
fun View.hideWithFade(action: (() -> Unit)? = null) = ViewUtils.fadeOut(this, action)

/**
 * Height first, then width.
 */
fun View.setSize(height: Int, width: Int) {
    val params = layoutParams ?: ViewGroup.LayoutParams(width, height)
    params.width = width
    params.height = height
    layoutParams = params
}

fun View.setWidth(width: Int) {
    val params = layoutParams ?: return
    params.width = width
    layoutParams = params
}

fun View.setHeight(height: Int) {
    val params = layoutParams ?: return
    params.height = height
    layoutParams = params
}

fun View.setMargins(left: Int, top: Int, right: Int, bottom: Int) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(left, top, right, bottom)
    layoutParams = params
}

fun View.setLeftMargin(left: Int) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.leftMargin = left
    layoutParams = params
}

fun View.setRightMargin(right: Int) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.rightMargin = right
    layoutParams = params
}

/**
 * dp to pixels of the application's display, as a Float.
 */
fun dp(value: Int): Float = ViewUtils.dpToPxFloat(value)

fun dp(value: Float): Float = ViewUtils.dpToPxFloat(value)

/**
 * Slides the view vertically to translationY (pixels), cancelling a slide under way.
 */
fun View.animateTranslation(translationY: Float) = ViewUtils.animateTranslationY(this, translationY)

/**
 * Slides the view vertically to translationY (pixels), cancelling a slide under way.
 */
fun View.animateTranslationY(translationY: Float) = ViewUtils.animateTranslationY(this, translationY)

/**
 * Slides the view down by offsetY pixels from its laid-out place.
 */
fun View.animateOffsetY(offsetY: Float) = ViewUtils.animateTranslationY(this, offsetY)

/**
 * This many dp in pixels of the application's display, as a Float.
 */
val Int.dp: Float
    get() = dp(this)
