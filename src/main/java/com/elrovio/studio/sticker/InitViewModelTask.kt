/*
 * Runs on TaskExecutor, passing the activity's intent to the view model and starting prepareStudio
 * when handleIntent succeeds.
 */
package com.elrovio.studio.sticker

import com.elrovio.util.task.NamedTask

class InitViewModelTask(private val outer: InitViewModelPermissionCallback?, name: String) : NamedTask(name) {

    override fun execute() {
        val viewModel = outer!!.viewModel
        val intent = outer.activity.intent
        val isSuccess = viewModel!!.handleIntent(intent)
        // A false or null result skips preparation and posts true to studioReadyEvent directly.
        if (isSuccess == true) {
            viewModel.prepareStudio(InitViewModelTaskCallback(this))
        } else {
            viewModel.studioReadyEvent().postValue(true)
        }
    }


}
