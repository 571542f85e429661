/*
 * Callback that the entry filter starts for SHARE entries; its share-done hook does nothing.
 */
package com.elrovio.sharelink

import com.elrovio.util.delegate.process.ShareCallback

class ShareDialogShareCallback(requestCode: String, private val outer: ShareEntryFilter<*>) : ShareCallback(requestCode) {

    override fun onShareDone() {
    }
}
