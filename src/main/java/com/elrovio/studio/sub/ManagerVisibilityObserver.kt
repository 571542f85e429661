/*
 * Adds or removes the filter manager page in the fragment's container as a Boolean visibility
 * value changes, and ignores null.
 */
package com.elrovio.studio.sub

import androidx.lifecycle.Observer
import com.elrovio.camera.xcamera.cover.bottomFunction.effect.filter.shop.FilterManagerFragment
import com.elrovio.camera.xcamera.cover.bottomFunction.effect.filter.shop.FragmentBuilder
import com.elrovio.statistics.StatisticsAgent

/**
 * Description: 滤镜管理页显示/隐藏的观察者
 */
internal class ManagerVisibilityObserver(private val fragment: StudioBeautyFilterFragment) : Observer<Boolean?> {
    override fun onChanged(show: Boolean?) {
        show?.let { isShow ->
            if (isShow) {
                // The result is kept on the owning fragment, and a null result makes the later
                // safe calls do nothing.
                fragment.managerFragment = FragmentBuilder.getInstanceDelegate().addFragmentToContainer(
                    fragment.studioBinding.fragmentContainer,
                    FilterManagerFragment::class.java
                ) as FilterManagerFragment?
                fragment.managerFragment?.setVisibleCallback {
                    fragment.filterViewModel.managerVisibleEvent().value = false
                }

                StatisticsAgent.logEventWithPair("filter_manage_enter", "来源", "人像美颜")
            } else {
                // The view model is told first, then the page is removed from the container.
                fragment.filterViewModel.onManagerClosed()
                FragmentBuilder.getInstanceDelegate().removeFragment(FilterManagerFragment::class.java)
            }
        }
    }

}
