/*
 * Boolean observer that ignores the value it gets: on every change it refreshes the layer
 * selector, and on the first change only it subscribes to the model's subModuleEvent.
 */
package com.elrovio.studio

import androidx.lifecycle.Observer

internal class ModelBooleanObserver(
    private val model: ImageStudioViewModel,
    private val activity: ImageStudioActivity,
    private val activity2: ImageStudioActivity
) : Observer<Boolean> {
    private var subModuleObserved = false

    override fun onChanged(t: Boolean?) {
        observeSubModule()
    }

    /**
     * The observer on subModuleEvent is registered once, on the first change.
     */
    private fun observeSubModule() {
        activity2.mViewBinding.layerSelect.refresh()
        if (subModuleObserved) return
        subModuleObserved = true
        // The activity field is the lifecycle owner, while the open and close calls go to
        // activity2. A non-null pair opens that submodule type with its bundle, and a null value
        // calls closeSubModule.
        model.subModuleEvent.observe(activity, Observer { value ->
            value?.let { (type, bundle) ->
                ImageStudioActivity.openSubModule(activity2, type, bundle)
            } ?: ImageStudioActivity.closeSubModule(activity2)
        })
    }
}
