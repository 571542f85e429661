package com.elrovio.easyeditor;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Click listener that passes every click and its view straight on to onNextFaceClick.
 */
public final /* synthetic */ class NextFaceClickListener implements OnClickListener {
    public final /* synthetic */ EasyEditorActivity activity;

    public /* synthetic */ NextFaceClickListener(EasyEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onNextFaceClick(view);
    }
}
