package com.elrovio.studio

import androidx.lifecycle.Observer
import com.elrovio.util.hide
import com.elrovio.util.show

internal class FormulaTipObserver(
        private val model: ImageStudioViewModel,
        private val activity: ImageStudioActivity
) : Observer<Boolean> {

    override fun onChanged(t: Boolean?) {
        showFormulaTip()
    }

    private fun showFormulaTip() {
        activity.mViewBinding.formulaTip.root.show()
        // The tip hides itself after three seconds. Repeated triggers each schedule their own
        // hide.
        model.rootView.postDelayed({
            activity.mViewBinding.formulaTip.root.hide()
        }, 3000L)
    }
}
