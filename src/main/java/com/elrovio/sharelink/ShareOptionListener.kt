package com.elrovio.sharelink

/**
 * Told which entry of the share dialog was chosen.
 */
interface ShareOptionListener {
    fun onShare(shareLinkData: ShareLinkData?)
}
