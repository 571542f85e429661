package com.elrovio.camera.xcamera.cover.bottomFunction.effect;

import androidx.annotation.StringRes;

import com.res.provider.ResSTRING;

/**
 * The tabs of the camera's effect panel, each with its name and the label its tab shows.
 */
public enum EffectFunction {
    Filter(ResSTRING.filter),
    Beauty(ResSTRING.camera_beauty),
    Makeup(ResSTRING.camera_makeup),
    Look(ResSTRING.camera_look);

    @StringRes
    public final int nameResId;
    @StringRes
    public final int drawableResId;

    EffectFunction(@StringRes int nameResId) {
        this.nameResId = nameResId;
        this.drawableResId = nameResId;
    }
}
