/*
 * Checks which ratio item CropEnum.transToSelectCropEnum selects after a rotation. Quarter turns
 * swap the ratio's two numbers, upright and half turns keep the item, and some items come back
 * unchanged under any turn.
 */
package com.elrovio.easyeditor.entity;

import static org.junit.Assert.assertEquals;

import com.elrovio.easyeditor.utils.opengl.Rotation;

import org.junit.Test;

public class CropEnumTest {

    @Test
    public void quarterTurnsSwapWidthAndHeight() {
        // For example, CROP_916 under ROTATION_90 gives CROP_169, which has the same two numbers
        // in swapped order; ROTATION_270 swaps the same way.
        assertEquals(CropEnum.CROP_169, CropEnum.transToSelectCropEnum(Rotation.ROTATION_90, CropEnum.CROP_916));
        assertEquals(CropEnum.CROP_916, CropEnum.transToSelectCropEnum(Rotation.ROTATION_270, CropEnum.CROP_169));
        assertEquals(CropEnum.CROP_32, CropEnum.transToSelectCropEnum(Rotation.ROTATION_90, CropEnum.CROP_23));
        assertEquals(CropEnum.CROP_43, CropEnum.transToSelectCropEnum(Rotation.ROTATION_270, CropEnum.CROP_34));
    }

    @Test
    public void uprightAndHalfTurnKeepTheRatio() {
        assertEquals(CropEnum.CROP_916, CropEnum.transToSelectCropEnum(Rotation.NORMAL, CropEnum.CROP_916));
        assertEquals(CropEnum.CROP_34, CropEnum.transToSelectCropEnum(Rotation.ROTATION_180, CropEnum.CROP_34));
    }

    @Test
    public void ratiosWithoutASwappedItemStay() {
        // Free, Origin, CROP_11 and CROP_45 are each returned as passed, even under a quarter
        // turn.
        assertEquals(CropEnum.Free, CropEnum.transToSelectCropEnum(Rotation.ROTATION_90, CropEnum.Free));
        assertEquals(CropEnum.Origin, CropEnum.transToSelectCropEnum(Rotation.ROTATION_90, CropEnum.Origin));
        assertEquals(CropEnum.CROP_11, CropEnum.transToSelectCropEnum(Rotation.ROTATION_270, CropEnum.CROP_11));
        assertEquals(CropEnum.CROP_45, CropEnum.transToSelectCropEnum(Rotation.ROTATION_90, CropEnum.CROP_45));
    }
}
