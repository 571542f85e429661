package com.elrovio.util

/**
 * The app's string for a resource id, read from the application context.
 */
fun resString(resId: Int): String = ViewUtils.getString(resId)
