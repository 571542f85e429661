package com.elrovio.studio.layer

import android.graphics.RectF

/**
 * The label of one detected face on the cutout canvas: where the face lies in the picture (in
 * the picture's pixels) and whether the user picked it for the cutout.
 */
class FaceOval(
    val faceIndex: Int,
    val faceRect: RectF
) {

    /**
     * Set once the face's segment was added to the mask.
     */
    var isSelected = false

    /**
     * The oval drawn around the face: the face rect grown by a quarter on each side.
     */
    val ovalRect: RectF
        get() {
            val dx = faceRect.width() / 4f
            val dy = faceRect.height() / 4f
            return RectF(faceRect.left - dx, faceRect.top - dy, faceRect.right + dx, faceRect.bottom + dy)
        }
}
