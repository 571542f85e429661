/*
 * Click listener forwarding report-button clicks to AdDialog.Builder's onReportClick, which
 * notifies any AdClickListener.
 */
package com.elrovio.camera;

import android.view.View;

public final class ReportClickListener implements View.OnClickListener {
    
    public final AdDialog.Builder builder;

    public ReportClickListener(AdDialog.Builder builder) {
        this.builder = builder;
    }

    @Override
    public final void onClick(View view) {
        builder.onReportClick(view);
    }

}
