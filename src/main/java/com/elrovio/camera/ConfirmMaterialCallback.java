/*
 * Passes a single callback result on to the confirm activity's material statistics handler,
 * casting it first, so the result must be an ArMaterial or null.
 */
package com.elrovio.camera;

import com.elrovio.util.common.SingleCallback;
import com.renvozo.template.bean.ArMaterial;

public final class ConfirmMaterialCallback implements SingleCallback {
    public final ArVideoConfirmActivity activity;

    public ConfirmMaterialCallback(ArVideoConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Object data) {
        // A result of any other type throws ClassCastException here before the activity is
        // reached.
        activity.onReportArMaterialStat((ArMaterial) data);
    }
}
