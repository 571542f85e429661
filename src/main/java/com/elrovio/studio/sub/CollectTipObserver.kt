package com.elrovio.studio.sub

import androidx.lifecycle.Observer
import com.res.provider.ResSTRING
import ui.binding.ToastUtils

/**
 * Description:收藏提示
 */
internal object CollectTipObserver : Observer<Boolean?>{
    /**
     * Both null and false show nothing, so only true shows the long-press tip.
     */
    override fun onChanged(show: Boolean?) {
        if (show == true) {
            ToastUtils.showTipRes(ResSTRING.filter_long_press_collect)
        }
    }
}
