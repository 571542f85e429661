/*
 * Share option listener that passes each chosen ShareLinkData unchanged to the activity's
 * handleShareSelectionPublic.
 */
package com.elrovio.easyeditor;

import com.elrovio.sharelink.ShareLinkData;
import com.elrovio.sharelink.ShareOptionListener;

public final /* synthetic */ class ShareLinkCallback implements ShareOptionListener {
    public final /* synthetic */ EasyEditorActivity activity;

    public /* synthetic */ ShareLinkCallback(EasyEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onShare(ShareLinkData shareLinkData) {
        // The listener keeps no state, so every share selection produces exactly one call.
        this.activity.handleShareSelectionPublic(shareLinkData);
    }
}
