/*
 * Holds a material id and an activity until a SingleCallback delivers a result. It then calls
 * IpArCallback.useMaterialNow with them and the result cast to ArMaterial; any other result type
 * throws ClassCastException.
 */
package com.elrovio.camera.armaterial;

import android.app.Activity;

import com.elrovio.util.common.SingleCallback;
import com.renvozo.template.bean.ArMaterial;

final class UseMaterialCallback implements SingleCallback {

    private final IpArManager.IpArCallback ipArCallback;
    private final String materialId;
    private final Activity activity;

    UseMaterialCallback(IpArManager.IpArCallback ipArCallback, String materialId, Activity activity) {
        this.ipArCallback = ipArCallback;
        this.materialId = materialId;
        this.activity = activity;
    }

    @Override
    public void onResult(Object t) {
        ipArCallback.useMaterialNow(materialId, activity, (ArMaterial) t);
    }
}
