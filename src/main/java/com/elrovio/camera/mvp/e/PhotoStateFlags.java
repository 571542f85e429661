/*
 * Photo state constants under an IntDef without flag = true, so lint expects one value at a time.
 */
package com.elrovio.camera.mvp.e;

import androidx.annotation.IntDef;

@IntDef(value = {
        PhotoStateFlags.STATE_IDLE, PhotoStateFlags.STATE_RUNNING, PhotoStateFlags.STATE_PAUSED, PhotoStateFlags.STATE_DONE, PhotoStateFlags.STATE_FAILED
})
public @interface PhotoStateFlags {

    int STATE_IDLE = 0;
    int STATE_RUNNING = 1 << 1;
    // The two bitwise NOTs cancel out, leaving 2 | 1 = 3.
    int STATE_PAUSED = ~(~(STATE_RUNNING | 1));
    int STATE_DONE = 5;
    int STATE_FAILED = 6;

}
