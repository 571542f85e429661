package com.elrovio.studio.bean

import android.graphics.Bitmap
import com.elrovio.beautyplus.face.FaceDetector
import com.elrovio.studio.EffectTarget
import com.elrovio.studio.FaceRender

/**
 * What the studio keeps in memory for one picture layer: the bitmap it edits (target) and the
 * faces found in it.
 */
class PictureData {
    var texturePath: String? = null
    var target: EffectTarget? = null
    var faceRender: FaceRender? = null

    /**
     * Version of the face data, compared with the layer's dataVersion.
     */
    var dataVersion: Int = 0

    /**
     * Index of the face being edited.
     */
    var index: Int = 0

    fun createFaceRender(bitmap: Bitmap): FaceRender {
        return FaceRender(bitmap, FaceDetector.getInstance().detectFaceBundle(bitmap))
    }
}
