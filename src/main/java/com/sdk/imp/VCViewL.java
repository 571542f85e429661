package com.sdk.imp;

import android.content.Context;

/**
 * The video card's view for a landscape video (wider than tall): IncentiveVideoPlayActivity
 * plays it in landscape.
 */
public class VCViewL extends VCViewBase {

    public VCViewL(Context context) {
        super(context);
    }
}
