/*
 * Forwards the index picked in SScoreRateView to ScoreDialog.markRated unchanged.
 */
package com.elrovio.widget.dialog;

import com.elrovio.widget.SScoreRateView;

public final class ScoreRateListener implements SScoreRateView.OnIndexSelectedListener {

    public final ScoreDialog dialog;

    public ScoreRateListener(ScoreDialog scoreDialog) {
        this.dialog = scoreDialog;
    }

    @Override
    public final void onIndexSelected(int i) {
        this.dialog.markRated(i);
    }
}
