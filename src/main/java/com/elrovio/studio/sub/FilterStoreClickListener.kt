/*
 * On click, runs a process through the fragment's activity with a FilterSelectCallback bound to
 * this listener, then logs a filter store click event.
 */
package com.elrovio.studio.sub

import android.view.View
import com.elrovio.statistics.StatisticsAgent
import com.elrovio.util.fragmentdelegate.ProcessRunner

/**
 * Description: 处理滤镜商店点击事件
 */
internal class FilterStoreClickListener(val fragment: StudioBeautyFilterFragment) : View.OnClickListener{
    override fun onClick(v: View?) {
        ProcessRunner(fragment.fragmentActivity).execute(FilterSelectCallback(this))

        StatisticsAgent.logEventWithPair("filter_store_clk", "来源", "人像美颜")
    }
}
