package com.elrovio.studio.bean

import com.elrovio.studio.doodle.DoodleItem

/**
 * A doodle drawn over the canvas, with the pens (doodle materials) it was drawn with.
 */
class DoodleLayerInfo() : ImageLayerInfo() {

    var doodle: ArrayList<DoodleItem> = ArrayList()

    /** A doodle drawn with these pens. */
    constructor(doodle: List<DoodleItem>) : this() {
        this.doodle = ArrayList(doodle)
    }

    override fun copy(isSameKey: Boolean): FocusLayerInfo {
        return (super.copy(isSameKey) as DoodleLayerInfo).also {
            it.doodle = ArrayList(doodle)
        }
    }
}
