package com.elrovio.util

import com.renvozo.library.apputil.ResourceUtils

/**
 * Resource helpers called as top-level functions and extensions; ids are resource ids.
 */

fun getString(resId: Int): String = ResourceUtils.getString(resId)

fun getColor(resId: Int): Int = ResourceUtils.getColor(resId)

/** The text a string resource id shows on screen. */
fun Int.getDisplayText(): String = ResourceUtils.getString(this)

/** These dp as pixels. */
fun Int.dpf(): Float = ViewUtils.dpToPxFloat(this)
