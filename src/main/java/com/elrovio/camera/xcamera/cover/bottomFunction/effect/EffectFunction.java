package com.elrovio.camera.xcamera.cover.bottomFunction.effect;

import androidx.annotation.StringRes;
import com.elrovio.beautyplus.R;

/**
 * The tabs of the camera's effect panel, each with its name and the label its tab shows.
 */
public enum EffectFunction {
    Filter(R.string.filter),
    Beauty(R.string.camera_beauty),
    Makeup(R.string.camera_makeup),
    Look(R.string.camera_look);

    @StringRes
    public final int nameResId;
    @StringRes
    public final int drawableResId;

    EffectFunction(@StringRes int nameResId) {
        this.nameResId = nameResId;
        this.drawableResId = nameResId;
    }
}
