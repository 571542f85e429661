package com.elrovio.studio.doodle

import java.io.Serializable

/**
 * One pen used in a doodle: the doodle material and the category it was picked from.
 */
data class DoodleItem(
    val material: DoodleMaterial,
    val categoryId: String
) : Serializable
