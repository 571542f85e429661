package com.elrovio.widget.dialog.alert;

import android.view.View;

/**
 * Caches the singleton {@link View.OnClickListener} instance on a {@link SubscribeDialog}.
 */
public final class SingletonClickListener implements View.OnClickListener {

    /**
     * Holds no state, so one shared instance serves every view. Clicks go to
     * SubscribeDialog.onEmptyClick.
     */
    public static final SingletonClickListener INSTANCE = new SingletonClickListener();

    private SingletonClickListener() {
    }

    @Override
    public final void onClick(View v) {
        SubscribeDialog.onEmptyClick(v);
    }
}
