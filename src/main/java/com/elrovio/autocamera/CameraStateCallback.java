package com.elrovio.autocamera;

import com.elrovio.util.common.SingleCallback;

/**
 * When the shortcut popup closes, it tells the panel whether it was closed, so the panel can turn
 * the camera preview back on.
 */
public final class CameraStateCallback implements SingleCallback<Boolean> {

    public final GroupPhotoShortcutPanel panel;

    public CameraStateCallback(GroupPhotoShortcutPanel groupPhotoShortcutPanel) {
        this.panel = groupPhotoShortcutPanel;
    }

    @Override
    public final void onResult(Boolean closed) {
        this.panel.onDialogClosed(closed);
    }
}
