/*
 * Callback receiving slim entities that, instead of applying each one at once, schedules a
 * SlimEntityAction through the fragment's runAfterDelay.
 */
package com.elrovio.studio.function

import com.elrovio.studio.layer.SlimLayer

internal class SlimEntityHandler(val fragment: SlimFragment) : (SlimLayer.SlimEntity) -> Unit {
    override fun invoke(slimEntity: SlimLayer.SlimEntity) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(26620)
        fragment.runAfterDelay(SlimEntityAction(this, slimEntity))
        com.renvozo.library.appcia.anr.AnrTracer.exit(26620)
    }
}
