/*
 * Handles a filter picked through the store process. It looks the id up, refuses special filters
 * and picks that would exceed the layer limit, and otherwise hands the id to the fragment's filter
 * view model.
 */
package com.elrovio.studio.sub

import com.elrovio.beautyfilter.NewBeautyFilterManager
import com.renvozo.library.apputil.ResourceUtils
import com.elrovio.util.delegate.process.ProcessCallback
import com.renvozo.template.bean.Filter
import com.elrovio.beautyplus.R
import ui.binding.ToastUtils

/**
 * Description: 滤镜选择回调，用于处理滤镜选择事件
 */
class FilterSelectCallback internal constructor(private val clickListener: FilterStoreClickListener) : ProcessCallback() {
    override fun onFilterSelected(filterId: Int, isOnlyScrollToPosition: Boolean) {
        // An id with no matching filter yields null, so nothing happens.
        NewBeautyFilterManager.getInstance().getFilterById(filterId)?.let { filter: Filter ->
            if (filter.isSpecialFilter()) { //若要应用的滤镜是特效滤镜
                ToastUtils.showToastText(ResourceUtils.getString(R.string.unable_to_apply_special_filter))
                return@let
            }

            // A full layer count blocks the pick only when no layer is being edited.
            if (clickListener.fragment.studioViewModel.layerInfoManager.isLayerCountFull() && !clickListener.fragment.studioViewModel.isEditingLayer()) {
                ToastUtils.showToastRes(R.string.t_layers_limited) //提示图层超过限制
                return@let
            }

            clickListener.fragment.apply {
                // Ids above zero set isSkipExposure, while zero or negative ids clear it.
                this.isSkipExposure = filterId > 0
                // The second argument is true unless the callback only asked to scroll to the
                // position.
                this.filterViewModel.selectFilter(filterId, !isOnlyScrollToPosition)
            }
        }
    }


}
