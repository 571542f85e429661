/*
 * Forwards each result it receives to ArMaterialRequestTask.updateMaterial, cast to ArMaterial;
 * any other result type throws ClassCastException.
 */
package com.elrovio.camera.ardata;

import com.elrovio.util.common.SingleCallback;
import com.renvozo.template.bean.ArMaterial;

/**
 * @Description: SingleCallback的lambda
 */
public final class ArMaterialCallback implements SingleCallback {
    public static final ArMaterialCallback SINGLETON = new ArMaterialCallback();

    private ArMaterialCallback() {

    }

    @Override
    public final void onResult(Object t) {
        ArMaterialRequestTask.updateMaterial((ArMaterial) t);
    }

}
