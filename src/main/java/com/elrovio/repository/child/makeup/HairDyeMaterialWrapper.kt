package com.elrovio.repository.child.makeup

/**
 * One item of an online makeup material list: the material row it carries under "material".
 */
class HairDyeMaterialWrapper {

    var material: MakeupMaterial2 = MakeupMaterial2()

    fun toMakeupMaterial(): MakeupMaterial2 = material

    fun toLocalMaterial(): MakeupMaterial2 = material
}

// The other online makeup lists carry their items in the same shape.
typealias ColorMaterialItem = HairDyeMaterialWrapper
typealias EyelashMaterialItem = HairDyeMaterialWrapper
typealias LipstickColorMaterialWrapper = HairDyeMaterialWrapper
typealias MakeupColorMaterial = HairDyeMaterialWrapper
typealias MakeupEyebrowMaterial = HairDyeMaterialWrapper
typealias OnlineMakeupMaterial = HairDyeMaterialWrapper
