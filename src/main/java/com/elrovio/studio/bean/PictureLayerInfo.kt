package com.elrovio.studio.bean

import com.elrovio.studio.effect.StudioEffect
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A picture on the canvas: the photo being edited or one added from the album or a formula, with
 * the editing effects applied to it.
 */
class PictureLayerInfo : ImageLayerInfo() {

    /**
     * Effects applied to the picture, in the order they were confirmed.
     */
    var imageResults: CopyOnWriteArrayList<StudioEffect> = CopyOnWriteArrayList()

    /**
     * Raised each time faces are detected again, so cached face data of an older version is not
     * reused.
     */
    var dataVersion: Int = 0

    /**
     * True for pictures the user picked, false for those a formula brought.
     */
    var fromUser: Boolean = true

    /**
     * Where the picture was read from before it was copied to texturePath.
     */
    var oriPath: String? = null

    /**
     * Statistics recorded while editing a restored draft, reported again when saving.
     */
    var draftRecordMap: HashMap<String, String>? = null

    /**
     * An effect needs a subscription when it changes the picture and no free use is left.
     */
    override val isNeedPro: Boolean
        get() = imageResults.any { it.isApplicable && !it.hasFreeUseLeft() }

    override fun copy(isSameKey: Boolean): FocusLayerInfo {
        return (super.copy(isSameKey) as PictureLayerInfo).also {
            it.imageResults = CopyOnWriteArrayList(imageResults)
            it.draftRecordMap = draftRecordMap?.let { map -> HashMap(map) }
        }
    }
}
