/*
 * Supplies a new BeautyPupilMaterialCompator keyed "beautyplus_pupil" on every invoke.
 */
package com.elrovio.repository.child.makeup

object BeautyPupilCompatorFactory : () -> BeautyPupilMaterialCompator {
    override fun invoke(): BeautyPupilMaterialCompator {
        return BeautyPupilMaterialCompator("beautyplus_pupil")
    }
}
