package com.elrovio.camera.xcamera.cover.bottomFunction.arGroup;

import android.graphics.PointF;

import com.renvozo.template.bean.ArMaterial;

/**
 * A long press on a material of the AR panel: the material to preview, the on-screen point of its
 * item and the item's place in the five-column grid, which tells where the preview's arrow goes.
 */
public class ArStateEvent {
    private static final int COLUMNS = 5;

    private final ArMaterial material;
    private final PointF position;
    private final int index;

    public ArStateEvent(ArMaterial material, PointF position, int index) {
        this.material = material;
        this.position = position;
        this.index = index;
    }

    public ArMaterial getMaterial() {
        return material;
    }

    public PointF getPosition() {
        return position;
    }

    public boolean isLeftAligned() {
        return index % COLUMNS < 2;
    }

    public boolean isRightAligned() {
        return index % COLUMNS > 2;
    }
}
