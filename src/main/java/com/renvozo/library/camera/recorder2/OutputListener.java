/*
 * Callback with one method that receives a message which may be null.
 */
package com.renvozo.library.camera.recorder2;

import androidx.annotation.Nullable;

public interface OutputListener {

    void onOutput(@Nullable String message);
}
