/*
 * Builds, once when the class loads, an array indexed by CropEnum ordinal that maps each listed
 * crop constant to a case number from 1 to 9, in the order shown; any unlisted constant keeps 0.
 */
package com.elrovio.easyeditor.entity;

// Ordinal lookup table used by switches over CropEnum.
class CropEnumOrdinalMap {
    static final int[] ordinalMap;

    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(42200);
        // The array is sized by the enum's constant count, so every ordinal is a valid index.
        ordinalMap = new int[CropEnum.values().length];
        try {
            // Each assignment has its own try, so a constant absent from the CropEnum loaded at
            // runtime only leaves its own slot at 0 and the later entries still fill.
            ordinalMap[CropEnum.Free.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[CropEnum.Origin.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            ordinalMap[CropEnum.CROP_11.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            ordinalMap[CropEnum.CROP_916.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            ordinalMap[CropEnum.CROP_169.ordinal()] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            ordinalMap[CropEnum.CROP_23.ordinal()] = 6;
        } catch (NoSuchFieldError e6) {
        }
        try {
            ordinalMap[CropEnum.CROP_32.ordinal()] = 7;
        } catch (NoSuchFieldError e7) {
        }
        try {
            ordinalMap[CropEnum.CROP_34.ordinal()] = 8;
        } catch (NoSuchFieldError e8) {
        }
        try {
            ordinalMap[CropEnum.CROP_43.ordinal()] = 9;
        } catch (NoSuchFieldError e9) {
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(42200);
    }
}
