package com.elrovio.studio.layer

import android.content.Context
import androidx.fragment.app.Fragment

/**
 * A canvas layer that belongs to one studio panel (a sub fragment), shown while that panel is.
 */
abstract class StudioLayer(context: Context) : BaseLayer(context) {

    /**
     * The panel the layer belongs to.
     */
    var ownerFragment: Fragment? = null
        private set

    fun attachTo(fragment: Fragment) {
        ownerFragment = fragment
    }
}
