package com.elrovio.studio.bean

import com.elrovio.editengine.LayerNode
import java.io.Serializable
import java.util.UUID

/**
 * One layer of the studio canvas: a picture, text, sticker, doodle, filter, background or a group
 * of layers. Steps of the undo history keep copies of these, so a layer is serializable and
 * copies itself.
 */
abstract class BaseLayerInfo : Cloneable, Serializable {

    /**
     * Identifies the layer across its copies: steps, picture data and render nodes are keyed by it.
     */
    var parentKey: String = UUID.randomUUID().toString()

    /**
     * Set on layers that applying a formula produced.
     */
    var isFromFormula: Boolean = false

    /**
     * The render node drawing this layer; the render pipeline sets it.
     */
    @Transient
    var layerNode: LayerNode? = null

    /**
     * Whether the layer uses something that only subscribers may save.
     */
    open val isNeedPro: Boolean
        get() = false

    /**
     * A copy of this layer; with isSameKey the copy keeps parentKey (a snapshot of the same
     * layer), otherwise it gets a key of its own (a new layer).
     */
    open fun copy(isSameKey: Boolean): BaseLayerInfo {
        val copy = clone() as BaseLayerInfo
        if (!isSameKey) {
            copy.parentKey = UUID.randomUUID().toString()
        }
        return copy
    }
}
