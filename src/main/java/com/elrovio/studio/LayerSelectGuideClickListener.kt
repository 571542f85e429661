/*
 * Handles clicks on the layer select guide: the first accepted click shows the sort layer guide,
 * and later clicks animate the guide's visibility over 300 ms.
 */
package com.elrovio.studio

import android.view.View
import com.elrovio.util.ViewUtils
import com.elrovio.util.common.ClickThrottle

internal class LayerSelectGuideClickListener(val guideView:LayerSelectGuideView):View.OnClickListener {

    override fun onClick(v: View?){

        // Rapid repeat clicks are dropped here.
        if (ClickThrottle.isFastClick()) {
            return
        }
        if(!LayerSelectGuideView.isSortLayerShown(guideView)){
            LayerSelectGuideView.showSortLayerGuide(guideView)
        } else{
            // The sort animation is cancelled only while it is running, before the visibility
            // animation starts.
            if (LayerSelectGuideView.getSortAnimView(guideView).isRunning) {
                LayerSelectGuideView.getSortAnimView(guideView).cancelAnimation()
            }
            ViewUtils.animateVisibility(guideView, true, 300L, LayerSelectGuideClickCallback(this))
        }
    }

}
