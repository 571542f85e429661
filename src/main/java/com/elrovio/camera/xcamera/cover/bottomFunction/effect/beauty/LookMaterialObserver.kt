/*
 * Provides one shared LookMaterial observer that takes no action on any value, including null.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.effect.beauty

import androidx.lifecycle.Observer
import com.renvozo.template.bean.LookMaterial

private object LookMaterialObserver : Observer<LookMaterial> {
    override fun onChanged(t: LookMaterial?) {
        // Changes are observed but ignored.
    }
}
