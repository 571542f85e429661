/*
 * Source-retained IntDef of capture mode bits, where flag = true lets lint accept combinations
 * such as MODE_NORMAL | MODE_BURST.
 */
package com.elrovio.camera.mvp.e;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef(flag = true, value = {CaptureModeFlags.MODE_NONE, CaptureModeFlags.MODE_NORMAL, CaptureModeFlags.MODE_BURST})
@Retention(RetentionPolicy.SOURCE)
public @interface CaptureModeFlags {

    int MODE_NONE = 0;
    int MODE_NORMAL = 1;
    // Bit 1, value 2, so together with MODE_NORMAL (1) it gives 3.
    int MODE_BURST = 1 << 1;

}
