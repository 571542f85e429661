/*
 * Binds an activity, a material list and a pay callback ahead of time. When a SingleCallback
 * delivers its result, IpArCallback.onRewardedSuccess receives them together with that result cast
 * to ArMaterial.
 */
package com.elrovio.camera.armaterial;

import android.app.Activity;

import app.store.PayHandler.PayCallback;

import com.elrovio.util.common.SingleCallback;
import com.renvozo.template.bean.ArMaterial;

import java.util.List;

final class RewardedSuccessCallback implements SingleCallback {

    private final IpArManager.IpArCallback ipArCallback;
    private final Activity activity;
    /**
     * Raw List: the element type is neither checked nor converted here.
     */
    private final List materials;
    private final PayCallback payCallback;

    RewardedSuccessCallback(IpArManager.IpArCallback ipArCallback, Activity activity, List materials, PayCallback payCallback) {
        this.ipArCallback = ipArCallback;
        this.activity = activity;
        this.materials = materials;
        this.payCallback = payCallback;
    }

    @Override
    public void onResult(Object t) {
        ipArCallback.onRewardedSuccess(activity, materials, payCallback, (ArMaterial) t);
    }
}
