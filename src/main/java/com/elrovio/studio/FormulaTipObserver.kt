package com.elrovio.studio

import androidx.lifecycle.Observer
import com.elrovio.util.hide
import com.elrovio.util.show

internal class FormulaTipObserver(
        private val model: ImageStudioViewModel,
        private val activity: ImageStudioActivity
) : Observer<Boolean> {

    private val hideTip = Runnable { activity.mViewBinding.formulaTip.root.hide() }

    override fun onChanged(t: Boolean?) {
        showFormulaTip()
    }

    private fun showFormulaTip() {
        activity.mViewBinding.formulaTip.root.show()
        // The tip hides itself after three seconds. A repeated trigger replaces the pending
        // hide.
        model.rootView.removeCallbacks(hideTip)
        model.rootView.postDelayed(hideTip, 3000L)
    }
}
