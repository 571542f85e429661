package com.elrovio.easyeditor;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Click listener that passes every click and its view straight on to onBackClick.
 */
public final /* synthetic */ class BackClickListener implements OnClickListener {
    public final /* synthetic */ EasyEditorActivity activity;

    public /* synthetic */ BackClickListener(EasyEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackClick(view);
    }
}
