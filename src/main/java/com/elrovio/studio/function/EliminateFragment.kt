package com.elrovio.studio.function

import android.graphics.Bitmap
import com.elrovio.statistics.StatisticsAgent
import com.elrovio.studio.processor.PenEliminationProcessor
import com.elrovio.studio.sub.SubModuleEnum

/**
 * Elimination pen panel of the studio: the user paints over what is to go (Brush, Eraser on the
 * paint panel); Confirm has the pen elimination processor remove the painted parts from the
 * picture, and the result becomes a step of the history.
 */
class EliminateFragment : PaintPanelFragment(SubModuleEnum.EliminationPen) {

    override fun confirmPainted(mask: Bitmap) {
        StatisticsAgent.logEventNoParams("eliminate_yes")
        // The pen is a paid function: without the purchase or a subscription, its page opens.
        effectResult.updateFreeUseTimes()
        subProViewModel.checkSubscribeForImage(mActivity, effectResult.subModuleEnum, effectResult) {
            applyPainted(PenEliminationProcessor(), mask)
        }
    }
}
