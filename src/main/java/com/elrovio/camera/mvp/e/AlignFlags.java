/*
 * Integer alignment constants grouped by an IntDef, so lint accepts only these four values, with
 * ALIGN_AUTO set to -1.
 */
package com.elrovio.camera.mvp.e;

import androidx.annotation.IntDef;

@IntDef(value = {AlignFlags.ALIGN_START, AlignFlags.ALIGN_CENTER, AlignFlags.ALIGN_END, AlignFlags.ALIGN_AUTO})
public @interface AlignFlags {

    int ALIGN_START = 0;
    int ALIGN_CENTER = 1;
    int ALIGN_END = 2;
    int ALIGN_AUTO = -1;

}
