package com.elrovio.easyeditor;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Click listener that passes every click and its view straight on to onModeSwitchClick.
 */
public final /* synthetic */ class ModeSwitchClickListener implements OnClickListener {
    public final /* synthetic */ EasyEditorActivity activity;

    public /* synthetic */ ModeSwitchClickListener(EasyEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onModeSwitchClick(view);
    }
}
