/*
 * Each time it is invoked as a no-argument function, it hands five views from the activity's
 * binding to the view model's bindViews.
 */
package com.elrovio.studio

internal class BindViewsCallback(private val activity: ImageStudioActivity) : () -> Unit {
    override fun invoke() {
        bindViews()
    }

    private fun bindViews() {
        activity.viewModel.bindViews(
            activity.mViewBinding.llAddAlbum, activity.mViewBinding.ivBack,
            activity.mViewBinding.saveBtn, activity.mViewBinding.undoRedo, activity.mViewBinding.contrast
        )
    }
}
