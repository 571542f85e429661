/*
 * Snapshots a layer chain by copying each layer, indexed by its source layer's parentKey, along
 * with a string map of extra info; isTextureChange compares two Steps by those keys.
 */
package com.elrovio.studio.bean

import java.io.Serializable

class Step() : Cloneable, Serializable {

    private val extraInfo = HashMap<String, String>()
    val layerInfos: ArrayList<BaseLayerInfo> = arrayListOf()

    @Transient
    var layerSize: Int = 0

    @Transient
    private val keyObjMap = HashMap<String, BaseLayerInfo>()

    constructor(chain: List<BaseLayerInfo>) : this() {
        layerSize = chain.size
        for (layer in chain) {
            layer.copy(true).also {
                layerInfos.add(it)
                // Layers that share a parentKey overwrite each other here, so only the last one is
                // compared later.
                keyObjMap[layer.parentKey] = it
            }
        }
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    /**
     * Builds a new Step from the stored copies, unlike clone, which shares the same lists.
     */
    fun copyStep(): Step {
        return Step(layerInfos).also {
            it.extraInfo.putAll(this.extraInfo)
        }
    }

    fun getExtraInfo(key: String): String? = extraInfo[key]

    fun getExtraInfo(): HashMap<String, String> = extraInfo

    /**
     * True if any image layer of step has no same-key layer here or has a different texture; other
     * layers are skipped, and an empty step gives false.
     */
    fun isTextureChange(step: Step): Boolean {
        for (layer in step.keyObjMap) {

            val curLayer = layer.value
            val lastLayer: BaseLayerInfo? = keyObjMap[layer.key]
            if (curLayer is ImageLayerInfo) {
                if (lastLayer != null) {
                    // A missing texture path counts as a change
                    if ((lastLayer as ImageLayerInfo).texturePath?.equals(curLayer.texturePath) == true) {
                        continue
                    }
                }
                return true
            }
        }
        return false
    }

    fun setExtraInfo(map: Map<String, String>? = null): Step {
        if (map != null) {
            this.extraInfo.putAll(map)
        }
        return this
    }
}
