/*
 * Builds a HairDyeOnlineCompator named "beautyplus_hair_dye" on every invocation.
 */
package com.elrovio.repository.child.makeup

private object HairDyeCompatorInitializer : () -> HairDyeOnlineCompator {
    override fun invoke(): HairDyeOnlineCompator {
        return HairDyeOnlineCompator("beautyplus_hair_dye")
    }

}
