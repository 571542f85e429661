/*
 * Singleton LiveData observer that shows the network-error dialog, using the application-wide
 * context, whenever the observed Boolean becomes true; onChanged forwards to onFlagChanged, and
 * each body is wrapped in matching AnrTracer enter/exit calls.
 */
package com.elrovio.studio.function

import androidx.lifecycle.Observer
import com.elrovio.widget.dialog.CommonDialogs
import app.util.AppContextHolder
object MosaicFragmentFlagObserver : Observer<Boolean> {
    init {
        com.renvozo.library.appcia.anr.AnrTracer.enter(29706)
        com.renvozo.library.appcia.anr.AnrTracer.exit(29706)
    }

    override fun onChanged(t: Boolean?) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(29704)
        onFlagChanged(t)
        com.renvozo.library.appcia.anr.AnrTracer.exit(29704)
    }

    private fun onFlagChanged(flag: Boolean?) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(29705)
        // A null value is skipped and false does nothing, so only true shows the dialog.
        flag?.let {
            if (flag) {
                CommonDialogs
                        .showNetworkError(AppContextHolder.getContext())
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(29705)
    }
}
