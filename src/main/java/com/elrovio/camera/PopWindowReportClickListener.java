/*
 * Click listener that forwards report-button clicks to the pop-up Builder's onReportClick, which
 * notifies any AdClickListener.
 */
package com.elrovio.camera;

import android.view.View;

public final class PopWindowReportClickListener implements View.OnClickListener {
    
    public final AdPopWindow.Builder builder;

    public PopWindowReportClickListener(AdPopWindow.Builder builder) {
        this.builder = builder;
    }

    @Override
    public final void onClick(View view) {
        builder.onReportClick(view);
    }

}
