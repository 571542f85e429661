/*
 * Shows the space_unable_to_edit string as a toast each time it runs.
 */
package com.elrovio.studio.layer

import com.elrovio.beautyplus.R
import ui.binding.ToastUtils

internal object UnableToEditNotifier : Runnable {
    override fun run() {
        ToastUtils.show(R.string.space_unable_to_edit)
    }
}
