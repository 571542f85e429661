package com.elrovio.beautyplus.router

import android.net.Uri

/**
 * Helpers for the links the router opens.
 */
object UriUtils {
    /**
     * The file name a link points at: its last path segment, e.g. "b.jpg" for
     * "https://host/a/b.jpg?x=1"; "" when the link has no path.
     */
    fun fileNameFromUrl(url: String): String = Uri.parse(url).lastPathSegment ?: ""
}
