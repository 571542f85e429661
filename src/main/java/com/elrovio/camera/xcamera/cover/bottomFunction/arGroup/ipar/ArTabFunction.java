package com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.ipar;

import androidx.annotation.StringRes;

import com.res.provider.ResSTRING;

/**
 * The tabs of the camera's AR panel: the AR groups and the IP AR groups, each with its name and
 * the label its tab shows.
 */
public enum ArTabFunction {
    BAr(ResSTRING.selfie_ar),
    IPAr(ResSTRING.selfie_ip_ar);

    @StringRes
    public final int funcName;
    @StringRes
    public final int drawableResId;

    ArTabFunction(@StringRes int funcName) {
        this.funcName = funcName;
        this.drawableResId = funcName;
    }
}
