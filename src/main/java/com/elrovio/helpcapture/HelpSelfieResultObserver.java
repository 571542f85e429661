/*
 * LiveData observer that casts each value to HelpSelfieViewModel.PreviewResult and passes it to
 * HelpSelfieActivity.onResultChange; a posted null reaches the activity as null.
 */
package com.elrovio.helpcapture;

import androidx.lifecycle.Observer;

public final class HelpSelfieResultObserver implements Observer {
    public final HelpSelfieActivity activity;

    public HelpSelfieResultObserver(HelpSelfieActivity helpSelfieActivity) {
        this.activity = helpSelfieActivity;
    }

    public final void onChanged(Object obj) {
        this.activity.onResultChange((HelpSelfieViewModel.PreviewResult) obj);
    }
}
