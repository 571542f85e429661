package com.elrovio.studio.bean

import com.elrovio.editengine.node.ImageLayerNode
import com.elrovio.studio.mixlayer.ImageStyleConfig

abstract class ImageLayerInfo:FocusLayerInfo(){
    var imageStyleConfig: ImageStyleConfig = ImageStyleConfig()

    var texturePath: String= ""

    /**
     * The image the layer started from, before any erasing or drawing.
     */
    var originTexturePath: String = ""

    /**
     * Null means no tint.
     */
    var tintColor:Int? = null
    var tintFormPick:Boolean = false

    /**
     * Hands the layer's current values (texture path, style) to its render node.
     */
    override fun updateLayerNode() {
        (layerNode as? ImageLayerNode)?.layerInfo = this
    }


    override fun copy(isSameKey: Boolean): FocusLayerInfo {
        // The superclass copy may share the same ImageStyleConfig instance, so it is copied here
        // to keep edits to the copy off the source layer.
        return (super.copy(isSameKey) as ImageLayerInfo).also {
            it.imageStyleConfig = it.imageStyleConfig.copy()
        }
    }

}
