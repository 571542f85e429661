/*
 * BaseVideoCover puts a ViewStub for layoutId into the video UI group when it is attached, and
 * inflates and binds it only when inflateBinding is first called, then runs onBindingInflated. The
 * listener callbacks do nothing here, so subclasses override only those they need. onAttachUIGroup
 * must run before inflateBinding, because vsCover is lateinit.
 */
package com.elrovio.video.cover

import android.view.ViewStub
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.elrovio.video.view.XVideoUIGroup

/**
 * 视频封面 Layout
 */
abstract class BaseVideoCover<T : ViewDataBinding>(@LayoutRes layoutId: Int) : VideoCoverListener {

    var binding: T? = null
    lateinit var group: XVideoUIGroup

    val layoutId: Int = layoutId
    lateinit var vsCover: ViewStub

    abstract fun onBindingInflated()

    override fun onAttachUIGroup(uiGroup: XVideoUIGroup) {
        this.group = uiGroup
        // The group is cast to FrameLayout; any other type throws ClassCastException.
        vsCover = ViewStub((uiGroup as FrameLayout).context, layoutId)
        (uiGroup as FrameLayout).addView(vsCover)
    }

    override fun onBufferingUpdate(bufferPercent: Int) {

    }

    override fun onVideoSizeChanged(videoWidth: Int, videoHeight: Int) {

    }

    override fun onStateChanged(state: Int) {

    }

    override fun onPositionChanged(currentPosition: Int) {

    }

    override fun onEvent(event: Int) {

    }

    override fun onRelease() {

    }

    override fun onDurationChanged(duration: Int) {

    }

    override fun onVideoControlChanged(isVideoControll: Boolean) {

    }


    fun inflateBinding() {
        // A ViewStub can be inflated only once, so later calls do nothing once binding is set.
        if (binding == null) {
            binding = DataBindingUtil.bind<ViewDataBinding>(vsCover.inflate()) as T
            onBindingInflated()
        }
    }
}
