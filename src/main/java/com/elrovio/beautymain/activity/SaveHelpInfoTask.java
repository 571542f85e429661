/*
 * Runnable that holds one help response and, when run, stores its feature map as JSON through
 * HelpInfoCallback.saveHelpJson.
 */
package com.elrovio.beautymain.activity;

import com.renvozo.http.api.OperationApi;

public final class SaveHelpInfoTask implements Runnable {
    public final OperationApi.BeautyHelp data;

    public SaveHelpInfoTask(OperationApi.BeautyHelp beautyHelp) {
        this.data = beautyHelp;
    }

    @Override
    public final void run() {
        HelpInfoCallback.saveHelpJson(this.data);
    }
}
