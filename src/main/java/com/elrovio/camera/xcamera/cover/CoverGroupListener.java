package com.elrovio.camera.xcamera.cover;

import androidx.annotation.NonNull;

/**
 * A cover or transaction of a cover group: it gets the group's events once the group has bound it.
 */
public interface CoverGroupListener extends CoverEventHandler {

    void bindGroup(@NonNull CoverGroup group);
}
