/*
 * Shows the space_unable_to_edit string as a toast whenever this Runnable runs.
 */
package com.elrovio.studio.function

import com.elrovio.beautyplus.R
import ui.binding.ToastUtils

internal object UnableToEditNotice : Runnable {

    override fun run() {
        ToastUtils.show(R.string.space_unable_to_edit)
    }
}
