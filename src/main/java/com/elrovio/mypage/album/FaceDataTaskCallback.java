/*
 * Holds a face-check result for a dialog's positive button: the callback target, cloud id, face
 * data and image width and height. When tapped, onAction passes all of them with the dialog to
 * FaceCheckTask.notifyOkAndDismiss, so the values are the ones given at construction.
 */
package com.elrovio.mypage.album;

import com.elrovio.widget.dialog.alert.PositiveCallback;
import com.renvozo.core.types.FaceData;
import app.dialog.BaseDialog;

public final class FaceDataTaskCallback implements PositiveCallback {
    public final AlbumImageChecks.FaceCheckCallback target;
    public final String cloudId;
    public final FaceData imageFaceData;
    /**
     * Width and height are passed through unchanged; nothing in this class checks them.
     */
    public final int width;
    public final int height;

    public FaceDataTaskCallback(AlbumImageChecks.FaceCheckCallback target,
                                String cloudId, FaceData imageFaceData, int width, int height) {
        this.target = target;
        this.cloudId = cloudId;
        this.imageFaceData = imageFaceData;
        this.width = width;
        this.height = height;
    }

    @Override // com.elrovio.widget.dialog.alert.PositiveCallback
    public final void onAction(BaseDialog dialog) {
        FaceCheckTask.notifyOkAndDismiss(
                this.target,
                this.cloudId,
                this.imageFaceData,
                this.width,
                this.height,
                dialog
        );
    }
}
