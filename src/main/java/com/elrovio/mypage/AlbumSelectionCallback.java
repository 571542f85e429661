/*
 * Positive-button callback for a dialog; when the action fires, it hands the captured selection
 * list and the dialog itself to MyPageFragment.onSelectionDialogAction.
 */
package com.elrovio.mypage;

import com.elrovio.widget.dialog.alert.PositiveCallback;
import app.dialog.BaseDialog;

import java.util.List;

public final class AlbumSelectionCallback implements PositiveCallback {
    public final MyPageFragment page;
    public final List selected;

    public AlbumSelectionCallback(MyPageFragment page, List selected) {
        this.page = page;
        this.selected = selected;
    }

    @Override
    public final void onAction(BaseDialog dialog) {
        this.page.onSelectionDialogAction(this.selected, dialog);
    }
}
