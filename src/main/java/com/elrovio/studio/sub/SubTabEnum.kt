package com.elrovio.studio.sub

import com.res.provider.ResSTRING

/**
 * The studio's sub tabs. id keys each tab's preferences (new tag); nameResId is its label.
 */
enum class SubTabEnum(val id: Int, val nameResId: Int) {
    Filter(1, ResSTRING.filter)
}
