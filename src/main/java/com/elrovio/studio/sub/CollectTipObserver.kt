/*
 * Observes a Boolean and shows the long-press collect tip as a toast whenever the value is true.
 */
package com.elrovio.studio.sub

import androidx.lifecycle.Observer
import com.elrovio.beautyplus.R
import ui.binding.ToastUtils

/**
 * Description:收藏提示
 */
internal object CollectTipObserver : Observer<Boolean?>{
    override fun onChanged(show: Boolean?) {
        // Null and false show nothing.
        if (show == true) {
            ToastUtils.showTipRes(R.string.filter_long_press_collect)
        }
    }
}
