/*
 * Drives a vertical fling from a value animator's update callback: each tick advances the
 * container's scroller and moves the content to the scroller's Y. The animated value itself is
 * ignored.
 */
package com.elrovio.puzzle

import com.renvozo.common.animutil.ValueAnim

internal class FlingOnYAction(
    private val container: StitchComponent.StitchContainer,
    private val velocityY: Float
) : (ValueAnim) -> Unit {

    override fun invoke(anim: ValueAnim) {
        // The 5000 ms duration is only an upper bound, because reaching an edge or finishing the
        // scroller cancels the animator earlier.
        anim.setDuration(5000)
        anim.setOnFloatUpdate {
            // Stop flinging once an edge is reached or the scroller has finished
            when {
                velocityY < 0 && container.isAtMinOffset() -> container.animator?.cancel()
                velocityY > 0 && container.isAtMaxOffset() -> container.animator?.cancel()
                container.scroller.computeScrollOffset() -> container.translateToY(container.scroller.currY)
                else -> {
                    container.animator?.cancel()
                }
            }
        }
    }
}
