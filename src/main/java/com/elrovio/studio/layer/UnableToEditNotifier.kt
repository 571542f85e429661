package com.elrovio.studio.layer

import com.res.provider.ResSTRING
import ui.binding.ToastUtils

internal object UnableToEditNotifier : Runnable {
    override fun run() {
        // Shows the toast for space_unable_to_edit each time it runs.
        ToastUtils.show(ResSTRING.space_unable_to_edit)
    }
}
