/*
 * A lookup table indexed by a ModeType value minus one that maps MODE_FIRST, MODE_SECOND and
 * MODE_THIRD to 1, 2 and 3; any other slot stays 0.
 */
package com.google.android.gms.internal.ads;

final class ActionMap {
    static final int[] switchMap;

    static {
        int[] iArr = new int[ModeType.values().length];
        switchMap = iArr;
        // Each entry has its own guard, so a missing constant leaves only its own slot at 0 and
        // does not fail class setup.
        try {
            iArr[ModeType.MODE_FIRST - 1] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            switchMap[ModeType.MODE_SECOND - 1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            switchMap[ModeType.MODE_THIRD - 1] = 3;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
