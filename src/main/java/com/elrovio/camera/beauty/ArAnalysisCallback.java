/*
 * Stores two flags at construction and, when the single result arrives, passes both with that
 * result cast to ArMaterial to ArAnalyAgent.reportIpArPurchase.
 */
package com.elrovio.camera.beauty;

import com.elrovio.util.common.SingleCallback;
import com.renvozo.template.bean.ArMaterial;

public final class ArAnalysisCallback implements SingleCallback {
    public final boolean faceEnabled;
    public final boolean bodyEnabled;

    public ArAnalysisCallback(boolean faceEnabled, boolean bodyEnabled) {
        this.faceEnabled = faceEnabled;
        this.bodyEnabled = bodyEnabled;
    }
    @Override
    public final void onResult(Object arMaterial) {
        // A null result passes the cast, but any other non-ArMaterial object throws
        // ClassCastException.
        ArAnalyAgent.reportIpArPurchase(this.faceEnabled, this.bodyEnabled, (ArMaterial) arMaterial);
    }
}
