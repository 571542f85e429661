/*
 * Forwards a SingleCallback result to IpArCallback.reportAdBuyClick, casting it to ArMaterial; a
 * result of any other type throws ClassCastException.
 */
package com.elrovio.camera.armaterial;

import com.elrovio.util.common.SingleCallback;
import com.renvozo.template.bean.ArMaterial;

final class AdBuyClickCallback implements SingleCallback {

    private final IpArManager.IpArCallback ipArCallback;

    AdBuyClickCallback(IpArManager.IpArCallback ipArCallback) {
        this.ipArCallback = ipArCallback;
    }

    @Override
    public void onResult(Object t) {
        ipArCallback.reportAdBuyClick((ArMaterial) t);
    }
}
