/*
 * Given a cached image path, asks the pro manager to check the subscription with the given
 * sources. It runs the callback only if the result is subscribed.
 */
package com.elrovio.studio

import androidx.fragment.app.FragmentActivity

internal class ToProImageCallback(
    private val viewModel: ImageStudioViewModel,
    private val activity: FragmentActivity,
    private val subscribeMultiSource: Array<String>,
    private val callback: () -> Unit
) : ((String) -> Unit) {
    override fun invoke(imageCachePath: String) {
        viewModel.proManager().checkSubscribe(activity, subscribeMultiSource, imageCachePath) { isSubscribe ->
            if (isSubscribe) {
                callback()
            }
        }
    }
}
