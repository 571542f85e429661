/*
 * Builds a LipstickColorOnlineCompator named "beautyplus_lipstick_color" each time it is invoked.
 */
package com.elrovio.repository.child.makeup

private object LipstickColorCompatorInitializer : () -> LipstickColorOnlineCompator {
    override fun invoke(): LipstickColorOnlineCompator {
        return LipstickColorOnlineCompator("beautyplus_lipstick_color")
    }

}
