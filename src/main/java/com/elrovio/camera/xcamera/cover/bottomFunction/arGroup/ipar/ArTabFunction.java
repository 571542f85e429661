package com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.ipar;

import androidx.annotation.StringRes;
import com.elrovio.beautyplus.R;

/**
 * The tabs of the camera's AR panel: the AR groups and the IP AR groups, each with its name and
 * the label its tab shows.
 */
public enum ArTabFunction {
    BAr(R.string.selfie_ar),
    IPAr(R.string.selfie_ip_ar);

    @StringRes
    public final int funcName;
    @StringRes
    public final int drawableResId;

    ArTabFunction(@StringRes int funcName) {
        this.funcName = funcName;
        this.drawableResId = funcName;
    }
}
