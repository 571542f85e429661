package com.elrovio.easyeditor;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Click listener that passes every click and its view straight on to onUndoClick.
 */
public final /* synthetic */ class UndoClickListener implements OnClickListener {
    public final /* synthetic */ EasyEditorActivity activity;

    public /* synthetic */ UndoClickListener(EasyEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onUndoClick(view);
    }
}
