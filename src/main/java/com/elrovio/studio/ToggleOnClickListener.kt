/*
 * Click listener that toggles saving: it asks the view model to enable save exactly when the save
 * button is not active now.
 */
package com.elrovio.studio

import android.view.View
import com.elrovio.beautyplus.databinding.ActivityImageStudioBinding

internal class ToggleOnClickListener(
    private val binding: ActivityImageStudioBinding,
    private val activity: ImageStudioActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.viewModel.setSaveEnabled(activity, !binding.saveBtn.isActive())
    }
}
