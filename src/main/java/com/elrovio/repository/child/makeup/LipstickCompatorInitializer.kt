/*
 * Builds a LipstickOnlineCompator named "beautyplus_lipstick" each time it is invoked.
 */
package com.elrovio.repository.child.makeup

private object LipstickCompatorInitializer : () -> LipstickOnlineCompator {
    override fun invoke(): LipstickOnlineCompator {
        return LipstickOnlineCompator("beautyplus_lipstick")
    }

}
