package com.elrovio.studio.function

import android.graphics.Bitmap
import com.elrovio.studio.processor.SpotRemovalProcessor
import com.elrovio.studio.sub.SubModuleEnum

/**
 * Acne panel of the studio: the user paints over the spots (Brush, Eraser on the paint panel);
 * Confirm has the spot removal processor (SpotRemovalProcessor) clear the painted parts of the
 * picture, and the result becomes a step of the history.
 */
class AcneFragment : PaintPanelFragment(SubModuleEnum.Acne) {

    override fun confirmPainted(mask: Bitmap) = applyPainted(SpotRemovalProcessor(), mask)
}
