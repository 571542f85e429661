/*
 * On every change of the layer manager it queues a DoodleInitAction on the render thread, ignoring
 * the new value.
 */
package com.elrovio.studio.doodle

import androidx.lifecycle.Observer
import com.elrovio.studio.bean.LayerInfoManager

internal class DoodleInitObserver(private val fragment: DoodleFragment) :
    Observer<LayerInfoManager> {

    override fun onChanged(bean: LayerInfoManager?) {
        fragment.studioViewModel.postToRenderThread(DoodleInitAction(this))
    }
}
