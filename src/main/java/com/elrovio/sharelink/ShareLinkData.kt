package com.elrovio.sharelink

/**
 * One entry of the share dialog. The type names what it does: "SHARE" shares to a platform, "AD"
 * opens the advert screen, "PUZZLE_IMAGE" and "EASY_EDITOR" go on to another editor.
 */
data class ShareLinkData(val type: String)
