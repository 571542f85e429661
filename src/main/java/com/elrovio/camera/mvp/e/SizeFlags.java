/*
 * Source-retained IntDef of three size constants.
 */
package com.elrovio.camera.mvp.e;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef(value = {SizeFlags.SIZE_SMALL, SizeFlags.SIZE_MEDIUM, SizeFlags.SIZE_LARGE})
@Retention(RetentionPolicy.SOURCE)
public @interface SizeFlags {

    int SIZE_SMALL = 1;
    int SIZE_MEDIUM = 1 << 1;
    // 2 | 1 = 3, which this plain IntDef treats as a value of its own.
    int SIZE_LARGE = SIZE_MEDIUM | SIZE_SMALL;
}
