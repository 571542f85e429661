package com.elrovio.studio.function

import com.res.provider.ResSTRING
import ui.binding.ToastUtils

/**
 * Shows the "unable to edit" toast when run.
 */
internal object UnableToEditNotice : Runnable {

    override fun run() {
        ToastUtils.show(ResSTRING.space_unable_to_edit)
    }
}
