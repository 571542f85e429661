package com.elrovio.camera.xcamera.cover.bottomFunction.effect.beauty;

import android.content.Context;

import androidx.annotation.Nullable;

import com.elrovio.beautyplus.R;
import com.elrovio.util.ResourcesUtils;
import com.elrovio.widget.adapter.ItemAdapter;

/**
 * The beauty panel's list: the checked item in the app's colour, the others in white.
 */
public class BeautyAdapter extends ItemAdapter {

    private final int checkedColor = ResourcesUtils.getColor(R.color.Primary_A);
    private final int normalColor = ResourcesUtils.getColor(R.color.white);

    public BeautyAdapter(@Nullable Context context) {
        super(context);
    }

    /**
     * True where an item shows its level in place of its name; this list shows names.
     */
    public boolean isShowProgress() {
        return false;
    }

    public int getCheckedColor() {
        return checkedColor;
    }

    public int getNormalColor() {
        return normalColor;
    }

    /**
     * False: unchecked icons and names share the normal colour.
     */
    public boolean hasSecondaryColor() {
        return false;
    }

    public int getSecondaryColor() {
        return normalColor;
    }

    public int getSecondaryAltColor() {
        return normalColor;
    }
}
