package com.elrovio.studio

import androidx.lifecycle.Observer

internal class ModelBooleanObserver(
    private val model: ImageStudioViewModel,
    private val activity: ImageStudioActivity,
    private val activity2: ImageStudioActivity
) : Observer<Boolean> {
    override fun onChanged(t: Boolean?) {
        observeSubModule()
    }

    /**
     * Each change registers another observer on subModuleEvent, so repeated emissions stack
     * observers.
     */
    private fun observeSubModule() {
        activity2.mViewBinding.layerSelect.refresh()
        // A null event closes the sub-module, and a non-null pair opens it.
        model.subModuleEvent.observe(activity, Observer { value ->
            value?.let { (type, bundle) ->
                ImageStudioActivity.openSubModule(activity2, type, bundle)
            } ?: ImageStudioActivity.closeSubModule(activity2)
        })
    }
}
