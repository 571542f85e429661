package com.elrovio.studio.function

import com.res.provider.ResSTRING
import ui.binding.ToastUtils

/**
 * Shows the same "unable to edit" toast as UnableToEditNotice.
 */
internal object EffectBitmapUnableToEditNotice : Runnable {

    override fun run() {
        ToastUtils.show(ResSTRING.space_unable_to_edit)
    }
}
